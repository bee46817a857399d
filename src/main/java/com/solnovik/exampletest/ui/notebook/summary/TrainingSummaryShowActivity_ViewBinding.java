/*
 * Binds the views of TrainingSummaryShowActivity found by id in the decor view, or in a given
 * root, to the activity's fields. It routes add_more clicks to the activity's onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener, and a second call
 * throws.
 */
package com.solnovik.exampletest.ui.notebook.summary;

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
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TrainingSummaryShowActivity_ViewBinding implements Unbinder {
  private TrainingSummaryShowActivity target;

  private View addMoreView;

  @UiThread
  public TrainingSummaryShowActivity_ViewBinding(TrainingSummaryShowActivity target) {
    // Passing the decor view as root lets lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingSummaryShowActivity_ViewBinding(final TrainingSummaryShowActivity target,
      View source) {
    this.target = target;

    // The toolbar ids come from the picture library's R, which is imported as R; the rest use the
    // app's R by full name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    target.rv_summary = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_summary, "field 'rv_summary'", RecyclerView.class);
    View view;
    // If add_more is absent, findRequiredView throws an error whose message names both the field
    // and the click method.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.add_more, "field 'add_more' and method 'onViewClicked'");
    target.add_more = Utils.castView(view, com.solnovik.exampletest.R.id.add_more, "field 'add_more'", ImageView.class);
    // Saved so that unbind can still reach the view after target.add_more has been nulled.
    addMoreView = view;
    // Repeat clicks that come too fast are ignored before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.empty_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingSummaryShowActivity target = this.target;
    // The null target marks bindings already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.rv_summary = null;
    target.add_more = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;

    // Clearing the listener stops the view from keeping the activity reachable.
    addMoreView.setOnClickListener(null);
    addMoreView = null;
  }
}
