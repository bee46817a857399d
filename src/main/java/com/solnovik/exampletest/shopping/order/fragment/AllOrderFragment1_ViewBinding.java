/*
 * Connects AllOrderFragment1 to its layout: the constructor looks up the RecyclerView,
 * SmartRefreshLayout and MultipleStatusView by id and stores them in the fragment's fields, and
 * unbind clears them.
 */
package com.solnovik.exampletest.shopping.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllOrderFragment1_ViewBinding implements Unbinder {
  private AllOrderFragment1 target;

  @UiThread
  public AllOrderFragment1_ViewBinding(AllOrderFragment1 target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view is of another type, so layout
    // and field types have to agree.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrderFragment1 target = this.target;
    // unbind can run only once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
  }
}
