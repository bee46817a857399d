/*
 * Finds the player and five text views of LongClassPlanDetailActivity by id and assigns them to
 * its fields. Three views, the player, the title and the join-now button, forward their clicks to
 * the one onViewClicked method, which therefore has to tell them apart by view id. The join-now
 * button gets a listener but no field. unbind nulls the fields and then removes all three
 * listeners through the view references held here.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class LongClassPlanDetailActivity_ViewBinding implements Unbinder {
  private LongClassPlanDetailActivity target;

  /**
   * These three view fields exist only so unbind can detach their click listeners.
   */
  private View detailPlayerView;

  private View tvTitleView;

  private View tvJoinNowView;

  @UiThread
  public LongClassPlanDetailActivity_ViewBinding(LongClassPlanDetailActivity target) {
    // The decor view lets the lookups find ids anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongClassPlanDetailActivity_ViewBinding(final LongClassPlanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The player view is both stored as a field and given a click listener, so it is looked up
    // first and cast separately.
    view = Utils.findRequiredView(source, R.id.detail_player, "field 'detailPlayer' and method 'onViewClicked'");
    target.detailPlayer = Utils.castView(view, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    detailPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title reuses the same view variable and is both a field and a click source, like the
    // player.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are only assigned; a missing one or one of the wrong type throws during
    // binding.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvQuarter = Utils.findRequiredViewAsType(source, R.id.tv_quarter, "field 'tvQuarter'", TextView.class);
    target.tvMonthly = Utils.findRequiredViewAsType(source, R.id.tv_monthly, "field 'tvMonthly'", TextView.class);
    // The join-now button is bound only for its click, so it is never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_join_now, "method 'onViewClicked'");
    tvJoinNowView = view;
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
    LongClassPlanDetailActivity target = this.target;
    // Calling unbind twice throws, because target becomes null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvDesc = null;
    target.tvQuarter = null;
    target.tvMonthly = null;

    // Listeners are removed after the fields are cleared, using the view references this class
    // kept.
    detailPlayerView.setOnClickListener(null);
    detailPlayerView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvJoinNowView.setOnClickListener(null);
    tvJoinNowView = null;
  }
}
