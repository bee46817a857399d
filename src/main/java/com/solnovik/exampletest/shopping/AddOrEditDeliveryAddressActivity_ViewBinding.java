/*
 * Fills the activity's annotated view fields with views found by id in a source view. It routes
 * clicks on the area, default-address, save and back views to onViewClicked. The one-argument
 * constructor uses the window's decor view as the source. unbind nulls those fields, detaches the
 * listeners, and may be called only once.
 */
package com.solnovik.exampletest.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AddOrEditDeliveryAddressActivity_ViewBinding implements Unbinder {
  private AddOrEditDeliveryAddressActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View tvAreaView;
  private View ivDefaultAddressView;
  private View tvAddNewAddressView;
  private View ivLeftView;

  @UiThread
  public AddOrEditDeliveryAddressActivity_ViewBinding(AddOrEditDeliveryAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditDeliveryAddressActivity_ViewBinding(final AddOrEditDeliveryAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the source or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
    target.etContactInfo = Utils.findRequiredViewAsType(source, R.id.et_contact_info, "field 'etContactInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so rapid repeated taps collapse into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_default_address, "field 'ivDefaultAddress' and method 'onViewClicked'");
    target.ivDefaultAddress = Utils.castView(view, R.id.iv_default_address, "field 'ivDefaultAddress'", ImageView.class);
    ivDefaultAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_address, "field 'tvAddNewAddress' and method 'onViewClicked'");
    target.tvAddNewAddress = Utils.castView(view, R.id.tv_add_new_address, "field 'tvAddNewAddress'", TextView.class);
    tvAddNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view has no field on the activity; only its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    AddOrEditDeliveryAddressActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etReceiver = null;
    target.etContactInfo = null;
    target.tvArea = null;
    target.tvDetailAddress = null;
    target.ivDefaultAddress = null;
    target.tvAddNewAddress = null;

    // Removing the listeners drops their references to the activity.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    ivDefaultAddressView.setOnClickListener(null);
    ivDefaultAddressView = null;
    tvAddNewAddressView.setOnClickListener(null);
    tvAddNewAddressView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
