/*
 * Gives typed access to the three id-bearing views of moxie_view_topic_box and the static ways to
 * get a binding: the inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * taking the default component from DataBindingUtil when none is passed, and bind wraps a root
 * inflated earlier. The constructor, called by a concrete subclass, only stores the views passed
 * in.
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
 * Typed views of R.layout.moxie_view_topic_box, one final field for each view with an id.
 */
public abstract class MoxieViewTopicBoxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTopicIndicator;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The three view arguments must arrive in this order; each is stored as given in the matching
     * final field.
     */
    protected MoxieViewTopicBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTopicIndicator
        , android.widget.LinearLayout linearLayout
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopicIndicator = ivTopicIndicator;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MoxieViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoxieViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoxieViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given, it supplies layout params, and attachToRoot true also adds the tree to
        // it.
        return ViewDataBinding.<MoxieViewTopicBoxBinding>inflateInternal(inflater, R.layout.moxie_view_topic_box, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MoxieViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes the parent to null and attach to false.
        return ViewDataBinding.<MoxieViewTopicBoxBinding>inflateInternal(inflater, R.layout.moxie_view_topic_box, null, false, component);
    }

    public static MoxieViewTopicBoxBinding bind(@NonNull View view) {
        // Delegates to the overload below with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoxieViewTopicBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated moxie_view_topic_box.
        return (MoxieViewTopicBoxBinding)bind(component, view, R.layout.moxie_view_topic_box);
    }
}
