/*
 * Fills a ModuleAdapter.ViewHolder's icon and title fields by looking up each view by id with a
 * type check. unbind drops the target and nulls both fields so the holder no longer refers to the
 * views.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModuleAdapter.ViewHolder target;

  @UiThread
  public ModuleAdapter$ViewHolder_ViewBinding(ModuleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivModuleIcon = Utils.findRequiredViewAsType(source, R.id.iv_module_icon, "field 'ivModuleIcon'", ImageView.class);
    target.tvModule = Utils.findRequiredViewAsType(source, R.id.tv_module, "field 'tvModule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleAdapter.ViewHolder target = this.target;
    // Makes unbind single-use: the first call clears target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModuleIcon = null;
    target.tvModule = null;
  }
}
