/*
 * Fills and clears the five view fields of ShenlunMaterialDialogFragment1. The constructor looks
 * up iv_left, rl_1, the tab layout, the view pager and tv_title under source by id, and unbind
 * sets each one back to null. initListeners dereferences all of them except rl_1, so they must be
 * bound before it runs.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class ShenlunMaterialDialogFragment1_ViewBinding implements Unbinder {
  private ShenlunMaterialDialogFragment1 target;

  @UiThread
  public ShenlunMaterialDialogFragment1_ViewBinding(ShenlunMaterialDialogFragment1 target,
      View source) {
    this.target = target;
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    target.tabMaterialLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabMaterialLayout'", TabLayout.class);
    // Each lookup throws if the id is absent or the view is not of the listed class, and the error
    // message names the field. This view must be an androidx ViewPager.
    target.vpMaterialDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpMaterialDetail'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenlunMaterialDialogFragment1 target = this.target;
    // target is set to null right after this check, so a second unbind raises
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.rl_1 = null;
    target.tabMaterialLayout = null;
    target.vpMaterialDetail = null;
    target.tv_title = null;
  }
}
