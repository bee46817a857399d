/*
 * Holds the status bar view, title bar and recycler view of the activity_interviewyear layout, and
 * creates the binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses the default component when
 * none is given. The subclass instance that comes back fills the final fields through the
 * protected constructor.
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

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public abstract class ActivityInterviewyearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called by the subclass after it has located the views; _localFieldCount is the number of
   * observed fields, and ActivityInterviewyearBindingImpl passes 0.
   */
  protected ActivityInterviewyearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View statusBarView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityInterviewyearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInterviewyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout parameters and, when attachToRoot is
    // true, also receives the inflated views.
    return ViewDataBinding.<ActivityInterviewyearBinding>inflateInternal(inflater, R.layout.activity_interviewyear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInterviewyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInterviewyearBinding>inflateInternal(inflater, R.layout.activity_interviewyear, null, false, component);
  }

  public static ActivityInterviewyearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterviewyearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, and expects it to come from activity_interviewyear.
    return (ActivityInterviewyearBinding)bind(component, view, R.layout.activity_interviewyear);
  }
}
