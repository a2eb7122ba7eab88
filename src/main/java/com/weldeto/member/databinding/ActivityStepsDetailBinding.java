/*
 * Exposes the steps detail screen's single RecyclerView as a typed field and offers static
 * factories for the binding. inflate either supplies the default binding component or passes the
 * layout resource to ViewDataBinding.inflateInternal. bind wraps an existing view inflated from
 * the same layout. The protected constructor stores the list view once, for a subclass to provide.
 */
package com.weldeto.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeto.member.R;

public abstract class ActivityStepsDetailBinding extends ViewDataBinding {
    /**
     * Non-null and final, so the layout must contain the list; its adapter and layout manager are
     * set outside this binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityStepsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityStepsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStepsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStepsDetailBinding>inflateInternal(inflater, R.layout.activity_steps_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStepsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStepsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStepsDetailBinding>inflateInternal(inflater, R.layout.activity_steps_detail, null, false, component);
    }

    /**
     * Binds an already inflated steps detail view.
     */
    public static ActivityStepsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStepsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStepsDetailBinding)bind(component, view, R.layout.activity_steps_detail);
    }
}
