/*
 * Holds typed references to the TitleBar and the ViewPager2 of activity_sitcom_detail and gives
 * static inflate and bind entry points for that layout. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate. The forms that take a component end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_sitcom_detail.
 * The concrete views come from a subclass through the protected constructor.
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
 * Typed views of R.layout.activity_sitcom_detail, one final field for each view with an id.
 */
public abstract class ActivitySitcomDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.solnovik.exampletest.widget.TitleBar titleBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected ActivitySitcomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solnovik.exampletest.widget.TitleBar titleBar
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySitcomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, which inflates with a null parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySitcomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False with a non-null root only lends its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySitcomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySitcomDetailBinding>inflateInternal(inflater, R.layout.activity_sitcom_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySitcomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySitcomDetailBinding>inflateInternal(inflater, R.layout.activity_sitcom_detail, null, false, component);
    }

    /**
     * The view must be the root of an activity_sitcom_detail tree, because the result is cast to
     * this type.
     */
    public static ActivitySitcomDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySitcomDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_sitcom_detail.
        return (ActivitySitcomDetailBinding)bind(component, view, R.layout.activity_sitcom_detail);
    }
}
