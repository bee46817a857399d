/*
 * Connects GrowCountActivity's annotated fields and its click handler to views in the activity's
 * window. The constructor looks up each view by id, checks its type and assigns it to the
 * activity's field. The back arrow and the header card get click listeners that forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;

public class GrowCountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private GrowCountActivity target;

  /**
   * Kept only so unbind can remove the listener attached to it; relativeLayoutView serves the same
   * purpose for the header card.
   */
  private View ivBackView;

  private View relativeLayoutView;

  @UiThread
  public GrowCountActivity_ViewBinding(GrowCountActivity target) {
    // Uses the window's decor view as the root for every lookup, so each id must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowCountActivity_ViewBinding(final GrowCountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap on back or on the header does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.relativeLayout, "method 'onViewClicked'");
    relativeLayoutView = view;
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
    GrowCountActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here rather than touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar_title = null;
    target.multipleStatusView = null;
    target.tv_count = null;
    target.tv_title = null;
    target.tv_describe = null;
    target.tv_time = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // captures as the final target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;
  }
}
