/*
 * Builds the debug settings holder from an inflated view tree and keeps one dirty flag for it.
 * mapBindings collects the root and the five views with ids into a six-slot array, the private
 * constructor casts each slot to its field's type, and invalidateAll then asks for a rebind. The
 * layout has no variables, so a rebind writes nothing and only resets the flag.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;
import com.weldeto.member.common.text.OscarButton;

public class ActivityDebugSettingsBindingImpl extends ActivityDebugSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slot numbers as array indexes: oscar_endpoint is slot 1 and
        // so fills the oscarEndpoint parameter, which is the third one.
        sViewsWithIds.put(R.id.oscar_endpoint, 1);
        sViewsWithIds.put(R.id.batmobile_endpoint, 2);
        sViewsWithIds.put(R.id.feature_flags_container, 3);
        sViewsWithIds.put(R.id.reset_button, 4);
        sViewsWithIds.put(R.id.save_and_restart_button, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDebugSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDebugSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the parameter list, not the slot numbers; swapping bindings[1] and
        // bindings[2] would still compile but would put each spinner in the other field.
        super(bindingComponent, root, 0
            , (Spinner) bindings[2]
            , (LinearLayout) bindings[3]
            , (Spinner) bindings[1]
            , (OscarButton) bindings[4]
            , (OscarButton) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; hasPendingBindings stays true from here until
                // executeBindings resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count passed above is 0), so a change here never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
