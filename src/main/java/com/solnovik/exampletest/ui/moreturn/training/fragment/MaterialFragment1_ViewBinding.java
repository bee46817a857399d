/*
 * Binds the tv_material view from the inflated layout to the tvMaterial field of MaterialFragment1
 * and clears it again on unbind. findRequiredViewAsType fails when the view is missing or has a
 * different type.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MaterialFragment1_ViewBinding implements Unbinder {
  private MaterialFragment1 target;

  @UiThread
  public MaterialFragment1_ViewBinding(MaterialFragment1 target, View source) {
    this.target = target;
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MaterialFragment1 target = this.target;
    // unbind may run only once: after the first call target is null, so a second call throws.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvMaterial = null;
  }
}
