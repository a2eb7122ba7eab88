/*
 * Fills the abstract profile creation binding from an inflated view tree and tracks whether a
 * rebind is pending. mapBindings walks the tree and puts each view whose id is in sViewsWithIds
 * into its numbered slot, with the root in slot 0. The private constructor then casts those slots
 * into the base fields. Pending work is one long of dirty flags, read and written only under the
 * instance lock. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

public class ActivityRegistrationProfileCreationBindingImpl extends ActivityRegistrationProfileCreationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array mapBindings returns, and slot 0 holds the root layout, so
        // the ids start at 1.
        sViewsWithIds.put(R.id.email, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.confirm_password, 3);
        sViewsWithIds.put(R.id.profile_create_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRegistrationProfileCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four ids mapped above. Mapping another id needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationProfileCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which matches onFieldChange returning
        // false. Arguments follow the base constructor's order, so slot 3 (confirm_password) comes
        // first and slot 1 (email) second.
        super(bindingComponent, root, 0
            , (com.weldeto.member.common.text.OscarEditText) bindings[3]
            , (com.weldeto.member.common.text.OscarEditText) bindings[1]
            , (com.weldeto.member.common.text.OscarEditText) bindings[2]
            , (com.weldeto.member.common.text.OscarButton) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // If rootLayout is the root view itself, clearing its tag after setRootTag would erase the
        // binding tag, so this step comes first.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so a rebind is requested before any view is shown.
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
        // Only swaps the flags to zero under the lock, so hasPendingBindings reports false
        // afterwards; no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
