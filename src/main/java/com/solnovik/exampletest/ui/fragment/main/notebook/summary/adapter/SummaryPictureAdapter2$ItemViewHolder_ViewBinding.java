/*
 * Links the two image views of a SummaryPictureAdapter2 row holder to the views with ids iv_add
 * and iv_clear in the row, and releases them again. Construction fails if either view is missing
 * or has another type. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SummaryPictureAdapter2$ItemViewHolder_ViewBinding implements Unbinder {
  private SummaryPictureAdapter2.ItemViewHolder target;

  @UiThread
  public SummaryPictureAdapter2$ItemViewHolder_ViewBinding(SummaryPictureAdapter2.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryPictureAdapter2.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target marks this binding as released, which is what makes a repeated unbind
    // fail the check above.
    this.target = null;

    target.iv_add = null;
    target.iv_clear = null;
  }
}
