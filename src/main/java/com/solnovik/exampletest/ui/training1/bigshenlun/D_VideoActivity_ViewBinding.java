/*
 * Connects D_VideoActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view by ID, stores it in the activity's field, and wires three clickable
 * views to onViewClicked through debouncing listeners. unbind undoes all of this once, clearing
 * the activity's fields and the listeners.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class D_VideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private D_VideoActivity target;

  /**
   * These click views are kept so that unbind can detach their listeners.
   */
  private View returnView;
  private View exitView;
  private View rightView;

  @UiThread
  public D_VideoActivity_ViewBinding(D_VideoActivity target) {
    // When no source is given, the window's decor view is used as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_VideoActivity_ViewBinding(final D_VideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.iv_no_video = Utils.findRequiredViewAsType(source, R.id.iv_no_video, "field 'iv_no_video'", ImageView.class);
    target.ll_continue1 = Utils.findRequiredViewAsType(source, R.id.ll_continue1, "field 'll_continue1'", LinearLayout.class);
    target.ll_continue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'll_continue'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    returnView = view;
    // A debouncing listener drops rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target was already nulled by the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    D_VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, code that runs late in the activity sees null views.
    target.tv_subtitle= null;
    target.tv_content= null;
    target.sampleCoverVideo= null;
    target.iv_no_video= null;
    target.ll_continue1= null;
    target.ll_continue= null;

    // Removing each listener stops clicks from reaching an activity whose bindings are cleared.
    returnView.setOnClickListener(null);
    returnView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
