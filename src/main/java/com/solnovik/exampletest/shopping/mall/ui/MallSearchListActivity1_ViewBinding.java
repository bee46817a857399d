/*
 * Connects MallSearchListActivity1's four view fields to views found by ID under a source view,
 * and routes clicks on the back button to onViewClicked through a debouncing listener. unbind
 * clears those fields and removes the listener. It can run only once per binder.
 */
package com.solnovik.exampletest.shopping.mall.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallSearchListActivity1_ViewBinding implements Unbinder {
  private MallSearchListActivity1 target;

  private View ivBackView;

  @UiThread
  public MallSearchListActivity1_ViewBinding(MallSearchListActivity1 target) {
    // Uses the window's decor view as the root, so the IDs are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchListActivity1_ViewBinding(final MallSearchListActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing or the view has the wrong type. The
    // quoted field name appears in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The back view is kept so that unbind can remove its click listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchListActivity1 target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rvTitle = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
