/*
 * Connects ModelTestActivity's fields and click handling to views by id. The constructor finds the
 * toolbar and both tab views, failing if one is missing or of the wrong type, and stores them in
 * the activity. Both tabs get a debouncing click listener that forwards to onViewClicked. unbind
 * undoes all of this, and may be called only once.
 */
package com.solnovik.exampletest.modelTest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ModelTestActivity_ViewBinding implements Unbinder {
  private ModelTestActivity target;

  private View tvCourseView;
  private View tvClassView;

  @UiThread
  public ModelTestActivity_ViewBinding(ModelTestActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelTestActivity_ViewBinding(final ModelTestActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tv_Course' and method 'onViewClicked'");
    target.tv_Course = Utils.castView(view, R.id.tv_course, "field 'tv_Course'", TextView.class);
    // The tab views are also kept here so unbind can remove their listeners after the activity
    // fields are cleared.
    tvCourseView = view;
    // The debouncing listener drops clicks that follow too closely on one already being
    // dispatched; each accepted click reaches onViewClicked with the tapped view.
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

  @Override
  @CallSuper
  public void unbind() {
    ModelTestActivity target = this.target;
    // target is cleared on the first unbind, so a second call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_Course = null;
    target.tv_Class = null;

    // Clearing the listeners releases the anonymous callbacks, which hold the activity.
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
  }
}
