/*
 * Fills the five view fields of PairPracticeParseActivity from a root view by id, and clears them
 * again in unbind.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.luck.picture.lib.R;

public class PairPracticeParseActivity_ViewBinding implements Unbinder {
  private PairPracticeParseActivity activity;

  @UiThread
  public PairPracticeParseActivity_ViewBinding(PairPracticeParseActivity activity) {
    // Uses the window's decor view as the root to search for the views.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PairPracticeParseActivity_ViewBinding(PairPracticeParseActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted field name is used in that error.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    activity.toolbar_right = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    activity.sampleCoverVideo = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PairPracticeParseActivity activity = this.activity;
    // A second unbind throws, because the first one cleared activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.toolbar = null;
    activity.toolbar_title = null;
    activity.toolbar_right = null;
    activity.sampleCoverVideo = null;
    activity.recyclerView = null;
  }
}
