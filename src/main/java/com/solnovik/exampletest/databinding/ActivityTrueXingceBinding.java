/*
 * Holds typed references to the SmartRefreshLayout, the SwipeRecyclerView and the TitleBar of
 * activity_true_xingce and gives static inflate and bind entry points. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_true_xingce. Every bind overload ends
 * in ViewDataBinding.bind with that id. The short forms only add
 * DataBindingUtil.getDefaultComponent(), and the concrete views come from a subclass constructor.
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
 * Typed views of R.layout.activity_true_xingce, one final field for each view with an id.
 */
public abstract class ActivityTrueXingceBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView swipeMenuRecyclerView;
    @NonNull
    public final com.solnovik.exampletest.widget.TitleBar titleBar;

    /**
     * A subclass passes the three views in this order: refresh layout, swipe list, then title bar.
     * They are stored in final fields and never reassigned.
     */
    protected ActivityTrueXingceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.yanzhenjie.recyclerview.SwipeRecyclerView swipeMenuRecyclerView
        , com.solnovik.exampletest.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.swipeMenuRecyclerView = swipeMenuRecyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityTrueXingceBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, which passes a null parent and false, so nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrueXingceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False with a non-null root only lends its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrueXingceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTrueXingceBinding>inflateInternal(inflater, R.layout.activity_true_xingce, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTrueXingceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ActivityTrueXingceBinding>inflateInternal(inflater, R.layout.activity_true_xingce, null, false, component);
    }

    public static ActivityTrueXingceBinding bind(@NonNull View view) {
        // The view must come from activity_true_xingce, since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrueXingceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_true_xingce.
        return (ActivityTrueXingceBinding)bind(component, view, R.layout.activity_true_xingce);
    }
}
