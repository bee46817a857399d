/*
 * Connects WrongQuestionListFragment's rv_list and multipleStatusView fields to the views with ids
 * rv_list and msv_simple when the layout is inflated. unbind sets both fields to null and accepts
 * only one call.
 */
package com.solnovik.exampletest.ui.notebook.wrong.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class WrongQuestionListFragment_ViewBinding implements Unbinder {
  private WrongQuestionListFragment target;

  @UiThread
  public WrongQuestionListFragment_ViewBinding(WrongQuestionListFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Throws if msv_simple is missing from the layout or is not a MultipleStatusView. The
    // fragment's showToast and showQuestionList use this field.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.msv_simple, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongQuestionListFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.multipleStatusView = null;
  }
}
