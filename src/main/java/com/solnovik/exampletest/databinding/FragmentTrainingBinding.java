/*
 * Exposes sixteen typed views of fragment_training plus one bindable property, click, of type
 * TrainingFragment.ProxyClick. The protected constructor stores each view once, in argument order.
 * setClick is left abstract for a subclass to implement, while getClick returns the protected
 * mClick field that such a subclass assigns. The static inflate overloads route to inflateInternal
 * with R.layout.fragment_training, and the bind overloads cast the binding returned for that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.exampletest.R;

/**
 * Typed views of R.layout.fragment_training, one final field for each view with an id.
 */
public abstract class FragmentTrainingBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView clHead;
    @NonNull
    public final android.widget.ImageView ivChallengeTraining;
    @NonNull
    public final android.widget.ImageView ivPrepareTraining;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.ImageView ivSolveTraining;
    @NonNull
    public final android.widget.ImageView ivUser;
    @NonNull
    public final com.sunfusheng.marqueeview.MarqueeView marqueeView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlMineModule;
    @NonNull
    public final android.widget.RelativeLayout rlSearch;
    @NonNull
    public final android.widget.RelativeLayout rlTongzhi;
    @NonNull
    public final android.widget.TextView tvInterview;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvShenlun;
    @NonNull
    public final android.widget.TextView tvXingce;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpContainer;

    @Bindable
    protected com.solnovik.exampletest.ui.training.fragment.TrainingFragment.ProxyClick mClick;

    /**
     * The arguments arrive in alphabetical field order, banner through vpContainer, matching the
     * field list. A subclass must pass its views in exactly this sequence, or views land in the
     * wrong fields or fail their casts.
     */
    protected FragmentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.TextView clHead
        , android.widget.ImageView ivChallengeTraining
        , android.widget.ImageView ivPrepareTraining
        , android.widget.ImageView ivRight
        , android.widget.ImageView ivSolveTraining
        , android.widget.ImageView ivUser
        , com.sunfusheng.marqueeview.MarqueeView marqueeView
        , androidx.recyclerview.widget.RecyclerView rlMineModule
        , android.widget.RelativeLayout rlSearch
        , android.widget.RelativeLayout rlTongzhi
        , android.widget.TextView tvInterview
        , android.widget.TextView tvSearch
        , android.widget.TextView tvShenlun
        , android.widget.TextView tvXingce
        , androidx.viewpager.widget.ViewPager vpContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clHead = clHead;
        this.ivChallengeTraining = ivChallengeTraining;
        this.ivPrepareTraining = ivPrepareTraining;
        this.ivRight = ivRight;
        this.ivSolveTraining = ivSolveTraining;
        this.ivUser = ivUser;
        this.marqueeView = marqueeView;
        this.rlMineModule = rlMineModule;
        this.rlSearch = rlSearch;
        this.rlTongzhi = rlTongzhi;
        this.tvInterview = tvInterview;
        this.tvSearch = tvSearch;
        this.tvShenlun = tvShenlun;
        this.tvXingce = tvXingce;
        this.vpContainer = vpContainer;
    }

    /**
     * Abstract, so the setter's behaviour lives in a subclass, while getClick below only reads
     * mClick.
     */
    public abstract void setClick(@Nullable com.solnovik.exampletest.ui.training.fragment.TrainingFragment.ProxyClick click);

    @Nullable
    public com.solnovik.exampletest.ui.training.fragment.TrainingFragment.ProxyClick getClick() {
        // Returns null until a subclass has stored a value in mClick.
        return mClick;
    }

    @NonNull
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is allowed and is handed to inflateInternal as it is.
        return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment; the caller places the returned root.
        return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, null, false, component);
    }

    public static FragmentTrainingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_training.
        return (FragmentTrainingBinding)bind(component, view, R.layout.fragment_training);
    }
}
