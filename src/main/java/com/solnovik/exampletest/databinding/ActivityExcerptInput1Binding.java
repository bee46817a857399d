/*
 * Holds typed references to the views of the activity_excerpt_input1 layout, plus a bindable
 * ProxyClick listener. The static inflate and bind methods create the binding or attach it through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. Concrete
 * subclasses supply setListener and the binding logic.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.notebook.excerpt.AddExcerptActivity1;
import com.solnovik.exampletest.widget.textview.CounterLayout;

public abstract class ActivityExcerptInput1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CounterLayout counterLayout;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final View viewLine;

  /**
   * Holds the click handler for the layout. ActivityExcerptInput1BindingImpl stores it in
   * setListener and calls its saveExcerpt when the submit button is clicked.
   */
  @Bindable
  protected AddExcerptActivity1.ProxyClick mListener;

  /**
   * Receives views that the subclass has already located and keeps each one in a final field.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityExcerptInput1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EditText editText, RatingBar ratingBar, View statusBarView,
      Toolbar toolbar, TextView toolbarTitle, CounterLayout counterLayout, TextView submitButton,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editText = editText;
    this.ratingBar = ratingBar;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.counterLayout = counterLayout;
    this.submitButton = submitButton;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the listener and schedule a rebind.
   */
  public abstract void setListener(@Nullable AddExcerptActivity1.ProxyClick listener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public AddExcerptActivity1.ProxyClick getListener() {
    return mListener;
  }

  /**
   * Inflates the layout without a parent, using the default component.
   */
  @NonNull
  public static ActivityExcerptInput1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExcerptInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next overload, and both call inflateInternal with
   * this layout's id. root and attachToRoot keep their usual LayoutInflater meaning.
   */
  @NonNull
  @Deprecated
  public static ActivityExcerptInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExcerptInput1Binding>inflateInternal(inflater, R.layout.activity_excerpt_input1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExcerptInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExcerptInput1Binding>inflateInternal(inflater, R.layout.activity_excerpt_input1, null, false, component);
  }

  public static ActivityExcerptInput1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view tree already inflated from this layout; the cast holds only when view is
   * that layout's root.
   */
  @Deprecated
  public static ActivityExcerptInput1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExcerptInput1Binding)bind(component, view, R.layout.activity_excerpt_input1);
  }
}
