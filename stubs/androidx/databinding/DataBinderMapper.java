/*
 * Stand-in for DataBinderMapper of androidx.databinding:databinding-runtime (not served): makes the
 * binding of an inflated layout; the data-binding compiler writes the app's subclass.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns null for a layout this mapper does not know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
