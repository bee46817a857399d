/*
 * Binds the order-detail activity's views and click handlers from a root view, and later clears
 * them again. The single-argument constructor passes the window's decor view on to the
 * two-argument one. That constructor looks up each required view by id and writes it into a field
 * of the target. It also attaches debounced click listeners to six views, and each listener
 * forwards to the target's onViewClicked. Those six views are kept in fields so that unbind can
 * detach their listeners. unbind may run only once, because a second call throws.
 */
package com.solnovik.exampletest.shopping.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.BothEndsTextLayout;

/**
 * 待收货
 */

public class ToReceiveGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared, which unbind uses to detect a
   * repeated call.
   */
  private ToReceiveGoodsDetailActivity target;

  /**
   * This view and the five fields below are kept only so unbind can remove the click listener each
   * one was given.
   */
  private View view7f0902a4;

  private View view7f090470;

  private View view7f090609;

  private View view7f0905e2;

  private View view7f09077d;

  private View view7f090607;

  @UiThread
  public ToReceiveGoodsDetailActivity_ViewBinding(ToReceiveGoodsDetailActivity target) {
    // Uses the decor view as the root, so each lookup searches the activity's whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToReceiveGoodsDetailActivity_ViewBinding(final ToReceiveGoodsDetailActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted string names the field in that error message.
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
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0902a4 = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
    // double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view calls both onViewClicked overloads, the View one first and then the no-argument
    // one, in that order on every click.
    view = Utils.findRequiredView(source, R.id.rl_logistics_info, "method 'onViewClicked' and method 'onViewClicked'");
    view7f090470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "method 'onViewClicked'");
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_customer_service, "method 'onViewClicked'");
    view7f0905e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_logistics, "method 'onViewClicked'");
    view7f09077d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "method 'onViewClicked'");
    view7f090607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToReceiveGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a repeated unbind call hits the null check above and
    // throws.
    this.target = null;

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

    // Detaching each listener removes the anonymous listener that captures target, so the view no
    // longer keeps the activity reachable.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f0905e2.setOnClickListener(null);
    view7f0905e2 = null;
    view7f09077d.setOnClickListener(null);
    view7f09077d = null;
    view7f090607.setOnClickListener(null);
    view7f090607 = null;
  }
}
