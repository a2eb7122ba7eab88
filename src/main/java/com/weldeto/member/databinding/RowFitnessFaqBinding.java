/*
 * Typed handle for the row_fitness_faq layout, an FAQ row with a question and an answer text view.
 * The abstract setEntry is the only way the bound FaqEntry changes; the subclass stores it in
 * mEntry and schedules the text update. getEntry reads it back. Static inflate overloads create
 * the row by layout id, and bind wraps an existing row view.
 */
package com.weldeto.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeto.member.R;
import com.weldeto.member.common.text.OscarTextView;
import com.weldeto.member.fitness.models.FaqEntry;

public abstract class RowFitnessFaqBinding extends ViewDataBinding {
  @NonNull
  public final OscarTextView answer;

  @NonNull
  public final OscarTextView question;

  @Bindable
  protected FaqEntry mEntry;

  protected RowFitnessFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarTextView answer, OscarTextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.question = question;
  }

  /**
   * Implementations store the entry and schedule a rebind; a null entry is allowed.
   */
  public abstract void setEntry(@Nullable FaqEntry entry);

  @Nullable
  public FaqEntry getEntry() {
    // Returns the last entry set, or null before any setEntry call.
    return mEntry;
  }

  @NonNull
  public static RowFitnessFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows the parent is usually passed with attachToRoot false, so the adapter can
    // attach the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFitnessFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFitnessFaqBinding>inflateInternal(inflater, R.layout.row_fitness_faq, root, attachToRoot, component);
  }

  @NonNull
  public static RowFitnessFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFitnessFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<RowFitnessFaqBinding>inflateInternal(inflater, R.layout.row_fitness_faq, null, false, component);
  }

  public static RowFitnessFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFitnessFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind creates for the row_fitness_faq layout id.
    return (RowFitnessFaqBinding)bind(component, view, R.layout.row_fitness_faq);
  }
}
