/*
 * Binds CalendarActivity's toolbar, calendar, title layout, three lists and tv_share fields to
 * views found by id in source. A missing id or a view of the wrong type throws during
 * construction, so the layout must already be in place; the one-argument constructor takes the
 * window's decor view for this. Clicks on tv_share pass through a debouncing listener to
 * onViewClicked. unbind nulls the same fields and detaches that listener, and it may be called
 * only once per binding.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CalendarTitleLayout1;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  private View tvShareView;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
      this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.calendarTitleLayout = Utils.findRequiredViewAsType(source, R.id.calendarTitleLayout, "field 'calendarTitleLayout'", CalendarTitleLayout1.class);
    target.ry_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'ry_time'", RecyclerView.class);
    target.ry_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'ry_index'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    // Holding the view separately lets unbind detach its click listener once the typed field is
    // cleared.
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.calendarView = null;
    target.calendarLayout = null;
    target.rvTag = null;
    target.calendarTitleLayout = null;
    target.ry_time = null;
    target.ry_index = null;
    target.tv_share = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
