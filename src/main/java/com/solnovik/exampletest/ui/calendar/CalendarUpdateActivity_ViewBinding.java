/*
 * Binds views from a layout into fields of CalendarUpdateActivity and sends taps on seven text
 * views to its onViewClicked method; unbind undoes both. The constructor looks up each id under
 * the source view. Views that get a click listener are also kept in this object's own fields, so
 * unbind can still reach them to detach listeners after the activity's fields are nulled. Call
 * unbind once, after binding; the target field being null is what marks the bindings as cleared.
 */
package com.solnovik.exampletest.ui.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CalendarUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private CalendarUpdateActivity target;

  /**
   * Holds the clickable view for tv_current_year so unbind can remove its listener even after
   * target.tv_current_year is nulled; the six view fields below serve the same purpose for their
   * views.
   */
  private View viewCurrentYear;

  private View viewCurrentYear1;

  private View viewShare;

  private View viewFirst1;

  private View viewFirst2;

  private View viewFirst3;

  private View viewFirst4;

  @UiThread
  public CalendarUpdateActivity_ViewBinding(CalendarUpdateActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarUpdateActivity_ViewBinding(final CalendarUpdateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted description appears in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'recycleView2'", RecyclerView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view is cast into the field and also given
    // a listener. The description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_current_year, "field 'tv_current_year' and method 'onViewClicked'");
    target.tv_current_year = Utils.castView(view, R.id.tv_current_year, "field 'tv_current_year'", TextView.class);
    viewCurrentYear = view;
    // Butter Knife's debouncing listener ignores a repeat click until it re-enables itself on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onViewClicked with the tapped view, so the handler
        // must tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_year1, "field 'tv_current_year1' and method 'onViewClicked'");
    target.tv_current_year1 = Utils.castView(view, R.id.tv_current_year1, "field 'tv_current_year1'", TextView.class);
    viewCurrentYear1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar ids come from the com.luck.picture.lib R class, so the layout must contain views
    // carrying that library's ids.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first1, "field 'tv_first1' and method 'onViewClicked'");
    target.tv_first1 = Utils.castView(view, R.id.tv_first1, "field 'tv_first1'", TextView.class);
    viewFirst1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first2, "field 'tv_first2' and method 'onViewClicked'");
    target.tv_first2 = Utils.castView(view, R.id.tv_first2, "field 'tv_first2'", TextView.class);
    viewFirst2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first3, "field 'tv_first3' and method 'onViewClicked'");
    target.tv_first3 = Utils.castView(view, R.id.tv_first3, "field 'tv_first3'", TextView.class);
    viewFirst3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first4, "field 'tv_first4' and method 'onViewClicked'");
    target.tv_first4 = Utils.castView(view, R.id.tv_first4, "field 'tv_first4'", TextView.class);
    viewFirst4 = view;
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
    CalendarUpdateActivity target = this.target;
    // Guards against double unbinding. A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.recycleView1 = null;
    target.recycleView2 = null;
    target.tv_month = null;
    target.tv_day = null;
    target.tv_week = null;
    target.tv_current_year = null;
    target.tv_current_year1 = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.tv_first1 = null;
    target.tv_first2 = null;
    target.tv_first3 = null;
    target.tv_first4 = null;

    // Clearing the listener drops the anonymous listener, which refers to target, from the view.
    viewCurrentYear.setOnClickListener(null);
    viewCurrentYear = null;
    viewCurrentYear1.setOnClickListener(null);
    viewCurrentYear1 = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewFirst1.setOnClickListener(null);
    viewFirst1 = null;
    viewFirst2.setOnClickListener(null);
    viewFirst2 = null;
    viewFirst3.setOnClickListener(null);
    viewFirst3 = null;
    viewFirst4.setOnClickListener(null);
    viewFirst4 = null;
  }
}
