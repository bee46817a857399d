/*
 * Fills the five view fields of CourseTeacherAdapter.ViewHolder from one teacher row: the avatar,
 * the name, two text lines and a divider. unbind nulls them again, so the fields are usable only
 * between those two calls.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CourseTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseTeacherAdapter.ViewHolder target;

  @UiThread
  public CourseTeacherAdapter$ViewHolder_ViewBinding(CourseTeacherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or holds a
    // view of another type. A layout change therefore fails at bind time instead of showing up
    // later as a null.
    target.ivTeacherHeadphoto = Utils.findRequiredViewAsType(source, R.id.iv_teacher_headphoto, "field 'ivTeacherHeadphoto'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_teacher_speaker, "field 'tvTeacherSpeaker'", TextView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTeacherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw rather than run again.
    this.target = null;

    target.ivTeacherHeadphoto = null;
    target.tvTeacherName = null;
    target.tvTeacherSpeaker = null;
    target.tvTeacherIntroduce = null;
    target.vLine = null;
  }
}
