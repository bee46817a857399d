/*
 * Holds typed references to the eight views of the activity_excerptdetail1 layout and has no
 * bindable variables. The static inflate and bind methods create the binding from a
 * LayoutInflater, or attach it to an already inflated view, through ViewDataBinding. They use
 * DataBindingUtil's default component when none is passed.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public abstract class ActivityExcerptdetail1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View viewLine;

  /**
   * Takes views that the subclass has already located and stores each once in a final field.
   */
  protected ActivityExcerptdetail1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, RatingBar ratingBar, View statusBarView,
      TextView titleText, TitleBar titleBar, TextView subtitleText, TextView labelText,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ratingBar = ratingBar;
    this.statusBarView = statusBarView;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.viewLine = viewLine;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityExcerptdetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new views are added to root.
   */
  @NonNull
  public static ActivityExcerptdetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads all reach inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityExcerptdetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExcerptdetail1Binding>inflateInternal(inflater, R.layout.activity_excerptdetail1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExcerptdetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExcerptdetail1Binding>inflateInternal(inflater, R.layout.activity_excerptdetail1, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout, using the default component.
   */
  public static ActivityExcerptdetail1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of activity_excerptdetail1.
   */
  @Deprecated
  public static ActivityExcerptdetail1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExcerptdetail1Binding)bind(component, view, R.layout.activity_excerptdetail1);
  }
}
