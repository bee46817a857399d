/*
 * Holds typed references to the nine id-bearing views of activity_update_interview and a protected
 * handler slot of type AnswerSheetHandler. The views include a ConstraintLayout, an ImageView, a
 * refresh layout, a TabLayout, two TextViews, a TitleBar and a HorizontalViewPager. Setting the
 * handler is left abstract, so a subclass decides how the handler is stored and when it triggers a
 * rebind. The static inflate overloads end in ViewDataBinding.inflateInternal, and the bind
 * overloads end in ViewDataBinding.bind, each with R.layout.activity_update_interview. The short
 * forms fill in DataBindingUtil.getDefaultComponent().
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
 * Typed views of R.layout.activity_update_interview, one final field for each view with an id.
 */
public abstract class ActivityUpdateInterviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInterview;
    @NonNull
    public final android.widget.ImageView ivIvInterview;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final com.solnovik.exampletest.widget.TitleBar titleBar;
    @NonNull
    public final com.solnovik.exampletest.widget.viewpager.HorizontalViewPager viewpager;

    /**
     * Holds the handler given to setHandler. It is protected so the subclass that implements
     * setHandler can store it and read it.
     */
    protected com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnAnswerSheetActivity.AnswerSheetHandler mHandler;

    /**
     * A subclass passes the nine views in the order of the parameters. Each is kept in a final,
     * non-null field, so the arguments must be the views found in the inflated tree.
     */
    protected ActivityUpdateInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clInterview
        , android.widget.ImageView ivIvInterview
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View statusBarView
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView textView
        , android.widget.TextView textView1
        , com.solnovik.exampletest.widget.TitleBar titleBar
        , com.solnovik.exampletest.widget.viewpager.HorizontalViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInterview = clInterview;
        this.ivIvInterview = ivIvInterview;
        this.refreshLayout = refreshLayout;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.textView1 = textView1;
        this.titleBar = titleBar;
        this.viewpager = viewpager;
    }

    /**
     * Declared here but implemented by a subclass. Null is allowed by the annotation.
     */
    public abstract void setHandler(@Nullable com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnAnswerSheetActivity.AnswerSheetHandler Handler);

    @NonNull
    public static ActivityUpdateInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False with a non-null root only lends
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpdateInterviewBinding>inflateInternal(inflater, R.layout.activity_update_interview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is returned detached.
        return ViewDataBinding.<ActivityUpdateInterviewBinding>inflateInternal(inflater, R.layout.activity_update_interview, null, false, component);
    }

    public static ActivityUpdateInterviewBinding bind(@NonNull View view) {
        // The view must be the root of an activity_update_interview tree, because the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateInterviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_update_interview.
        return (ActivityUpdateInterviewBinding)bind(component, view, R.layout.activity_update_interview);
    }
}
