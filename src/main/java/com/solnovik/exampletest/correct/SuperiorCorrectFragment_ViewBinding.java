/*
 * Binds the fragment's RecyclerView field to the rv_index view found under the given root view,
 * and clears that field again on unbind.
 */
package com.solnovik.exampletest.correct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SuperiorCorrectFragment_ViewBinding implements Unbinder {
  private SuperiorCorrectFragment target;

  @UiThread
  public SuperiorCorrectFragment_ViewBinding(SuperiorCorrectFragment target, View source) {
    this.target = target;

    // The lookup throws if rv_index is missing from the layout or is not a RecyclerView, so the
    // layout and the field type must match.
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperiorCorrectFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndex = null;
  }
}
