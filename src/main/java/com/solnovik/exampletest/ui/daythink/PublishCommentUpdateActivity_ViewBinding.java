/*
 * Binds PublishCommentUpdateActivity's right button, text input and image preview to its fields,
 * and routes taps on the left and right buttons to onViewClicked. The two clickable views are kept
 * in fields so unbind can detach their listeners. unbind clears the fields and listeners once and
 * throws if called again.
 */
package com.solnovik.exampletest.ui.daythink;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.imageview.PreviewImageView;

public class PublishCommentUpdateActivity_ViewBinding implements Unbinder {
  private PublishCommentUpdateActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View tvRightView;

  /**
   * tv_left has no activity field; this reference exists only to detach its listener.
   */
  private View tvLeftView;

  @UiThread
  public PublishCommentUpdateActivity_ViewBinding(PublishCommentUpdateActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCommentUpdateActivity_ViewBinding(final PublishCommentUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.mPreviewImageView, "field 'mPreviewImageView'", PreviewImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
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
    PublishCommentUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etDynamic = null;
    target.mPreviewImageView = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity through the anonymous listeners.
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
