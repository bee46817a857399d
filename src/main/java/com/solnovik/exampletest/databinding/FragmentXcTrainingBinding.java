/*
 * Abstract binding for fragment_xc_training, a layout with no id-bearing views, so no view fields
 * are declared; the static inflate overloads hand this layout id to
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. The plain and large layout
 * variants each get a concrete subclass.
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
 * Typed views of R.layout.fragment_xc_training, one final field for each view with an id.
 */
public abstract class FragmentXcTrainingBinding extends ViewDataBinding {

    /**
     * Subclasses pass a local field count of 0 here.
     */
    protected FragmentXcTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentXcTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is neither attached nor given parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentXcTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil, then delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentXcTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root before the binding is returned.
        return ViewDataBinding.<FragmentXcTrainingBinding>inflateInternal(inflater, R.layout.fragment_xc_training, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentXcTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentXcTrainingBinding>inflateInternal(inflater, R.layout.fragment_xc_training, null, false, component);
    }

    public static FragmentXcTrainingBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentXcTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_xc_training.
        return (FragmentXcTrainingBinding)bind(component, view, R.layout.fragment_xc_training);
    }
}
