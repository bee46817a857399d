/*
 * Declares the views, one data variable and the factory methods for the sitcom layout, and leaves
 * the binding logic to a generated subclass. The constructor stores nine views once as final
 * fields, among them a MultipleStatusView, a TabLayout and a ViewPager. The variable is a
 * SitcomData held in mData: the abstract setData writes it, and getData reads it back. The inflate
 * overloads end in inflateInternal with R.layout.activity_sitcom, and the bind overloads end in
 * the base bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.sitcom.SitcomActivity;
import com.solnovik.exampletest.widget.TitleBar;

public abstract class ActivitySitcomBinding extends ViewDataBinding {

  /**
   * Written only through the subclass's setData, so the change can be flagged for a rebind. It may
   * be null.
   */
  @Bindable
  protected SitcomActivity.SitcomData mData;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final View headerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View footerView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies the views already cast in this parameter order, and _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ActivitySitcomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MultipleStatusView statusView, View headerView, TabLayout tabLayout,
      TitleBar titleBar, TextView contentText, View separatorView, View footerView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.headerView = headerView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.contentText = contentText;
    this.separatorView = separatorView;
    this.footerView = footerView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the generated subclass can record the change and request a rebind.
   */
  public abstract void setData(@Nullable SitcomActivity.SitcomData data);

  /**
   * Returns the last value set, or null if setData was never called.
   */
  @Nullable
  public SitcomActivity.SitcomData getData() {
    return mData;
  }

  @NonNull
  public static ActivitySitcomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySitcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySitcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated subclass inflateInternal returns, so the generic type
    // must match this layout.
    return ViewDataBinding.<ActivitySitcomBinding>inflateInternal(inflater, R.layout.activity_sitcom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySitcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySitcomBinding>inflateInternal(inflater, R.layout.activity_sitcom, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sitcom layout for the cast at 784 to hold.
   */
  public static ActivitySitcomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySitcomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySitcomBinding)bind(component, view, R.layout.activity_sitcom);
  }
}
