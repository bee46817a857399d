/*
 * Holds typed references to the three id-bearing views of activity_interviewlist: a RecyclerView,
 * a status bar view and a TitleBar. It also gives static ways to get such an object. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_interviewlist. Every
 * bind overload ends in ViewDataBinding.bind with that same layout id. The shorter forms only fill
 * in DataBindingUtil.getDefaultComponent() and delegate, and a subclass supplies the concrete
 * views through the protected constructor.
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
 * Typed views of R.layout.activity_interviewlist, one final field for each view with an id.
 */
public abstract class ActivityInterviewlistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final com.solnovik.exampletest.widget.TitleBar titleBar;

    /**
     * A subclass passes the views it has already found in the inflated tree. The fields are final,
     * so each reference is fixed once this returns. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityInterviewlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View statusBarView
        , com.solnovik.exampletest.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityInterviewlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which passes a null parent and false, so the result
        // is a tree with no container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInterviewlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False with a non-null root only lends
        // the root's layout params to the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInterviewlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInterviewlistBinding>inflateInternal(inflater, R.layout.activity_interviewlist, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityInterviewlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInterviewlistBinding>inflateInternal(inflater, R.layout.activity_interviewlist, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_interviewlist, using the default component.
     */
    public static ActivityInterviewlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInterviewlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_interviewlist.
        return (ActivityInterviewlistBinding)bind(component, view, R.layout.activity_interviewlist);
    }
}
