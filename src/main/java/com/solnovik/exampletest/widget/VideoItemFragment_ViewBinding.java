/*
 * Binds the fragment's video view and slogan image by id. unbind drops both references so the
 * fragment no longer holds them.
 */
package com.solnovik.exampletest.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class VideoItemFragment_ViewBinding implements Unbinder {
  private VideoItemFragment target;

  @UiThread
  public VideoItemFragment_ViewBinding(VideoItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, if the view is missing or of
    // another type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.vvSplash, "field 'mVideoView'", FullScreenVideoView.class);
    target.mvSlogan = Utils.findRequiredViewAsType(source, R.id.ivSlogan, "field 'mvSlogan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoItemFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mvSlogan = null;
  }
}
