/*
 * Looks up the course details screen's views and stores them in the fields of
 * CourseDetailsActivity, then wires four clickable views to the activity's single OnClick method.
 * The constructor checks that each id exists under the source view and has the expected type
 * before assigning it. The four click views are also kept here so that unbind can detach their
 * listeners. unbind must run once after construction: it nulls every bound field and listener, and
 * a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.SuperButton;
import com.solnovik.lib_common.widget.TabViewPagerLayout;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CourseDetailsActivity target;

  /**
   * Clickable views are held only so that unbind can later remove their listeners.
   */
  private View btnBuyView;

  private View btnBuyNowView;

  private View btnBuyGroupView;

  /**
   * tv_call has no field on the activity, so this is the only reference to it.
   */
  private View callView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.ivCourseImage = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'ivCourseImage'", ImageView.class);
    target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tvCourseDesc'", TextView.class);
    target.tpViewpage = Utils.findRequiredViewAsType(source, R.id.tp_viewpage, "field 'tpViewpage'", TabViewPagerLayout.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvTopLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_top_learn_count, "field 'tvTopLearnCount'", TextView.class);
    // The description string is what Utils puts in its error if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'OnClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", SuperButton.class);
    btnBuyView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls OnClick once. Each listener passes the tapped view, so
    // OnClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.collapsingTool = Utils.findRequiredViewAsType(source, R.id.collapsingTool, "field 'collapsingTool'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'OnClick'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", SuperButton.class);
    btnBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_group, "field 'btnBuyGroup' and method 'OnClick'");
    target.btnBuyGroup = Utils.castView(view, R.id.btn_buy_group, "field 'btnBuyGroup'", SuperButton.class);
    btnBuyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llGroupBottom = Utils.findRequiredViewAsType(source, R.id.ll_group_bottom, "field 'llGroupBottom'", LinearLayout.class);
    // Bound only for its click and never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'OnClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTop = null;
    target.flVideo = null;
    target.ivCourseImage = null;
    target.tvCourseDesc = null;
    target.tpViewpage = null;
    target.tvCoursePrice = null;
    target.tvTopLearnCount = null;
    target.btnBuy = null;
    target.ll_bottom1 = null;
    target.tvCourseName = null;
    target.collapsingTool = null;
    target.appbar = null;
    target.toolbar = null;
    target.btnBuyNow = null;
    target.btnBuyGroup = null;
    target.llGroupBottom = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnBuyNowView.setOnClickListener(null);
    btnBuyNowView = null;
    btnBuyGroupView.setOnClickListener(null);
    btnBuyGroupView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
