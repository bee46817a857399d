/*
 * Links OptionThirdFragment's rvSummeryList to the RecyclerView inside a given view, and clears
 * that link on unbind, following ButterKnife's Unbinder contract.
 */
package com.solnovik.exampletest.ui.fragment.training.module1;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class OptionThirdFragment_ViewBinding implements Unbinder {
  private OptionThirdFragment target;

  @UiThread
  public OptionThirdFragment_ViewBinding(OptionThirdFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the view has no rv_summery_list or that view is not a
    // RecyclerView.
    target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionThirdFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSummeryList = null;
  }
}
