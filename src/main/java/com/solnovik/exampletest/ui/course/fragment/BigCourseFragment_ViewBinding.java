/*
 * Binds BigCourseFragment's view fields to their layout ids and routes clicks on tv_course and
 * tv_work to onViewClicked. The constructor needs the inflated layout, because every lookup is
 * required and fails when an id is missing. unbind later nulls every field and detaches both click
 * listeners.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class BigCourseFragment_ViewBinding implements Unbinder {
  private BigCourseFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been cleared.
   */
  private View courseTabView;

  private View workTabView;

  @UiThread
  public BigCourseFragment_ViewBinding(final BigCourseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tv_course' and method 'onViewClicked'");
    target.tv_course = Utils.castView(view, R.id.tv_course, "field 'tv_course'", TextView.class);
    courseTabView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tv_work' and method 'onViewClicked'");
    target.tv_work = Utils.castView(view, R.id.tv_work, "field 'tv_work'", TextView.class);
    workTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frame_course = Utils.findRequiredViewAsType(source, R.id.frame_course, "field 'frame_course'", FrameLayout.class);
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
    target.ll_child_course = Utils.findRequiredViewAsType(source, R.id.ll_child_course, "field 'll_child_course'", LinearLayout.class);
    target.rv_shop_index = Utils.findRequiredViewAsType(source, R.id.rv_shop_index, "field 'rv_shop_index'", RecyclerView.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigCourseFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course = null;
    target.tv_work = null;
    target.frame_course = null;
    target.rv_course = null;
    target.rv_class = null;
    target.ll_child_course = null;
    target.rv_shop_index = null;
    target.rv_shop = null;
    target.marqueeView = null;

    // The listeners are removed so the views kept here no longer reach the fragment through the
    // anonymous listener classes.
    courseTabView.setOnClickListener(null);
    courseTabView = null;
    workTabView.setOnClickListener(null);
    workTabView = null;
  }
}
