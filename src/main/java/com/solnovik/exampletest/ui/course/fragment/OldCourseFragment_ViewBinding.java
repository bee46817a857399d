/*
 * Binds seven views of an inflated fragment layout to fields of OldCourseFragment, and clears them
 * again later. The constructor looks up each id under the given root view and casts the view to
 * the field's type. A layout that lacks one of the ids, or holds a different widget type, fails
 * while binding rather than leaving a null field. unbind() is meant to run once, after the views
 * are no longer used.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.CustomViewPager;
import com.solnovik.exampletest.widget.tabLayout.EnhanceTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class OldCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null here means the binding has already been
   * released.
   */
  private OldCourseFragment target;

  @UiThread
  public OldCourseFragment_ViewBinding(OldCourseFragment target, View source) {
    this.target = target;

    target.bannerViewDash = Utils.findRequiredViewAsType(source, R.id.banner_view_dash, "field 'bannerViewDash'", BannerViewPager.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvXcTitle = Utils.findRequiredViewAsType(source, R.id.tv_xc_title, "field 'tvXcTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This id is resolved from the chat UI library's R class, while every other id comes from the
    // app's own R.
    target.viewpager = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.enhanceTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'enhanceTabLayout'", EnhanceTabLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldCourseFragment target = this.target;
    // Reading and nulling target before the fields are cleared makes a second unbind() throw
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerViewDash = null;
    target.rvCourse = null;
    target.tvXcTitle = null;
    target.refreshLayout = null;
    target.viewpager = null;
    target.enhanceTabLayout = null;
    target.tv_title = null;
  }
}
