/*
 * Concrete binding for the rewards layout, which binds no expressions. A static table gives each
 * of the seven identified views a slot, and mapBindings fills an eight-slot array from the view
 * tree, with the root LinearLayout in slot 0. The private constructor casts each slot and passes
 * it to the superclass in that class's parameter order. It then marks the binding dirty and
 * requests a rebind. The dirty long is guarded by the instance lock.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;
import com.weldeto.member.common.text.OscarButton;
import com.weldeto.member.common.text.OscarTextView;

public class ActivityStepsRewardsBindingImpl extends ActivityStepsRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_background, 1);
        sViewsWithIds.put(R.id.rewards_label, 2);
        sViewsWithIds.put(R.id.rewards_balance, 3);
        sViewsWithIds.put(R.id.dollar_label, 4);
        sViewsWithIds.put(R.id.rewards_amazon_label, 5);
        sViewsWithIds.put(R.id.redeem_button, 6);
        // Slots 1 to 7 follow this table's order, not the order of the superclass fields.
        sViewsWithIds.put(R.id.body_text, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStepsRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, the root at 0 plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStepsRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, bodyText
        // takes slot 7 (body_text), dollarLabel slot 4 and topBackground slot 1, so adding a view
        // means updating the table, the count and this list together.
        super(bindingComponent, root, 0
            , (OscarTextView) bindings[7]
            , (OscarTextView) bindings[4]
            , (OscarButton) bindings[6]
            , (OscarTextView) bindings[5]
            , (OscarTextView) bindings[3]
            , (OscarTextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that requestRebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass through executeBindings rather than running it here.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are consumed only so hasPendingBindings turns false; the layout has
            // nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
