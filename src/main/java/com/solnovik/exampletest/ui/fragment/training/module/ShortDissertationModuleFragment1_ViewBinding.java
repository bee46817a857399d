/*
 * Butter Knife binding for ShortDissertationModuleFragment1. The constructor fills rvSummeryList
 * from the inflated view, and unbind sets the field back to null.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ShortDissertationModuleFragment1_ViewBinding implements Unbinder {
  private ShortDissertationModuleFragment1 target;

  @UiThread
  public ShortDissertationModuleFragment1_ViewBinding(ShortDissertationModuleFragment1 target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if rv_summery_list is absent from the view or is not a
    // RecyclerView.
    target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortDissertationModuleFragment1 target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSummeryList = null;
  }
}
