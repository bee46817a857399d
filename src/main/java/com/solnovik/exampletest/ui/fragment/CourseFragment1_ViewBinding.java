/*
 * Connects CourseFragment1's view fields to the views in a layout and routes four text views'
 * clicks to the fragment. The constructor looks up each view by resource id, assigns it to the
 * matching field and, for the four clickable views, keeps its own reference so the listener can be
 * removed later. unbind reverses this. It must be called once, after the constructor, because a
 * second call throws. Between the two calls the fragment's fields point into the given layout.
 */
package com.solnovik.exampletest.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Binds 17 fields on the fragment and attaches click listeners to four of them, tv_course,
 * tv_class, tv_points and tv_block.
 */
public class CourseFragment1_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets this to null, so a null value marks the bindings as already
   * cleared.
   */
  private CourseFragment1 target;

  /**
   * The four clicked views are kept here so that unbind can detach their listeners.
   */
  private View tvCourseView;

  private View tvClassView;

  private View tvPointsView;

  private View tvBlockView;

  /**
   * Must run on the UI thread, after the layout containing every listed id has been inflated into
   * source.
   */
  @UiThread
  public CourseFragment1_ViewBinding(final CourseFragment1 target, View source) {
    this.target = target;

    View view;
    // If an id is missing, findRequiredViewAsType throws IllegalStateException and names the field
    // in the description string. A view of the wrong class fails in the same way.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Clickable views are first found as plain View, then cast separately, so one reference serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tv_Course' and method 'onViewClicked'");
    target.tv_Course = Utils.castView(view, R.id.tv_course, "field 'tv_Course'", TextView.class);
    tvCourseView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled. All four views call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_Class' and method 'onViewClicked'");
    target.tv_Class = Utils.castView(view, R.id.tv_class, "field 'tv_Class'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points, "field 'tvPoints' and method 'onViewClicked'");
    target.tvPoints = Utils.castView(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
    tvPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onViewClicked'");
    target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
    tvBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound only as fields and get no listener.
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
    target.rvBlock = Utils.findRequiredViewAsType(source, R.id.rv_block, "field 'rvBlock'", RecyclerView.class);
    target.rv_Class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_Class'", RecyclerView.class);
    target.frame_course = Utils.findRequiredViewAsType(source, R.id.frame_course, "field 'frame_course'", FrameLayout.class);
    target.ll_child_course = Utils.findRequiredViewAsType(source, R.id.ll_child_course, "field 'll_child_course'", LinearLayout.class);
    target.banner_study = Utils.findRequiredViewAsType(source, R.id.banner_study, "field 'banner_study'", Banner.class);
    target.multipleStatusView1 = Utils.findRequiredViewAsType(source, R.id.multipleStatusView1, "field 'multipleStatusView1'", MultipleStatusView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.rv_shop_index = Utils.findRequiredViewAsType(source, R.id.rv_shop_index, "field 'rv_shop_index'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment1 target = this.target;
    // Clearing target first makes any later call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed layout be released while the fragment
    // object lives on.
    target.rvCourse = null;
    target.scrollView = null;
    target.tv_Course = null;
    target.tv_Class = null;
    target.tvPoints = null;
    target.tvBlock = null;
    target.rvPoints = null;
    target.rvBlock = null;
    target.rv_Class = null;
    target.frame_course = null;
    target.ll_child_course = null;
    target.banner_study = null;
    target.multipleStatusView1 = null;
    target.multipleStatusView = null;
    target.rv_shop_index = null;
    target.marqueeView = null;
    target.banner = null;

    // Removing each listener drops the anonymous class's reference back to the fragment.
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvPointsView.setOnClickListener(null);
    tvPointsView = null;
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
  }
}
