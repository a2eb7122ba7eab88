/*
 * Implements the Google Fit prompt binding, where one boolean chooses the action button label and
 * the info text from string resources. setHasGoogleFit, or setVariable with id 3, stores the flag,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes the dirty bits, resolves
 * both strings from the current flag and writes them through TextViewBindingAdapter. invalidateAll
 * sets bit 0x2 instead, which also falls in the 0x3 mask, so a full invalidation rewrites both
 * texts from the stored flag. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.weldeto.member.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

public class ViewGoogleFitPromptBindingImpl extends ViewGoogleFitPromptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed. The three slots are filled from the binding tags on the views
        // themselves rather than from view ids.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Kept private because only the binding pass writes to it, giving it either the sync or the
     * download message.
     */
    @NonNull
    private final com.weldeto.member.common.text.OscarTextView infoText;

    public ViewGoogleFitPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root scroll view is 0, the info text is 1 and the action button is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewGoogleFitPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weldeto.member.common.text.OscarButton) bindings[2]
            );
        this.googleFitActionButton.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.infoText = (com.weldeto.member.common.text.OscarTextView) bindings[1];
        this.infoText.setTag(null);
        // setRootTag links the root view to this binding, so bind on the same view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which resolves the texts for the default flag
        // value of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit in the mapping below. It differs from the variable
                // bit 0x1, but both fall in the 0x3 mask that executeBindings tests.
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
        // 3 is the binding id of hasGoogleFit
        if (3 == variableId) {
            // The cast unboxes a Boolean, so a null argument throws NullPointerException and a
            // value of another type throws ClassCastException.
            setHasGoogleFit((boolean) variable);
        }
        else {
            // Any other id is left unset and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasGoogleFit(boolean HasGoogleFit) {
        // The field is stored before the dirty bit is set under the lock, so any pass that takes
        // bit 0x1 afterwards reads the new value.
        this.mHasGoogleFit = HasGoogleFit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of binding id 3, the same id setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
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
        // The flag is read once into a local, so both strings in this pass come from the same
        // value.
        boolean hasGoogleFit = mHasGoogleFit;
        java.lang.String hasGoogleFitActionButtonText = null;
        java.lang.String hasGoogleFitInfoText = null;

        // Example: after setHasGoogleFit(true) the bits are 0x1, and 0x1 & 0x3 is nonzero, so the
        // get-started label and sync text are resolved. After invalidateAll alone the bits are
        // 0x2, and the same branch runs with the stored flag.
        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                    if (hasGoogleFit) {
                            // Bits 0x8 and 0x20 mark the true branch of the two conditionals, and
                            // 0x4 and 0x10 mark the false branch, as the mapping below lists. They
                            // are set only on the local copy.
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read hasGoogleFit ? @string/action_fitness_google_fit_get_started : @string/action_fitness_google_fit_download
                    hasGoogleFitActionButtonText = ((hasGoogleFit) ? (googleFitActionButton.getResources().getString(R.string.action_fitness_google_fit_get_started)) : (googleFitActionButton.getResources().getString(R.string.action_fitness_google_fit_download)));
                    // read hasGoogleFit ? @string/text_fitness_onboarding_3_sync : @string/text_fitness_onboarding_3_download
                    hasGoogleFitInfoText = ((hasGoogleFit) ? (infoText.getResources().getString(R.string.text_fitness_onboarding_3_sync)) : (infoText.getResources().getString(R.string.text_fitness_onboarding_3_download)));
        }
        // The views are written only when a bit in 0x3 was taken. Otherwise both strings would
        // still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each string is read from the target view's own Resources, so it follows that view's
            // context configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.googleFitActionButton, hasGoogleFitActionButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, hasGoogleFitInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasGoogleFit
        flag 1 (0x2L): null
        flag 2 (0x4L): hasGoogleFit ? @string/action_fitness_google_fit_get_started : @string/action_fitness_google_fit_download
        flag 3 (0x8L): hasGoogleFit ? @string/action_fitness_google_fit_get_started : @string/action_fitness_google_fit_download
        flag 4 (0x10L): hasGoogleFit ? @string/text_fitness_onboarding_3_sync : @string/text_fitness_onboarding_3_download
        flag 5 (0x20L): hasGoogleFit ? @string/text_fitness_onboarding_3_sync : @string/text_fitness_onboarding_3_download
    flag mapping end*/
}
