/*
 * Binds SummaryTopicListActivity's five views from a root view into its fields, and routes clicks
 * on tv_share to onViewClicked through a debouncing listener. unbind() nulls those fields,
 * detaches that listener and throws if it is called a second time.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SummaryTopicListActivity_ViewBinding implements Unbinder {
  private SummaryTopicListActivity target;

  private View tvShareView;

  @UiThread
  public SummaryTopicListActivity_ViewBinding(SummaryTopicListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryTopicListActivity_ViewBinding(final SummaryTopicListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception when the id is absent or the view has another type, so
    // the layout must contain all five views.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    // The click view is kept so that unbind() can still remove its listener after the target's
    // fields are nulled.
    tvShareView = view;
    // Repeated taps arriving before the listener re-enables itself are ignored, so onViewClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryTopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail at the check above.
    this.target = null;

    target.recycleView = null;
    target.toolbar = null;
    target.tv_share = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
