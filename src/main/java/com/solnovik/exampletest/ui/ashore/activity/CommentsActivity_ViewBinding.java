/*
 * Connects a CommentsActivity's view fields to the views in its layout, then disconnects them
 * again. A constructor looks up each id under a root view and stores the view on the activity. The
 * lookup fails if a view is missing or has the wrong type. unbind later nulls those same fields
 * and the stored target, so it works only once per binding.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private CommentsActivity target;

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_right = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.smart_refreshlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.allComments = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_all, "field 'allComments'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_publish, "field 'tvPublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsActivity target = this.target;
    // The stored target is cleared before the fields, so a repeated call throws here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference leaves the activity holding none of these views after unbind.
    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_right = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.recyclerView = null;
    target.allComments = null;
    target.tvPublish = null;
  }
}
