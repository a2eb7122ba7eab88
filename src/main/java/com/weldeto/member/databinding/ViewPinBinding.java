/*
 * Declares the typed holder for the view_pin layout, which exposes four dot views and eleven
 * keypad text views: ten digits and a delete key. It has no bindable variables, so any text, state
 * or listener on these views is set directly through the fields by the code that holds the
 * binding. Instances come from the inflate overloads or from bind on an existing view. Each
 * overload without a component forwards to its deprecated sibling with the default component.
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

public abstract class ViewPinBinding extends ViewDataBinding {
  /**
   * The four dots are typed as plain View, so callers get no access beyond the View API without a
   * cast.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  /**
   * num0 comes first among the keys in field and constructor order. The implementing subclass maps
   * it to slot 14, after num9, so the parameter order, not the slot order, decides which view
   * lands in each field.
   */
  @NonNull
  public final OscarTextView num0;

  @NonNull
  public final OscarTextView num1;

  @NonNull
  public final OscarTextView num2;

  @NonNull
  public final OscarTextView num3;

  @NonNull
  public final OscarTextView num4;

  @NonNull
  public final OscarTextView num5;

  @NonNull
  public final OscarTextView num6;

  @NonNull
  public final OscarTextView num7;

  @NonNull
  public final OscarTextView num8;

  @NonNull
  public final OscarTextView num9;

  /**
   * The delete key is an OscarTextView like the digits, so callers tell it apart only by this
   * field.
   */
  @NonNull
  public final OscarTextView numDelete;

  /**
   * Takes fifteen views in a fixed order. All eleven keys share one type, so a subclass that
   * passed them in another order would still compile but fill the wrong fields.
   */
  protected ViewPinBinding(Object _bindingComponent, View _root, int _localFieldCount, View dot1,
      View dot2, View dot3, View dot4, OscarTextView num0, OscarTextView num1, OscarTextView num2,
      OscarTextView num3, OscarTextView num4, OscarTextView num5, OscarTextView num6,
      OscarTextView num7, OscarTextView num8, OscarTextView num9, OscarTextView numDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numDelete = numDelete;
  }

  @NonNull
  public static ViewPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPinBinding>inflateInternal(inflater, R.layout.view_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the keypad unattached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<ViewPinBinding>inflateInternal(inflater, R.layout.view_pin, null, false, component);
  }

  public static ViewPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it, so the view must be the root of an
    // inflated view_pin layout.
    return (ViewPinBinding)bind(component, view, R.layout.view_pin);
  }
}
