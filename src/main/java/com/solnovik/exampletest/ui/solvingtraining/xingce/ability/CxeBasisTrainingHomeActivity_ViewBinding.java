/*
 * Binds the views of CxeBasisTrainingHomeActivity's layout to its fields and releases them again.
 * The one-argument constructor searches the activity window's decor view, so it must run after the
 * layout is set. The two-argument form accepts any root view. unbind nulls every bound field and
 * may be called only once.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.ability;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CxeBasisTrainingHomeActivity_ViewBinding implements Unbinder {
  private CxeBasisTrainingHomeActivity target;

  @UiThread
  public CxeBasisTrainingHomeActivity_ViewBinding(CxeBasisTrainingHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxeBasisTrainingHomeActivity_ViewBinding(CxeBasisTrainingHomeActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from the searched
    // hierarchy or the view has a different class.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CxeBasisTrainingHomeActivity target = this.target;
    // Nulling the target right after this check is what makes a second unbind throw an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvDetail = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
