/*
 * Binds DocumentFragment's answer list, sort controls, refresh layout and empty-state views from a
 * root view. Each ButterKnife lookup fails if a view is missing or has the wrong type. Both sort
 * views share one debounced path into the fragment's OnClick, which receives the clicked view.
 * unbind() nulls every field and detaches both listeners, and a second call throws.
 */
package com.solnovik.exampletest.ui.documents.fragment;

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

public class DocumentFragment_ViewBinding implements Unbinder {
  private DocumentFragment target;

  /**
   * Click-source views held for unbind, because the fragment's fields are cleared before the
   * listeners are removed.
   */
  private View tvSortNewView;

  private View tvSortHotView;

  @UiThread
  public DocumentFragment_ViewBinding(final DocumentFragment target, View source) {
    this.target = target;

    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerViewEmptySupport.class);
    View view;
    // The error string names both the field and the method, since both depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_sort_new, "field 'tvSortNew' and method 'OnClick'");
    target.tvSortNew = Utils.castView(view, R.id.tv_sort_new, "field 'tvSortNew'", TextView.class);
    tvSortNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_hot, "field 'tvSortHot' and method 'OnClick'");
    target.tvSortHot = Utils.castView(view, R.id.tv_sort_hot, "field 'tvSortHot'", TextView.class);
    tvSortHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    // This id comes from the com.classic.common library's resources rather than the app's R. The
    // lookup still throws if the inflated layout lacks it.
    target.emptyView = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind hits this check instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnswers = null;
    target.tvSortNew = null;
    target.tvSortHot = null;
    target.llSort = null;
    target.refreshlayout = null;
    target.tvEmptyText = null;
    target.emptyView = null;

    tvSortNewView.setOnClickListener(null);
    tvSortNewView = null;
    tvSortHotView.setOnClickListener(null);
    tvSortHotView = null;
  }
}
