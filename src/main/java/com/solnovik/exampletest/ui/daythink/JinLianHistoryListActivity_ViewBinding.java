/*
 * Binds five views of the history list screen into the fields of a JinLianHistoryListActivity and
 * clears them again in unbind. Each lookup fails with an exception naming the field when its id is
 * absent or of another type, so the layout must contain all five. The ids come from two different
 * R classes, and each must resolve in the inflated layout.
 */
package com.solnovik.exampletest.ui.daythink;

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

public class JinLianHistoryListActivity_ViewBinding implements Unbinder {
  private JinLianHistoryListActivity target;

  @UiThread
  public JinLianHistoryListActivity_ViewBinding(JinLianHistoryListActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinLianHistoryListActivity_ViewBinding(JinLianHistoryListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinLianHistoryListActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.smartrefreshlayout = null;
    target.multipleStatusView = null;
  }
}
