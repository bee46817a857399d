/*
 * Gives typed, non-null access to the RecyclerView and TitleBar of an inflated
 * activity_interviewarealist layout. The views come in through the constructor, already found by
 * the Impl subclass, and are held in final fields. The inflate and bind overloads all pass this
 * layout id to ViewDataBinding, supplying DataBindingUtil's default component where the caller
 * gives none.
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
 * Typed views of R.layout.activity_interviewarealist, one final field for each view with an id.
 */
public abstract class ActivityInterviewarealistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.solnovik.exampletest.widget.TitleBar titleBar;

    /**
     * recyclerView comes from slot 1 and titleBar from slot 2 of the mapped array; both are set
     * once, here.
     */
    protected ActivityInterviewarealistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.solnovik.exampletest.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityInterviewarealistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInterviewarealistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInterviewarealistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInterviewarealistBinding>inflateInternal(inflater, R.layout.activity_interviewarealist, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityInterviewarealistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, LayoutInflater does not apply the layout_ attributes of the layout's
        // root.
        return ViewDataBinding.<ActivityInterviewarealistBinding>inflateInternal(inflater, R.layout.activity_interviewarealist, null, false, component);
    }

    public static ActivityInterviewarealistBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInterviewarealistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_interviewarealist.
        return (ActivityInterviewarealistBinding)bind(component, view, R.layout.activity_interviewarealist);
    }
}
