/*
 * Stores the icon view and the name view of a course module row in its holder, looked up by
 * resource id, and sets both back to null on unbind. unbind works once per binding object; a
 * second call throws IllegalStateException because the first call cleared the stored holder.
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

public class CourseModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseModuleAdapter.ViewHolder target;

  @UiThread
  public CourseModuleAdapter$ViewHolder_ViewBinding(CourseModuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view's class differs.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseModuleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
