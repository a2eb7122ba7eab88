package com.weldeto.member.fitness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.weldeto.member.R;
import com.weldeto.member.databinding.ViewFitnessOnboarding2Binding;

/**
 * Second onboarding page, with the yearly maximum reward in dollars written into the body text.
 */
public class FitnessOnboarding2View extends ScrollView {

    private ViewFitnessOnboarding2Binding binding;

    public FitnessOnboarding2View(Context context, int maximumRewardDollars) {
        super(context);

        binding = ViewFitnessOnboarding2Binding.inflate(LayoutInflater.from(context), this, true);
        binding.body.setText(context.getString(R.string.text_fitness_onboarding_2, maximumRewardDollars));
    }

    /**
     * Sizes the top view to the measured height of this view, so the content below it can scroll.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the size given by the parent, not this view's measured height, so the top view
        // fills one screen and the rest is reached by scrolling.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        ViewGroup.LayoutParams params = binding.topView.getLayoutParams();
        params.height = height;
        // The new height takes effect on the next layout pass.
        binding.topView.setLayoutParams(params);
    }
}
