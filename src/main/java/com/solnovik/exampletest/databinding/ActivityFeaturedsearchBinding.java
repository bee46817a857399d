/*
 * Gives typed access to an inflated activity_featuredsearch layout. It declares no view fields, so
 * callers reach the views through getRoot(). Every inflate and bind overload ends in
 * ViewDataBinding with this layout id, and DataBindingUtil's default component is filled in when
 * the caller gives none.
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
 * Typed views of R.layout.activity_featuredsearch, one final field for each view with an id.
 */
public abstract class ActivityFeaturedsearchBinding extends ViewDataBinding {

    /**
     * Passes the count of observable fields straight through; the Impl subclass passes 0.
     */
    protected ActivityFeaturedsearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityFeaturedsearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that inflates with a null parent, so LayoutInflater does not
        // apply the layout_ attributes of the layout's root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeaturedsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeaturedsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads end here with R.layout.activity_featuredsearch; only the
        // parent and the attach choice differ.
        return ViewDataBinding.<ActivityFeaturedsearchBinding>inflateInternal(inflater, R.layout.activity_featuredsearch, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFeaturedsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeaturedsearchBinding>inflateInternal(inflater, R.layout.activity_featuredsearch, null, false, component);
    }

    public static ActivityFeaturedsearchBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeaturedsearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_featuredsearch.
        return (ActivityFeaturedsearchBinding)bind(component, view, R.layout.activity_featuredsearch);
    }
}
