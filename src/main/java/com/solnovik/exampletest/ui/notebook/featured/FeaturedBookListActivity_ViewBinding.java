/*
 * Binds FeaturedBookListActivity's grid, toolbar, title, add icon, status view and share text to
 * views found by id, and routes tv_share clicks to the activity's onViewClicked. Any missing or
 * mistyped view fails during construction. unbind, allowed once, clears those fields and detaches
 * the share listener.
 */
package com.solnovik.exampletest.ui.notebook.featured;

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

public class FeaturedBookListActivity_ViewBinding implements Unbinder {
  private FeaturedBookListActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View viewTvShare;

  @UiThread
  public FeaturedBookListActivity_ViewBinding(FeaturedBookListActivity target) {
    // Searches the window's whole decor view, so the ids may sit anywhere in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturedBookListActivity_ViewBinding(final FeaturedBookListActivity target, View source) {
    this.target = target;

    View view;
    target.rvFeatured = Utils.findRequiredViewAsType(source, R.id.rv_featured, "field 'rvFeatured'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.add_more = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'add_more'", ImageView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // tv_share is both a bound field and a click source, hence the separate find and cast steps on
    // one view.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturedBookListActivity target = this.target;
    // target is nulled before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeatured = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.add_more = null;
    target.multipleStatusView = null;
    target.tv_share = null;

    // Detaching the listener releases the anonymous class that captures the activity.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
