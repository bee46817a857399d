/*
 * Binds and releases the iv_add ImageView of a SummaryAddAdapter3.ItemViewHolder. The constructor
 * looks the view up in the given source, failing if it is missing or not an ImageView, and unbind
 * clears the field.
 */
package com.solnovik.exampletest.adapter.studenthelp;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SummaryAddAdapter3$ItemViewHolder_ViewBinding implements Unbinder {
  private SummaryAddAdapter3.ItemViewHolder target;

  @UiThread
  public SummaryAddAdapter3$ItemViewHolder_ViewBinding(SummaryAddAdapter3.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryAddAdapter3.ItemViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
  }
}
