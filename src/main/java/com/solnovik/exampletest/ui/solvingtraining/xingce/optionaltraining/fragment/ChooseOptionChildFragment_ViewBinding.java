/*
 * Connects and releases the list and status views of ChooseOptionChildFragment. The constructor
 * finds both required views in the fragment's root by id and assigns them. unbind nulls both
 * fields and this binding's own reference, so the fragment's views are no longer held.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class ChooseOptionChildFragment_ViewBinding implements Unbinder {
  private ChooseOptionChildFragment target;

  @UiThread
  public ChooseOptionChildFragment_ViewBinding(ChooseOptionChildFragment target, View source) {
    this.target = target;

    // Lookups throw if an id is missing or the view is of another type, naming the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseOptionChildFragment target = this.target;
    // The first unbind clears target, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.multipleStatusView = null;
  }
}
