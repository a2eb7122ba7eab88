/*
 * Exposes the first reconciliation screen's views as typed fields: first name, last name and phone
 * number inputs plus a continue button. The static inflate overloads either add the default
 * binding component and forward, or pass the layout resource to ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view already inflated from that layout. Fields are filled once,
 * through the protected constructor, by a subclass that maps the inflated views.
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

public abstract class ActivityRegistrationProfileReconciliation1Binding extends ViewDataBinding {
    /**
     * Non-null and final, so the layout must always provide a continue button with the id the
     * subclass maps.
     */
    @NonNull
    public final OscarButton continueButton;

    @NonNull
    public final OscarEditText firstName;

    @NonNull
    public final OscarEditText lastName;

    @NonNull
    public final OscarEditText phoneNumber;

    /**
     * The button is the first parameter even though the layout maps it last; callers must keep
     * this order when passing views.
     */
    protected ActivityRegistrationProfileReconciliation1Binding(Object _bindingComponent, View _root, int _localFieldCount, OscarButton continueButton, OscarEditText firstName, OscarEditText lastName, OscarEditText phoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
    }

    @NonNull
    public static ActivityRegistrationProfileReconciliation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationProfileReconciliation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationProfileReconciliation1Binding>inflateInternal(inflater, R.layout.activity_registration_profile_reconciliation_1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistrationProfileReconciliation1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationProfileReconciliation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationProfileReconciliation1Binding>inflateInternal(inflater, R.layout.activity_registration_profile_reconciliation_1, null, false, component);
    }

    /**
     * Ties an existing view from this layout to a binding through the default component.
     */
    public static ActivityRegistrationProfileReconciliation1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistrationProfileReconciliation1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegistrationProfileReconciliation1Binding)bind(component, view, R.layout.activity_registration_profile_reconciliation_1);
    }
}
