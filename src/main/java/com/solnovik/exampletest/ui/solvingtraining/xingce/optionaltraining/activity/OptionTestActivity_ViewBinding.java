/*
 * Connects an OptionTestActivity to its views. The constructor looks up the pager, the status view
 * and the chronometer by id and stores them in the activity's fields. It also sends clicks on five
 * more views to the activity's single onViewClicked handler through debouncing listeners, and
 * keeps those five views so that unbind can detach their listeners later. unbind may run once
 * only: it clears the target first, so a second call throws.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity;

import android.view.View;
import android.widget.Chronometer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class OptionTestActivity_ViewBinding implements Unbinder {
  private OptionTestActivity target;

  /**
   * These five views are held only so that unbind can remove the click listeners it set on them.
   */
  private View viewIvLeft;

  private View viewTvAnswerSheet;

  private View viewTvScratchPaper;

  private View viewTvCollection;

  private View viewIvMore;

  @UiThread
  public OptionTestActivity_ViewBinding(OptionTestActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionTestActivity_ViewBinding(final OptionTestActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup fails; the quoted text names
    // the field in the error message.
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    // A debouncing listener ignores a click that comes straight after another one, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five views share one handler, so the activity has to tell them apart by the id of
        // clickedView.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "method 'onViewClicked'");
    viewTvAnswerSheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
    viewTvScratchPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    viewTvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above stops any later unbind call.
    this.target = null;

    target.vpTopic = null;
    target.multipleStatusView = null;
    target.chronometer = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvAnswerSheet.setOnClickListener(null);
    viewTvAnswerSheet = null;
    viewTvScratchPaper.setOnClickListener(null);
    viewTvScratchPaper = null;
    viewTvCollection.setOnClickListener(null);
    viewTvCollection = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
