/*
 * ButterKnife binding for the address form. It finds each view by id under a root view, assigns it
 * to the activity's fields, and routes clicks on the area, default-toggle, save and back views to
 * onViewClicked. unbind clears those fields and removes the listeners; it may run only once.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AddOrEditDeliveryAddressActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and a second unbind then throws.
   */
  private AddOrEditDeliveryAddressActivity target;

  /**
   * These views are kept so unbind can remove their click listeners.
   */
  private View areaView;

  private View defaultAddressView;

  private View addAddressView;

  private View backView;

  @UiThread
  public AddOrEditDeliveryAddressActivity_ViewBinding(AddOrEditDeliveryAddressActivity target) {
    // The one-argument form searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditDeliveryAddressActivity_ViewBinding(final AddOrEditDeliveryAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
    target.etContactInfo = Utils.findRequiredViewAsType(source, R.id.et_contact_info, "field 'etContactInfo'", EditText.class);
    // Views that also take a click are found untyped first, then cast, so the same view object
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    areaView = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession before
    // passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_default_address, "field 'ivDefaultAddress' and method 'onViewClicked'");
    target.ivDefaultAddress = Utils.castView(view, R.id.iv_default_address, "field 'ivDefaultAddress'", ImageView.class);
    defaultAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_address, "field 'tvAddNewAddress' and method 'onViewClicked'");
    target.tvAddNewAddress = Utils.castView(view, R.id.tv_add_new_address, "field 'tvAddNewAddress'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_1 = Utils.findRequiredViewAsType(source, R.id.fl_1, "field 'fl_1'", FrameLayout.class);
    // The back view has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    backView = view;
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
    AddOrEditDeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etReceiver = null;
    target.etContactInfo = null;
    target.tvArea = null;
    target.tvDetailAddress = null;
    target.ivDefaultAddress = null;
    target.tvAddNewAddress = null;
    target.fl_1 = null;

    // Clearing the listeners removes the views' references to the target.
    areaView.setOnClickListener(null);
    areaView = null;
    defaultAddressView.setOnClickListener(null);
    defaultAddressView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
