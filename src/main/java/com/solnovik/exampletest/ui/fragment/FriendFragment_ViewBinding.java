/*
 * Butter Knife binding for FriendFragment. It assigns the tab layout, pager, add icon and unread
 * badge to the fragment's fields, failing if any id is missing or has another type. It also
 * attaches a click handler on the add icon that calls the fragment's onViewClicked. unbind clears
 * the fields and detaches that handler.
 */
package com.solnovik.exampletest.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
   * Holds the add icon so unbind can remove its click listener after the fragment's field is
   * cleared.
   */
  private View view7f090274;

  @UiThread
  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    this.target = target;

    View view;
    target.tabMaterialLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabMaterialLayout'", TabLayout.class);
    target.vpMaterialDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpMaterialDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view7f090274 = view;
    // Butter Knife's debouncing listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.unread_msg_number = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unread_msg_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMaterialLayout = null;
    target.vpMaterialDetail = null;
    target.iv_add = null;
    target.unread_msg_number = null;

    // Detaching the listener drops the view's reference to the fragment through the anonymous
    // handler.
    view7f090274.setOnClickListener(null);
    view7f090274 = null;
  }
}
