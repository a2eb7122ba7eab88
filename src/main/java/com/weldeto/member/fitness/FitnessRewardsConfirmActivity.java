/*
 * Confirms a fitness rewards redemption. The body text comes from an intent extra or falls back to
 * a default string. Both the positive button and Back navigate up to StepsDetailActivity, so the
 * user cannot step back into the screens that led here.
 */
package com.weldeto.member.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NavUtils;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.R;
import com.weldeto.member.databinding.ActivityBaseConfirmBinding;

public class FitnessRewardsConfirmActivity extends BaseActivity {

    /**
     * Optional override for the body text; when it is absent, text_fitness_redeem_confirm is used.
     */
    public static final String EXTRA_CONFIRM_MESSAGE = "confirm_message";

    private ActivityBaseConfirmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBaseConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setText(R.string.header_fitness_redeem_confirm);

        String defaultConfirm = getString(R.string.text_fitness_redeem_confirm);
        // Only a null extra falls back to the default, so an empty string is shown as empty text.
        String text = getIntent().getStringExtra(EXTRA_CONFIRM_MESSAGE) != null ?
                getIntent().getStringExtra(EXTRA_CONFIRM_MESSAGE) : defaultConfirm;
        binding.text.setText(text);

        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateUpToSteps();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is routed the same way as the button, rather than simply returning to the previous
        // activity.
        navigateUpToSteps();
    }

    private void navigateUpToSteps() {
        // wipes out the back stack up through the activities after the top-level one
        NavUtils.navigateUpTo(this, new Intent(this, StepsDetailActivity.class));
    }
}
