/*
 * Declares the typed view holder for the grow-list layout. It exposes a multiple-status view, a
 * recycler view and a refresh layout as public final fields, each set once by a subclass
 * constructor. Static inflate overloads create the layout from a LayoutInflater, either detached
 * or under a given parent, and bind overloads wrap a view that already holds it. The one-argument
 * forms add DataBindingUtil's default component and call the longer forms.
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

public abstract class FragmentGrowListBinding extends ViewDataBinding {
    @NonNull
    public final com.classic.common.MultipleStatusView statusView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    protected FragmentGrowListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.classic.common.MultipleStatusView statusView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentGrowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGrowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false returns a hierarchy with no parent. Callers that need the
        // parent's layout parameters applied should use the overload that takes a ViewGroup.
        return ViewDataBinding.<FragmentGrowListBinding>inflateInternal(inflater, R.layout.fragment_grow_list,
            null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGrowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGrowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters even when attachToRoot is false. When attachToRoot is
        // true, the inflated views are also added to root at once.
        return ViewDataBinding.<FragmentGrowListBinding>inflateInternal(inflater, R.layout.fragment_grow_list,
            root, attachToRoot, bindingComponent);
    }

    public static FragmentGrowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGrowListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentGrowListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_grow_list);
    }
}
