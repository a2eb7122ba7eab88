/*
 * Holds the feature flag switch of R.layout.view_debug_settings_feature_flag, plus the static ways
 * to get one. Each overload without a component supplies DataBindingUtil's default component to
 * the one that takes it. That overload inflates this layout, or binds a view of it, through
 * ViewDataBinding and returns the concrete subclass. The switch field is set once in the
 * constructor.
 */
package com.weldeto.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;

/**
 * View holder for R.layout.view_debug_settings_feature_flag, one row per feature flag. Its root is
 * the switch.
 */
public abstract class ViewDebugSettingsFeatureFlagBinding extends ViewDataBinding {
  @NonNull
  public final Switch featureFlagSwitch;

  protected ViewDebugSettingsFeatureFlagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch featureFlagSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureFlagSwitch = featureFlagSwitch;
  }

  @NonNull
  public static ViewDebugSettingsFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDebugSettingsFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with the list as root and attachToRoot false gives a row its layout parameters
    // without adding it.
    return ViewDataBinding.<ViewDebugSettingsFeatureFlagBinding>inflateInternal(inflater, R.layout.view_debug_settings_feature_flag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDebugSettingsFeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDebugSettingsFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned switch has no layout parameters until it is added somewhere.
    return ViewDataBinding.<ViewDebugSettingsFeatureFlagBinding>inflateInternal(inflater, R.layout.view_debug_settings_feature_flag, null, false, component);
  }

  public static ViewDebugSettingsFeatureFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDebugSettingsFeatureFlagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from this layout, because the result is cast to this type.
    return (ViewDebugSettingsFeatureFlagBinding)bind(component, view, R.layout.view_debug_settings_feature_flag);
  }
}
