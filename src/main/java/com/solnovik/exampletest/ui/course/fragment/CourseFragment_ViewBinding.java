/*
 * Connects CourseFragment's twelve view fields to views in its inflated layout and clears them
 * again on unbind. The constructor resolves each id with findRequiredView or
 * findRequiredViewAsType. Both fail, naming the quoted field, when a view is missing, and the
 * typed lookup also fails when the view has another type. unbind is valid once after construction:
 * it drops the target reference before clearing fields, so any later call throws.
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

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment b;

    @UiThread
    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.b = target;
        target.bannerViewDash = Utils.findRequiredViewAsType(source, R.id.banner_view_dash, "field 'bannerViewDash'", BannerViewPager.class);
        target.rvFree = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvFree'", RecyclerView.class);
        target.rvSeriseClass = Utils.findRequiredViewAsType(source, R.id.rv_serise_class, "field 'rvSeriseClass'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // tabLayout is looked up as a RecyclerView, so the view with id tab_layout must be a
        // RecyclerView or binding fails.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", RecyclerView.class);
        target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
        target.tvSeriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_serise_title, "field 'tvSeriseTitle'", TextView.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        // statusBarView is bound as a plain View, so only its presence is checked, not its type.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseFragment target = this.b;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.b = null;
        // Every field is set to null so the fragment keeps no references to the views of a
        // destroyed layout.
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
