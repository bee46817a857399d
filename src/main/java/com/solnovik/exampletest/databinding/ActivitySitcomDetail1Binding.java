/*
 * Static entry points for a binding of activity_sitcom_detail1, a layout for which this class
 * declares no typed views. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_sitcom_detail1. Each bind overload reaches ViewDataBinding.bind with the same
 * id. The short forms supply DataBindingUtil.getDefaultComponent() and delegate to the forms that
 * take a component.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.exampletest.R;

/**
 * Typed views of R.layout.activity_sitcom_detail1, one final field for each view with an id.
 */
public abstract class ActivitySitcomDetail1Binding extends ViewDataBinding {

    /**
     * Takes no views because the class has no fields. Only the component, the root and the local
     * field count go to ViewDataBinding.
     */
    protected ActivitySitcomDetail1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySitcomDetail1Binding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, so the tree is inflated with a null parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySitcomDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySitcomDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False with a non-null root only lends
        // root's layout params.
        return ViewDataBinding.<ActivitySitcomDetail1Binding>inflateInternal(inflater, R.layout.activity_sitcom_detail1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySitcomDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySitcomDetail1Binding>inflateInternal(inflater, R.layout.activity_sitcom_detail1, null, false, component);
    }

    public static ActivitySitcomDetail1Binding bind(@NonNull View view) {
        // The view must come from activity_sitcom_detail1, because the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySitcomDetail1Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_sitcom_detail1.
        return (ActivitySitcomDetail1Binding)bind(component, view, R.layout.activity_sitcom_detail1);
    }
}
