/*
 * Binds ImagesDetailActivity's SmoothImageView field by id under a root view and clears it on
 * unbind.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.SmoothImageView;

public class ImagesDetailActivity_ViewBinding implements Unbinder {
  private ImagesDetailActivity target;

  @UiThread
  public ImagesDetailActivity_ViewBinding(ImagesDetailActivity target) {
    // The activity's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesDetailActivity_ViewBinding(ImagesDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a SmoothImageView.
    target.mSmoothImageView = Utils.findRequiredViewAsType(source, R.id.images_detail_smooth_image, "field 'mSmoothImageView'", SmoothImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesDetailActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmoothImageView = null;
  }
}
