/*
 * Binds the list, refresh layout, status view and add button from a layout onto a TipsFragment,
 * and routes taps on the add button to its onViewClicked, which opens the popup of add choices.
 * The constructor fills the fragment's fields from the source view. unbind() clears those fields
 * and detaches the listener, and it may run only once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.tips;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TipsFragment_ViewBinding implements Unbinder {
  private TipsFragment target;

  private View addSummeryClickView;

  @UiThread
  public TipsFragment_ViewBinding(final TipsFragment target, View source) {
    this.target = target;

    target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // The add button is looked up once for both the field and the click method, and is kept so
    // that unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.tv_add_summery, "field 'tv_add_summery' and method 'onViewClicked'");
    target.tv_add_summery = Utils.castView(view, R.id.tv_add_summery, "field 'tv_add_summery'", TextView.class);
    addSummeryClickView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSummeryList = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.tv_add_summery = null;

    addSummeryClickView.setOnClickListener(null);
    addSummeryClickView = null;
  }
}
