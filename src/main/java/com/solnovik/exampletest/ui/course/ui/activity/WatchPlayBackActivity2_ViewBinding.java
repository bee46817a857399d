/*
 * Binds the activity's sampleCoverVideo field to the R.id.sampleCoverVideo view, searching the
 * window decor view unless a source view is given, and fails if that view is missing. unbind sets
 * the field back to null.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class WatchPlayBackActivity2_ViewBinding implements Unbinder {
  private WatchPlayBackActivity2 target;

  @UiThread
  public WatchPlayBackActivity2_ViewBinding(WatchPlayBackActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchPlayBackActivity2_ViewBinding(WatchPlayBackActivity2 target, View source) {
    this.target = target;

    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchPlayBackActivity2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sampleCoverVideo = null;
  }
}
