/*
 * Binds the fragment's sampleCoverVideo field to the view with id sample_cover_video in the
 * inflated layout, and clears that field again on unbind.
 */
package com.solnovik.exampletest.widget.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sample_cover_video, "field 'sampleCoverVideo'", SampleCoverVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sampleCoverVideo = null;
  }
}
