/*
 * Wires twelve views of InterviewCourseFragment's layout into its fields and clears them on
 * unbind. These are a banner pager, two course lists, a refresh layout, a list used as tabs, a
 * ViewPager, a title text, two RelativeLayouts, a status bar view, a CoordinatorLayout and an
 * AppBarLayout. Every lookup is required, so the layout must contain all twelve ids.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class InterviewCourseFragment_ViewBinding implements Unbinder {
  private InterviewCourseFragment target;

  @UiThread
  public InterviewCourseFragment_ViewBinding(InterviewCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a BannerViewPager, so a
    // layout change that drops or retypes this view fails at bind time.
    target.bannerViewDash = Utils.findRequiredViewAsType(source, R.id.banner_view_dash, "field 'bannerViewDash'", BannerViewPager.class);
    target.rvFree = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvFree'", RecyclerView.class);
    target.rvSeriseClass = Utils.findRequiredViewAsType(source, R.id.rv_serise_class, "field 'rvSeriseClass'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a RecyclerView despite the field name, so the fragment's tabLayout field must have
    // a type that accepts a RecyclerView.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", RecyclerView.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    target.tvSeriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_serise_title, "field 'tvSeriseTitle'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // Uses findRequiredView without a cast, so any View type with this id satisfies the binding.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewCourseFragment target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy after unbind.
    target.bannerViewDash = null;
    target.rvFree = null;
    target.rvSeriseClass = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.vpCourse = null;
    target.tvSeriseTitle = null;
    target.rl_root = null;
    target.statusBarView = null;
    target.rl1 = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
  }
}
