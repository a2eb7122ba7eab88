/*
 * Stand-in for androidx.databinding.BindingAdapter (databinding-common, not served): names the
 * layout attributes a static adapter method sets.
 */
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();
}
