/*
 * Binds MoreTurnTestActivity's views and click handlers from a root view, and undoes that binding
 * later. The constructor fills four view fields on the target. It also routes clicks on the back
 * icon, the scratch paper label and the answer sheet label to the target's onViewClicked. The
 * three clickable views are kept so that unbind can detach their listeners. Unbind then clears the
 * fields and may run only once per binding.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.MyChronometer;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class MoreTurnTestActivity_ViewBinding implements Unbinder {
  private MoreTurnTestActivity target;

  private View ivLeftView;

  private View tvScratchPaperView;

  private View tvAnswerSheetView;

  @UiThread
  public MoreTurnTestActivity_ViewBinding(MoreTurnTestActivity target) {
    // With no root given, the activity window's decor view is the root, so the whole content
    // hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTurnTestActivity_ViewBinding(final MoreTurnTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is absent or has
    // another type, so the layout must contain all four views.
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_questions, "field 'viewpager'", ViewPager.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", MyChronometer.class);
    // The view is kept in a field only so that unbind can remove its listener, since the target
    // gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
    tvScratchPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "method 'onViewClicked'");
    tvAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so its views can still be
    // cleared below.
    MoreTurnTestActivity target = this.target;
    // A second unbind, or an unbind after a failed one, throws here rather than touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_collection = null;
    target.sampleCoverVideo = null;
    target.viewpager = null;
    target.chronometer = null;

    // Detaching each listener stops a stale view from calling back into a destroyed activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvScratchPaperView.setOnClickListener(null);
    tvScratchPaperView = null;
    tvAnswerSheetView.setOnClickListener(null);
    tvAnswerSheetView = null;
  }
}
