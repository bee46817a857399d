/*
 * Binds the list, refresh layout, status view and add button from a layout onto a
 * SummaryTrainingFragment, and routes taps on the add button to its onViewClicked. The constructor
 * fills the fragment's fields from the source view. unbind() clears those fields and detaches the
 * click listener, and it may run only once per binding.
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

public class SummaryTrainingFragment_ViewBinding implements Unbinder {
  private SummaryTrainingFragment target;

  private View addSummeryClickView;

  @UiThread
  public SummaryTrainingFragment_ViewBinding(final SummaryTrainingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks each view up by id and casts it; the quoted text names the
    // field in the error raised when the view is absent.
    target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    View view = Utils.findRequiredView(source, R.id.tv_add_summery, "field 'tv_add_summery' and method 'onViewClicked'");
    target.tv_add_summery = Utils.castView(view, R.id.tv_add_summery, "field 'tv_add_summery'", TextView.class);
    // Keeps the tapped view so that unbind can still remove its listener after the fragment field
    // is set to null.
    addSummeryClickView = view;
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
    SummaryTrainingFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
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
