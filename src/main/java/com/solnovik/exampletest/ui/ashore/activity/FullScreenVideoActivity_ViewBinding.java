/*
 * Sets and clears the three view fields of a FullScreenVideoActivity. The constructors fetch each
 * view by id, with a typed check that throws on a missing or mismatched view. unbind nulls the
 * fields and works only once.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.luck.picture.lib.R;

public class FullScreenVideoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private FullScreenVideoActivity target;

  @UiThread
  public FullScreenVideoActivity_ViewBinding(FullScreenVideoActivity target) {
    // The decor view is the search root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenVideoActivity_ViewBinding(FullScreenVideoActivity target, View source) {
    this.target = target;

    // Throws naming the quoted field if sample_cover_video is absent or is not a SampleCoverVideo.
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.sample_cover_video, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenVideoActivity target = this.target;
    // Clearing the target first means a repeated call fails before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sampleCoverVideo = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
