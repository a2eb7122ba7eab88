/*
 * Declares the typed holder for the view_google_fit_prompt layout, which exposes the action button
 * and one bindable boolean, hasGoogleFit. The concrete subclass implements setHasGoogleFit to
 * store the value and schedule a rebind, while the getter reads the protected field directly.
 * Instances come from the inflate overloads or from bind on an existing view. The overloads
 * without a component forward to their deprecated siblings with the default component.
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
import com.weldeto.member.common.text.OscarButton;

public abstract class ViewGoogleFitPromptBinding extends ViewDataBinding {
  @NonNull
  public final OscarButton googleFitActionButton;

  /**
   * Protected so the implementing subclass can write it in setHasGoogleFit and read it during its
   * binding pass. It is false until a caller sets it.
   */
  @Bindable
  protected boolean mHasGoogleFit;

  protected ViewGoogleFitPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OscarButton googleFitActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleFitActionButton = googleFitActionButton;
  }

  /**
   * An implementation must both store the value and request a rebind. The button label and info
   * text are only recomputed during a binding pass.
   */
  public abstract void setHasGoogleFit(boolean hasGoogleFit);

  /**
   * Returns the last stored value, not what the views currently show. The views catch up only
   * after the pending binding runs.
   */
  public boolean getHasGoogleFit() {
    return mHasGoogleFit;
  }

  @NonNull
  public static ViewGoogleFitPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoogleFitPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached even when root is non-null, and
    // root then only supplies layout parameters.
    return ViewDataBinding.<ViewGoogleFitPromptBinding>inflateInternal(inflater, R.layout.view_google_fit_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoogleFitPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoogleFitPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGoogleFitPromptBinding>inflateInternal(inflater, R.layout.view_google_fit_prompt, null, false, component);
  }

  public static ViewGoogleFitPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoogleFitPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it, so the view must be the root of an
    // inflated view_google_fit_prompt layout.
    return (ViewGoogleFitPromptBinding)bind(component, view, R.layout.view_google_fit_prompt);
  }
}
