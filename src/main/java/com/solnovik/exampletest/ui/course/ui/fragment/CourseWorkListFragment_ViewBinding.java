/*
 * Binds rv_course in a CourseWorkListFragment to the R.id.rv_course view under the given root and
 * clears it on unbind; the lookup fails with the quoted field name if the view is missing or not a
 * RecyclerView, and a second unbind throws.
 */
package com.solnovik.exampletest.ui.course.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CourseWorkListFragment_ViewBinding implements Unbinder {
  private CourseWorkListFragment target;

  @UiThread
  public CourseWorkListFragment_ViewBinding(CourseWorkListFragment target, View source) {
    this.target = target;

    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseWorkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course = null;
  }
}
