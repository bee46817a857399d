/*
 * Binds the main training fragment's twelve view fields from the given root view. It sends taps on
 * the constraintlayout container and on the iv_filter icon to the same onViewClicked method, which
 * receives the tapped view so it can tell them apart. Only the two-argument constructor exists, so
 * the fragment supplies its inflated root itself. unbind clears every field and both listeners,
 * and it may run only once.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public class MainTrainingFragment_ViewBinding implements Unbinder {
  private MainTrainingFragment target;

  private View constraintLayoutView;

  private View filterView;

  @UiThread
  public MainTrainingFragment_ViewBinding(MainTrainingFragment target, View source) {
    this.target = target;

    // If any of these ids is missing, findRequiredViewAsType throws, and fields assigned earlier
    // in the constructor stay set.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.bannerViewDash = Utils.findRequiredViewAsType(source, R.id.banner_view_dash, "field 'bannerViewDash'", BannerViewPager.class);
    target.mvNotice = Utils.findRequiredViewAsType(source, R.id.mv_notice, "field 'mvNotice'", MarqueeView.class);
    target.rvModule = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'rvModule'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPager2'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Stored as a plain View with no type check, unlike the fields around it.
    target.unread_msg_number = Utils.findRequiredView(source, R.id.unread_msg_number, "field 'unread_msg_number'");
    View view;
    view = Utils.findRequiredView(source, R.id.constraintlayout, "field 'constraintlayout' and method 'onViewClicked'");
    target.constraintlayout = Utils.castView(view, R.id.constraintlayout, "field 'constraintlayout'", ConstraintLayout.class);
    constraintLayoutView = view;
    // The debouncing listener ignores taps that arrive before its posted re-enable runs, so a
    // quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // iv_filter has no field in the fragment; its view reference is kept here only so that unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onViewClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTrainingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw on the check above.
    this.target = null;

    target.ivSearch = null;
    target.ivDate = null;
    target.tv_title = null;
    target.tv_course_title = null;
    target.bannerViewDash = null;
    target.mvNotice = null;
    target.rvModule = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.refreshLayout = null;
    target.unread_msg_number = null;
    target.constraintlayout = null;

    // Detaching both listeners keeps the retained views from calling into the fragment once its
    // fields are cleared.
    constraintLayoutView.setOnClickListener(null);
    constraintLayoutView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
