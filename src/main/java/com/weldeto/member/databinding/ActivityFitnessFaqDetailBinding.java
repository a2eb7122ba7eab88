/*
 * Gives typed access to the question, answer and button of the fitness FAQ detail layout. Static
 * inflate methods create the views from R.layout.activity_fitness_faq_detail, and bind adopts an
 * existing tree. Each overload without a component argument uses DataBindingUtil's default, and
 * all of them reach either inflateInternal or the base bind.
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
import com.weldeto.member.common.text.OscarButton;
import com.weldeto.member.common.text.OscarTextView;

/**
 * View holder for R.layout.activity_fitness_faq_detail. It has three views looked up by id and no
 * layout variables.
 */
public abstract class ActivityFitnessFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final OscarTextView answer;

  @NonNull
  public final OscarButton button;

  @NonNull
  public final OscarTextView question;

  /**
   * Parameters are in alphabetical order (answer, button, question), which differs from the
   * subclass's slot order, where question is slot 1; a caller must pass each view by position.
   */
  protected ActivityFitnessFaqDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OscarTextView answer, OscarButton button, OscarTextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.button = button;
    this.question = question;
  }

  @NonNull
  public static ActivityFitnessFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitnessFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is placed under root; with false it stays detached and root
    // is used only for layout parameters.
    return ViewDataBinding.<ActivityFitnessFaqDetailBinding>inflateInternal(inflater, R.layout.activity_fitness_faq_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFitnessFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitnessFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityFitnessFaqDetailBinding>inflateInternal(inflater, R.layout.activity_fitness_faq_detail, null, false, component);
  }

  public static ActivityFitnessFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFitnessFaqDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of this layout; the result of the base bind is cast to this
    // holder.
    return (ActivityFitnessFaqDetailBinding)bind(component, view, R.layout.activity_fitness_faq_detail);
  }
}
