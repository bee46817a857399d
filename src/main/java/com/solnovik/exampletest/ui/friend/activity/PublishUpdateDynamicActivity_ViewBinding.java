/*
 * Binds PublishUpdateDynamicActivity's text field and image preview by id and sends clicks on
 * tv_left and tv_right to its onViewClicked, which tells them apart by id. unbind clears target
 * first, so a second call throws IllegalStateException. It then nulls both fields and removes both
 * click listeners.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;

public class PublishUpdateDynamicActivity_ViewBinding implements Unbinder {
  private PublishUpdateDynamicActivity target;

  private View viewTvLeft;

  private View viewTvRight;

  @UiThread
  public PublishUpdateDynamicActivity_ViewBinding(PublishUpdateDynamicActivity target) {
    // Binds against the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishUpdateDynamicActivity_ViewBinding(final PublishUpdateDynamicActivity target, View source) {
    this.target = target;

    View view;
    // These assignments reach into the activity's fields, so they must not be private there.
    target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.pre_image, "field 'mPreviewImageView'", PreviewImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept in viewTvRight only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishUpdateDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDynamic = null;
    target.mPreviewImageView = null;

    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
