/*
 * Holds typed references to the header and PIN keypad of R.layout.activity_pin_create, plus the
 * static ways to create one. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload has
 * ViewDataBinding inflate or bind against this layout and return the concrete subclass. Both view
 * fields are set once by the constructor and never change.
 */
package com.weldeto.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;
import com.weldeto.member.common.text.OscarTextView;
import com.weldeto.member.pin.PinView;

/**
 * View holder for R.layout.activity_pin_create: the header and the PIN keypad. It has no layout
 * variables.
 */
public abstract class ActivityPinCreateBinding extends ViewDataBinding {
  @NonNull
  public final OscarTextView header;

  @NonNull
  public final PinView pinView;

  /**
   * Takes views already found in the inflated tree; a subclass supplies them along with the count
   * of observed fields.
   */
  protected ActivityPinCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarTextView header, PinView pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.pinView = pinView;
  }

  @NonNull
  public static ActivityPinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityPinCreateBinding>inflateInternal(inflater, R.layout.activity_pin_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout parameters only once something adds it.
    return ViewDataBinding.<ActivityPinCreateBinding>inflateInternal(inflater, R.layout.activity_pin_create, null, false, component);
  }

  public static ActivityPinCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPinCreateBinding)bind(component, view, R.layout.activity_pin_create);
  }
}
