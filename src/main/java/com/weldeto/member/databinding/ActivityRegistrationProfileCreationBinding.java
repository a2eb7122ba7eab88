/*
 * Exposes the profile creation screen's views as typed fields: two password inputs, an email input
 * and a create button. It also offers static ways to obtain the binding. Each inflate overload
 * either supplies the default binding component and forwards, or hands the layout resource to
 * ViewDataBinding.inflateInternal. The bind overloads do the same for a view that already exists.
 * The constructor is protected, so instances come from these factory paths through a subclass that
 * fills the fields.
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
import com.weldeto.member.common.text.OscarEditText;

public abstract class ActivityRegistrationProfileCreationBinding extends ViewDataBinding {
    /**
     * Final and marked non-null: it is set once in the constructor, so the layout must contain
     * this view.
     */
    @NonNull
    public final OscarEditText confirmPassword;

    @NonNull
    public final OscarEditText email;

    @NonNull
    public final OscarEditText password;

    @NonNull
    public final OscarButton profileCreateButton;

    /**
     * Views arrive in this parameter order, not in the order the layout lists them, so the
     * subclass must pair each argument with the right view.
     */
    protected ActivityRegistrationProfileCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, OscarEditText confirmPassword, OscarEditText email, OscarEditText password, OscarButton profileCreateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPassword = confirmPassword;
        this.email = email;
        this.password = password;
        this.profileCreateButton = profileCreateButton;
    }

    @NonNull
    public static ActivityRegistrationProfileCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationProfileCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationProfileCreationBinding>inflateInternal(inflater, R.layout.activity_registration_profile_creation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistrationProfileCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationProfileCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationProfileCreationBinding>inflateInternal(inflater, R.layout.activity_registration_profile_creation, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere from the same layout, using the default component.
     */
    public static ActivityRegistrationProfileCreationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistrationProfileCreationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegistrationProfileCreationBinding)bind(component, view, R.layout.activity_registration_profile_creation);
    }
}
