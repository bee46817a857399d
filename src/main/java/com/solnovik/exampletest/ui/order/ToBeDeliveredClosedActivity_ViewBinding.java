/*
 * Butter Knife binding for ToBeDeliveredClosedActivity. The constructor looks up fifteen views
 * under a root view and writes them into the activity's fields, then gives four views (back icon,
 * two customer-service buttons, delete button) debounced listeners that all call onViewClicked.
 * unbind() nulls those fields and removes the listeners, and it may run only once. The
 * one-argument constructor takes the window's decor view as root, so it must run after the content
 * view exists.
 */
package com.solnovik.exampletest.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;

public class ToBeDeliveredClosedActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() nulls it, and a null value marks the binding as already
   * cleared.
   */
  private ToBeDeliveredClosedActivity target;

  /**
   * The back icon view, kept so unbind() can detach its listener. The three fields below serve the
   * same purpose for the other buttons.
   */
  private View viewLeft;

  private View viewContactCustomerService;

  private View viewCallCustomerService;

  private View viewDeleteOrder;

  @UiThread
  public ToBeDeliveredClosedActivity_ViewBinding(ToBeDeliveredClosedActivity target) {
    // Uses the whole window as the search root, so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToBeDeliveredClosedActivity_ViewBinding(final ToBeDeliveredClosedActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.btlAmount = Utils.findRequiredViewAsType(source, R.id.btl_amount, "field 'btlAmount'", BothEndsTextLayout.class);
    target.btlFreight = Utils.findRequiredViewAsType(source, R.id.btl_freight, "field 'btlFreight'", BothEndsTextLayout.class);
    target.btlRelief = Utils.findRequiredViewAsType(source, R.id.btl_relief, "field 'btlRelief'", BothEndsTextLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvDeliveredTime = Utils.findRequiredViewAsType(source, R.id.tv_delivered_time, "field 'tvDeliveredTime'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    // This activity has a fourth click target, the back icon, and it reaches the same
    // onViewClicked as the other buttons.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewLeft = view;
    // Repeated rapid taps are suppressed before forwarding, and the handler tells the four views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "method 'onViewClicked'");
    viewContactCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_customer_service, "method 'onViewClicked'");
    viewCallCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "method 'onViewClicked'");
    viewDeleteOrder = view;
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
    ToBeDeliveredClosedActivity target = this.target;
    // The check runs before anything is cleared, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; code that reads them after unbind gets null.
    target.tvTitle = null;
    target.tvUserInfo = null;
    target.tvLocation = null;
    target.rvGoods = null;
    target.btlAmount = null;
    target.btlFreight = null;
    target.btlRelief = null;
    target.tvCount = null;
    target.tvAmount = null;
    target.tvFreight = null;
    target.tvOrderId = null;
    target.tvCreateTime = null;
    target.tvPaymentTime = null;
    target.tvDeliveredTime = null;
    target.tvDealTime = null;

    // Each listener is detached before its stored view is dropped, because the listener still
    // references the target activity.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewContactCustomerService.setOnClickListener(null);
    viewContactCustomerService = null;
    viewCallCustomerService.setOnClickListener(null);
    viewCallCustomerService = null;
    viewDeleteOrder.setOnClickListener(null);
    viewDeleteOrder = null;
  }
}
