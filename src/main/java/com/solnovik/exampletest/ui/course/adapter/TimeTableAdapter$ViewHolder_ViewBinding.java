/*
 * Attaches the position, title, download and time views of a timetable row to
 * TimeTableAdapter.ViewHolder and detaches them on unbind. A second unbind throws because the
 * target has already been cleared.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TimeTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeTableAdapter.ViewHolder target;

  @UiThread
  public TimeTableAdapter$ViewHolder_ViewBinding(TimeTableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both the id and the TextView type and throws with the field name on a
    // mismatch, so the row layout and these four fields must change together.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvTimeTableName = Utils.findRequiredViewAsType(source, R.id.tv_timetable_name, "field 'tvTimeTableName'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvTimeTableName = null;
    target.tvDownload = null;
    target.tvTime = null;
  }
}
