/*
 * Injects four views of an AllMoreTabActivity into its fields and clears them again, following the
 * ButterKnife Unbinder contract. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any given root. unbind is meant to be called once, after
 * which both the stored target and the injected fields are null.
 */
package com.solnovik.exampletest.ui.training.activity;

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

public class AllMoreTabActivity_ViewBinding implements Unbinder {
  private AllMoreTabActivity target;

  @UiThread
  public AllMoreTabActivity_ViewBinding(AllMoreTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMoreTabActivity_ViewBinding(AllMoreTabActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the searched tree or the view
    // has a different type, so a layout that loses one of these ids fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMoreTabActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
