/*
 * Typed handle for the activity_steps_onboarding layout. It exposes the layout's ViewPager and
 * CirclePageIndicator as final fields, which the concrete subclass fills through the protected
 * constructor. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate with the layout id through inflateInternal, or
 * wrap an already inflated view through bind.
 */
package com.weldeto.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldeto.member.R;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class ActivityStepsOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive already looked up by the subclass, and _localFieldCount is handed straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityStepsOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStepsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepsOnboardingBinding>inflateInternal(inflater, R.layout.activity_steps_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must place
    // itself.
    return ViewDataBinding.<ActivityStepsOnboardingBinding>inflateInternal(inflater, R.layout.activity_steps_onboarding, null, false, component);
  }

  public static ActivityStepsOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepsOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityStepsOnboardingBinding)bind(component, view, R.layout.activity_steps_onboarding);
  }
}
