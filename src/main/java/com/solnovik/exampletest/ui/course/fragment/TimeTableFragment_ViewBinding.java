/*
 * ButterKnife binding for TimeTableFragment. The constructor looks up the list, the empty view and
 * the refresh layout by id under source and assigns them into the fragment's fields. unbind()
 * drops the target and nulls those fields, and calling it again throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.R;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TimeTableFragment_ViewBinding implements Unbinder {
  private TimeTableFragment target;

  @UiThread
  public TimeTableFragment_ViewBinding(TimeTableFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    // The empty view's id comes from com.classic.common.R, while the other two come from the app's
    // own R class.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
