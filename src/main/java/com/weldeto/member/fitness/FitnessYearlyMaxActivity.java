/*
 * Shows the yearly-maximum reward screen using the shared confirm layout. It fills the icon,
 * header and body, with the body built from the dollar amount in the intent extra. Opening the
 * screen records a tracking event. Pressing the button records in preferences that the screen was
 * seen, then leaves through onBackPressed.
 */
package com.weldeto.member.fitness;

import android.os.Bundle;
import android.view.View;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.R;
import com.weldeto.member.databinding.ActivityBaseConfirmBinding;
import com.weldeto.member.tracking.StepsEngagementAction;

public class FitnessYearlyMaxActivity extends BaseActivity {

    /**
     * An int amount, formatted into text_fitness_rewards_max_screen; it defaults to 0 when absent.
     */
    public static final String EXTRA_REWARDS_MAX = "rewards_max";

    private ActivityBaseConfirmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBaseConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The icon is set visible explicitly because this screen reuses the confirm layout, and
        // setVisibility(VISIBLE) is needed for the icon to show.
        binding.icon.setVisibility(View.VISIBLE);
        binding.icon.setImageResource(R.drawable.img_yearly_max);

        binding.header.setText(getString(R.string.header_fitness_rewards_max_screen));
        binding.text.setText(getString(R.string.text_fitness_rewards_max_screen,
                getIntent().getIntExtra(EXTRA_REWARDS_MAX, 0)));
        binding.positiveButton.setText(R.string.action_fitness_rewards_max_screen);

        // Sent once for each onCreate, so recreating the activity tracks the modal again.
        tracking.track(StepsEngagementAction.hitYearlyMaxModal());

        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seen flag is stored only when the button is pressed, not when the screen is
                // left by Back.
                preferences.setHasSeenYearlyMaxScreen();
                onBackPressed();
            }
        });
    }
}
