/*
 * Connects the activity's annotated fields and click handlers to views found by id, and undoes
 * this in unbind. The constructor looks up every required view under a root view and assigns it to
 * the matching typed field. It then gives six clickable views debouncing listeners that forward to
 * the activity's onViewClicked overloads, and keeps those six views so unbind can detach the
 * listeners. unbind clears the target first, so a second call throws.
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

public class ToReceiveGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private ToReceiveGoodsDetailActivity target;

  /**
   * The six clickable views are held only so unbind can remove their listeners.
   */
  private View backView;

  private View logisticsView;

  private View contactServiceView;

  private View callServiceView;

  private View viewLogisticsView;

  private View confirmReceiptView;

  @UiThread
  public ToReceiveGoodsDetailActivity_ViewBinding(ToReceiveGoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity
    // content. It has to run after the layout is set, or the ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToReceiveGoodsDetailActivity_ViewBinding(final ToReceiveGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong class, fails at once with an error that names the quoted
    // field, instead of leaving a null field to fail later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescInfo = Utils.findRequiredViewAsType(source, R.id.tv_desc_info, "field 'tvDescInfo'", TextView.class);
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
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_info, "field 'tvLogisticsInfo'", TextView.class);
    target.tvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tvLogisticsTime'", TextView.class);
    // Views that only take clicks are looked up without a type, and the description names the
    // handler method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is bound by both handler annotations, so one click runs the View overload first and
    // then the no-argument overload, in that order.
    view = Utils.findRequiredView(source, R.id.rl_logistics_info, "method 'onViewClicked' and method 'onViewClicked'");
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    // This and the next three views forward to onViewClicked(View), which takes no action for
    // their ids.
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "method 'onViewClicked'");
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_customer_service, "method 'onViewClicked'");
    callServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_logistics, "method 'onViewClicked'");
    viewLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "method 'onViewClicked'");
    confirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied and checked before the field is cleared, so the first unbind succeeds
    // and any later call throws IllegalStateException.
    ToReceiveGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.tvTitle = null;
    target.tvDescInfo = null;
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
    target.tvLogisticsInfo = null;
    target.tvLogisticsTime = null;

    // Each listener is removed before its view reference is dropped. After that, clicks no longer
    // reach the activity, and the held view is released.
    backView.setOnClickListener(null);
    backView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
    viewLogisticsView.setOnClickListener(null);
    viewLogisticsView = null;
    confirmReceiptView.setOnClickListener(null);
    confirmReceiptView = null;
  }
}
