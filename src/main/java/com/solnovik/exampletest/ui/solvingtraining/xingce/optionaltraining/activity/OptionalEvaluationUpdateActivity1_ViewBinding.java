/*
 * Connects OptionalEvaluationUpdateActivity1's tabLayout field to the view with that id under the
 * given root, and clears the field on unbind; a second unbind throws.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class OptionalEvaluationUpdateActivity1_ViewBinding implements Unbinder {
  private OptionalEvaluationUpdateActivity1 target;

  @UiThread
  public OptionalEvaluationUpdateActivity1_ViewBinding(OptionalEvaluationUpdateActivity1 target) {
    // Uses the window's decor view as the root, so the lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionalEvaluationUpdateActivity1_ViewBinding(OptionalEvaluationUpdateActivity1 target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalEvaluationUpdateActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
