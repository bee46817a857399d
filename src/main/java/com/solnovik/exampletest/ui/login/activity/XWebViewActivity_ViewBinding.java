/*
 * Connects an XWebViewActivity's view fields to views found by resource id, and releases them
 * again. The two-argument constructor searches a given view tree for a progress bar, a web view
 * container, a video container, a parent layout and a title layout, each required and cast to its
 * field's type. The one-argument form searches the activity's whole window. unbind must follow
 * binding and can run only once.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.CustomTitleLayout;

public class XWebViewActivity_ViewBinding implements Unbinder {
  private XWebViewActivity target;

  @UiThread
  public XWebViewActivity_ViewBinding(XWebViewActivity target) {
    // The decor view is the window's root, so the lookups see all content set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XWebViewActivity_ViewBinding(XWebViewActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", FrameLayout.class);
    target.flVideoView = Utils.findRequiredViewAsType(source, R.id.fl_video_view, "field 'flVideoView'", FrameLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.webview_title_layout, "field 'mTitleLayout'", CustomTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.flVideoView = null;
    target.rlParent = null;
    target.mTitleLayout = null;
  }
}
