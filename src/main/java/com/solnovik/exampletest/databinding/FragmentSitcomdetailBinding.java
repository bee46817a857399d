/*
 * Provides the binding type for fragment_sitcomdetail; it exposes no view fields, so callers reach
 * its views through getRoot(). Its static inflate overloads route to inflateInternal with
 * R.layout.fragment_sitcomdetail. Its bind overloads cast the binding that ViewDataBinding.bind
 * returns for that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Typed views of R.layout.fragment_sitcomdetail, one final field for each view with an id.
 */
public abstract class FragmentSitcomdetailBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; FragmentSitcomdetailBindingImpl passes 0 as the local
     * field count.
     */
    protected FragmentSitcomdetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSitcomdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSitcomdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSitcomdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSitcomdetailBinding>inflateInternal(inflater, R.layout.fragment_sitcomdetail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSitcomdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the inflated root are not turned into layout
        // parameters.
        return ViewDataBinding.<FragmentSitcomdetailBinding>inflateInternal(inflater, R.layout.fragment_sitcomdetail, null, false, component);
    }

    public static FragmentSitcomdetailBinding bind(@NonNull View view) {
        // Equivalent to the two-argument form, called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSitcomdetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_sitcomdetail.
        return (FragmentSitcomdetailBinding)bind(component, view, R.layout.fragment_sitcomdetail);
    }
}
