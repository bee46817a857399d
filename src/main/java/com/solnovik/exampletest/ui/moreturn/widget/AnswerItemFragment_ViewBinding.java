/*
 * Binds the grid RecyclerView with id answer_progress into AnswerItemFragment's field through a
 * required-view lookup, and clears that field again on unbind.
 */
package com.solnovik.exampletest.ui.moreturn.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AnswerItemFragment_ViewBinding implements Unbinder {
  private AnswerItemFragment target;

  @UiThread
  public AnswerItemFragment_ViewBinding(AnswerItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the view is absent or
    // of another type.
    target.answerProgress =
        Utils.findRequiredViewAsType(source, R.id.answer_progress, "field 'answerProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerItemFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerProgress = null;
  }
}
