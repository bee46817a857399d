/*
 * Binds the views of a wrong-question test-detail screen into a WrongQuestionTestDetailActivity
 * and sends clicks from six views to its onViewClicked method. Four views are assigned to activity
 * fields. The other clickable views are found only to attach listeners, and this binding keeps
 * them so unbind can detach those listeners. unbind may run once; a second call throws.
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

public class WrongQuestionTestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private WrongQuestionTestDetailActivity target;

  /**
   * These six View fields keep the click sources reachable for listener removal in unbind.
   */
  private View tvNextQuestionView;

  private View ivLeftView;

  private View tvAnswerSheetView;

  private View tvScratchPaperView;

  private View tvCollectionView;

  private View ivMoreView;

  @UiThread
  public WrongQuestionTestDetailActivity_ViewBinding(WrongQuestionTestDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionTestDetailActivity_ViewBinding(final WrongQuestionTestDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws IllegalStateException naming the field, so the
    // layout must contain every id used here.
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tv_next_question' and method 'onViewClicked'");
    target.tv_next_question = Utils.castView(view, R.id.tv_next_question, "field 'tv_next_question'", TextView.class);
    tvNextQuestionView = view;
    // The listener holds the final target, keeping the activity referenced until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the practice screen's binding, tv_answer_sheet here is a click source only and is not
    // assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "method 'onViewClicked'");
    tvAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // Six listeners share onViewClicked; the activity must branch on the clicked view's id to
    // handle each one.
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
    WrongQuestionTestDetailActivity target = this.target;
    // Throws if unbind already ran, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the four views the activity stores; the click-only views were never stored there.
    target.vpTopic = null;
    target.multipleStatusView = null;
    target.tv_next_question = null;
    target.chronometer = null;

    // Detaching each listener drops its reference to the activity; each View field must still be
    // set, which holds for any instance built by the constructor.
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
