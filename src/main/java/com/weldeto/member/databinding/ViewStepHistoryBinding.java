/*
 * Declares the typed holder for the view_step_history layout, which exposes a date text, a steps
 * text and four plain views named as bars and a goal line. It declares no bindable variables, so
 * any text, size or visibility on these views must be set directly through the fields by the code
 * that holds the binding. Instances come from the inflate overloads or from bind on an existing
 * view. The component-less overloads forward to their deprecated siblings with the default
 * component.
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

public abstract class ViewStepHistoryBinding extends ViewDataBinding {
  @NonNull
  public final OscarTextView dateText;

  /**
   * fillerBar, firstBar, goalLine and secondBar are typed as plain View, so only the View API is
   * available on them without a cast.
   */
  @NonNull
  public final View fillerBar;

  @NonNull
  public final View firstBar;

  @NonNull
  public final View goalLine;

  @NonNull
  public final View secondBar;

  @NonNull
  public final OscarTextView stepsText;

  /**
   * Parameters come in name order, not layout order. The implementing subclass must pick the
   * matching slot for each parameter, because four of them share the View type and a mix-up would
   * still compile.
   */
  protected ViewStepHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarTextView dateText, View fillerBar, View firstBar, View goalLine, View secondBar,
      OscarTextView stepsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.fillerBar = fillerBar;
    this.firstBar = firstBar;
    this.goalLine = goalLine;
    this.secondBar = secondBar;
    this.stepsText = stepsText;
  }

  @NonNull
  public static ViewStepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached, and a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewStepHistoryBinding>inflateInternal(inflater, R.layout.view_step_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStepHistoryBinding>inflateInternal(inflater, R.layout.view_step_history, null, false, component);
  }

  public static ViewStepHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStepHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it, so the view must be the root of an
    // inflated view_step_history layout.
    return (ViewStepHistoryBinding)bind(component, view, R.layout.view_step_history);
  }
}
