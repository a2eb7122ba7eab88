/*
 * Implements the onboarding page binding for a layout with no variables or expressions, so a
 * binding pass has nothing to write to the views. A static id table maps each referenced view id
 * to a slot in the array that mapBindings fills, with slot 0 for the root layout. The constructor
 * passes those slots to the abstract parent and then schedules a first pass. A single dirty bit is
 * set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether that
 * bit is set.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

public class ViewFitnessOnboarding2BindingImpl extends ViewFitnessOnboarding2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices the private constructor reads: top_view is 1, body
        // is 2 and disclaimer is 3. Slot 0 is kept for the root.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.disclaimer, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewFitnessOnboarding2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, one root plus three ids. Any slot index at or above it would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFitnessOnboarding2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is body, disclaimer, topView, so the slots are passed as 2,
        // 3, 1 rather than in table order.
        super(bindingComponent, root, 0
            , (com.weldeto.member.common.text.OscarTextView) bindings[2]
            , (com.weldeto.member.common.text.OscarTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag puts a reference to this binding on the root view, which is how a later bind
        // on the same view finds it.
        setRootTag(root);
        // Sets the only dirty bit and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and the mapping below lists it as null,
                // meaning no variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this returns true even before the
            // constructor's invalidateAll narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the parent is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means a concurrent
            // invalidation is either taken by this pass or left for the next one.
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
