/*
 * Renders one day of step history as a horizontal bar. LinearLayout weights split the row into a
 * first bar, a second bar and a filler, all relative to a shared yMax. Colours, goal-line
 * visibility and text colours switch on whether the day reached its goal. The static create method
 * inflates the row without attaching it, since RecyclerView adds rows itself.
 */
package com.weldeto.member.fitness;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.member.R;
import com.weldeto.member.databinding.ViewStepHistoryBinding;
import com.weldeto.member.fitness.models.DailyStep;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

public class StepHistoryViewHolder extends RecyclerView.ViewHolder {

    public static StepHistoryViewHolder create(ViewGroup parent) {
        Context context = parent.getContext();
        // attachToParent is false because RecyclerView attaches item views itself.
        ViewStepHistoryBinding binding = ViewStepHistoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new StepHistoryViewHolder(context, binding);
    }

    private final Context context;
    private ViewStepHistoryBinding binding;

    private StepHistoryViewHolder(Context context, ViewStepHistoryBinding binding) {
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;
    }

    /**
     * The three weights sum to yMax. For example, with steps 6000, goal 10000 and yMax 12000, the
     * first bar is 6000 grey, the second is 4000 with the gray drawable, and the filler is 2000.
     * With steps 12000, goal 10000 and yMax 15000, the first bar is 10000, the second is 2000,
     * both blue, the goal line shows and the filler is 3000. yMax should be at least the larger of
     * steps and goal, or the filler weight goes negative.
     */
    public void render(DailyStep dailyStep, int yMax) {
        // set first bar width
        int firstBarWidth = dailyStep.didReachGoal() ? dailyStep.getGoal() : dailyStep.getSteps();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.firstBar.getLayoutParams();
        layoutParams.weight = firstBarWidth;
        binding.firstBar.setLayoutParams(layoutParams);
        binding.firstBar.setBackgroundColor(context.getResources().getColor(
                dailyStep.didReachGoal() ? R.color.light_blue : R.color.light_gray));

        // set goal line visibility
        binding.goalLine.setVisibility(dailyStep.didReachGoal() ? View.VISIBLE : View.GONE);

        // set second bar width and background
        int secondBarWidth = (dailyStep.didReachGoal() ? dailyStep.getSteps() : dailyStep.getGoal()) - firstBarWidth;
        layoutParams = (LinearLayout.LayoutParams) binding.secondBar.getLayoutParams();
        layoutParams.weight = secondBarWidth;
        binding.secondBar.setLayoutParams(layoutParams);
        if (dailyStep.didReachGoal()) {
            binding.secondBar.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
        } else {
            binding.secondBar.setBackgroundResource(R.drawable.fitness_step_history_gray);
        }

        // set filler width
        int fillerBarWidth = yMax - firstBarWidth - secondBarWidth;
        layoutParams = (LinearLayout.LayoutParams) binding.fillerBar.getLayoutParams();
        layoutParams.weight = fillerBarWidth;
        binding.fillerBar.setLayoutParams(layoutParams);

        // set date text
        String day = dailyStep.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
        // The M/d pattern gives the month and day without padding, such as 3/7.
        String date = dailyStep.getDate().format(DateTimeFormatter.ofPattern("M/d"));
        // The label string is parsed as HTML, so markup in label_fitness_steps_date styles the day
        // and date.
        binding.dateText.setText(Html.fromHtml(context.getString(R.string.label_fitness_steps_date, day, date)));
        binding.dateText.setTextColor(context.getResources().getColor(
                dailyStep.didReachGoal() ? android.R.color.white : R.color.slate_gray));

        // set steps text
        binding.stepsText.setText(String.format("%,d", dailyStep.getSteps()));
        binding.stepsText.setTextColor(context.getResources().getColor(
                !dailyStep.didReachGoal() ? R.color.gray : R.color.light_blue));
    }
}
