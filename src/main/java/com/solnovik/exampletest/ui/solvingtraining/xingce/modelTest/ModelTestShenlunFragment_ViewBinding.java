/*
 * Connects ModelTestShenlunFragment's list, status view and refresh layout to the views in the
 * given root view, and nulls them in unbind. Each lookup is required and throws if the id is
 * missing or the view has the wrong type.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ModelTestShenlunFragment_ViewBinding implements Unbinder {
  private ModelTestShenlunFragment target;

  /**
   * There is only the two-argument form, because a fragment has no window; source is the
   * fragment's inflated root.
   */
  @UiThread
  public ModelTestShenlunFragment_ViewBinding(ModelTestShenlunFragment target, View source) {
    this.target = target;

    target.rvActual = Utils.findRequiredViewAsType(source, R.id.rv_actual, "field 'rvActual'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelTestShenlunFragment target = this.target;
    // unbind may run only once; after the first call target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActual = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;
  }
}
