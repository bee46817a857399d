/*
 * Binds the single title view of a MethodTypeAdapter.ViewHolder by id as a SuperTextView. unbind
 * clears it once and throws if it is called again.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.SuperTextView;

public class MethodTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MethodTypeAdapter.ViewHolder target;

  @UiThread
  public MethodTypeAdapter$ViewHolder_ViewBinding(MethodTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when tv_title is missing from the row or is not a SuperTextView, instead of leaving
    // the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MethodTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
