/*
 * Looks up the tab label and underline views of one tab-name row and stores them in the row's
 * ViewHolder. Calling unbind afterwards nulls those fields again.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.SuperTextView;

public class CourseTabNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseTabNameAdapter.ViewHolder target;

  @UiThread
  public CourseTabNameAdapter$ViewHolder_ViewBinding(CourseTabNameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view is not a
    // SuperTextView, so the layout and this field must change together.
    target.sbTabname = Utils.findRequiredViewAsType(source, R.id.sb_tabname, "field 'sbTabname'", SuperTextView.class);
    target.line = Utils.findRequiredView(source, R.id.view_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTabNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbTabname = null;
    target.line = null;
  }
}
