/*
 * Looks up the nine child views of a schedule row by resource id and stores them in the row
 * holder's fields, then sets those fields back to null on unbind. The constructor fills the
 * holder. unbind may succeed only once per binding object: the first call clears the stored
 * holder, so a second call finds null and throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CoreMethodSheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null so that a repeat call can be
   * detected.
   */
  private CoreMethodSheduleAdapter.ViewHolder target;

  @UiThread
  public CoreMethodSheduleAdapter$ViewHolder_ViewBinding(CoreMethodSheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is missing or the view is
    // not of the given class, and the quoted text names the field in that error.
    target.tvLeftDate = Utils.findRequiredViewAsType(source, R.id.tv_left_date, "field 'tvLeftDate'", TextView.class);
    // The two connector lines are looked up without a cast to a specific widget class, so they are
    // held as plain View.
    target.lineAbove = Utils.findRequiredView(source, R.id.line_above, "field 'lineAbove'");
    target.ivLeftStatus = Utils.findRequiredViewAsType(source, R.id.iv_left_status, "field 'ivLeftStatus'", ImageView.class);
    target.lineBerow = Utils.findRequiredView(source, R.id.line_berow, "field 'lineBerow'");
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tv_top_time, "field 'tvTopTime'", TextView.class);
    target.tvScheduleTime = Utils.findRequiredViewAsType(source, R.id.tv_schedule_time, "field 'tvScheduleTime'", TextView.class);
    target.tvScheduleName = Utils.findRequiredViewAsType(source, R.id.tv_schedule_name, "field 'tvScheduleName'", TextView.class);
    target.tvScheduleStatus = Utils.findRequiredViewAsType(source, R.id.tv_schedule_status, "field 'tvScheduleStatus'", TextView.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreMethodSheduleAdapter.ViewHolder target = this.target;
    // Reading into a local first lets the null check and the clearing below act on the same
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the holder no longer keeps the row's views reachable.
    target.tvLeftDate = null;
    target.lineAbove = null;
    target.ivLeftStatus = null;
    target.lineBerow = null;
    target.tvTopTime = null;
    target.tvScheduleTime = null;
    target.tvScheduleName = null;
    target.tvScheduleStatus = null;
    target.clLayout = null;
  }
}
