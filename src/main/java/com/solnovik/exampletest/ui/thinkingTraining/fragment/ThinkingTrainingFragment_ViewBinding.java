/*
 * Binds the views of a ThinkingTrainingFragment layout into the fragment's fields and routes
 * clicks on the sort label to the fragment's OnClick method. The constructor expects the inflated
 * root as source. unbind reverses the work: it nulls the fragment's view fields and detaches the
 * click listener, and it can run only once.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ThinkingTrainingFragment_ViewBinding implements Unbinder {
  private ThinkingTrainingFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to, because
   * target.tvSort is nulled before the listener is removed.
   */
  private View viewTvSort;

  @UiThread
  public ThinkingTrainingFragment_ViewBinding(final ThinkingTrainingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the quoted text names the
    // field in that error.
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerViewEmptySupport.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'OnClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    viewTvSort = view;
    // The Butterknife debouncing listener drops a click that arrives while an earlier one is still
    // pending, then forwards the clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    // This id comes from a library's R class rather than the app's, so the fragment layout must
    // contain that library's empty view.
    target.emptyView = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkingTrainingFragment target = this.target;
    // A second unbind fails here instead of writing to a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnswers = null;
    target.tvSort = null;
    target.llSort = null;
    target.refreshlayout = null;
    target.tvEmptyText = null;
    target.emptyView = null;

    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
  }
}
