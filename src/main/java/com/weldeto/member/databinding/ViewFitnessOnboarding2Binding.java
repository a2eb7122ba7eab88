/*
 * Declares the typed view holder for the view_fitness_onboarding_2 layout, which exposes the body
 * text, the disclaimer text and the top container as final fields. Callers get an instance from
 * the static inflate overloads, which inflate the layout and build the binding in one step, or
 * from bind, which wraps a view that was already inflated. Each overload without a component
 * argument forwards to its deprecated sibling, passing DataBindingUtil.getDefaultComponent().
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
import com.weldeto.member.common.text.OscarTextView;

public abstract class ViewFitnessOnboarding2Binding extends ViewDataBinding {
  @NonNull
  public final OscarTextView body;

  @NonNull
  public final OscarTextView disclaimer;

  @NonNull
  public final LinearLayout topView;

  /**
   * Takes the three views already located in the inflated hierarchy. The implementing subclass
   * decides which mapped slot fills each parameter, so the parameter order here is the contract it
   * must follow.
   */
  protected ViewFitnessOnboarding2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarTextView body, OscarTextView disclaimer, LinearLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.disclaimer = disclaimer;
    this.topView = topView;
  }

  @NonNull
  public static ViewFitnessOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a caller gets the same result as calling the deprecated
    // four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFitnessOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFitnessOnboarding2Binding>inflateInternal(inflater, R.layout.view_fitness_onboarding_2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFitnessOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFitnessOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, and its root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ViewFitnessOnboarding2Binding>inflateInternal(inflater, R.layout.view_fitness_onboarding_2, null, false, component);
  }

  public static ViewFitnessOnboarding2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFitnessOnboarding2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result, so the view passed in must be
    // the root of an inflated view_fitness_onboarding_2 layout.
    return (ViewFitnessOnboarding2Binding)bind(component, view, R.layout.view_fitness_onboarding_2);
  }
}
