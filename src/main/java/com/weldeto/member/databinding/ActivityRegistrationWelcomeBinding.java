/*
 * Exposes the welcome screen's views as typed fields: a header and body text view plus a continue
 * button. The inflate overloads either add the default binding component and forward, or pass this
 * layout's resource to ViewDataBinding.inflateInternal. The bind overloads wrap an existing view
 * of the same layout. A subclass supplies the views through the protected constructor, which
 * stores each in a final field.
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

public abstract class ActivityRegistrationWelcomeBinding extends ViewDataBinding {
    /**
     * Final and non-null, so the layout must contain the button.
     */
    @NonNull
    public final OscarButton continueButton;

    @NonNull
    public final OscarTextView welcomeBody;

    @NonNull
    public final OscarTextView welcomeHeader;

    /**
     * The button comes first, then body, then header. The subclass must pass views in this order
     * rather than the layout's order.
     */
    protected ActivityRegistrationWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, OscarButton continueButton, OscarTextView welcomeBody, OscarTextView welcomeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.welcomeBody = welcomeBody;
        this.welcomeHeader = welcomeHeader;
    }

    @NonNull
    public static ActivityRegistrationWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationWelcomeBinding>inflateInternal(inflater, R.layout.activity_registration_welcome, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistrationWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistrationWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistrationWelcomeBinding>inflateInternal(inflater, R.layout.activity_registration_welcome, null, false, component);
    }

    /**
     * Creates the binding for a welcome view already inflated elsewhere.
     */
    public static ActivityRegistrationWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistrationWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegistrationWelcomeBinding)bind(component, view, R.layout.activity_registration_welcome);
    }
}
