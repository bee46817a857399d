/*
 * Connects CalendarAddTimeActivity's annotated fields to views in its layout and routes taps on
 * showTime and tv_share to its onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each view by id in the source view; the two clickable views are also kept here so their
 * listeners can be removed later.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CalendarAddTimeActivity_ViewBinding implements Unbinder {
  private CalendarAddTimeActivity target;

  private View showTimeView;

  private View tvShareView;

  @UiThread
  public CalendarAddTimeActivity_ViewBinding(CalendarAddTimeActivity target) {
    // With only the activity given, the window's decor view is searched, covering the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarAddTimeActivity_ViewBinding(final CalendarAddTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showTime, "field 'showTime' and method 'onViewClicked'");
    target.showTime = Utils.castView(view, R.id.showTime, "field 'showTime'", TextView.class);
    showTimeView = view;
    // The debouncing listener drops a tap that arrives right after another before passing it to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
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
    CalendarAddTimeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.showTime = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // captured target.
    showTimeView.setOnClickListener(null);
    showTimeView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
