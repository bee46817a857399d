/*
 * Connects CalendarMouldActivity to its layout. The constructor finds the toolbar, title and both
 * RecyclerViews by id and writes them into the activity's fields. It then wires the tv_use and
 * tv_use1 buttons to onViewClicked through debouncing listeners. unbind undoes this by clearing
 * the fields and listeners, and works only once per binding object.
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

import com.luck.picture.lib.R;

public class CalendarMouldActivity_ViewBinding implements Unbinder {
  private CalendarMouldActivity target;

  private View tvUseView;

  private View tvUse1View;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public CalendarMouldActivity_ViewBinding(CalendarMouldActivity target) {
    this(target,target.getWindow().getDecorView());
  };

  @UiThread
  public CalendarMouldActivity_ViewBinding(final CalendarMouldActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The toolbar
    // ids resolve through the library R imported above, and the others through the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'",TextView.class);
    target.rv_date = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_date, "field 'rv_date'",RecyclerView.class);
    target.rv_date1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_date1, "field 'rv_date1'",RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_use, "method 'onViewClicked'");
    // The debouncing listener ignores clicks that follow too quickly, so a double tap does not
    // call onViewClicked twice and set the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button is kept here so unbind can detach its listener.
    tvUseView = view;
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_use1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvUse1View = view;
  };

  @Override
  @CallSuper
  public void unbind() {
    CalendarMouldActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_date = null;
    target.rv_date1 = null;

    // Removing the listeners drops their reference to the activity, so the button views no longer
    // hold it.
    tvUseView.setOnClickListener(null);
    tvUseView = null;
    tvUse1View.setOnClickListener(null);
    tvUse1View = null;

  }
}
