/*
 * Declares typed references to the nine views of the activity_excerptsearch1 layout, among them a
 * ClearEditText search field, a RecyclerView, a SmartRefreshLayout and a MultipleStatusView, plus
 * a bindable BackClickHandler. The static inflate and bind methods create the binding or attach it
 * to an existing view through ViewDataBinding. They use DataBindingUtil's default component unless
 * one is given. setListener is left to a concrete subclass.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.notebook.excerpt.ExcerptSearchActivity1;
import com.solnovik.exampletest.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExcerptsearch1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView cancelText;

  /**
   * Stays null until setListener stores a handler, and getListener reads it back.
   */
  @Bindable
  protected ExcerptSearchActivity1.BackClickHandler mListener;

  /**
   * Stores views that a subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  protected ActivityExcerptsearch1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ClearEditText searchEdit,
      LinearLayout contentLayout, MultipleStatusView statusView, RecyclerView recyclerView,
      RelativeLayout headerLayout, SmartRefreshLayout refreshLayout, View lineView,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.searchEdit = searchEdit;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.lineView = lineView;
    this.cancelText = cancelText;
  }

  /**
   * Each subclass decides how the handler is stored and applied.
   */
  public abstract void setListener(@Nullable ExcerptSearchActivity1.BackClickHandler listener);

  @Nullable
  public ExcerptSearchActivity1.BackClickHandler getListener() {
    return mListener;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityExcerptsearch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityExcerptsearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal with this layout's id, either here or in the
   * overload below.
   */
  @NonNull
  @Deprecated
  public static ActivityExcerptsearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExcerptsearch1Binding>inflateInternal(inflater, R.layout.activity_excerptsearch1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExcerptsearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExcerptsearch1Binding>inflateInternal(inflater, R.layout.activity_excerptsearch1, null, false, component);
  }

  /**
   * Binds to views already inflated from this layout, using the default component.
   */
  public static ActivityExcerptsearch1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of activity_excerptsearch1.
   */
  @Deprecated
  public static ActivityExcerptsearch1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExcerptsearch1Binding)bind(component, view, R.layout.activity_excerptsearch1);
  }
}
