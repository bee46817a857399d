/*
 * Looks up the toolbar, toolbar title and empty-message views of CourseEmptyActivity by id and
 * assigns them to its fields. Lookups start from the decor view unless a root view is given, and
 * each view must exist with the expected type or construction fails. unbind may run only once: it
 * nulls the stored target and the fields, and a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class CourseEmptyActivity_ViewBinding implements Unbinder {
  private CourseEmptyActivity target;

  @UiThread
  public CourseEmptyActivity_ViewBinding(CourseEmptyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseEmptyActivity_ViewBinding(CourseEmptyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.empty_view_tv = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.empty_view_tv, "field 'empty_view_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseEmptyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.empty_view_tv = null;
  }
}
