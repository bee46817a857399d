/*
 * Binds the answer-sheet grid from the inflated layout into TestFragment3 and clears it on unbind.
 * The lookup throws if the answerProgress id is missing, and unbind clears target before the
 * field, so calling it twice throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TestFragment3_ViewBinding implements Unbinder {
  private TestFragment3 target;

  @UiThread
  public TestFragment3_ViewBinding(TestFragment3 target, View source) {
    this.target = target;

    target.answerProgress = Utils.findRequiredViewAsType(source, R.id.answerProgress, "field 'answerProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerProgress = null;
  }
}
