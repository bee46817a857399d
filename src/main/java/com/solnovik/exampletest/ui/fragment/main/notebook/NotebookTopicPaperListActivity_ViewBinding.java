/*
 * Wires the topic-list activity's views and click handlers: the constructor finds each view by id
 * in the window's decor view, assigns the bound fields and routes four buttons' clicks into
 * onViewClicked through debouncing listeners. unbind reverses this, nulling the activity's fields
 * and removing each listener, and may run only once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class NotebookTopicPaperListActivity_ViewBinding implements Unbinder {
  private NotebookTopicPaperListActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; the fields for iv_left and
   * iv_more are the only references to those views, since the activity has no field for them.
   */
  private View scratchPaperView;

  private View collectionView;

  private View leftView;

  private View moreView;

  @UiThread
  public NotebookTopicPaperListActivity_ViewBinding(NotebookTopicPaperListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotebookTopicPaperListActivity_ViewBinding(final NotebookTopicPaperListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAnswerSheet = Utils.findRequiredViewAsType(source, R.id.tv_answer_sheet, "field 'tvAnswerSheet'", TextView.class);
    // The view is found once, cast into the field and remembered, so one lookup serves both the
    // field and the click handler; a missing id or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "field 'tvScratchPaper' and method 'onViewClicked'");
    target.tvScratchPaper = Utils.castView(view, R.id.tv_scratch_paper, "field 'tvScratchPaper'", TextView.class);
    scratchPaperView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    moreView = view;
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
    NotebookTopicPaperListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerSheet = null;
    target.tvScratchPaper = null;
    target.tvCollection = null;
    target.vpTopic = null;

    // The listeners capture target, so removing them drops the views' references to the activity
    // held through these listeners.
    scratchPaperView.setOnClickListener(null);
    scratchPaperView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
