/*
 * Creates the second reconciliation binding from an inflated tree. mapBindings gathers the root
 * and every view whose id appears in sViewsWithIds into an array by slot. The private constructor
 * casts those slots into the base's three fields. Whether a rebind is pending is held in
 * mDirtyFlags, always accessed under the instance lock. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings zeroes it.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

public class ActivityRegistrationProfileReconciliation2BindingImpl extends ActivityRegistrationProfileReconciliation2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root LinearLayout. Here the ID input maps to 2
        // and the button to 3.
        sViewsWithIds.put(R.id.date_of_birth, 1);
        sViewsWithIds.put(R.id.ssn_or_id, 2);
        sViewsWithIds.put(R.id.reconcile_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRegistrationProfileReconciliation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three ids; it must grow with each id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationProfileReconciliation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are taken as 1, 3, 2 to fit the base constructor's order of
        // date of birth, button, ID.
        super(bindingComponent, root, 0
            , (com.weldeto.member.common.text.OscarEditText) bindings[1]
            , (com.weldeto.member.common.text.OscarButton) bindings[3]
            , (com.weldeto.member.common.text.OscarEditText) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag, so that a shared root view keeps only the binding
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks one dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Moves the flags out and zeroes them under the lock, which ends the pending state; no
        // view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
