/*
 * Butter Knife view binding for CourseFragmentCopy: the constructor looks up each required view in
 * the source layout, assigns it to the fragment's fields, and routes clicks on the three tab
 * labels and R.id.ll_banner2 to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it can run only once per binding.
 */
package com.solnovik.exampletest.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class CourseFragmentCopy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is how a second unbind is
   * detected.
   */
  private CourseFragmentCopy target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; R.id.ll_banner2 has no
   * field in the fragment, so viewLlBanner2 is its only reference.
   */
  private View viewTvCourse;

  private View viewTvClass;

  private View viewTvLive;

  private View viewLlBanner2;

  @UiThread
  public CourseFragmentCopy_ViewBinding(final CourseFragmentCopy target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type,
    // naming the field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.banner_study = Utils.findRequiredViewAsType(source, R.id.banner_study, "field 'banner_study'", Banner.class);
    target.banner_five_study = Utils.findRequiredViewAsType(source, R.id.banner_five_study, "field 'banner_five_study'", Banner.class);
    // tv_course is both a field and a click target, so it is found once, cast for the field, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tv_Course' and method 'onViewClicked'");
    target.tv_Course = Utils.castView(view, R.id.tv_course, "field 'tv_Course'", TextView.class);
    viewTvCourse = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot
    // switch tabs or start the membership request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_Class' and method 'onViewClicked'");
    target.tv_Class = Utils.castView(view, R.id.tv_class, "field 'tv_Class'", TextView.class);
    viewTvClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live, "field 'tv_Live' and method 'onViewClicked'");
    target.tv_Live = Utils.castView(view, R.id.tv_live, "field 'tv_Live'", TextView.class);
    viewTvLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_banner2, "method 'onViewClicked'");
    viewLlBanner2 = view;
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
    CourseFragmentCopy target = this.target;
    // Calling unbind twice throws instead of failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.iv_user = null;
    target.banner_study = null;
    target.banner_five_study = null;
    target.tv_Course = null;
    target.tv_Class = null;
    target.tv_Live = null;
    target.rv_shop = null;
    target.marqueeView = null;
    target.smartRefreshLayout = null;

    // Listeners are detached so clicks after unbinding no longer reach the fragment.
    viewTvCourse.setOnClickListener(null);
    viewTvCourse = null;
    viewTvClass.setOnClickListener(null);
    viewTvClass = null;
    viewTvLive.setOnClickListener(null);
    viewTvLive = null;
    viewLlBanner2.setOnClickListener(null);
    viewLlBanner2 = null;
  }
}
