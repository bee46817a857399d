/*
 * Connects DeliveryAddressManagerActivity to its layout. It finds rvList and assigns it to the
 * activity field, then hooks iv_button to onViewClicked through a debouncing click listener. The
 * one-argument constructor searches the window's decor view. unbind clears the field and the click
 * listener, and a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class DeliveryAddressManagerActivity_ViewBinding implements Unbinder {
  private DeliveryAddressManagerActivity target;

  private View ivButton;

  @UiThread
  public DeliveryAddressManagerActivity_ViewBinding(DeliveryAddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddressManagerActivity_ViewBinding(final DeliveryAddressManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no rvList view or that view is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_button, "method 'onViewClicked'");
    ivButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    ivButton.setOnClickListener(null);
    ivButton = null;
  }
}
