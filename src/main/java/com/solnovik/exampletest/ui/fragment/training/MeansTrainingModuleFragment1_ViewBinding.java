/*
 * Binds the fragment's one RecyclerView field to the view with id rv_summery_list in the given
 * source view, failing if it is missing or of another type, and clears it on unbind.
 */
package com.solnovik.exampletest.ui.fragment.training;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MeansTrainingModuleFragment1_ViewBinding implements Unbinder {
  private MeansTrainingModuleFragment1 target;

  @UiThread
  public MeansTrainingModuleFragment1_ViewBinding(MeansTrainingModuleFragment1 target, View source) {
    this.target = target;

    target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeansTrainingModuleFragment1 target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSummeryList = null;
  }
}
