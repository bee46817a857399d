/*
 * Binds the result screen's text box, status view, refresh layout and result list from a root view
 * into the activity. It also sends clicks on the search button, the clear icon and the title to
 * onViewClicked. Every lookup is required, so the layout must contain each id. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.solnovik.exampletest.ui.search.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchTopicResultActivity_ViewBinding implements Unbinder {

  /**
   * Nulled in unbind; a null marks the binding as released, and a second unbind throws.
   */
  private SearchTopicResultActivity target;

  private View viewIvClear;
  private View viewSearchView;
  private View viewTvTitle;

  @UiThread
  public SearchTopicResultActivity_ViewBinding(SearchTopicResultActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTopicResultActivity_ViewBinding(final SearchTopicResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.searchView, "method 'onViewClicked'");
    viewSearchView = view;
    // Debounced so that a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Here iv_clear is only a click target, not an activity field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopicResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
    target.rvDetail = null;

    // Detaching the listeners drops their references to the activity.
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
