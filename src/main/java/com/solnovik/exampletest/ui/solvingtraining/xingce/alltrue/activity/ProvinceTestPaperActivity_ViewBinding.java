/*
 * Finds the five views that ProvinceTestPaperActivity marks with @BindView and assigns them to its
 * fields, then clears them in unbind. The one-argument constructor searches the activity's decor
 * view, and each lookup throws if an id is missing or has the wrong type. No click listeners are
 * bound, so unbind only nulls the fields and rejects a second call.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.CustomTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProvinceTestPaperActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks bindings that are already released.
   */
  private ProvinceTestPaperActivity target;

  @UiThread
  public ProvinceTestPaperActivity_ViewBinding(ProvinceTestPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceTestPaperActivity_ViewBinding(ProvinceTestPaperActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'titleLayout'", CustomTitleLayout.class);
    target.rvTestpapers = Utils.findRequiredViewAsType(source, R.id.rv_testpapers, "field 'rvTestpapers'", RecyclerView.class);
    target.ivPcWrite = Utils.findRequiredViewAsType(source, R.id.iv_pcwrite, "field 'ivPcWrite'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceTestPaperActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.rvTestpapers = null;
    target.ivPcWrite = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
  }
}
