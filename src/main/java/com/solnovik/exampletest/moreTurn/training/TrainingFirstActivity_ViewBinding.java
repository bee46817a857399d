/*
 * Binds TrainingFirstActivity's toolbar, title and two tab views from its window, and routes taps
 * on both tabs to onViewClicked through debouncing listeners. The two tab views are also kept in
 * this object. That lets unbind detach their listeners after clearing the activity's fields.
 * unbind may run once; a second call throws.
 */
package com.solnovik.exampletest.moreTurn.training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TrainingFirstActivity_ViewBinding implements Unbinder {
  private TrainingFirstActivity target;

  private View tvCourseView;

  private View tvClassView;

  @UiThread
  public TrainingFirstActivity_ViewBinding(TrainingFirstActivity target) {
    // The window's decor view is the root in which every id below is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingFirstActivity_ViewBinding(final TrainingFirstActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    // The tab view is found once as a plain View, cast for the field, and kept for unbind. The
    // error message names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tv_Course' and method 'onViewClicked'");
    target.tv_Course = Utils.castView(view, R.id.tv_course, "field 'tv_Course'", TextView.class);
    tvCourseView = view;
    // The debouncing listener drops a tap that follows too closely on one already being handled,
    // so rapid taps do not switch pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_Class' and method 'onViewClicked'");
    target.tv_Class = Utils.castView(view, R.id.tv_class, "field 'tv_Class'", TextView.class);
    tvClassView = view;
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
    TrainingFirstActivity target = this.target;
    // target is cleared just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_Course = null;
    target.tv_Class = null;

    // Removing the listeners drops their references to the activity; the kept views are then
    // released too.
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
  }
}
