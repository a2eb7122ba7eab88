/*
 * Builds the first reconciliation binding by mapping an inflated tree into an indexed array of
 * views and handing those to the base fields. sViewsWithIds pairs each view id with a slot;
 * mapBindings fills the slots, with the root LinearLayout in slot 0. The constructor then tags the
 * root and marks the binding dirty. That flag lives in mDirtyFlags, guarded by the instance lock,
 * and executeBindings clears it.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

public class ActivityRegistrationProfileReconciliation1BindingImpl extends ActivityRegistrationProfileReconciliation1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.first_name, 1);
        sViewsWithIds.put(R.id.last_name, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRegistrationProfileReconciliation1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one root slot plus four id slots, so it must track the number of entries
        // put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationProfileReconciliation1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there are no observable subscriptions, and onFieldChange answers
        // false for any id. The button comes from slot 4 but is passed first, followed by slots 1,
        // 2 and 3 for first name, last name and phone.
        super(bindingComponent, root, 0
            , (com.weldeto.member.common.text.OscarButton) bindings[4]
            , (com.weldeto.member.common.text.OscarEditText) bindings[1]
            , (com.weldeto.member.common.text.OscarEditText) bindings[2]
            , (com.weldeto.member.common.text.OscarEditText) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag writes the binding tag, so the binding
        // tag is not overwritten when the two are the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Reports any variable as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
