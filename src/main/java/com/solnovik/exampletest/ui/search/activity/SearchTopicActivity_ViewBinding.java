/*
 * Looks up the search screen's views in a given root view and stores them in the activity's
 * fields. It also routes clicks on the clear icon, the search button and the title to the
 * activity's onViewClicked. Every lookup is required, so the constructor fails if any id is absent
 * from the source view. unbind reverses the work: it clears the activity fields and click
 * listeners, and it may run only once per binding.
 */
package com.solnovik.exampletest.ui.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchTopicActivity_ViewBinding implements Unbinder {

  /**
   * Cleared in unbind; a null here marks the binding as already released.
   */
  private SearchTopicActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach those listeners after the activity
   * fields are cleared.
   */
  private View viewIvClear;
  private View viewSearchView;
  private View viewTvTitle;

  @UiThread
  public SearchTopicActivity_ViewBinding(SearchTopicActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTopicActivity_ViewBinding(final SearchTopicActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    // iv_clear is both an activity field and a click target, so it is looked up once as a plain
    // View and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewIvClear = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchView, "method 'onViewClicked'");
    viewSearchView = view;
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
    SearchTopicActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
    target.tagFlowLayout = null;
    target.fl_layout = null;
    target.iv_clear = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
