/*
 * Connects CourseFragment2's eight @BindView fields to views in the inflated layout. It routes
 * clicks on four of them, the two banner containers and the two tabs, to onViewClicked. unbind
 * nulls those fields and detaches the listeners. A second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.youth.banner.Banner;

/**
 * Holds the fragment and the four clicked views until unbind clears them.
 */
public class CourseFragment2_ViewBinding implements Unbinder {
  private CourseFragment2 target;

  private View llBanner2View;

  private View llBanner1View;

  private View tvCourseView;

  private View tvClassView;

  /**
   * Runs on the UI thread with the inflated fragment_course2 root as source. Each id must be
   * present, or an IllegalStateException names the field that failed.
   */
  @UiThread
  public CourseFragment2_ViewBinding(final CourseFragment2 target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.banner_study = Utils.findRequiredViewAsType(source, R.id.banner_study, "field 'banner_study'", Banner.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Each clickable view is stored as a field, kept for unbind, and given a listener that ignores
    // repeated clicks arriving before the previous one is handled.
    view = Utils.findRequiredView(source, R.id.ll_banner2, "field 'll_banner2' and method 'onViewClicked'");
    target.ll_banner2 = Utils.castView(view, R.id.ll_banner2, "field 'll_banner2'", LinearLayout.class);
    llBanner2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banner1, "field 'll_banner1' and method 'onViewClicked'");
    target.ll_banner1 = Utils.castView(view, R.id.ll_banner1, "field 'll_banner1'", LinearLayout.class);
    llBanner1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_show is only a field. It is the container that changeFragment adds the child fragments
    // to.
    target.fl_show = Utils.findRequiredViewAsType(source, R.id.fl_show, "field 'fl_show'", FrameLayout.class);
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
  }

  /**
   * Must run before the fragment's view is discarded. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseFragment2 target = this.target;
    // Nulling target before clearing anything makes this method usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.banner_study = null;
    target.banner = null;
    target.ll_banner2 = null;
    target.ll_banner1 = null;
    target.fl_show = null;
    target.tv_Course = null;
    target.tv_Class = null;

    // Detaching each listener breaks its reference back to the fragment.
    llBanner2View.setOnClickListener(null);
    llBanner2View = null;
    llBanner1View.setOnClickListener(null);
    llBanner1View = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
  }
}
