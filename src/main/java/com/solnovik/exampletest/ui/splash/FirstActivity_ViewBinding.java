/*
 * Butter Knife binding for the splash screen, which wires the banner image and the skip button to
 * the activity's fields, taking them from the window's decor view, and clears them again on
 * unbind. Both views are required, so a layout without either id fails when the binding is
 * created.
 */
package com.solnovik.exampletest.ui.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.SuperButton;

public class FirstActivity_ViewBinding implements Unbinder {
  private FirstActivity target;

  @UiThread
  public FirstActivity_ViewBinding(FirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstActivity_ViewBinding(FirstActivity target, View source) {
    this.target = target;

    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mSbSkip = Utils.findRequiredViewAsType(source, R.id.sb_skip, "field 'mSbSkip'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBanner = null;
    target.mSbSkip = null;
  }
}
