/*
 * Holds five views of activity_module_training: a MultipleStatusView, a RecyclerView, a
 * SmartRefreshLayout, a status bar view and a TitleBar. It also creates bindings for that layout.
 * The static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with the
 * layout id, and pass DataBindingUtil.getDefaultComponent() when the caller gives no component.
 * The concrete subclass supplies the located views through the protected constructor, and they
 * stay fixed for the life of the binding.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityModuleTrainingBinding extends ViewDataBinding {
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
   * Parameters are in alphabetical order of field name, and the subclass must pass the views in
   * exactly this order; statusBarView is a plain View, so a view passed in the wrong place there
   * would still compile.
   */
  protected ActivityModuleTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView multipleStatusView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View statusBarView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityModuleTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModuleTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModuleTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the library creates for this layout id; with attachToRoot true, the
    // inflated views are also added to root.
    return ViewDataBinding.<ActivityModuleTrainingBinding>inflateInternal(inflater, R.layout.activity_module_training, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModuleTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModuleTrainingBinding>inflateInternal(inflater, R.layout.activity_module_training, null, false, component);
  }

  public static ActivityModuleTrainingBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModuleTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of an activity_module_training layout, because
    // the result is cast to this type.
    return (ActivityModuleTrainingBinding)bind(component, view, R.layout.activity_module_training);
  }
}
