/*
 * Binds rv_list and multipleStatusView of WrongQuestionListFragment from the source view by id and
 * clears both on unbind. Each lookup throws if its id is missing or has the wrong type.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.fragment;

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
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongQuestionListFragment target = this.target;
    // The binding's target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.multipleStatusView = null;
  }
}
