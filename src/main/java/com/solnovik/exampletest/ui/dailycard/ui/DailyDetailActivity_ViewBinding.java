/*
 * Binds the four view fields of DailyDetailActivity to views found by ID and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup is
 * required, so a missing ID or a wrong view type fails at bind time instead of leaving a null
 * field.
 */
package com.solnovik.exampletest.ui.dailycard.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DailyDetailActivity_ViewBinding implements Unbinder {
  private DailyDetailActivity target;

  @UiThread
  public DailyDetailActivity_ViewBinding(DailyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyDetailActivity_ViewBinding(DailyDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws; the fields are then cleared
    // so the activity holds no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
