/*
 * Binds the views of SummaryTopicListActivity for Butter Knife, looking up each required view from
 * source and storing it on the activity. It also sends tv_share clicks to onViewClicked through a
 * debouncing listener, and unbind clears the fields and that listener exactly once.
 */
package com.solnovik.exampletest.ui.notebook.summary;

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
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SummaryTopicListActivity_ViewBinding implements Unbinder {
  private SummaryTopicListActivity target;

  private View shareView;

  @UiThread
  public SummaryTopicListActivity_ViewBinding(SummaryTopicListActivity target) {
    // Searches from the window's decor view, so every bound id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryTopicListActivity_ViewBinding(final SummaryTopicListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the view is missing or of another type.
    target.recycleView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The toolbar id comes from the imported library R class, unlike the app-R ids around it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    // Stored so unbind can detach the listener from this exact view.
    shareView = view;
    // Repeated fast taps are dropped by the debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryTopicListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the cleanup means any later unbind call hits the exception above.
    this.target = null;

    target.recycleView = null;
    target.toolbar = null;
    target.tv_share = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;

    // Removing the listener breaks the view's link back to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
