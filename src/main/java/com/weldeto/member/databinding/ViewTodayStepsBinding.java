/*
 * Declares the typed holder for the view_today_steps layout, which exposes a goal text, a steps
 * text, a steps bar, a sync icon, a sync text and the LinearLayout that holds the sync views. It
 * declares no bindable variables, so any value shown is set directly through these fields by the
 * code holding the binding. Instances come from the inflate overloads, which inflate and bind in
 * one call, or from bind on an existing root view. The overloads without a component forward to
 * their deprecated siblings with the default component.
 */
package com.weldeto.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;
import com.weldeto.member.common.text.OscarTextView;

public abstract class ViewTodayStepsBinding extends ViewDataBinding {
  @NonNull
  public final OscarTextView goalText;

  /**
   * Typed as plain View, so only the View API applies to the bar without a cast.
   */
  @NonNull
  public final View stepsBar;

  @NonNull
  public final OscarTextView stepsText;

  /**
   * Typed as ImageView, so callers can set its image without a cast.
   */
  @NonNull
  public final ImageView syncIcon;

  /**
   * Typed as LinearLayout, so LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout syncSection;

  @NonNull
  public final OscarTextView syncText;

  /**
   * The implementing subclass must pass views in this order. goalText, stepsText and syncText
   * share one type, so swapping them would still compile but fill the wrong fields.
   */
  protected ViewTodayStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarTextView goalText, View stepsBar, OscarTextView stepsText, ImageView syncIcon,
      LinearLayout syncSection, OscarTextView syncText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalText = goalText;
    this.stepsBar = stepsBar;
    this.stepsText = stepsText;
    this.syncIcon = syncIcon;
    this.syncSection = syncSection;
    this.syncText = syncText;
  }

  @NonNull
  public static ViewTodayStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTodayStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTodayStepsBinding>inflateInternal(inflater, R.layout.view_today_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTodayStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTodayStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<ViewTodayStepsBinding>inflateInternal(inflater, R.layout.view_today_steps, null, false, component);
  }

  public static ViewTodayStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTodayStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it, so the view must be the root of an
    // inflated view_today_steps layout.
    return (ViewTodayStepsBinding)bind(component, view, R.layout.view_today_steps);
  }
}
