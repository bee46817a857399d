/*
 * Binds the GSYADVideoPlayer with id gsy into a VideoActivity and nulls it again in unbind. The
 * lookup throws if the view is missing or has another type.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.shuyu.gsyvideoplayer.video.GSYADVideoPlayer;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.gsy = Utils.findRequiredViewAsType(source, R.id.gsy, "field 'gsy'", GSYADVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A cleared target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsy = null;
  }
}
