/*
 * Lists every FAQ question as a tappable row inside contentView. Rows are built from
 * FaqEntry.getAllEntries in list order. A tap records a tracking event and opens
 * FitnessFaqDetailActivity with the row's position. The detail screen re-reads the same list by
 * that index, so both screens depend on getAllEntries returning the same order.
 */
package com.weldeto.member.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.databinding.ActivityFitnessFaqBinding;
import com.weldeto.member.databinding.RowFitnessFaqBinding;
import com.weldeto.member.fitness.models.FaqEntry;
import com.weldeto.member.tracking.StepsEngagementAction;

import java.util.List;

public class FitnessFaqActivity extends BaseActivity {

    private ActivityFitnessFaqBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFitnessFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        List<FaqEntry> entries = FaqEntry.getAllEntries(this);
        for (int i = 0; i < entries.size(); i++) {
            final FaqEntry entry = entries.get(i);

            // Passing true attaches each row to contentView as it is inflated, so rows appear in
            // the order of the entries list.
            RowFitnessFaqBinding rowBinding = RowFitnessFaqBinding.inflate(getLayoutInflater(), binding.contentView, true);
            rowBinding.setEntry(entry);
            // A final copy of i is needed for the click listener to capture. It is the index the
            // detail screen uses to look the entry up again.
            final int position = i;
            rowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tracking is inherited from BaseActivity and is sent before the detail screen
                    // starts.
                    tracking.track(StepsEngagementAction.clickedFaqQuestion(entry.getQuestion()));

                    Intent intent = new Intent(FitnessFaqActivity.this, FitnessFaqDetailActivity.class);
                    intent.putExtra(FitnessFaqDetailActivity.EXTRA_FAQ_INDEX, position);
                    startActivity(intent);
                }
            });
        }
    }
}
