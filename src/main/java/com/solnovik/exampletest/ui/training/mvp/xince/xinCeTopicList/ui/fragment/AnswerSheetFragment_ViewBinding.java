/*
 * Connects AnswerSheetFragment's answerProgress field to the RecyclerView with id recycleView
 * found in the given root view, and clears that field again on unbind.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.ui.fragment;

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

    // Throws at once if the view is missing or has another type, and names the field in the
    // message.
    target.answerProgress = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'answerProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSheetFragment target = this.target;
    // The first unbind nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerProgress = null;
  }
}
