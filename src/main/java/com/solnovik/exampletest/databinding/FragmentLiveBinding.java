/*
 * Declares the typed view holder for the live layout. It exposes two image views, a plain View, a
 * tab layout, a text view and a view pager as public final fields, each set once by a subclass
 * constructor. Static inflate overloads create the layout from a LayoutInflater, detached or under
 * a parent, and bind overloads wrap a view already inflated from it. The short forms add
 * DataBindingUtil's default component before calling the long forms, which delegate to
 * ViewDataBinding.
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

public abstract class FragmentLiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView filterImage;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Parameter order is the contract subclasses must follow, and it is alphabetical by field name
     * rather than layout order. Swapping the two ImageView parameters would compile and quietly
     * assign the wrong views.
     */
    protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView filterImage, android.widget.ImageView imageView, android.view.View statusBarView, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView textView, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
        this.imageView = imageView;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live,
            null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live,
            root, attachToRoot, bindingComponent);
    }

    public static FragmentLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_live.
        return (FragmentLiveBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_live);
    }
}
