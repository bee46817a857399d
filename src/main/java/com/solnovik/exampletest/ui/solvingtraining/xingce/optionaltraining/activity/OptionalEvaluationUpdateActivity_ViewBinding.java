/*
 * Connects OptionalEvaluationUpdateActivity's tabLayout and viewPager2 fields to the views with
 * those ids under the given root. unbind clears both fields and the target; a second call throws.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class OptionalEvaluationUpdateActivity_ViewBinding implements Unbinder {
  private OptionalEvaluationUpdateActivity target;

  @UiThread
  public OptionalEvaluationUpdateActivity_ViewBinding(OptionalEvaluationUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionalEvaluationUpdateActivity_ViewBinding(OptionalEvaluationUpdateActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The activity reads viewPager2's first child as a RecyclerView, so this id has to point to a
    // real ViewPager2.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalEvaluationUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
