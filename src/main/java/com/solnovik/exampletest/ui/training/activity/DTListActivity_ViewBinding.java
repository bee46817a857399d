/*
 * Injects four views of a DTListActivity into its fields and later nulls them, following the
 * ButterKnife Unbinder contract. The single-argument constructor uses the window's decor view as
 * the search root, and the other accepts any root. After one unbind, the binding holds no target
 * and any further call fails.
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

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;

public class DTListActivity_ViewBinding implements Unbinder {
  private DTListActivity target;

  @UiThread
  public DTListActivity_ViewBinding(DTListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DTListActivity_ViewBinding(DTListActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing under the root or the
    // view cannot be cast to the requested class.
    target.rvList = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DTListActivity target = this.target;
    // Guards against a double unbind, which would otherwise go unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mToolbar = null;
    target.toolbar_title = null;
    target.multipleStatusView = null;
  }
}
