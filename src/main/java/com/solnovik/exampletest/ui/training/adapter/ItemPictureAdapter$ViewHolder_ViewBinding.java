/*
 * Wires an ItemPictureAdapter.ViewHolder to its view. The constructor looks up the module icon and
 * title by id, checks their types and stores them in the holder, and unbind nulls those fields and
 * forgets the target.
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

public class ItemPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemPictureAdapter.ViewHolder target;

  @UiThread
  public ItemPictureAdapter$ViewHolder_ViewBinding(ItemPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivModuleIcon = Utils.findRequiredViewAsType(source, R.id.iv_module_icon, "field 'ivModuleIcon'", ImageView.class);
    target.tvModule = Utils.findRequiredViewAsType(source, R.id.tv_module, "field 'tvModule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPictureAdapter.ViewHolder target = this.target;
    // The fields are nulled only after this guard passes, and a repeated unbind throws because
    // target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivModuleIcon = null;
    target.tvModule = null;
  }
}
