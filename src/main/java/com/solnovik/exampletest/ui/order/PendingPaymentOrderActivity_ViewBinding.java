/*
 * Wires PendingPaymentOrderActivity by filling thirteen fields through required lookups under a
 * root view. Five views get debounced listeners that forward every tap to the activity's
 * onViewClicked, which tells them apart by id. unbind clears the fields and listeners in one pass
 * and throws on a second call.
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
import com.solnovik.exampletest.widget.PaymentLayout;

/**
 * 待付款订单详情
 */
public class PendingPaymentOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PendingPaymentOrderActivity target;
    /**
     * The five stored views are, in order, iv_left, tv_contact_customer_service,
     * tv_call_customer_service, tv_cancel_order and tv_pay. They are kept only so that unbind can
     * detach their listeners.
     */
    private View view2131297117;
    private View view2131298501;
    private View view2131298451;
    private View view2131298453;
    private View view2131298812;

    @UiThread
    public PendingPaymentOrderActivity_ViewBinding(PendingPaymentOrderActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PendingPaymentOrderActivity_ViewBinding(final PendingPaymentOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description if the id is missing or the
        // view is not of the given class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        // The three BothEndsTextLayout rows and the PaymentLayout below are checked against their
        // own classes, just like the TextViews.
        target.btlAmount = Utils.findRequiredViewAsType(source, R.id.btl_amount, "field 'btlAmount'", BothEndsTextLayout.class);
        target.btlFreight = Utils.findRequiredViewAsType(source, R.id.btl_freight, "field 'btlFreight'", BothEndsTextLayout.class);
        target.btlRelief = Utils.findRequiredViewAsType(source, R.id.btl_relief, "field 'btlRelief'", BothEndsTextLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.paymentLayout, "field 'paymentLayout'", PaymentLayout.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        // None of the five click targets is stored in an activity field, so the binding keeps its
        // own reference to each one.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view2131297117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The customer-service and pay views share the same forwarding; what a tap does is decided
        // only in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "method 'onViewClicked'");
        view2131298501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_customer_service, "method 'onViewClicked'");
        view2131298451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cancel order forwards like the rest, and onViewClicked treats it as a back press.
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onViewClicked'");
        view2131298453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pay button is the last view bound, and it is detached last in unbind.
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
        view2131298812 = view;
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
        PendingPaymentOrderActivity target = this.target;
        // Throws on a second call, since target is already null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later unbind call fails at the check above.
            this.target = null;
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
            target.paymentLayout = null;
            target.tvOrderId = null;
            target.tvOrderTime = null;
            // Removing each listener drops the anonymous class's reference to the activity before
            // the view reference is cleared.
            view2131297117.setOnClickListener(null);
            view2131297117 = null;
            view2131298501.setOnClickListener(null);
            view2131298501 = null;
            view2131298451.setOnClickListener(null);
            view2131298451 = null;
            view2131298453.setOnClickListener(null);
            view2131298453 = null;
            view2131298812.setOnClickListener(null);
            view2131298812 = null;
        }
    }
}
