/*
 * Typed handle for the activity_steps_rewards layout. It exposes seven identified views, five
 * OscarTextViews, an OscarButton and a LinearLayout, as final fields set once by the protected
 * constructor. The static factories inflate that layout or wrap an existing view. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which hold the layout id. All of them return the concrete subclass typed as this
 * class.
 */
package com.weldeto.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;
import com.weldeto.member.common.text.OscarButton;
import com.weldeto.member.common.text.OscarTextView;

public abstract class ActivityStepsRewardsBinding extends ViewDataBinding {
  @NonNull
  public final OscarTextView bodyText;

  @NonNull
  public final OscarTextView dollarLabel;

  @NonNull
  public final OscarButton redeemButton;

  @NonNull
  public final OscarTextView rewardsAmazonLabel;

  @NonNull
  public final OscarTextView rewardsBalance;

  @NonNull
  public final OscarTextView rewardsLabel;

  @NonNull
  public final LinearLayout topBackground;

  /**
   * The parameter order decides which looked-up view lands in which field, so a subclass must pass
   * its views in exactly this order; a mismatch fails at its casts or wires the wrong view.
   */
  protected ActivityStepsRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarTextView bodyText, OscarTextView dollarLabel, OscarButton redeemButton,
      OscarTextView rewardsAmazonLabel, OscarTextView rewardsBalance, OscarTextView rewardsLabel,
      LinearLayout topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.dollarLabel = dollarLabel;
    this.redeemButton = redeemButton;
    this.rewardsAmazonLabel = rewardsAmazonLabel;
    this.rewardsBalance = rewardsBalance;
    this.rewardsLabel = rewardsLabel;
    this.topBackground = topBackground;
  }

  @NonNull
  public static ActivityStepsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set a component get the app-wide
    // one, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the root take layout parameters from it even when attachToRoot is
    // false.
    return ViewDataBinding.<ActivityStepsRewardsBinding>inflateInternal(inflater, R.layout.activity_steps_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepsRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree, as for an activity's content view.
    return ViewDataBinding.<ActivityStepsRewardsBinding>inflateInternal(inflater, R.layout.activity_steps_rewards, null, false, component);
  }

  public static ActivityStepsRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepsRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind creates the binding chosen for the activity_steps_rewards layout
    // id.
    return (ActivityStepsRewardsBinding)bind(component, view, R.layout.activity_steps_rewards);
  }
}
