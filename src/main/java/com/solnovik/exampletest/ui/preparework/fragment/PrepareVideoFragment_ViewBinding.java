/*
 * Binds the five view fields of PrepareVideoFragment to views found by id in a source view, and
 * sets them to null on unbind so the fragment drops its view references.
 */
package com.solnovik.exampletest.ui.preparework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.just.agentweb.AgentWebView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.EllipsizeTextView;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class PrepareVideoFragment_ViewBinding implements Unbinder {
  private PrepareVideoFragment target;

  @UiThread
  public PrepareVideoFragment_ViewBinding(PrepareVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type, and it names
    // the field in the error. For example, tv_desc must be an EllipsizeTextView and
    // mSampleCoverVideo a SampleCoverVideo.
    target.mSampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mSampleCoverVideo'", SampleCoverVideo.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", EllipsizeTextView.class);
    target.agentWebView = Utils.findRequiredViewAsType(source, R.id.agent_web, "field 'agentWebView'", AgentWebView.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareVideoFragment target = this.target;
    // unbind may run only once. target is cleared before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSampleCoverVideo = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.agentWebView = null;
    target.iv_new = null;
  }
}
