/*
 * Declares the public view fields and factory methods for the newbietraining layout, and leaves
 * the binding logic to a generated subclass. The constructor stores six views exactly once, so
 * each field is final and non-null. Every inflate overload ends in inflateInternal with
 * R.layout.activity_newbietraining, and each bind overload ends in the base bind with the same id.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(), which keeps the
 * short and long forms equivalent.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public abstract class ActivityNewbietrainingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already cast by the subclass and are only stored here.
   */
  protected ActivityNewbietrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, LinearLayout rootLayout, ViewPager viewPager, View statusBarView,
      TabLayout tabLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityNewbietrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewbietrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the parent is used for layout parameters but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewbietrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which generated subclass inflateInternal builds, so the generic type
    // must match this layout.
    return ViewDataBinding.<ActivityNewbietrainingBinding>inflateInternal(inflater, R.layout.activity_newbietraining, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewbietrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewbietrainingBinding>inflateInternal(inflater, R.layout.activity_newbietraining, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_newbietraining layout, because the layout id
   * passed on at 174 decides the binding class.
   */
  public static ActivityNewbietrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewbietrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind is given this class's own layout id.
    return (ActivityNewbietrainingBinding)bind(component, view, R.layout.activity_newbietraining);
  }
}
