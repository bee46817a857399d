/*
 * Exposes four typed views of fragment_shenlun: a banner pager, a RecyclerView, a TabLayout and a
 * ViewPager. Subclasses fill them once through the protected constructor. Every static inflate
 * overload ends in inflateInternal with R.layout.fragment_shenlun, and every bind overload casts
 * whatever ViewDataBinding.bind returns for that layout id. Overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent() instead. Two subclasses in this package, one
 * for layout and one for layout-large, fill the same four fields from identical id tables.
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
 * Typed views of R.layout.fragment_shenlun, one final field for each view with an id.
 */
public abstract class FragmentShenlunBinding extends ViewDataBinding {
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager bannerViewDash;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFirst;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Each field is assigned once here, in a fixed argument order that the subclasses follow when
     * they pass their mapped slots 1 through 4.
     */
    protected FragmentShenlunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhpan.bannerview.BannerViewPager bannerViewDash
        , androidx.recyclerview.widget.RecyclerView rvFirst
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewDash = bannerViewDash;
        this.rvFirst = rvFirst;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentShenlunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShenlunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShenlunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShenlunBinding>inflateInternal(inflater, R.layout.fragment_shenlun, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShenlunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentShenlunBinding>inflateInternal(inflater, R.layout.fragment_shenlun, null, false, component);
    }

    public static FragmentShenlunBinding bind(@NonNull View view) {
        // Delegates to the two-argument form, passing the component currently set as default on
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShenlunBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_shenlun.
        return (FragmentShenlunBinding)bind(component, view, R.layout.fragment_shenlun);
    }
}
