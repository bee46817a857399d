/*
 * Connects TrainingFirstActivity's view fields and click handler to the views in its layout. The
 * two-argument constructor looks up the toolbar, the title and both tab TextViews in the source
 * view; a missing view or a wrong type makes it throw. It also gives each tab a debouncing click
 * listener that calls onViewClicked. unbind clears the fields and listeners, and calling it a
 * second time throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.moreturn.training.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class TrainingFirstActivity_ViewBinding implements Unbinder {
  private TrainingFirstActivity target;

  /**
   * The tab views are kept here so unbind can remove their listeners after the activity's fields
   * have been cleared.
   */
  private View courseView;

  private View classView;

  @UiThread
  public TrainingFirstActivity_ViewBinding(TrainingFirstActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingFirstActivity_ViewBinding(final TrainingFirstActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The description string is used in the exception message if the view is missing.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_course, "field 'tv_Course' and method 'onViewClicked'");
    target.tv_Course = Utils.castView(view, com.solnovik.exampletest.R.id.tv_course, "field 'tv_Course'", TextView.class);
    courseView = view;
    // The debouncing listener ignores a tap that comes right after another, so onViewClicked is
    // not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_class, "field 'tv_Class' and method 'onViewClicked'");
    target.tv_Class = Utils.castView(view, com.solnovik.exampletest.R.id.tv_class, "field 'tv_Class'", TextView.class);
    classView = view;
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
    TrainingFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call to unbind fails the null check just above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_Course = null;
    target.tv_Class = null;

    courseView.setOnClickListener(null);
    courseView = null;
    classView.setOnClickListener(null);
    classView = null;
  }
}
