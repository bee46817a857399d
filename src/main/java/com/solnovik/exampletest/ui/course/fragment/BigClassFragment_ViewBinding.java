/*
 * Connects BigClassFragment's rv_Class field to the R.id.rv_class view of the inflated layout, and
 * sets it back to null on unbind.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BigClassFragment_ViewBinding implements Unbinder {
  private BigClassFragment target;

  @UiThread
  public BigClassFragment_ViewBinding(BigClassFragment target, View source) {
    this.target = target;

    target.rv_Class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_Class'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigClassFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_Class = null;
  }
}
