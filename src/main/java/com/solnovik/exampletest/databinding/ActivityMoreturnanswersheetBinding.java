/*
 * Exposes the views of activity_moreturnanswersheet: an image, fourteen text views, a recycler
 * view, a status bar view, a title bar and a divider. It also holds one bindable variable, the
 * AnswerSheetHandler that receives clicks. The inflate and bind overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass fills the fields through the
 * protected constructor. The ordinal text field names do not follow the view ids, so the id behind
 * each field is noted on it.
 */
package com.solnovik.exampletest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnAnswerSheetActivity;
import com.solnovik.exampletest.widget.TitleBar;

public abstract class ActivityMoreturnanswersheetBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The only view that gets a click listener; the subclass sends its clicks to the handler in
   * mAnswerSheetListener.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Filled from id recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Filled from id tv1. thirdText through eighthText come from tv2, tv_3, tv_4, tv_5, tv_6 and
   * tv_7 in turn.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  /**
   * Filled from id tv_name.
   */
  @NonNull
  public final TextView ninthText;

  /**
   * Filled from id tv_percent.
   */
  @NonNull
  public final TextView tenthText;

  /**
   * Filled from id tv_right_rate.
   */
  @NonNull
  public final TextView eleventhText;

  /**
   * Filled from id tv_time_used.
   */
  @NonNull
  public final TextView twelfthText;

  /**
   * Filled from id tv_undone.
   */
  @NonNull
  public final TextView thirteenthText;

  /**
   * Filled from id tv_wrong_num.
   */
  @NonNull
  public final TextView fourteenthText;

  /**
   * Filled from id view_line.
   */
  @NonNull
  public final View divider;

  /**
   * Written through setAnswerSheetListener in the subclass; while it is null, clicks on firstText
   * do nothing.
   */
  @Bindable
  protected MoreTurnAnswerSheetActivity.AnswerSheetHandler mAnswerSheetListener;

  protected ActivityMoreturnanswersheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView firstText, RecyclerView recyclerView,
      View statusBarView, TitleBar titleBar, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText,
      TextView twelfthText, TextView thirteenthText, TextView fourteenthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstText = firstText;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.divider = divider;
  }

  /**
   * The subclass stores the handler, marks it dirty and notifies property id 1; the handler is
   * read at click time, so a change applies from the next click.
   */
  public abstract void setAnswerSheetListener(
      @Nullable MoreTurnAnswerSheetActivity.AnswerSheetHandler answerSheetListener);

  @Nullable
  public MoreTurnAnswerSheetActivity.AnswerSheetHandler getAnswerSheetListener() {
    // Null until a handler has been set.
    return mAnswerSheetListener;
  }

  @NonNull
  public static ActivityMoreturnanswersheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreturnanswersheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreturnanswersheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; the returned binding is the
    // subclass instance that the library creates for this layout id.
    return ViewDataBinding.<ActivityMoreturnanswersheetBinding>inflateInternal(inflater, R.layout.activity_moreturnanswersheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreturnanswersheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreturnanswersheetBinding>inflateInternal(inflater, R.layout.activity_moreturnanswersheet, null, false, component);
  }

  public static ActivityMoreturnanswersheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreturnanswersheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of an activity_moreturnanswersheet layout, because the
    // result is cast to this type.
    return (ActivityMoreturnanswersheetBinding)bind(component, view, R.layout.activity_moreturnanswersheet);
  }
}
