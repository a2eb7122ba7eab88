/*
 * Declares typed handles for the debug settings screen, which are two spinners, a container and
 * two buttons, reached through static inflate and bind methods. Each method without a component
 * argument adds DataBindingUtil's default one and passes through to an overload that names
 * R.layout.activity_debug_settings. The field values are supplied by a subclass constructor.
 */
package com.weldeto.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;
import com.weldeto.member.common.text.OscarButton;

/**
 * View holder for R.layout.activity_debug_settings. It has five views looked up by id and no
 * layout variables; the feature flag rows are added to featureFlagsContainer.
 */
public abstract class ActivityDebugSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Spinner batmobileEndpoint;

  @NonNull
  public final LinearLayout featureFlagsContainer;

  @NonNull
  public final Spinner oscarEndpoint;

  @NonNull
  public final OscarButton resetButton;

  @NonNull
  public final OscarButton saveAndRestartButton;

  /**
   * Arguments come in alphabetical field order, not slot order: oscarEndpoint is the third
   * parameter but slot 1 in the subclass. Both spinners and both buttons share a type, so only the
   * parameter position tells them apart.
   */
  protected ActivityDebugSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner batmobileEndpoint, LinearLayout featureFlagsContainer, Spinner oscarEndpoint,
      OscarButton resetButton, OscarButton saveAndRestartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batmobileEndpoint = batmobileEndpoint;
    this.featureFlagsContainer = featureFlagsContainer;
    this.oscarEndpoint = oscarEndpoint;
    this.resetButton = resetButton;
    this.saveAndRestartButton = saveAndRestartButton;
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the views are
    // added to it.
    return ViewDataBinding.<ActivityDebugSettingsBinding>inflateInternal(inflater, R.layout.activity_debug_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so the returned views are detached and carry no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityDebugSettingsBinding>inflateInternal(inflater, R.layout.activity_debug_settings, null, false, component);
  }

  public static ActivityDebugSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the object the base bind returns.
    return (ActivityDebugSettingsBinding)bind(component, view, R.layout.activity_debug_settings);
  }
}
