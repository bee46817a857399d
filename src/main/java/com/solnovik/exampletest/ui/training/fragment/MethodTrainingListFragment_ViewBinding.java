/*
 * Fills the four view fields of MethodTrainingListFragment from the inflated root by id, and
 * clears them again on unbind. Each lookup fails if the view is missing or has the wrong type, and
 * unbind refuses to run a second time.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MethodTrainingListFragment_ViewBinding implements Unbinder {
  private MethodTrainingListFragment target;

  @UiThread
  public MethodTrainingListFragment_ViewBinding(MethodTrainingListFragment target, View source) {
    this.target = target;

    target.rvMethodType = Utils.findRequiredViewAsType(source, R.id.rv_method_type, "field 'rvMethodType'", RecyclerView.class);
    target.rvMethodList = Utils.findRequiredViewAsType(source, R.id.rv_method_list, "field 'rvMethodList'", RecyclerViewEmptySupport.class);
    // This id comes from the common library's R class, unlike the other three ids, which come from
    // the app's own R class.
    target.emptyView = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'emptyView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MethodTrainingListFragment target = this.target;
    // A repeat call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMethodType = null;
    target.rvMethodList = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
