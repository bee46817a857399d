/*
 * Fills the activity's four view fields from a root view and clears them again. The one-argument
 * constructor uses the window's decor view as that root; the two-argument one looks up each id and
 * fails if a view is missing or of the wrong type. unbind drops its target before nulling the
 * fields, so only the first call succeeds and any later call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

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

public class XingceIndexActivity_ViewBinding implements Unbinder {
  private XingceIndexActivity target;

  @UiThread
  public XingceIndexActivity_ViewBinding(XingceIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceIndexActivity_ViewBinding(XingceIndexActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.sample_cover_video, "field 'sampleCoverVideo'", SampleCoverVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
    target.sampleCoverVideo = null;
  }
}
