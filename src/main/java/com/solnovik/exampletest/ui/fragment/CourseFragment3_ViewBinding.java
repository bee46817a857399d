/*
 * Connects CourseFragment3's twelve view fields to a layout and routes clicks from four views to
 * the fragment's onViewClicked. The tv_course, tv_class and tv_live views become fields and get
 * listeners. ll_banner2 gets only a listener. The constructor binds, and unbind undoes both the
 * fields and the listeners. unbind works once: a second call throws.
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

/**
 * Holds the fragment and the four clicked views for the duration of the binding.
 */
public class CourseFragment3_ViewBinding implements Unbinder {
  private CourseFragment3 target;

  private View tvCourseView;

  private View tvClassView;

  private View tvLiveView;

  /**
   * ll_banner2 has no field on the fragment, so this reference is the only one kept for removing
   * its listener.
   */
  private View llBanner2View;

  @UiThread
  public CourseFragment3_ViewBinding(final CourseFragment3 target, View source) {
    this.target = target;

    View view;
    // A missing id or the wrong view class throws IllegalStateException, with the field named in
    // the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.banner_study = Utils.findRequiredViewAsType(source, R.id.banner_study, "field 'banner_study'", Banner.class);
    target.banner_five_study = Utils.findRequiredViewAsType(source, R.id.banner_five_study, "field 'banner_five_study'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tv_Course' and method 'onViewClicked'");
    target.tv_Course = Utils.castView(view, R.id.tv_course, "field 'tv_Course'", TextView.class);
    tvCourseView = view;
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
    // The third tab, tv_live, is wired the same way as the course and class tabs. onViewClicked
    // separates the three by id.
    view = Utils.findRequiredView(source, R.id.tv_live, "field 'tv_Live' and method 'onViewClicked'");
    target.tv_Live = Utils.castView(view, R.id.tv_live, "field 'tv_Live'", TextView.class);
    tvLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    // The description names only the method because this view is bound for its click and not
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_banner2, "method 'onViewClicked'");
    llBanner2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callers must invoke this once, after the constructor. Overriding classes must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseFragment3 target = this.target;
    // Clearing target first makes a repeated call fail fast, before any field is touched.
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
    target.tv_more = null;
    target.iv_title = null;

    // Removing the four listeners drops each anonymous listener's reference to the fragment.
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvLiveView.setOnClickListener(null);
    tvLiveView = null;
    llBanner2View.setOnClickListener(null);
    llBanner2View = null;
  }
}
