/*
 * Butter Knife binding for FriendFragmentCopy. The constructor finds the tab layout, pager and
 * user icon in the inflated view and assigns them to the fragment's fields. It fails if any id is
 * missing or has another view type.
 */
package com.solnovik.exampletest.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class FriendFragmentCopy_ViewBinding implements Unbinder {
  private FriendFragmentCopy target;

  @UiThread
  public FriendFragmentCopy_ViewBinding(FriendFragmentCopy target, View source) {
    this.target = target;

    target.tabMaterialLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabMaterialLayout'", TabLayout.class);
    target.vpMaterialDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpMaterialDetail'", ViewPager.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragmentCopy target = this.target;
    // Unbinding is allowed once; the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMaterialLayout = null;
    target.vpMaterialDetail = null;
    target.iv_user = null;
  }
}
