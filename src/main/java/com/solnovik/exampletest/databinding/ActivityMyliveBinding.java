/*
 * Holds seven views of activity_mylive: an ImageView, a MultipleStatusView, a RelativeLayout, a
 * status bar view, a TabLayout, a TitleBar and a ViewPager. It also creates bindings for that
 * layout. The static inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with
 * the layout id, and use DataBindingUtil.getDefaultComponent() when no component is passed. No
 * bindable variables are declared, so the binding only gives typed access to views that a subclass
 * supplies through the protected constructor.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public abstract class ActivityMyliveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The MultipleStatusView here is named statusView, unlike multipleStatusView in
   * ActivityModuleTrainingBinding.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in alphabetical order of field name; statusBarView is a plain View, so any view
   * passed in that position would still compile.
   */
  protected ActivityMyliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MultipleStatusView statusView, RelativeLayout relativeLayout,
      View statusBarView, TabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.statusView = statusView;
    this.relativeLayout = relativeLayout;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyliveBinding>inflateInternal(inflater, R.layout.activity_mylive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyliveBinding>inflateInternal(inflater, R.layout.activity_mylive, null, false, component);
  }

  public static ActivityMyliveBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyliveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_mylive layout, because the result is cast
    // to this type.
    return (ActivityMyliveBinding)bind(component, view, R.layout.activity_mylive);
  }
}
