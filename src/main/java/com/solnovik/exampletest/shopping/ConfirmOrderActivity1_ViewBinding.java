/*
 * Sets ConfirmOrderActivity1's view fields from views found under a given root, failing if a
 * required view is missing or of the wrong type. It routes clicks on the address row, confirm
 * button, coupon row and delivery row to onViewClicked. unbind reverses this by nulling every
 * bound field and removing the four click listeners, and it may run only once.
 */
package com.solnovik.exampletest.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.AbilityPointsLayout;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;

public class ConfirmOrderActivity1_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which relies on null to detect a second call.
   */
  private ConfirmOrderActivity1 target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners.
   */
  private View deliveryMethodView;

  private View couponView;

  private View rlAddressView;

  private View tvConfirmOrderView;

  /**
   * Uses the activity's decor view as the root, so it must run after the content view is set.
   */
  @UiThread
  public ConfirmOrderActivity1_ViewBinding(ConfirmOrderActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity1_ViewBinding(final ConfirmOrderActivity1 target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Views that are both a field and a click target are looked up once, then cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.delivery_method, "field 'deliveryMethod' and method 'onViewClicked'");
    target.deliveryMethod = Utils.castView(view, R.id.delivery_method, "field 'deliveryMethod'", BothEndsTextLayout.class);
    deliveryMethodView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // handled the current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBuyerMessage = Utils.findRequiredViewAsType(source, R.id.tv_buyer_message, "field 'tvBuyerMessage'", EditText.class);
    target.abilityPointsLayout = Utils.findRequiredViewAsType(source, R.id.AbilityPointsLayout, "field 'abilityPointsLayout'", AbilityPointsLayout.class);
    target.btlAmount = Utils.findRequiredViewAsType(source, R.id.btl_amount, "field 'btlAmount'", BothEndsTextLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon, "field 'coupon' and method 'onViewClicked'");
    target.coupon = Utils.castView(view, R.id.coupon, "field 'coupon'", BothEndsTextLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.btlFreight = Utils.findRequiredViewAsType(source, R.id.btl_freight, "field 'btlFreight'", BothEndsTextLayout.class);
    target.btlRelief = Utils.findRequiredViewAsType(source, R.id.btl_relief, "field 'btlRelief'", BothEndsTextLayout.class);
    target.btl_point = Utils.findRequiredViewAsType(source, R.id.btl_point, "field 'btl_point'", BothEndsTextLayout.class);
    target.rv_pay_type = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rv_pay_type'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The address row and the confirm button have no field, only a listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_order, "method 'onViewClicked'");
    tvConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulls target.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.toolbar_title = null;
    target.toolbar = null;
    target.rvList = null;
    target.tvUserInfo = null;
    target.tv_user_phone = null;
    target.tvLocation = null;
    target.tvEmpty = null;
    target.deliveryMethod = null;
    target.tvBuyerMessage = null;
    target.abilityPointsLayout = null;
    target.btlAmount = null;
    target.coupon = null;
    target.btlFreight = null;
    target.btlRelief = null;
    target.btl_point = null;
    target.rv_pay_type = null;
    target.tvAmount = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    deliveryMethodView.setOnClickListener(null);
    deliveryMethodView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
  }
}
