/*
 * Wires CalendarCountDownActivity's annotated fields to the views in its layout and forwards
 * clicks on add_more to onViewClicked. The one-argument constructor binds against the window's
 * decor view, so it must run after the layout is set. unbind clears every field and the click
 * listener, and a second call throws.
 */
package com.solnovik.exampletest.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CalendarCountDownActivity_ViewBinding implements Unbinder {
  private CalendarCountDownActivity target;

  private View viewAddMore;

  @UiThread
  public CalendarCountDownActivity_ViewBinding(CalendarCountDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarCountDownActivity_ViewBinding(final CalendarCountDownActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // add_more is looked up once and kept both as the field and in viewAddMore, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.add_more, "field 'add_more' and method 'onViewClicked'");
    target.add_more = Utils.castView(view, R.id.add_more, "field 'add_more'", ImageView.class);
    viewAddMore = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the add screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarCountDownActivity target = this.target;
    // Clearing target first makes unbind one-shot, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.add_more = null;
    target.recycleView = null;

    viewAddMore.setOnClickListener(null);
    viewAddMore = null;
  }
}
