/*
 * Binds the single image view of a class row into SeriseClassAdapter.ViewHolder and nulls it on
 * unbind. A second call to unbind throws.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SeriseClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeriseClassAdapter.ViewHolder target;

  @UiThread
  public SeriseClassAdapter$ViewHolder_ViewBinding(SeriseClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row layout has no such id or the view there is not an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriseClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
