/*
 * Binds CourseListActivity's title bar and content container to its fields, by id, from the decor
 * view or a given root. Each view must be present with the right type. unbind clears both fields
 * and the target once, and throws IllegalStateException if it is called again.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.CustomTitleLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    // Kept so that unbind knows which activity's fields to clear.
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'titleLayout'", CustomTitleLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.flContent = null;
  }
}
