/*
 * Finds the fragment's recycler view and refresh layout in the given root view and throws if
 * either is missing or has the wrong type. unbind clears both fields, and a second call throws.
 */
package com.solnovik.exampletest.ui.ashore.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScheduleIntroductionFragment_ViewBinding implements Unbinder {
  private ScheduleIntroductionFragment target;

  @UiThread
  public ScheduleIntroductionFragment_ViewBinding(ScheduleIntroductionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleIntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
