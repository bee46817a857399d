/*
 * Finds the cover video player and the title view by id and assigns them to the activity's fields.
 * Player clicks are forwarded to onViewClicked through a debouncing listener. The player view is
 * also kept in its own field so unbind can remove that listener after clearing the activity's
 * fields.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class LongClassPlanDetailActivity2_ViewBinding implements Unbinder {
  private LongClassPlanDetailActivity2 target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View sampleCoverVideoView;

  @UiThread
  public LongClassPlanDetailActivity2_ViewBinding(LongClassPlanDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongClassPlanDetailActivity2_ViewBinding(final LongClassPlanDetailActivity2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split because the same view is both stored as a field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo' and method 'onViewClicked'");
    target.sampleCoverVideo = Utils.castView(view, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    sampleCoverVideoView = view;
    // The debouncing listener drops repeated clicks that arrive too close together, before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongClassPlanDetailActivity2 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sampleCoverVideo = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous class, which still refers to the activity after
    // its fields are cleared.
    sampleCoverVideoView.setOnClickListener(null);
    sampleCoverVideoView = null;
  }
}
