/*
 * Exposes the second reconciliation screen's views as typed fields: date of birth and ID inputs
 * plus a reconcile button. Static inflate overloads either fill in the default binding component
 * and forward, or call ViewDataBinding.inflateInternal with this layout's resource. The bind
 * overloads do the same for an already inflated view. The protected constructor receives the views
 * from a subclass and stores each in a final field.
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

public abstract class ActivityRegistrationProfileReconciliation2Binding extends ViewDataBinding {
    /**
     * Final and non-null, so the layout must hold this input; it is assigned only in the
     * constructor.
     */
    @NonNull
    public final OscarEditText dateOfBirth;

    @NonNull
    public final OscarButton reconcileButton;

    @NonNull
    public final OscarEditText ssnOrId;

    /**
     * Arguments go date of birth, button, ID. This is not the layout's own order, so the subclass
     * has to pass them to match.
     */
    protected ActivityRegistrationProfileReconciliation2Binding(Object _bindingComponent, View _root, int _localFieldCount, OscarEditText dateOfBirth, OscarButton reconcileButton, OscarEditText ssnOrId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateOfBirth = dateOfBirth;
        this.reconcileButton = reconcileButton;
        this.ssnOrId = ssnOrId;
    }

    @NonNull
    public static ActivityRegistrationProfileReconciliation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationProfileReconciliation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationProfileReconciliation2Binding>inflateInternal(inflater, R.layout.activity_registration_profile_reconciliation_2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistrationProfileReconciliation2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationProfileReconciliation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationProfileReconciliation2Binding>inflateInternal(inflater, R.layout.activity_registration_profile_reconciliation_2, null, false, component);
    }

    /**
     * Binds a view previously inflated from the same layout.
     */
    public static ActivityRegistrationProfileReconciliation2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistrationProfileReconciliation2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegistrationProfileReconciliation2Binding)bind(component, view, R.layout.activity_registration_profile_reconciliation_2);
    }
}
