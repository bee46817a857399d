/*
 * Butter Knife binding for ToBeDeliveredDetailActivity. The constructor resolves thirteen views
 * under a root view into the activity's fields, then wires three views (back icon and the two
 * customer-service buttons) to onViewClicked through debounced listeners. unbind() nulls the
 * fields, detaches those listeners, and refuses to run a second time. The one-argument constructor
 * roots the lookup at the window's decor view, so the content view must already be set.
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

public class ToBeDeliveredDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity under binding; it becomes null after unbind(), which is how a repeated unbind is
   * detected.
   */
  private ToBeDeliveredDetailActivity target;

  /**
   * Stored click targets, used only by unbind() to remove their listeners. This screen binds no
   * delete button.
   */
  private View viewLeft;

  private View viewContactCustomerService;

  private View viewCallCustomerService;

  @UiThread
  public ToBeDeliveredDetailActivity_ViewBinding(ToBeDeliveredDetailActivity target) {
    // Delegates with the decor view as root, so views anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToBeDeliveredDetailActivity_ViewBinding(final ToBeDeliveredDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised if the view is absent or not of the
    // expected type.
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
    // The click lookups skip the type check, because only setOnClickListener is called on these
    // views.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewLeft = view;
    // Rapid repeated taps are filtered out. Every surviving click reaches onViewClicked, which
    // switches on the view id.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeDeliveredDetailActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed activity's views be collected. Reads after unbind
    // return null.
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

    // The listeners capture the activity, so each one is removed before the stored view reference
    // is dropped.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewContactCustomerService.setOnClickListener(null);
    viewContactCustomerService = null;
    viewCallCustomerService.setOnClickListener(null);
    viewCallCustomerService = null;
  }
}
