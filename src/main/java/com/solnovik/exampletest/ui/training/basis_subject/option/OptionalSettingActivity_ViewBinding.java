/*
 * Binds an OptionalSettingActivity's three RecyclerViews to its fields, with no click listeners,
 * so unbind only has to null those fields. A second unbind call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class OptionalSettingActivity_ViewBinding implements Unbinder {
  private OptionalSettingActivity target;

  @UiThread
  public OptionalSettingActivity_ViewBinding(OptionalSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionalSettingActivity_ViewBinding(OptionalSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not a RecyclerView.
    target.rvOptional = Utils.findRequiredViewAsType(source, R.id.rv_optional, "field 'rvOptional'", RecyclerView.class);
    target.rvOptional1 = Utils.findRequiredViewAsType(source, R.id.rv_optional1, "field 'rvOptional1'", RecyclerView.class);
    target.rvOptional2 = Utils.findRequiredViewAsType(source, R.id.rv_optional2, "field 'rvOptional2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalSettingActivity target = this.target;
    // The null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOptional = null;
    target.rvOptional1 = null;
    target.rvOptional2 = null;
  }
}
