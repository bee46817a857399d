/*
 * Butter Knife binding for ToBeDeliveredClosedActivity1. The constructor finds each annotated view
 * under a root view and stores it into the activity's package-visible fields, then attaches
 * debounced click listeners to three views, each forwarding to onViewClicked. unbind() undoes this
 * by nulling the fields and detaching the listeners. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set when it runs.
 */
package com.solnovik.exampletest.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;

public class ToBeDeliveredClosedActivity1_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, so it also records whether unbinding has already
   * happened.
   */
  private ToBeDeliveredClosedActivity1 target;

  /**
   * The click views are kept only so unbind() can remove the listeners set on them.
   */
  private View viewContactCustomerService;

  private View viewCallCustomerService;

  private View viewDeleteOrder;

  @UiThread
  public ToBeDeliveredClosedActivity1_ViewBinding(ToBeDeliveredClosedActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToBeDeliveredClosedActivity1_ViewBinding(final ToBeDeliveredClosedActivity1 target,
      View source) {
    this.target = target;

    View view;
    // These two ids come from com.luck.picture.lib.R rather than the app's R, so the layout must
    // contain views carrying those library ids. The text argument names the field in the error
    // raised when a view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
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
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // A plain lookup with no type check is enough here, because only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "method 'onViewClicked'");
    viewContactCustomerService = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the view to
    // onViewClicked, which tells the three buttons apart by id.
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
    ToBeDeliveredClosedActivity1 target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the state check above sees the unbound state even if
    // a later step fails.
    this.target = null;

    // Dropping these references lets the activity's views be collected. Any use of these fields
    // after unbind reads null.
    target.toolbar = null;
    target.toolbar_title = null;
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
    target.tv_status = null;
    target.tv_desc = null;

    // The anonymous listeners hold the activity, so they are detached before the stored views are
    // dropped.
    viewContactCustomerService.setOnClickListener(null);
    viewContactCustomerService = null;
    viewCallCustomerService.setOnClickListener(null);
    viewCallCustomerService = null;
    viewDeleteOrder.setOnClickListener(null);
    viewDeleteOrder = null;
  }
}
