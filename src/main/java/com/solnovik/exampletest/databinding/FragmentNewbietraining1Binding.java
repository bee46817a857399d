/*
 * Declares the typed view holder for the fragment_newbietraining1 layout. It exposes the root
 * LinearLayout, a multiple-status view, a recycler view and a refresh layout as public final
 * fields, each set once by a subclass constructor. Static inflate overloads create the layout from
 * a LayoutInflater, detached or under a parent, and bind overloads wrap a view already inflated
 * from it. The short forms add DataBindingUtil's default component and forward to the longer
 * forms, which call ViewDataBinding.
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

public abstract class FragmentNewbietraining1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.classic.common.MultipleStatusView statusView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Unlike the grow-list binding, the root LinearLayout is a parameter and a public field here,
     * so callers can reach it directly.
     */
    protected FragmentNewbietraining1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout, com.classic.common.MultipleStatusView statusView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentNewbietraining1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewbietraining1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentNewbietraining1Binding>inflateInternal(inflater, R.layout.fragment_newbietraining1,
            null, false, bindingComponent);
    }

    @NonNull
    public static FragmentNewbietraining1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewbietraining1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the new
        // views are also added to it.
        return ViewDataBinding.<FragmentNewbietraining1Binding>inflateInternal(inflater, R.layout.fragment_newbietraining1,
            root, attachToRoot, bindingComponent);
    }

    public static FragmentNewbietraining1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewbietraining1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_newbietraining1.
        return (FragmentNewbietraining1Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_newbietraining1);
    }
}
