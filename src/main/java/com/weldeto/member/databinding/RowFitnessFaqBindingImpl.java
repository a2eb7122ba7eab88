/*
 * Concrete binding for the FAQ row. It writes the bound FaqEntry's question and answer into two
 * OscarTextViews. With no id table, mapBindings places the views carrying binding expressions in
 * slots by their binding tags: question at 1, answer at 2, root at 0. setEntry, and setVariable
 * with id 1, set flag 0x1 and request a rebind; invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the instance lock, then reads the entry's strings and pushes them to both
 * views when either bit is set.
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldeto.member.common.text.OscarTextView;
import com.weldeto.member.fitness.models.FaqEntry;

public class RowFitnessFaqBindingImpl extends RowFitnessFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by plain id; only views tagged for expressions are collected.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RowFitnessFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, question and answer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFitnessFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OscarTextView) bindings[2]
            , (OscarTextView) bindings[1]
            );
        // Clearing the binding tags leaves the views' plain tags free after mapping.
        this.answer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything stale, and 0x2 falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the entry variable's id, the same one setEntry reports through
        // notifyPropertyChanged; other ids are refused with false.
        switch (variableId) {
            case 1 :
                setEntry((FaqEntry) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable FaqEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            // OR keeps a pending 0x2, so an invalidate-all and an entry change can wait together
            // in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the entry changed before the views are refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // Reads the field after taking the flags, so a setEntry that lands in between still has
        // its value shown on this pass.
        FaqEntry entry = mEntry;
        String entryQuestion = null;
        String entryAnswer = null;

        // Both bits lead to the same work. After setEntry the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the strings are reloaded; after invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves both strings null, and those nulls are still written to the
                // views below.
                if (entry != null) {
                    // read entry.question
                    entryQuestion = entry.getQuestion();
                    // read entry.answer
                    entryAnswer = entry.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written on every pass that any flag triggers, even if only one string
            // changed.
            TextViewBindingAdapter.setText(this.answer, entryAnswer);
            TextViewBindingAdapter.setText(this.question, entryQuestion);
        }
    }
    // dirty flag: 0x1 entry changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
