/*
 * Holds the single contentView handle for the fitness FAQ layout and offers static factories for
 * it. The inflate methods create a new view tree from R.layout.activity_fitness_faq, bind wraps
 * one that exists, and the overloads without a component argument fill in DataBindingUtil's
 * default.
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

/**
 * View holder for R.layout.activity_fitness_faq. Its one view looked up by id holds the FAQ rows.
 */
public abstract class ActivityFitnessFaqBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  /**
   * Stores the container handed in by the subclass; the base class keeps the component, the root
   * and the count of observed fields.
   */
  protected ActivityFitnessFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ActivityFitnessFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitnessFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added under root; otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityFitnessFaqBinding>inflateInternal(inflater, R.layout.activity_fitness_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFitnessFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitnessFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFitnessFaqBinding>inflateInternal(inflater, R.layout.activity_fitness_faq, null, false, component);
  }

  public static ActivityFitnessFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFitnessFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be this layout's root; the result of the base bind is cast to this
    // holder type.
    return (ActivityFitnessFaqBinding)bind(component, view, R.layout.activity_fitness_faq);
  }
}
