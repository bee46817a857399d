/*
 * Binds and unbinds TestFragment4's answerProgress field: the constructor finds the RecyclerView
 * with id recycleView in the given view, and unbind clears both that field and the stored target.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TestFragment4_ViewBinding implements Unbinder {
  private TestFragment4 target;

  @UiThread
  public TestFragment4_ViewBinding(TestFragment4 target, View source) {
    this.target = target;

    target.answerProgress = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'answerProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment4 target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerProgress = null;
  }
}
