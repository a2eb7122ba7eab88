/*
 * Wraps the Google Fit prompt layout in a FrameLayout, passing the hasGoogleFit flag to the
 * binding. Callers reach its action button through getActionButton.
 */
package com.weldeto.member.fitness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.weldeto.member.databinding.ViewGoogleFitPromptBinding;

public class FitnessGoogleFitPromptView extends FrameLayout {

    private ViewGoogleFitPromptBinding binding;

    public FitnessGoogleFitPromptView(Context context, boolean hasGoogleFit) {
        super(context);

        // Passing true attaches the inflated layout to this FrameLayout.
        binding = ViewGoogleFitPromptBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setHasGoogleFit(hasGoogleFit);
    }

    /**
     * Callers attach their own click handling to this button.
     */
    public View getActionButton() {
        return binding.googleFitActionButton;
    }
}
