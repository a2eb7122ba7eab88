package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks, written as the data-binding compiler writes it for the app
 * module: it merges the mappers of the modules that have data-bound layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weldeto.member.DataBinderMapperImpl());
  }
}
