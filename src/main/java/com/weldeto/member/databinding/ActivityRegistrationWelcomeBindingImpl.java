/*
 * Builds the welcome binding by mapping an inflated tree into slots and passing those to the base
 * fields. sViewsWithIds assigns slots to the header, body and button ids, and mapBindings places
 * the root LinearLayout at slot 0. After construction the binding is tagged on its root and marked
 * dirty. That dirty state is one long, guarded by the instance lock and cleared by
 * executeBindings.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

public class ActivityRegistrationWelcomeBindingImpl extends ActivityRegistrationWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Header, body and button take slots 1, 2 and 3, and the root keeps slot 0.
        sViewsWithIds.put(R.id.welcome_header, 1);
        sViewsWithIds.put(R.id.welcome_body, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRegistrationWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero means no observed fields, which matches onFieldChange returning false. The
        // slots go 3, 2, 1 because the base takes the button first and the header last.
        super(bindingComponent, root, 0
            , (com.weldeto.member.common.text.OscarButton) bindings[3]
            , (com.weldeto.member.common.text.OscarTextView) bindings[2]
            , (com.weldeto.member.common.text.OscarTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag must be cleared before setRootTag, or a root that is the same view could lose
        // the binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set so the next frame runs executeBindings.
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
        // Only resets the flags to zero under the lock; no text or view is set here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
