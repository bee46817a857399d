/*
 * Binds ShenlunVideoListActivity's list, toolbar and status view to its fields by id, searching
 * the window's decor view when given only the activity. The toolbar id comes from the picture
 * library's R class and the other two from the app's; each lookup is required and type-checked.
 * unbind nulls the three fields once and throws IllegalStateException on a second call.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;

public class ShenlunVideoListActivity_ViewBinding implements Unbinder {
  private ShenlunVideoListActivity target;

  @UiThread
  public ShenlunVideoListActivity_ViewBinding(ShenlunVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenlunVideoListActivity_ViewBinding(ShenlunVideoListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenlunVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mToolbar = null;
    target.multipleStatusView = null;
  }
}
