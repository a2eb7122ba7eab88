/*
 * Implements the PIN pad binding for a layout with no variables or expressions, so a binding pass
 * writes nothing to the views. The static table maps each of the fifteen view ids to slots 1
 * through 15 in the array that mapBindings fills, with slot 0 for the root LinearLayout. The
 * private constructor passes those slots to the parent in the parent's parameter order, which is
 * not the slot order. A single dirty bit set by invalidateAll and cleared by executeBindings is
 * all that hasPendingBindings reports.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

public class ViewPinBindingImpl extends ViewPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dots take slots 1 to 4, and digits 1 to 9 take slots 5 to 13, in the order listed.
        sViewsWithIds.put(R.id.dot_1, 1);
        sViewsWithIds.put(R.id.dot_2, 2);
        sViewsWithIds.put(R.id.dot_3, 3);
        sViewsWithIds.put(R.id.dot_4, 4);
        sViewsWithIds.put(R.id.num_1, 5);
        sViewsWithIds.put(R.id.num_2, 6);
        sViewsWithIds.put(R.id.num_3, 7);
        sViewsWithIds.put(R.id.num_4, 8);
        sViewsWithIds.put(R.id.num_5, 9);
        sViewsWithIds.put(R.id.num_6, 10);
        sViewsWithIds.put(R.id.num_7, 11);
        sViewsWithIds.put(R.id.num_8, 12);
        sViewsWithIds.put(R.id.num_9, 13);
        // num_0 is listed after num_9, so it takes slot 14. The delete key takes slot 15.
        sViewsWithIds.put(R.id.num_0, 14);
        sViewsWithIds.put(R.id.num_delete, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus fifteen ids. The highest index, 15, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects dots, then num0 through num9, then delete. So bindings[14] is passed
        // as num0 ahead of slots 5 to 13 for num1 through num9, and bindings[15] fills numDelete
        // last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.weldeto.member.common.text.OscarTextView) bindings[14]
            , (com.weldeto.member.common.text.OscarTextView) bindings[5]
            , (com.weldeto.member.common.text.OscarTextView) bindings[6]
            , (com.weldeto.member.common.text.OscarTextView) bindings[7]
            , (com.weldeto.member.common.text.OscarTextView) bindings[8]
            , (com.weldeto.member.common.text.OscarTextView) bindings[9]
            , (com.weldeto.member.common.text.OscarTextView) bindings[10]
            , (com.weldeto.member.common.text.OscarTextView) bindings[11]
            , (com.weldeto.member.common.text.OscarTextView) bindings[12]
            , (com.weldeto.member.common.text.OscarTextView) bindings[13]
            , (com.weldeto.member.common.text.OscarTextView) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag puts a reference to this binding on the root view, so a later bind on it
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the mapping lists it as null, meaning no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports pending work even before
            // invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because the layout declares no
        // variables.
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
            // Reading and clearing under the lock used by invalidateAll keeps a concurrent
            // invalidation from being lost between the read and the clear.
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
