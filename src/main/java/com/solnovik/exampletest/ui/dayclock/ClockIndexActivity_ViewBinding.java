/*
 * Binds the day-clock activity's single list view to its field and releases it again. The
 * one-argument constructor searches the window's decor view, so it has to run after the content
 * view has been set.
 */
package com.solnovik.exampletest.ui.dayclock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solnovik.exampletest.R;

public class ClockIndexActivity_ViewBinding implements Unbinder {
  private ClockIndexActivity activity;

  @UiThread
  public ClockIndexActivity_ViewBinding(ClockIndexActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ClockIndexActivity_ViewBinding(ClockIndexActivity activity, View bindSource) {
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(bindSource, R.id.rcv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind() this field is null, so a repeated call throws.
    ClockIndexActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerView = null;
  }
}
