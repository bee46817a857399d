/*
 * Attaches the R.id.recycleView RecyclerView under the given root to PictureFragment.rv_picture
 * and detaches it on unbind; the lookup fails with the quoted field name if the view is absent or
 * of another type, and a second unbind throws.
 */
package com.solnovik.exampletest.ui.course.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  @UiThread
  public PictureFragment_ViewBinding(PictureFragment target, View source) {
    this.target = target;

    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'rv_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_picture = null;
  }
}
