/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes for
 * each app: it holds the instance binding adapters. This app's adapters are all static
 * (common/BindingAdapters), so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
