/*
 * Finds the banner fragment's container and MyBanner views in its inflated layout, and clears both
 * when unbound.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.banner.MyBanner;

public class BannerFragment_ViewBinding implements Unbinder {
  private BannerFragment target;

  @UiThread
  public BannerFragment_ViewBinding(BannerFragment target, View source) {
    this.target = target;

    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", FrameLayout.class);
    // Fails at bind time if detail_banner is not a MyBanner, so the banner calls in initBanner can
    // rely on its type.
    target.detail_banner = Utils.findRequiredViewAsType(source, R.id.detail_banner, "field 'detail_banner'", MyBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeat unbind throws rather than clearing the fields twice.
    this.target = null;

    target.ll_view = null;
    target.detail_banner = null;
  }
}
