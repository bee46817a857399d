/*
 * Binds the recycleview view from the inflated layout to the recyclerView field of
 * MethodChildFragment and clears it on unbind. findRequiredViewAsType fails when the view is
 * missing or is not a RecyclerView.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MethodChildFragment_ViewBinding implements Unbinder {
  private MethodChildFragment target;

  @UiThread
  public MethodChildFragment_ViewBinding(MethodChildFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MethodChildFragment target = this.target;
    // After the first unbind, target is null, so calling unbind again throws instead of clearing
    // twice.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
  }
}
