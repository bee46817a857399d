/*
 * Binds DeliveryAddressManagerActivity's title and swipe-list fields to its layout. Clicks on the
 * back icon and the add-address button go through debounced listeners to the activity's
 * onViewClicked. The two click views are held so unbind() can detach them. unbind() nulls the
 * activity fields and throws if called twice.
 */
package com.solnovik.exampletest.shopping;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DeliveryAddressManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so a null here marks the binding as already released.
   */
  private DeliveryAddressManagerActivity target;

  private View ivLeftView;

  private View tvAddNewAddressView;

  @UiThread
  public DeliveryAddressManagerActivity_ViewBinding(DeliveryAddressManagerActivity target) {
    // Uses the decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddressManagerActivity_ViewBinding(final DeliveryAddressManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if rv_list is missing or is not a SwipeMenuRecyclerView, since the activity relies on
    // that class's swipe-menu API.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_address, "method 'onViewClicked'");
    tvAddNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAddNewAddressView.setOnClickListener(null);
    tvAddNewAddressView = null;
  }
}
