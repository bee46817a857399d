/*
 * Fills the course row ViewHolder's seven view fields by id from the row view, and clears them
 * again in unbind.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TeacherLayout;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

public class CoreMethodDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoreMethodDetailAdapter.ViewHolder target;

  /**
   * Every lookup is required, so a missing id or a wrong view type throws while the row is created
   * rather than later in convert.
   */
  @UiThread
  public CoreMethodDetailAdapter$ViewHolder_ViewBinding(CoreMethodDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids must exist in the view the holder wraps, which is inflated from
    // item_course_detail.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.teacherLayout = Utils.findRequiredViewAsType(source, R.id.teacherLayout, "field 'teacherLayout'", TeacherLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", TagFlowLayout.class);
  }

  /**
   * Throws on a second call, because target is set to null before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoreMethodDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.teacherLayout = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvNumber = null;
    target.flTag = null;
  }
}
