/*
 * Holds typed references to the six id-bearing views of fragment_updateinterview and offers static
 * ways to get a binding: the inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, adding the default component when none is passed, and bind wraps a root inflated
 * earlier. The constructor, run by a concrete subclass, only stores what it receives.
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
 * Typed views of R.layout.fragment_updateinterview, one final field for each view with an id.
 */
public abstract class FragmentUpdateinterviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInterview;
    @NonNull
    public final com.solnovik.exampletest.widget.viewpager.HorizontalViewPager myviewpager;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollview;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameter order must match the field list and the subclass's bindings slots 1 to 6; for
     * example, title comes last, from bindings[6].
     */
    protected FragmentUpdateinterviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInterview
        , com.solnovik.exampletest.widget.viewpager.HorizontalViewPager myviewpager
        , androidx.core.widget.NestedScrollView nestedScrollview
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView title) {
        // Passes the local field count, which the subclass sets to 0, to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.clInterview = clInterview;
        this.myviewpager = myviewpager;
        this.nestedScrollview = nestedScrollview;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.title = title;
    }

    @NonNull
    public static FragmentUpdateinterviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the component overload with no parent, so the root comes back
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateinterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateinterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; attachToRoot decides whether the tree is also
        // added to it.
        return ViewDataBinding.<FragmentUpdateinterviewBinding>inflateInternal(inflater, R.layout.fragment_updateinterview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateinterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixed to a null parent and no attach, with the caller's component.
        return ViewDataBinding.<FragmentUpdateinterviewBinding>inflateInternal(inflater, R.layout.fragment_updateinterview, null, false, component);
    }

    public static FragmentUpdateinterviewBinding bind(@NonNull View view) {
        // Uses the default component and the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateinterviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_updateinterview.
        return (FragmentUpdateinterviewBinding)bind(component, view, R.layout.fragment_updateinterview);
    }
}
