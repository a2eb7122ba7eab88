/*
 * Declares the typed view handles for the confirm screen layout and the static ways to obtain
 * them: the inflate overloads build new views from the layout, while bind wraps views that already
 * exist. Each overload without a component argument fills in DataBindingUtil's default component
 * and ends in inflateInternal or the base bind with R.layout.activity_base_confirm. The field
 * values come from a subclass constructor.
 */
package com.weldeto.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;
import com.weldeto.member.common.text.OscarButton;
import com.weldeto.member.common.text.OscarTextView;

/**
 * View holder for R.layout.activity_base_confirm. It has four views looked up by id and no layout
 * variables.
 */
public abstract class ActivityBaseConfirmBinding extends ViewDataBinding {
  @NonNull
  public final OscarTextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final OscarButton positiveButton;

  @NonNull
  public final OscarTextView text;

  /**
   * The four views arrive already found and each is stored once; the base class receives the
   * binding component, the root and the count of observed fields.
   */
  protected ActivityBaseConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarTextView header, ImageView icon, OscarButton positiveButton, OscarTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.icon = icon;
    this.positiveButton = positiveButton;
    this.text = text;
  }

  @NonNull
  public static ActivityBaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBaseConfirmBinding>inflateInternal(inflater, R.layout.activity_base_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the new root view is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBaseConfirmBinding>inflateInternal(inflater, R.layout.activity_base_confirm, null, false, component);
  }

  public static ActivityBaseConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result of the base bind is cast to this type.
    return (ActivityBaseConfirmBinding)bind(component, view, R.layout.activity_base_confirm);
  }
}
