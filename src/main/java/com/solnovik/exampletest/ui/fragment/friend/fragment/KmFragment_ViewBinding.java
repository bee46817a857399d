/*
 * Fills the TabLayout and ViewPager fields of a KmFragment from its layout and clears them in
 * unbind, which throws if run a second time.
 */
package com.solnovik.exampletest.ui.fragment.friend.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class KmFragment_ViewBinding implements Unbinder {
  private KmFragment target;

  @UiThread
  public KmFragment_ViewBinding(KmFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tabMaterialLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabMaterialLayout'", TabLayout.class);
    target.vpMaterialDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpMaterialDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.tabMaterialLayout = null;
    target.vpMaterialDetail = null;
  }
}
