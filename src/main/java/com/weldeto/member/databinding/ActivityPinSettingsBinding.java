/*
 * Holds typed references to the PIN switch and change PIN button of
 * R.layout.activity_pin_settings, plus the static ways to get one. Each overload without a
 * component adds DataBindingUtil's default component and calls the one that takes it. That
 * overload lets ViewDataBinding inflate this layout or bind a view of it, and returns the concrete
 * subclass. The constructor sets both view fields once.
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
import com.weldeto.member.common.text.OscarButton;

/**
 * View holder for R.layout.activity_pin_settings: the PIN switch and the change PIN button. It has
 * no layout variables.
 */
public abstract class ActivityPinSettingsBinding extends ViewDataBinding {
  @NonNull
  public final OscarButton changePin;

  @NonNull
  public final Switch pinSwitch;

  /**
   * The button comes before the switch here, whatever order the layout puts them in.
   */
  protected ActivityPinSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarButton changePin, Switch pinSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePin = changePin;
    this.pinSwitch = pinSwitch;
  }

  @NonNull
  public static ActivityPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used for layout
    // parameters only.
    return ViewDataBinding.<ActivityPinSettingsBinding>inflateInternal(inflater, R.layout.activity_pin_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPinSettingsBinding>inflateInternal(inflater, R.layout.activity_pin_settings, null, false, component);
  }

  public static ActivityPinSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_pin_settings, since the cast relies on the binding
    // found for that layout being this type.
    return (ActivityPinSettingsBinding)bind(component, view, R.layout.activity_pin_settings);
  }
}
