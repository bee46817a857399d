/*
 * Connects SpecialTrainingFragment's two @BindView fields to views in the inflated layout and lets
 * them go again. The constructor looks up rv_summery_list and multipleStatusView by id and assigns
 * them to the target. unbind nulls both fields and the stored target.
 */
package com.solnovik.exampletest.specialtraining;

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

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // a different class.
    target.rv_summery_list = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rv_summery_list'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTrainingFragment target = this.target;
    // Because target is cleared below, a second unbind call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_summery_list = null;
    target.multipleStatusView = null;
  }
}
