/*
 * Binds AnswerSheetFragment's answerProgress field to the RecyclerView with id answer_progress in
 * the given view, and clears that field on unbind.
 */
package com.solnovik.exampletest.ui.training.xince.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AnswerSheetFragment_ViewBinding implements Unbinder {
  private AnswerSheetFragment target;

  @UiThread
  public AnswerSheetFragment_ViewBinding(AnswerSheetFragment target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a RecyclerView.
    target.answerProgress = Utils.findRequiredViewAsType(source, R.id.answer_progress, "field 'answerProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSheetFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerProgress = null;
  }
}
