/*
 * Looks up the single course image view of an introduction row by id, stores it in the holder and
 * clears it on unbind; unbinding twice throws because the holder reference is already gone.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CourseIntroduceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseIntroduceAdapter.ViewHolder target;

  @UiThread
  public CourseIntroduceAdapter$ViewHolder_ViewBinding(CourseIntroduceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_course_image is missing or is not an ImageView.
    target.ivCourseImage = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'ivCourseImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIntroduceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseImage = null;
  }
}
