/*
 * Binding for VideoFragment. Lookups fail if either required id is missing under source. unbind()
 * clears the target before nulling the fields, so a second call finds no target and throws
 * IllegalStateException.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

/**
 * Fills VideoFragment's player view and container from their ids, and unbind() releases them.
 */
public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sample_cover_video, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // Each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sampleCoverVideo = null;
    target.ll_view = null;
  }
}
