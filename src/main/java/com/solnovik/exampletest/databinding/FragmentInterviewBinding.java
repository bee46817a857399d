/*
 * Declares the typed view holder for the interview layout, exposing its ConstraintLayout and
 * RecyclerView as public final fields set once by a subclass constructor. Static inflate overloads
 * build the layout from a LayoutInflater, and bind overloads attach to a view already inflated
 * from it. Each short overload supplies DataBindingUtil's default component and forwards to the
 * longer one, which calls into ViewDataBinding.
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

public abstract class FragmentInterviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * _root is the view the binding belongs to. The subclass passes the same ConstraintLayout both
     * here and as constraintLayout.
     */
    protected FragmentInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so any DataBindingComponent set globally through
        // DataBindingUtil applies here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentInterviewBinding>inflateInternal(inflater, R.layout.fragment_interview,
            null, false, bindingComponent);
    }

    @NonNull
    public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentInterviewBinding>inflateInternal(inflater, R.layout.fragment_interview,
            root, attachToRoot, bindingComponent);
    }

    public static FragmentInterviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInterviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_interview.
        return (FragmentInterviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_interview);
    }
}
