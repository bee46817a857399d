/*
 * Lists all orders in a RecyclerView through AllOrderAdapter and reacts to each per-order action
 * the adapter reports. Pay and evaluate open other screens. Cancel and delete share one
 * confirmation dialog, whose confirm button records the order number in pendingOrderNo. A row tap
 * opens a detail screen chosen by the row's position. The presenter is built with OrderBeanModel
 * and this fragment as its view, and each view callback here has an empty body.
 */
package com.solnovik.exampletest.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.AllOrderAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.ui.order.OrderPaymentSuccessActivity;
import com.solnovik.exampletest.ui.order.PendingPaymentOrderActivity;
import com.solnovik.exampletest.ui.order.ReleaseEvaluationActivity;
import com.solnovik.exampletest.ui.order.ToBeDeliveredClosedActivity;
import com.solnovik.exampletest.ui.order.ToBeDeliveredDetailActivity;
import com.solnovik.exampletest.ui.order.ToReceiveGoodsDetailActivity;
import com.solnovik.exampletest.ui.order.contract.OrderPayContract;
import com.solnovik.exampletest.ui.order.model.OrderBeanModel;
import com.solnovik.exampletest.ui.order.presenter.OrderPresenter;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;

/**
 * @description 全部订单
 */

public class AllOrderFragment extends BaseFragment<OrderPresenter> implements OrderPayContract.OrderPayView {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    /**
     * Created in initView, so it is null until the view has been set up.
     */
    AllOrderAdapter orderAdapter;

    private int page = 1;
    /**
     * Set to the order number of the order whose cancel or delete was confirmed. Each confirm
     * overwrites the previous value.
     */
    private long pendingOrderNo;

    public static AllOrderFragment newInstance() {
        return new AllOrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View view) {
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        orderAdapter = new AllOrderAdapter();
        rvOrder.setAdapter(orderAdapter);
        orderAdapter.setItemClickListener(new AllOrderAdapter.AllOrderActionListener() {

            // A single dialog, created with this listener object, is shared by cancel and delete.
            // Each action installs its own choice listener before showing the dialog, so a confirm
            // always applies to the order most recently acted on.
            private HorizontalDialog dialog = new HorizontalDialog(getContext());

            @Override
            public void onPay(OrderData data) {
                // The passed order data is not read. As a float literal, 1111111122f becomes
                // 1111111168, because floats near that size are spaced 128 apart.
                OrderPaymentSuccessActivity.start(getContext(), 1111111122f, "", AllOrderFragment.class.getSimpleName());
            }

            @Override
            public void onEvaluate(OrderData data) {
                ReleaseEvaluationActivity.start(getContext());
            }

            @Override
            public void onCancelOrder(int position, OrderData data) {
                // The listener is replaced before showContent, so the right button refers to this
                // call's data. The left button only dismisses.
                dialog.setListener(new HorizontalDialog.OnChoiceListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        // The dialog is dismissed before the order number is stored, so the dialog
                        // closes even if that read fails.
                        dialog.dismiss();
                        pendingOrderNo = data.getOrderNo();
                    }
                });
                dialog.showContent(getResources().getString(R.string.cancel_order_),
                        getResources().getString(R.string.cancel_order_desc),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm));
            }

            @Override
            public void onConfirmReceipt(OrderData data) {

            }

            @Override
            public void onViewLogistics(OrderData data) {

            }

            @Override
            public void onItemClick(int position, OrderData data) {
                // The screen is chosen by the row's position, not by a field of the order.
                // Positions 1, 2, 3 and 5 open pending-payment, to-be-delivered, to-receive and
                // closed detail screens. Position 0, 4 and anything above 5 open nothing.
                switch (position) {
                    case 1:
                        PendingPaymentOrderActivity.start(getContext());
                        break;
                    case 2:
                        ToBeDeliveredDetailActivity.start(getContext());
                        break;
                    case 3:
                        ToReceiveGoodsDetailActivity.start(getContext());
                        break;
                    case 5: //已关闭
                        ToBeDeliveredClosedActivity.start(getContext());
                        break;
                }
            }

            @Override
            public void onDeleteOrder(OrderData data) {
                // Same flow as cancelling. Only the title string differs, and the description text
                // is the cancel one.
                dialog.setListener(new HorizontalDialog.OnChoiceListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        pendingOrderNo = data.getOrderNo();
                    }
                });
                dialog.showContent(getResources().getString(R.string.delete_order_),
                        getResources().getString(R.string.cancel_order_desc),
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm));
            }
        });
    }


    /**
     * Only calls through to the superclass. No reload happens on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected OrderPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter receives a new OrderBeanModel and this fragment as its view. Any results
        // it delivers land in the callbacks below.
        return new OrderPresenter(new OrderBeanModel(), this);
    }

    /**
     * This callback and the five after it have empty bodies, so any loaded, paid, deleted or
     * cancelled result is ignored here.
     */
    @Override
    public void onOrderLoaded(OrderBean bean) {

    }

    @Override
    public void onAliPayResult(AliPayBean bean) {

    }

    @Override
    public void onOrderDetailLoaded(OrderDetailBean bean) {

    }

    @Override
    public void onDeleteResult(BaseResult bean) {

    }

    @Override
    public void onWechatPayResult(WechatPayBean bean) {

    }

    @Override
    public void onCancelResult(BaseResult bean) {

    }
}
