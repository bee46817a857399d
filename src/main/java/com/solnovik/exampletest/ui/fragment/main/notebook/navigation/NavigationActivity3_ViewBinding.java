/*
 * Connects NavigationActivity3 to its inflated layout. The constructor finds each required view by
 * id under the source view, casts it and stores it in the activity's fields. It also gives
 * tv_share a debouncing click listener that forwards to onViewClicked. unbind clears those fields
 * and the listener, and it may run only once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NavigationActivity3_ViewBinding implements Unbinder {
  private NavigationActivity3 target;

  private View tvShareView;

  @UiThread
  public NavigationActivity3_ViewBinding(NavigationActivity3 target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity3_ViewBinding(final NavigationActivity3 target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    // Kept so unbind can detach the click listener later.
    tvShareView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // cannot send two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity3 target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
    target.tv_share = null;
    target.refreshLayout = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
