/*
 * Connects NotLiveCourseDetailActivity's six annotated view fields and its join-button click
 * method to the layout, searching the window's decor view by id. Each lookup throws if the view is
 * missing or has another type. unbind clears the fields and the button listener so the views stop
 * referencing the activity, and it may run only once.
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

public class NotLiveCourseDetailActivity_ViewBinding implements Unbinder {
  private NotLiveCourseDetailActivity target;

  private View tvJoinNowView;

  @UiThread
  public NotLiveCourseDetailActivity_ViewBinding(NotLiveCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotLiveCourseDetailActivity_ViewBinding(final NotLiveCourseDetailActivity target,
      View source) {
    this.target = target;

    target.detail_player = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detail_player'", StandardGSYVideoPlayer.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvQuarter = Utils.findRequiredViewAsType(source, R.id.tv_quarter, "field 'tvQuarter'", TextView.class);
    target.tvMonthly = Utils.findRequiredViewAsType(source, R.id.tv_monthly, "field 'tvMonthly'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_join_now, "method 'onViewClicked'");
    tvJoinNowView = view;
    // The debouncing listener ignores quick repeat taps on the join button, then forwards the view
    // to onViewClicked, which switches on its id.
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
    NotLiveCourseDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_player = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvDesc = null;
    target.tvQuarter = null;
    target.tvMonthly = null;

    tvJoinNowView.setOnClickListener(null);
    tvJoinNowView = null;
  }
}
