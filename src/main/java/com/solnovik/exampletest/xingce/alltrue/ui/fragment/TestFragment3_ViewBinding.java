/*
 * Binds the answer-sheet grid's RecyclerView from the layout id recycleView into the fragment's
 * answerProgress field and clears it on unbind.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.fragment;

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

    target.answerProgress = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'answerProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding a second time throws, because the target reference is cleared here on the first
    // call.
    this.target = null;

    target.answerProgress = null;
  }
}
