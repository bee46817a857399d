/*
 * Binds ScheduleUpdateActivity's toolbar, title, list, empty view and refresh layout from a root
 * view onto the activity, and unbind nulls them once. The ids come from several resource classes,
 * and each must resolve to a view of the declared type in the activity's layout.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScheduleUpdateActivity_ViewBinding implements Unbinder {
  private ScheduleUpdateActivity target;

  @UiThread
  public ScheduleUpdateActivity_ViewBinding(ScheduleUpdateActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleUpdateActivity_ViewBinding(ScheduleUpdateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rvList, "field 'rvList'", RecyclerViewEmptySupport.class);
    // The empty view's id comes from a different resource class than the list it sits beside.
    target.emptyView = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'emptyView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleUpdateActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
