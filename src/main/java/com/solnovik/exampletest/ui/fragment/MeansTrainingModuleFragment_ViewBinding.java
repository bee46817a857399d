/*
 * Binds the layout's rv_summery_list RecyclerView from the given root view into the fragment's
 * rvSummeryList field, and clears that field again when unbind is called.
 */
package com.solnovik.exampletest.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MeansTrainingModuleFragment_ViewBinding implements Unbinder {
  private MeansTrainingModuleFragment target;

  @UiThread
  public MeansTrainingModuleFragment_ViewBinding(MeansTrainingModuleFragment target, View source) {
    this.target = target;

    target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeansTrainingModuleFragment target = this.target;
    // Copying target to a local and then nulling the field makes a second unbind throw here
    // instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSummeryList = null;
  }
}
