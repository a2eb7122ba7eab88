/*
 * Shows one FAQ entry, chosen by an index passed in the launching intent. The entry is looked up
 * again from FaqEntry.getAllEntries, and its question and answer are rendered. An optional button
 * is shown when the entry has one.
 */
package com.weldeto.member.fitness;

import android.os.Bundle;
import android.view.View;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.databinding.ActivityFitnessFaqDetailBinding;
import com.weldeto.member.fitness.models.FaqEntry;

public class FitnessFaqDetailActivity extends BaseActivity {

    /**
     * Holds a position in FaqEntry.getAllEntries, as set by FitnessFaqActivity.
     */
    public static final String EXTRA_FAQ_INDEX = "faqIndex";

    private ActivityFitnessFaqDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFitnessFaqDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The default of -1 applies when the extra is absent, and it is passed straight to get.
        int faqIndex = getIntent().getIntExtra(EXTRA_FAQ_INDEX, -1);
        final FaqEntry entry = FaqEntry.getAllEntries(this).get(faqIndex);
        render(entry);
    }

    private void render(final FaqEntry entry) {
        binding.question.setText(entry.getQuestion());
        binding.answer.setText(entry.getAnswer());

        // The button is shown only when the entry has button text. It gets a click handler only
        // when the entry also carries an intent, so button text with no intent leaves a visible
        // button that does nothing.
        if (entry.getButton() != null) {
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setText(entry.getButton());
            if (entry.getIntent() != null) {
                binding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(entry.getIntent());
                    }
                });
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            binding.button.setVisibility(View.GONE);
        }
    }
}
