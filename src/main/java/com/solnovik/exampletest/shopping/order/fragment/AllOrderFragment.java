/*
 * Shows a list of orders whose row buttons open dialogs or start other order screens. initView
 * sets up the RecyclerView and one AllOrderAdapter, then installs a click listener. Cancel and
 * delete share one HorizontalDialog; confirming on its right button stores the order's number in
 * order_id. Pay, evaluate and show-detail start other activities. The presenter is built here, but
 * the two OrderConstract.View callbacks have empty bodies.
 */
package com.solnovik.exampletest.shopping.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.adapter.AllOrderAdapter;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.bean.mall.OrderDataLi;
import com.solnovik.exampletest.ui.order.OrderPaymentSuccessActivity;
import com.solnovik.exampletest.ui.order.PendingPaymentOrderActivity;
import com.solnovik.exampletest.ui.order.ReleaseEvaluationActivity;
import com.solnovik.exampletest.shopping.order.activity.ToBeDeliveredClosedActivity;
import com.solnovik.exampletest.ui.order.ToBeDeliveredDetailActivity;
import com.solnovik.exampletest.ui.order.ToReceiveGoodsDetailActivity;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.shopping.order.constract.OrderConstract;
import com.solnovik.exampletest.shopping.order.model.OrderBeanModel;
import com.solnovik.exampletest.shopping.order.presenter.OrderPresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;

/**
 * Implements OrderConstract.View so that the OrderPresenter built in initPresenter can call back
 * into it.
 */
public class AllOrderFragment extends BaseFragment<OrderPresenter> implements OrderConstract.View{
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    AllOrderAdapter adapter;

    OrderDataLi mOrderDataLi;

    /**
     * Builds a fragment with no arguments, so nothing has to be read from getArguments.
     */
    public static AllOrderFragment getInstance() {
        return new AllOrderFragment();
    }

    private int pageSize = 1;
    /**
     * Set only when a cancel or delete dialog is confirmed; it keeps the last confirmed order
     * number.
     */
    private long order_id;

    @Override
    protected OrderPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Pairs a new OrderBeanModel with this fragment as the view; BaseFragment takes this
        // presenter as its type parameter.
        return new OrderPresenter(new OrderBeanModel(), this);
    }

    @Override
    protected void initView(View view) {
        // The layout manager is set before the adapter, as RecyclerView needs one to lay out rows.
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllOrderAdapter();
        rvOrder.setAdapter(adapter);
        adapter.setClickListener(new AllOrderAdapter.OrderClickListener() {
            // A single dialog serves both cancel and delete; each call to setListener replaces the
            // last listener, so only the most recently opened action reacts to the buttons.
            private HorizontalDialog dialog = new HorizontalDialog(getContext());

            @Override
            public void cancelOrder(int position,OrderData list) {
                dialog.setListener(new HorizontalDialog.OnChoiceListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        // The right button confirms: the dialog closes and the tapped row's order
                        // number is kept in order_id.
                        order_id = list.getOrderNo();
                    }
                });
                dialog.showContent(getResources().getString(R.string.cancel_order_), getResources().getString(R.string.cancel_order_desc), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm));
            }

            @Override
            public void pay(OrderData data) {
                // Starts the payment-success screen with fixed arguments; the tapped OrderData is
                // not passed.
                OrderPaymentSuccessActivity.start(getContext(), 1111111110f, "", null);
            }

            @Override
            public void deleteOrder(OrderData list) {
                dialog.setListener(new HorizontalDialog.OnChoiceListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        dialog.dismiss();
                        order_id = list.getOrderNo();
                    }
                });
                // Same flow as cancel, with the delete title; it reuses the cancel description
                // string as its message.
                dialog.showContent(getResources().getString(R.string.delete_order_), getResources().getString(R.string.cancel_order_desc), getResources().getString(R.string.cancel), getResources().getString(R.string.confirm));
            }

            @Override
            public void confirmReceipt(OrderData data) {

            }


            @Override
            public void viewLogistics(OrderData data) {

            }

            @Override
            public void evaluation(OrderData data) {
                // Opens the evaluation screen without passing which order was tapped.
                ReleaseEvaluationActivity.start(getContext());
            }

            @Override
            public void showDetail(int position,OrderData data) {
                // Picks a screen by position: 1 pending payment, 2 to be delivered, 3 to receive
                // goods, 5 closed; 0, 4 and any other value start nothing.
                switch (position){
                    case 0:
                        break;
                    case 1:
                        PendingPaymentOrderActivity.start(getContext());
                        break;
                    case 2:
                        ToBeDeliveredDetailActivity.start(getContext());
                        break;
                    case 3:
                        ToReceiveGoodsDetailActivity.start(getContext());
                        break;
                    case 4:
                        break;
                    case 5:
                        //已关闭
                        ToBeDeliveredClosedActivity.show(getContext());
                        break;
                }

            }
        });




    }
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order;
    }


    @Override
    public void onResume() {
        // Adds nothing to the superclass; the list is not reloaded on resume.
        super.onResume();
    }


    /**
     * Left empty, so results the presenter delivers are not shown in this fragment.
     */
    @Override
    public void returnOrderBeanList(OrderBean orderBeanList) {

    }

    @Override
    public void returnOrderBeanDetailList(OrderDetailBean orderDetailBeanList) {

    }
}
