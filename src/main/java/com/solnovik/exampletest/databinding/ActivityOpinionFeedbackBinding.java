/*
 * Declares the views, the one data variable and the factory methods for the opinion feedback
 * layout, and leaves the binding work to a generated subclass. The constructor stores nine views
 * once as final fields. The variable is a FeedbackListener held in mData: the subclass's setData
 * writes it, and getData reads it back. The inflate overloads end in inflateInternal with
 * R.layout.activity_opinion_feedback, and the bind overloads end in the base bind with the same
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.opinionfeedback.OpinionFeedbackActivity;
import com.solnovik.exampletest.widget.TitleBar;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;

public abstract class ActivityOpinionFeedbackBinding extends ViewDataBinding {

  /**
   * Subclasses write this only through setData, so the change is flagged and a rebind requested.
   * It may be null.
   */
  @Bindable
  protected OpinionFeedbackActivity.FeedbackListener mData;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final PreviewImageView imagePreview;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineThree;

  @NonNull
  public final TextView tvLineTwo;

  /**
   * The subclass supplies the views already cast in this parameter order, and _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ActivityOpinionFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText feedbackInput, PreviewImageView imagePreview, View statusBarView,
      TitleBar titleBar, TextView headerText, TextView infoText, TextView tvLineOne,
      TextView tvLineThree, TextView tvLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackInput = feedbackInput;
    this.imagePreview = imagePreview;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.headerText = headerText;
    this.infoText = infoText;
    this.tvLineOne = tvLineOne;
    this.tvLineThree = tvLineThree;
    this.tvLineTwo = tvLineTwo;
  }

  /**
   * Abstract, so the generated subclass can mark its dirty flag and request a rebind whenever the
   * listener changes.
   */
  public abstract void setData(@Nullable OpinionFeedbackActivity.FeedbackListener data);

  /**
   * Returns the last value set, or null if setData was never called.
   */
  @Nullable
  public OpinionFeedbackActivity.FeedbackListener getData() {
    return mData;
  }

  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which generated subclass inflateInternal returns, so the generic type
    // must match it.
    return ViewDataBinding.<ActivityOpinionFeedbackBinding>inflateInternal(inflater, R.layout.activity_opinion_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpinionFeedbackBinding>inflateInternal(inflater, R.layout.activity_opinion_feedback, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_opinion_feedback layout for the cast at 367 to
   * hold.
   */
  public static ActivityOpinionFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpinionFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpinionFeedbackBinding)bind(component, view, R.layout.activity_opinion_feedback);
  }
}
