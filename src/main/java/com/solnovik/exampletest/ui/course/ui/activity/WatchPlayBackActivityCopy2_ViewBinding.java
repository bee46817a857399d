/*
 * Binds views from the activity's layout into fields of a WatchPlayBackActivityCopy2 and sends
 * clicks on three views to its one onViewClicked handler, then undoes both in unbind. The
 * one-argument constructor searches under the window's decor view, and the two-argument
 * constructor does the lookups against any given root. The binder keeps the target and the three
 * clicked views so that unbind can clear the target's fields and detach the listeners. Unbind may
 * run only once per binder.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.HandoutLayout;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class WatchPlayBackActivityCopy2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WatchPlayBackActivityCopy2 target;

  /**
   * The clicked views are held here only so unbind can remove their listeners.
   */
  private View tvYourselfView;

  private View tvHandoutShowView;

  private View tvSendView;

  @UiThread
  public WatchPlayBackActivityCopy2_ViewBinding(WatchPlayBackActivityCopy2 target) {
    // Binding against the decor view means every id is looked up anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchPlayBackActivityCopy2_ViewBinding(final WatchPlayBackActivityCopy2 target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has an
    // unexpected type, so a layout change fails here rather than later.
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    // This view is both stored as a field and made clickable, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_yourself, "field 'tvYourself' and method 'onViewClicked'");
    target.tvYourself = Utils.castView(view, R.id.tv_yourself, "field 'tvYourself'", TextView.class);
    tvYourselfView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled; all three clicks go to the same handler, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.handOutLayout = Utils.findRequiredViewAsType(source, R.id.handOutLayout, "field 'handOutLayout'", HandoutLayout.class);
    target.flInteraction = Utils.findRequiredViewAsType(source, R.id.fl_interaction, "field 'flInteraction'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_handout_show, "method 'onViewClicked'");
    tvHandoutShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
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
    WatchPlayBackActivityCopy2 target = this.target;
    // Clearing the target first makes any later call fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sampleCoverVideo = null;
    target.tvName = null;
    target.tvDesc = null;
    target.rlName = null;
    target.rvMsg = null;
    target.et_msg = null;
    target.tvYourself = null;
    target.handOutLayout = null;
    target.flInteraction = null;

    // Removing listeners drops the anonymous classes, which hold a reference to the activity.
    tvYourselfView.setOnClickListener(null);
    tvYourselfView = null;
    tvHandoutShowView.setOnClickListener(null);
    tvHandoutShowView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
