/*
 * Holds typed references to eleven id-bearing views of fragment_recycleview and gives static
 * inflate and bind entry points for that layout. The views include two MultipleStatusView fields,
 * a LinearLayout, five RecyclerView fields, two SmartRefreshLayout fields and an
 * AutoSmartRefreshLayout. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, each with R.layout.fragment_recycleview. The
 * short forms supply DataBindingUtil.getDefaultComponent().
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
 * Typed views of R.layout.fragment_recycleview, one final field for each view with an id.
 */
public abstract class FragmentRecycleviewBinding extends ViewDataBinding {
    @NonNull
    public final com.classic.common.MultipleStatusView layoutStatusView;
    @NonNull
    public final android.widget.LinearLayout llLayout;
    @NonNull
    public final com.classic.common.MultipleStatusView multipleStatusView;
    /**
     * recycleView, recyclerView and recycleview are three separate fields that differ only in
     * spelling and case, so each must be referenced exactly as declared.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleview;
    /**
     * refreshLayout and smartRefreshLayout are two separate SmartRefreshLayout fields, while
     * refreshLayout1 has the AutoSmartRefreshLayout type.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.solnovik.exampletest.widget.AutoSmartRefreshLayout refreshLayout1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDetail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPicture;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * A subclass passes the eleven views in this parameter order. Swapping two arguments of the
     * same type, such as the RecyclerView ones, would compile but store the wrong view. Every
     * field is final and non-null once this returns.
     */
    protected FragmentRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.classic.common.MultipleStatusView layoutStatusView
        , android.widget.LinearLayout llLayout
        , com.classic.common.MultipleStatusView multipleStatusView
        , androidx.recyclerview.widget.RecyclerView recycleView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recycleview
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.solnovik.exampletest.widget.AutoSmartRefreshLayout refreshLayout1
        , androidx.recyclerview.widget.RecyclerView rvDetail
        , androidx.recyclerview.widget.RecyclerView rvPicture
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStatusView = layoutStatusView;
        this.llLayout = llLayout;
        this.multipleStatusView = multipleStatusView;
        this.recycleView = recycleView;
        this.recyclerView = recyclerView;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.refreshLayout1 = refreshLayout1;
        this.rvDetail = rvDetail;
        this.rvPicture = rvPicture;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, which passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False with a non-null root only lends its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecycleviewBinding>inflateInternal(inflater, R.layout.fragment_recycleview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent view.
        return ViewDataBinding.<FragmentRecycleviewBinding>inflateInternal(inflater, R.layout.fragment_recycleview, null, false, component);
    }

    public static FragmentRecycleviewBinding bind(@NonNull View view) {
        // The view must come from fragment_recycleview, since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_recycleview.
        return (FragmentRecycleviewBinding)bind(component, view, R.layout.fragment_recycleview);
    }
}
