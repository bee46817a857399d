/*
 * Connects a TipsFragment to the views of its layout. The constructor looks up the list, refresh
 * layout, status view and add button by id, stores each in the fragment's field, and routes the
 * add button's clicks to the fragment's onViewClicked. unbind undoes this by nulling those fields
 * and detaching the listener, and it works only once, because a second call finds target already
 * null and throws.
 */
package com.solnovik.exampletest.ui.notebook.summary.fragment.tips;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TipsFragment_ViewBinding implements Unbinder {
  private TipsFragment target;

  /**
   * Holds the add button separately so unbind can still remove its listener after the fragment's
   * own field has been cleared.
   */
  private View addSummeryView;

  @UiThread
  public TipsFragment_ViewBinding(final TipsFragment target, View source) {
    this.target = target;

    target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_summery, "field 'tv_add_summery' and method 'onViewClicked'");
    target.tv_add_summery = Utils.castView(view, R.id.tv_add_summery, "field 'tv_add_summery'", TextView.class);
    addSummeryView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so any later unbind call fails at the check above
    // instead of touching released views.
    this.target = null;

    target.rvSummeryList = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.tv_add_summery = null;

    addSummeryView.setOnClickListener(null);
    addSummeryView = null;
  }
}
