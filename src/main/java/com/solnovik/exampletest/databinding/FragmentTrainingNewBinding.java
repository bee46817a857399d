/*
 * Declares the typed view fields of fragment_training_new and the static ways to obtain one: the
 * inflate overloads funnel into ViewDataBinding.inflateInternal with this layout id, filling in
 * the default component when none is given, and bind wraps an already inflated root. The
 * constructor, called by a concrete subclass, only stores the views it is handed.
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
 * Typed views of R.layout.fragment_training_new, one final field for each view with an id.
 */
public abstract class FragmentTrainingNewBinding extends ViewDataBinding {
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager bannerViewDash;
    @NonNull
    public final android.widget.FrameLayout flLiveCourse;
    @NonNull
    public final android.widget.FrameLayout flTask;
    /**
     * Typed as plain View, so the layout may use any view class here without the subclass cast
     * failing.
     */
    @NonNull
    public final android.view.View llRecommendCourse;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.view.View rlSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommendCourse;
    @NonNull
    public final android.view.View tvMoreCourse;

    /**
     * Takes the views in the same order as the fields; the subclass passes them from its bindings
     * slots 1 to 8.
     */
    protected FragmentTrainingNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhpan.bannerview.BannerViewPager bannerViewDash
        , android.widget.FrameLayout flLiveCourse
        , android.widget.FrameLayout flTask
        , android.view.View llRecommendCourse
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View rlSearch
        , androidx.recyclerview.widget.RecyclerView rvRecommendCourse
        , android.view.View tvMoreCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewDash = bannerViewDash;
        this.flLiveCourse = flLiveCourse;
        this.flTask = flTask;
        this.llRecommendCourse = llRecommendCourse;
        this.refreshLayout = refreshLayout;
        this.rlSearch = rlSearch;
        this.rvRecommendCourse = rvRecommendCourse;
        this.tvMoreCourse = tvMoreCourse;
    }

    @NonNull
    public static FragmentTrainingNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with a null parent and attachToRoot false, so the
        // returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params, and attachToRoot true also adds the
        // inflated tree to it.
        return ViewDataBinding.<FragmentTrainingNewBinding>inflateInternal(inflater, R.layout.fragment_training_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTrainingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrainingNewBinding>inflateInternal(inflater, R.layout.fragment_training_new, null, false, component);
    }

    public static FragmentTrainingNewBinding bind(@NonNull View view) {
        // Delegates with the default component to the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainingNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_training_new.
        return (FragmentTrainingNewBinding)bind(component, view, R.layout.fragment_training_new);
    }
}
