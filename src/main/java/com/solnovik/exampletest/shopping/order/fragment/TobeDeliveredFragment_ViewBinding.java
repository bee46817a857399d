/*
 * Binds the fragment's rvOrder field to the RecyclerView with id rv_order found under the given
 * root view, and clears it on unbind.
 */
package com.solnovik.exampletest.shopping.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TobeDeliveredFragment_ViewBinding implements Unbinder {
  private TobeDeliveredFragment target;

  @UiThread
  public TobeDeliveredFragment_ViewBinding(TobeDeliveredFragment target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TobeDeliveredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, so each binding may be unbound only
    // once.
    this.target = null;

    target.rvOrder = null;
  }
}
