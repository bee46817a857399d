/*
 * Declares the views and factory methods for the recycler view layout and leaves the binding logic
 * to a generated subclass. The constructor stores six views, among them a SmartRefreshLayout, a
 * MultipleStatusView and a RecyclerView, exactly once as final fields. The layout has no data
 * variables, so there are no getters or setters. Every inflate overload ends in inflateInternal
 * with R.layout.activity_recycleview_db, and each bind overload ends in the base bind with that
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the short and
 * long forms build the same binding.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecycleviewDbBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the views already cast, in this order, and _localFieldCount gives the
   * number of observable fields it tracks.
   */
  protected ActivityRecycleviewDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MultipleStatusView multipleStatusView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View statusBarView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRecycleviewDbBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecycleviewDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the parent only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecycleviewDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated subclass inflateInternal builds, so the generic type
    // must match this layout.
    return ViewDataBinding.<ActivityRecycleviewDbBinding>inflateInternal(inflater, R.layout.activity_recycleview_db, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecycleviewDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleviewDbBinding>inflateInternal(inflater, R.layout.activity_recycleview_db, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_recycleview_db layout, because the layout id
   * passed on at 589 picks the binding class.
   */
  public static ActivityRecycleviewDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecycleviewDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind being given this class's own layout id.
    return (ActivityRecycleviewDbBinding)bind(component, view, R.layout.activity_recycleview_db);
  }
}
