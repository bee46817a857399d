/*
 * Exposes two typed views of fragment_shenlunitem, a RecyclerView and a SmartRefreshLayout, each
 * set once by the protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_shenlunitem. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id, and its result is cast to this type. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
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
 * Typed views of R.layout.fragment_shenlunitem, one final field for each view with an id.
 */
public abstract class FragmentShenlunitemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The argument order is recyclerView, then refreshLayout. FragmentShenlunitemBindingImpl
     * passes its mapped slots 1 and 2 in that order.
     */
    protected FragmentShenlunitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentShenlunitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShenlunitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot is false, root still supplies layout parameters for the inflated
        // layout's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShenlunitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShenlunitemBinding>inflateInternal(inflater, R.layout.fragment_shenlunitem, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentShenlunitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShenlunitemBinding>inflateInternal(inflater, R.layout.fragment_shenlunitem, null, false, component);
    }

    public static FragmentShenlunitemBinding bind(@NonNull View view) {
        // Same lookup as the two-argument form, using the default component set on
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShenlunitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_shenlunitem.
        return (FragmentShenlunitemBinding)bind(component, view, R.layout.fragment_shenlunitem);
    }
}
