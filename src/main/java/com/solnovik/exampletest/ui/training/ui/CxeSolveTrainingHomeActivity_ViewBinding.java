/*
 * Butter Knife binding for the training home activity. The constructor finds each annotated view
 * by id under the given root and writes it into the activity's fields, and unbind clears them
 * again. The one-argument constructor uses the window's decor view as the root, so the content
 * view must be set before it runs.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.indexBar.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CxeSolveTrainingHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CxeSolveTrainingHomeActivity target;

  @UiThread
  public CxeSolveTrainingHomeActivity_ViewBinding(CxeSolveTrainingHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxeSolveTrainingHomeActivity_ViewBinding(CxeSolveTrainingHomeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvCxeTitle = Utils.findRequiredViewAsType(source, R.id.tv_cxe_title, "field 'tvCxeTitle'", TextView.class);
    target.tvCxeDesc = Utils.findRequiredViewAsType(source, R.id.tv_cxe_desc, "field 'tvCxeDesc'", TextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CxeSolveTrainingHomeActivity target = this.target;
    // A second unbind finds null here and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.toolbar = null;
    target.ivLeft = null;
    target.tvCxeTitle = null;
    target.tvCxeDesc = null;
    target.rvCategory = null;
    target.rvDetail = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
  }
}
