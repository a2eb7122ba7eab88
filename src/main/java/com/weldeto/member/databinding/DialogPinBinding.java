/*
 * Typed handle for the dialog_pin layout. It exposes an actions LinearLayout and its negative and
 * positive OscarButtons as final fields set once by the protected constructor. Static inflate
 * overloads create the layout by id, and bind wraps a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default component.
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

public abstract class DialogPinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final OscarButton negativeButton;

  @NonNull
  public final OscarButton positiveButton;

  /**
   * Argument order must match the field order here, because the subclass passes its looked-up
   * views positionally.
   */
  protected DialogPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions, OscarButton negativeButton, OscarButton positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog's root comes back unattached for the caller to place.
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, null, false, component);
  }

  public static DialogPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind creates for the dialog_pin layout id.
    return (DialogPinBinding)bind(component, view, R.layout.dialog_pin);
  }
}
