/*
 * Connects an OptionTestActivity to its layout, ButterKnife-style. The constructor looks up each
 * required view by ID under a root view and stores four of them in the activity's fields. It
 * attaches a debouncing click listener to six views, and every listener forwards to
 * target.onViewClicked. Those six views are also kept in private fields so that unbind can detach
 * their listeners later. unbind may run once; it nulls the activity's bound fields and this
 * object's view references.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class OptionTestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null here to detect a second call.
   */
  private OptionTestActivity target;

  /**
   * This field and the five like it keep each clickable view only so that unbind can remove its
   * listener; no other code reads them.
   */
  private View tvNextQuestionView;

  private View ivLeftView;

  private View tvAnswerSheetView;

  private View tvScratchPaperView;

  private View tvCollectionView;

  private View ivMoreView;

  @UiThread
  public OptionTestActivity_ViewBinding(OptionTestActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole window
    // and the content view must already be set, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionTestActivity_ViewBinding(final OptionTestActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the ID is not found.
    view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tv_next_question' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change to the widget type
    // fails here at bind time.
    target.tv_next_question = Utils.castView(view, R.id.tv_next_question, "field 'tv_next_question'", TextView.class);
    tvNextQuestionView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three views only get a field and no listener, so nothing about them needs to be kept
    // for unbind.
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    // The back image has no field on the activity; it is looked up only to attach the click
    // forwarder.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "method 'onViewClicked'");
    tvAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
    tvScratchPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionTestActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields makes any later use of them after unbind throw a
    // NullPointerException rather than act on stale views.
    target.tv_next_question = null;
    target.vpTopic = null;
    target.multipleStatusView = null;
    target.chronometer = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    tvNextQuestionView.setOnClickListener(null);
    tvNextQuestionView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAnswerSheetView.setOnClickListener(null);
    tvAnswerSheetView = null;
    tvScratchPaperView.setOnClickListener(null);
    tvScratchPaperView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
