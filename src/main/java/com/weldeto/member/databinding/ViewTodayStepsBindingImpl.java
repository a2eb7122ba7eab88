/*
 * Binds the today-steps layout, which declares no data variables. The static table assigns each
 * named child view a slot in the bindings array, with slot 0 left for the root layout. The
 * constructor casts those slots into the superclass view fields. The dirty-flag methods track
 * whether a rebind is pending, but executeBindings has no expressions to apply.
 */
package com.weldeto.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

public class ViewTodayStepsBindingImpl extends ViewTodayStepsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the array that mapBindings fills, so the indexes below
        // must agree with these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.steps_text, 1);
        sViewsWithIds.put(R.id.goal_text, 2);
        sViewsWithIds.put(R.id.steps_bar, 3);
        sViewsWithIds.put(R.id.sync_section, 4);
        sViewsWithIds.put(R.id.sync_icon, 5);
        sViewsWithIds.put(R.id.sync_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewTodayStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at index 0 plus the six ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTodayStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers pick views by id: 2 is goal_text, 3 steps_bar, 1 steps_text, 5 sync_icon, 4
        // sync_section and 6 sync_text.
        super(bindingComponent, root, 0
            , (com.weldeto.member.common.text.OscarTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.weldeto.member.common.text.OscarTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weldeto.member.common.text.OscarTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single bit marks the binding as stale, and requestRebind schedules
            // executeBindings to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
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
        // The layout observes no fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock so that a concurrent invalidateAll is not
            // lost, even though nothing reads dirtyFlags afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
