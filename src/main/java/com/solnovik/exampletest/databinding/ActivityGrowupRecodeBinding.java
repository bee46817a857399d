/*
 * Gives typed, non-null access to the RecyclerView, SmartRefreshLayout and MultipleStatusView of
 * an inflated activity_growup_recode layout. The Impl subclass finds these views and passes them
 * to the constructor, which stores them in final fields. Every inflate and bind overload reaches
 * ViewDataBinding with this layout id, and DataBindingUtil's default component is used when none
 * is given.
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
 * Typed views of R.layout.activity_growup_recode, one final field for each view with an id.
 */
public abstract class ActivityGrowupRecodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.classic.common.MultipleStatusView statusView;

    /**
     * The views arrive already found and cast by the subclass, from slots 1 to 3; the fields are
     * final, so they stay fixed for the life of the binding.
     */
    protected ActivityGrowupRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.classic.common.MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }

    @NonNull
    public static ActivityGrowupRecodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path: no parent, not attached, and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGrowupRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGrowupRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGrowupRecodeBinding>inflateInternal(inflater, R.layout.activity_growup_recode, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGrowupRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, LayoutInflater does not apply the layout_ attributes of the layout's
        // root.
        return ViewDataBinding.<ActivityGrowupRecodeBinding>inflateInternal(inflater, R.layout.activity_growup_recode, null, false, component);
    }

    public static ActivityGrowupRecodeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGrowupRecodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_growup_recode.
        return (ActivityGrowupRecodeBinding)bind(component, view, R.layout.activity_growup_recode);
    }
}
