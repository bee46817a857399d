/*
 * Assigns the fragment's list and status view from the given root view and clears them on unbind.
 * A missing id or a wrong view type makes the lookup throw.
 */
package com.solnovik.exampletest.ui.specialtraining;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class SpecialTrainingFragment_ViewBinding implements Unbinder {
  private SpecialTrainingFragment target;

  @UiThread
  public SpecialTrainingFragment_ViewBinding(SpecialTrainingFragment target, View source) {
    this.target = target;

    target.rv_summery_list = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rv_summery_list'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTrainingFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to its views.
    target.rv_summery_list = null;
    target.multipleStatusView = null;
  }
}
