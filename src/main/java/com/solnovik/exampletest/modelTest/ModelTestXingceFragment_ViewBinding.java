/*
 * Binds the fragment's RecyclerView and status view by id under the given root, failing on a
 * missing or mistyped view. unbind clears both fields once; calling it again throws.
 */
package com.solnovik.exampletest.modelTest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class ModelTestXingceFragment_ViewBinding implements Unbinder {
  private ModelTestXingceFragment target;

  @UiThread
  public ModelTestXingceFragment_ViewBinding(ModelTestXingceFragment target, View source) {
    this.target = target;

    target.rvActual = Utils.findRequiredViewAsType(source, R.id.rv_actual, "field 'rvActual'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelTestXingceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, any later unbind fails with the exception above rather than
    // clearing the fields twice.
    this.target = null;

    target.rvActual = null;
    target.multipleStatusView = null;
  }
}
