/*
 * Connects TestFragment1's RecyclerView field to its view and clears it again, in the Butter Knife
 * binding style. The constructor assigns the field from the source view, and unbind nulls both the
 * field and the stored target, so a second unbind throws.
 */
package com.solnovik.exampletest.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TestFragment1_ViewBinding implements Unbinder {
  private TestFragment1 target;

  @UiThread
  public TestFragment1_ViewBinding(TestFragment1 target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or that view is not a RecyclerView.
    target.answerProgress = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'answerProgress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerProgress = null;
  }
}
