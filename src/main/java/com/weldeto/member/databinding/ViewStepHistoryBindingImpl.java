/*
 * Implements the step history binding for a layout with no variables or expressions, so a binding
 * pass writes nothing to the views. The static table gives each of six view ids a slot from 1 to 6
 * in the array mapBindings fills, with slot 0 for the root RelativeLayout. The private constructor
 * passes those slots to the parent in the parent's parameter order. One dirty bit, set by
 * invalidateAll and cleared by executeBindings, drives hasPendingBindings.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

public class ViewStepHistoryBindingImpl extends ViewStepHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed: steps_text 1, first_bar 2, goal_line 3, second_bar 4,
        // filler_bar 5, date_text 6.
        sViewsWithIds.put(R.id.steps_text, 1);
        sViewsWithIds.put(R.id.first_bar, 2);
        sViewsWithIds.put(R.id.goal_line, 3);
        sViewsWithIds.put(R.id.second_bar, 4);
        sViewsWithIds.put(R.id.filler_bar, 5);
        sViewsWithIds.put(R.id.date_text, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewStepHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus six ids. Every index in the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewStepHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is dateText, fillerBar, firstBar, goalLine, secondBar, stepsText, so
        // the slots passed are 6, 5, 2, 3, 4, 1.
        super(bindingComponent, root, 0
            , (com.weldeto.member.common.text.OscarTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.weldeto.member.common.text.OscarTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag puts a reference to this binding on the root view, so bind on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, listed in the mapping as null, meaning no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so pending work is reported even before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variableId while storing nothing, because there are no variables to
        // set.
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
            // Reading and clearing under the same lock as invalidateAll keeps a concurrent
            // invalidation from being lost.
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
