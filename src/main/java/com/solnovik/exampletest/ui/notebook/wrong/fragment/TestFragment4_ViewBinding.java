/*
 * Connects TestFragment4's answerProgress field to the view with id recyclerView when the layout
 * is inflated, and clears it again in unbind.
 */
package com.solnovik.exampletest.ui.notebook.wrong.fragment;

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

    // findRequiredViewAsType throws if the layout has no recyclerView or if that view is not a
    // RecyclerView.
    target.answerProgress = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'answerProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment4 target = this.target;
    // A second call to unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerProgress = null;
  }
}
