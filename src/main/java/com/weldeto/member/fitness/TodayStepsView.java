/*
 * Compound view for today's steps. It shows the step count against the goal and a progress bar
 * scaled to the goal. It also shows the time since the last sync as relative text and a sync icon
 * that spins while a sync runs. All three constructors inflate the same binding and load the
 * rotation animator. The nested ViewHolder lets a RecyclerView use the view as an item.
 */
package com.weldeto.member.fitness;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.member.R;
import com.weldeto.member.databinding.ViewTodayStepsBinding;
import com.weldeto.member.fitness.models.DailyStep;

import org.threeten.bp.ZonedDateTime;

public class TodayStepsView extends FrameLayout {

  private ViewTodayStepsBinding binding;
  private ObjectAnimator animator;

  public TodayStepsView(Context context) {
    super(context);
    init(context);
  }

  public TodayStepsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public TodayStepsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Inflated with attachToRoot true, so the layout sits under this FrameLayout. The cast requires
   * R.animator.rotate to be an ObjectAnimator, which is then aimed at the sync icon.
   */
  public void init(Context context) {
    binding = ViewTodayStepsBinding.inflate(LayoutInflater.from(context), this, true);

    animator = (ObjectAnimator) AnimatorInflater.loadAnimator(context, R.animator.rotate);
    animator.setTarget(binding.syncIcon);
  }

  public void updateTodaySteps(DailyStep dailyStep) {
    int steps = dailyStep.getSteps();
    int stepsGoal = dailyStep.getGoal();
    boolean didReachGoal = dailyStep.didReachGoal();

    // "%,d" adds grouping separators for the default locale, e.g. 12345 becomes "12,345".
    binding.stepsText.setText(String.format("%,d", steps));
    binding.stepsText.setTextColor(getResources().getColor(didReachGoal ? R.color.teal : R.color.dark_navy));
    binding.goalText.setText(getContext().getString(
        didReachGoal ? R.string.label_fitness_steps_today_reached : R.string.label_fitness_steps_today,
        String.format("%,d", stepsGoal))
    );

    // Bar grows with progress towards the goal, capped at the full bar width
    int barWidth = (int) (Math.min((double) steps / stepsGoal, 1.0)
        * getContext().getResources().getDimension(R.dimen.goal_bar_width));

    // With a 200 px dimension, 5,000 of 10,000 steps gives 100 px and 15,000 gives 200 px. A goal
    // of 0 gives the full bar for positive steps, and 0 px for zero steps because NaN casts to 0.
    ViewGroup.LayoutParams layoutParams = binding.stepsBar.getLayoutParams();
    layoutParams.width = barWidth;
    binding.stepsBar.setLayoutParams(layoutParams);
  }

  public void updateLastSync(ZonedDateTime lastSyncTime) {
    // Relative to the current time, e.g. "5 minutes ago".
    CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(lastSyncTime.toInstant().toEpochMilli());
    binding.syncText.setText(getContext().getString(R.string.label_fitness_steps_last_sync, relativeDate));
  }

  /**
   * Safe to call repeatedly: it starts only a stopped animator and ends only a running one; end()
   * jumps the icon to the animation's final value.
   */
  public void animateSyncIcon(boolean shouldAnimate) {
    if (shouldAnimate && !animator.isStarted()) {
      animator.start();
    } else if (!shouldAnimate && animator.isStarted()) {
      animator.end();
    }
  }

  public View getSyncSectionView() {
    return binding.syncSection;
  }

  /**
   * Holder whose item view is a TodayStepsView; callers keep their own reference to the view for
   * updates.
   */
  public static class TodayFitnessViewHolder extends RecyclerView.ViewHolder {
    public TodayFitnessViewHolder(TodayStepsView todayStepsView) {
      super(todayStepsView);
    }
  }
}
