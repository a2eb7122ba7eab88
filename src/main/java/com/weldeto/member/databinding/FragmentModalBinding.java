/*
 * Typed handle for the fragment_modal layout. It exposes an action OscarButton, header and body
 * OscarTextViews and an ImageView as final fields filled once by the protected constructor. Static
 * inflate overloads inflate the layout by id, with or without a parent. bind wraps an existing
 * view, and calls without a component use DataBindingUtil's default.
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

public abstract class FragmentModalBinding extends ViewDataBinding {
  @NonNull
  public final OscarButton action;

  @NonNull
  public final OscarTextView body;

  @NonNull
  public final OscarTextView header;

  @NonNull
  public final ImageView image;

  /**
   * Fields are assigned from positional arguments, so the subclass must supply action, body,
   * header, image in this order.
   */
  protected FragmentModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarButton action, OscarTextView body, OscarTextView header, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.body = body;
    this.header = header;
    this.image = image;
  }

  @NonNull
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the modal's tree to it and still returns the
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModalBinding>inflateInternal(inflater, R.layout.fragment_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, for example to be returned from a fragment's view creation.
    return ViewDataBinding.<FragmentModalBinding>inflateInternal(inflater, R.layout.fragment_modal, null, false, component);
  }

  public static FragmentModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the result is cast to this type.
    return (FragmentModalBinding)bind(component, view, R.layout.fragment_modal);
  }
}
