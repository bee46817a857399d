/*
 * Connects TrainingSummaryShowActivity to its layout. The constructor finds each bound view by id,
 * stores it in the matching activity field and sends clicks on add_more to onViewClicked, and
 * unbind undoes both. The add_more view is also kept in addMoreView, because unbind has to detach
 * its listener after the activity's field has been cleared.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.view.View;
import android.widget.ImageView;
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

public class TrainingSummaryShowActivity_ViewBinding implements Unbinder {
  private TrainingSummaryShowActivity target;

  private View addMoreView;

  @UiThread
  public TrainingSummaryShowActivity_ViewBinding(TrainingSummaryShowActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingSummaryShowActivity_ViewBinding(final TrainingSummaryShowActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.rv_summary = Utils.findRequiredViewAsType(source, R.id.rv_summary, "field 'rv_summary'", RecyclerView.class);
    // add_more is first found as a plain View so the same reference can take the click listener
    // and also be cast to ImageView for the field; the message names both uses if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.add_more, "field 'add_more' and method 'onViewClicked'");
    target.add_more = Utils.castView(view, R.id.add_more, "field 'add_more'", ImageView.class);
    addMoreView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingSummaryShowActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.rv_summary = null;
    target.add_more = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;

    // Removing the listener stops later clicks from reaching an activity whose view fields are now
    // null.
    addMoreView.setOnClickListener(null);
    addMoreView = null;
  }
}
