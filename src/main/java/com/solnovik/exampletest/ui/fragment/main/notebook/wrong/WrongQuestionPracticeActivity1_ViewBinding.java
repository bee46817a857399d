/*
 * Binds the views of a wrong-question practice screen into a WrongQuestionPracticeActivity1 and
 * routes clicks from six views to its single onViewClicked method. Five views become activity
 * fields. Four of the clickable views are looked up only to attach a listener and are held solely
 * by this binding. unbind clears the fields and the listeners exactly once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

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

public class WrongQuestionPracticeActivity1_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private WrongQuestionPracticeActivity1 target;

  /**
   * Each of these six View fields exists only so unbind can detach the listener set on it.
   */
  private View tvNextQuestionView;

  private View tvAnswerSheetView;

  private View ivLeftView;

  private View tvScratchPaperView;

  private View tvCollectionView;

  private View ivMoreView;

  @UiThread
  public WrongQuestionPracticeActivity1_ViewBinding(WrongQuestionPracticeActivity1 target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionPracticeActivity1_ViewBinding(final WrongQuestionPracticeActivity1 target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming vpTopic if the id is missing or is not a ViewPager.
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tv_next_question' and method 'onViewClicked'");
    target.tv_next_question = Utils.castView(view, R.id.tv_next_question, "field 'tv_next_question'", TextView.class);
    tvNextQuestionView = view;
    // All six listeners call the same onViewClicked, so the activity dispatches on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "field 'tv_answer_sheet' and method 'onViewClicked'");
    target.tv_answer_sheet = Utils.castView(view, R.id.tv_answer_sheet, "field 'tv_answer_sheet'", TextView.class);
    tvAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    // The description mentions only the method: iv_left gets no activity field, and this binding
    // holds the only reference created here.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like iv_left, tv_scratch_paper, tv_collection and iv_more exist here purely as click
    // sources.
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
    tvScratchPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    // Debouncing drops a repeat click that arrives before the listener's pending re-enable runs,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongQuestionPracticeActivity1 target = this.target;
    // Guards against a double unbind, which would otherwise null fields of an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five views assigned to activity fields are nulled here; click-only views never
    // reached the activity.
    target.vpTopic = null;
    target.multipleStatusView = null;
    target.tv_next_question = null;
    target.tv_answer_sheet = null;
    target.chronometer = null;

    // Clearing each listener releases its captured activity reference along with the binding's own
    // view reference.
    tvNextQuestionView.setOnClickListener(null);
    tvNextQuestionView = null;
    tvAnswerSheetView.setOnClickListener(null);
    tvAnswerSheetView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvScratchPaperView.setOnClickListener(null);
    tvScratchPaperView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
