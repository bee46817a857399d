/*
 * Binds CoreMethodListFragment's list, refresh layout, status view and outer layout fields to
 * their layout ids. unbind nulls all four fields so the fragment holds no views afterwards.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoreMethodListFragment_ViewBinding implements Unbinder {
  private CoreMethodListFragment target;

  @UiThread
  public CoreMethodListFragment_ViewBinding(CoreMethodListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw
    // IllegalStateException, with the quoted field name in the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreMethodListFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.llLayout = null;
  }
}
