/*
 * Binds the answer list fragment's views into its fields and sends clicks from the two sort labels
 * to the fragment's OnClick. Both labels share that one method, which receives the clicked view,
 * so the view's id tells the sorts apart. unbind() clears every field and both click listeners and
 * throws if called a second time.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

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

public class GeneralizationFragment_ViewBinding implements Unbinder {
  private GeneralizationFragment target;

  /**
   * The sort label views are kept here so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View tvSortNewView;

  private View tvSortHotView;

  @UiThread
  public GeneralizationFragment_ViewBinding(final GeneralizationFragment target, View source) {
    this.target = target;

    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerViewEmptySupport.class);
    View view = Utils.findRequiredView(source, R.id.tv_sort_new, "field 'tvSortNew' and method 'OnClick'");
    target.tvSortNew = Utils.castView(view, R.id.tv_sort_new, "field 'tvSortNew'", TextView.class);
    tvSortNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The local view variable is reused for the second clickable label.
    view = Utils.findRequiredView(source, R.id.tv_sort_hot, "field 'tvSortHot' and method 'OnClick'");
    target.tvSortHot = Utils.castView(view, R.id.tv_sort_hot, "field 'tvSortHot'", TextView.class);
    tvSortHotView = view;
    // Each label gets its own debouncing listener, so a rapid repeat on one label does not block a
    // click on the other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    // The empty view's id comes from the com.classic.common library's resources rather than this
    // app's R class.
    target.emptyView = Utils.findRequiredViewAsType(source, com.classic.common.R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnswers = null;
    target.tvSortNew = null;
    target.tvSortHot = null;
    target.llSort = null;
    target.refreshlayout = null;
    target.tvEmptyText = null;
    target.emptyView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound fragment.
    tvSortNewView.setOnClickListener(null);
    tvSortNewView = null;
    tvSortHotView.setOnClickListener(null);
    tvSortHotView = null;
  }
}
