/*
 * Binds the practice screen's views into the activity's fields and routes clicks on four icons to
 * the activity's single onViewClicked handler. The constructor must run on the UI thread once the
 * layout is set, because every lookup is required. unbind nulls the fields, detaches all four
 * listeners, and throws if called a second time.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class WrongQuestionPracticeActivity1_ViewBinding implements Unbinder {
  private WrongQuestionPracticeActivity1 target;

  private View topicCollectView;

  private View scratchPaperView;

  private View answerSheetView;

  /**
   * The left icon has no field on the activity, so this reference is the only way unbind can reach
   * it.
   */
  private View leftView;

  @UiThread
  public WrongQuestionPracticeActivity1_ViewBinding(WrongQuestionPracticeActivity1 target) {
    // Searches from the window's decor view, which holds the activity's content only after it has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionPracticeActivity1_ViewBinding(final WrongQuestionPracticeActivity1 target,
      View source) {
    this.target = target;

    View view;
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.iv_topic_collect, "field 'iv_topic_collect' and method 'onViewClicked'");
    target.iv_topic_collect = Utils.castView(view, R.id.iv_topic_collect, "field 'iv_topic_collect'", ImageView.class);
    topicCollectView = view;
    // All four listeners forward to the same onViewClicked, so the activity distinguishes the
    // icons by the clicked view's id; debouncing drops clicks that arrive before the main thread
    // re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scratch_paper, "field 'iv_scratch_paper' and method 'onViewClicked'");
    target.iv_scratch_paper = Utils.castView(view, R.id.iv_scratch_paper, "field 'iv_scratch_paper'", ImageView.class);
    scratchPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answer_sheet, "field 'iv_answer_sheet' and method 'onViewClicked'");
    target.iv_answer_sheet = Utils.castView(view, R.id.iv_answer_sheet, "field 'iv_answer_sheet'", ImageView.class);
    answerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click binding is requested here, so the error text for a missing id mentions the
    // method alone.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftView = view;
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
    // A null target means unbind already ran; the field is cleared right after this check, so any
    // repeat call trips it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTopic = null;
    target.multipleStatusView = null;
    target.mChronometer = null;
    target.iv_topic_collect = null;
    target.iv_scratch_paper = null;
    target.iv_answer_sheet = null;

    // Listeners are detached through the saved views, including the left icon, which has no
    // activity field to clear.
    topicCollectView.setOnClickListener(null);
    topicCollectView = null;
    scratchPaperView.setOnClickListener(null);
    scratchPaperView = null;
    answerSheetView.setOnClickListener(null);
    answerSheetView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
