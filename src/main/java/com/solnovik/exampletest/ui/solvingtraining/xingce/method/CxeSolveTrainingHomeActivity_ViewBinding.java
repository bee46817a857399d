/*
 * Connects CxeSolveTrainingHomeActivity's view fields to the views in a root view, and clears them
 * again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each field is filled by a required lookup, which throws if the id is missing or the view
 * has the wrong type.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.method;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CxeSolveTrainingHomeActivity_ViewBinding implements Unbinder {
  private CxeSolveTrainingHomeActivity target;

  @UiThread
  public CxeSolveTrainingHomeActivity_ViewBinding(CxeSolveTrainingHomeActivity target) {
    // The decor view is the root of everything the activity has inflated, so every id in its
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxeSolveTrainingHomeActivity_ViewBinding(CxeSolveTrainingHomeActivity target,
      View source) {
    this.target = target;

    // The toolbar id comes from the imported com.luck.picture.lib R class, while the other four
    // come from the app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CxeSolveTrainingHomeActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds a reference to the
    // activity.
    this.target = null;

    target.toolbar = null;
    target.rvCategory = null;
    target.rvDetail = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
  }
}
