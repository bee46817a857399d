/*
 * Binds the activity's views by id and routes taps on the share and time views to onViewClicked.
 * The toolbar ids come from the picture library's R class, while the others come from the app's R
 * class. unbind clears every field and listener so the views no longer point back to the activity.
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

public class CalendarModuleActivity_ViewBinding implements Unbinder {
  private CalendarModuleActivity target;

  private View shareView;

  private View timeView;

  @UiThread
  public CalendarModuleActivity_ViewBinding(CalendarModuleActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarModuleActivity_ViewBinding(final CalendarModuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or has the wrong type, naming the field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_date = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_date, "field 'rv_date'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    // The clicked views are kept so unbind can detach their listeners.
    shareView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, com.solnovik.exampletest.R.id.tv_time, "field 'tv_time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarModuleActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_date = null;
    target.tv_share = null;
    target.tv_time = null;

    shareView.setOnClickListener(null);
    shareView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
