/*
 * Binds FriendFragment's tab layout, pager and add icon from a root view, and routes taps on the
 * add icon to onViewClicked through a debouncing click listener. unbind clears these fields and
 * the listener, and calling it a second time throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.friend;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been cleared.
   */
  private View ivAddView;

  @UiThread
  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpMaterialDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpMaterialDetail'", ViewPager.class);
    // A missing view makes findRequiredView fail; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpMaterialDetail = null;
    target.iv_add = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
