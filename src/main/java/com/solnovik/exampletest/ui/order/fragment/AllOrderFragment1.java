/*
 * Shows one tab of the order list as a paged, pull-to-refresh RecyclerView and lets the user open,
 * cancel, delete or pay for an order. The tab index given to newInstance becomes status.
 * loadOrders sends status as the status_ filter, together with the page number and pageSize, to
 * the presenter. The presenter answers through onOrderLoaded, which replaces the adapter data on
 * page one, appends rows on later pages, and closes the running refresh or load-more indicator.
 * Order actions go through a confirmation dialog or a payment request to the presenter, and most
 * success callbacks reset pageNumber to 1 and reload the list.
 */
package com.solnovik.exampletest.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.order.ItemOrderAdapter1;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.order.ToBeDeliveredClosedActivity1;
import com.solnovik.exampletest.ui.order.contract.OrderPayContract;
import com.solnovik.exampletest.ui.order.model.OrderBeanModel;
import com.solnovik.exampletest.ui.order.presenter.OrderPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.utils.wxpay.WxPayHelper;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AllOrderFragment1 extends BaseFragment<OrderPresenter> implements OrderPayContract.OrderPayView {

    @BindView(R.id.rvOrder)
    RecyclerView rvOrder;
    private ItemOrderAdapter1 orderAdapter;

    /**
     * Tab index read from the "position" argument; 0 sends an empty status_ filter, and any other
     * value is sent as its decimal string.
     */
    private int status;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Page last requested, starting at 1. A refresh resets it, load-more increments it before the
     * request, and a failed load-more decrements it again so the next attempt asks for the same
     * page.
     */
    private int pageNumber = 1;
    /**
     * Rows per request, sent as page_size.
     */
    private int pageSize = 10;


    /**
     * Keeps the tab position in the arguments bundle, where initView reads it back into status;
     * building the fragment any other way leaves getArguments() null and initView would fail.
     */
    public static AllOrderFragment1 newInstance(int position) {
        AllOrderFragment1 fragment = new AllOrderFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {

        // Falls back to 0, the unfiltered list, when the bundle has no "position" key.
        status = getArguments().getInt("position", 0);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, which is what makes onOrderLoaded replace the
                // list instead of appending to it.
                pageNumber = 1;
                loadOrders(pageNumber, false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The field moves before the request because onOrderLoaded reads it to tell page
                // one from a later page, and to roll back on failure.
                pageNumber++;
                loadOrders(pageNumber, false);
            }
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first request is made here, on first visibility, and not in initView; show_loading
        // is false, as on every call in this class.
        loadOrders(pageNumber, false);
    }

    @Override
    protected OrderPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, so its answers arrive in onOrderLoaded and
        // the result callbacks below.
        return new OrderPresenter(new OrderBeanModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onOrderLoaded(OrderBean orderBean) {
        // State 1 counts as success. Any other state shows the server message and closes whichever
        // indicator is running, with failure.
        if (orderBean.getState() == 1) {
            // An empty page means no orders at all on page 1, or the end of the list on later
            // pages.
            if (orderBean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    multipleStatusView.showEmpty();
                    smartRefreshLayout.finishRefresh(true);
                    // Load-more stays off until a later non-empty page one turns it back on at the
                    // end of the refresh branch.
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    multipleStatusView.showContent();
                    // Marks the list as complete so the layout stops offering load-more.
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();

                if (pageNumber == 1) {
                    // The adapter and all its listeners are built once, on the first non-empty
                    // page one; later page-one results only swap the data with setNewData.
                    if (orderAdapter == null) {
                        orderAdapter = new ItemOrderAdapter1(R.layout.item_order_closed, orderBean.getData().getRows());
                        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
                        rvOrder.setAdapter(orderAdapter);

                        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                String s = "position=" + position;
                                String s1 = "size=" + orderBean.getData().getRows().size();
                                // The row is read from the adapter's current data, not from the
                                // orderBean captured here, because setNewData and addData replace
                                // or extend the list after this listener is set.
                                ToBeDeliveredClosedActivity1.start(getActivity(), ((OrderBean.DataBean.RowsBean) adapter.getData().get(position)).getId_());
                            }
                        });
                        orderAdapter.setListener(new ItemOrderAdapter1.OnOrderActionListener() {
                            @Override
                            public void onCancelOrder(OrderBean.DataBean.RowsBean bean) {
                                // A new dialog is built on each tap. Both buttons dismiss it, and
                                // only confirm sends a request.
                                DeleteDialog deleteDialog = new DeleteDialog(getActivity());
                                deleteDialog.showWithMessage("是否取消订单");
                                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteDialog.dismiss();
                                        JSONObject params = new JSONObject();
                                        try {
                                            // If put throws, the exception is only printed and the
                                            // request still goes out with an empty object.
                                            params.put("order_id", bean.getId_());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // Sends the cancel_order action with the order id as JSON;
                                        // the list reloads only when a result callback reports
                                        // state 1.
                                        presenter.confirmReceipt("cancel_order", params.toString());
                                    }

                                    @Override
                                    public void onCancel() {
                                        deleteDialog.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void onDeleteOrder(OrderBean.DataBean.RowsBean bean) {
                                DeleteDialog deleteDialog = new DeleteDialog(getActivity());
                                deleteDialog.showWithMessage("是否删除订单");
                                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteDialog.dismiss();
                                        JSONObject params = new JSONObject();
                                        try {
                                            params.put("order_id", bean.getId_());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // Same flow as cancelling, with the delete_order action.
                                        presenter.cancelOrder("delete_order", params.toString());
                                    }

                                    @Override
                                    public void onCancel() {
                                        deleteDialog.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void onPayOrder(OrderBean.DataBean.RowsBean bean) {
                                // Alipay
                                if (bean.getPay_type_id_().equals("00000000000000000001002000020000")) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        params.put("order_id", bean.getId_());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    presenter.payByAlipay("pay_order", params.toString());
                                // WeChat Pay
                                } else if (bean.getPay_type_id_().equals("00000000000000000001002000030000")) {
                                    // The WeChat check comes before the request, so no pay_order
                                    // request is sent when the app is absent.
                                    if (!WxPayHelper.isWeChatInstalled(getContext())) {
                                        ToastUtils.showLongToast("未安装微信");
                                    } else {
                                        JSONObject params = new JSONObject();
                                        try {
                                            params.put("order_id", bean.getId_());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        presenter.payByWechat("pay_order", params.toString());
                                    }
                                }
                            }

                            @Override
                            public void onGoodsClick(OrderBean.DataBean.RowsBean bean) {
                                // A tap on a goods row opens the same detail screen as a tap on
                                // the order card.
                                ToBeDeliveredClosedActivity1.start(getActivity(), bean.getId_());
                            }
                        });
                    } else {
                        // Refresh path: the whole list is replaced with page one.
                        orderAdapter.setNewData(orderBean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);
                    // Turns load-more back on, since an earlier empty page one may have switched
                    // it off.
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    // Rows are appended only while pageNumber is at most getTotal(). Both branches
                    // end with the same finishLoadMore(true) call.
                    if (pageNumber > orderBean.getData().getTotal()) {
                        smartRefreshLayout.finishLoadMore(true);
                    } else {
                        orderAdapter.addData(orderBean.getData().getRows());
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            ToastUtils.showLongToast(orderBean.getMsg());
            // Only the indicator that is running is closed, and it is closed as failed.
            if (pageNumber == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                // Undoes the increment from onLoadMore. For example, if loading page 3 fails,
                // pageNumber returns to 2 and the next load-more asks for page 3 again.
                pageNumber--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onOrderDetailLoaded(OrderDetailBean orderDetailBean) {

    }

    @Override
    public void onDeleteResult(BaseResult baseResult) {
        // On success the field is reset as well as the argument, because onOrderLoaded reads the
        // field to choose between replacing and appending.
        if (baseResult.getState() == 1) {
            pageNumber = 1;
            loadOrders(1, false);
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void onAliPayResult(AliPayBean aliPayBean) {
        if (aliPayBean.getState() == 1) {
            // When state is 1 but there is no link, the payment helper is skipped and the list
            // simply reloads from page 1.
            if (TextUtils.isEmpty(aliPayBean.getData().getOrder_link())) {
                pageNumber = 1;
                loadOrders(pageNumber, false);
                return;
            }

            // Hands the order_link string to AliPayHelper. The callback reloads and shows the
            // success toast only when the result status is "9000"; every other status shows the
            // failure toast.
            new AliPayHelper.AliPayBuilder().build().pay(getActivity(), aliPayBean.getData().getOrder_link(), new AliPayHelper.AliPayCallback() {
                @Override
                public void onResult(String resultStatus) {
                    if (resultStatus.equals("9000")) {
                        pageNumber = 1;
                        loadOrders(pageNumber, false);
                        ToastUtils.showLongToast("支付成功");
                    } else {
                        ToastUtils.showLongToast("支付失败");
                    }
                }
            });
        } else {
            ToastUtils.showLongToast(aliPayBean.getMsg());
        }
    }

    @Override
    public void onWechatPayResult(WechatPayBean wechatPayBean) {
        if (wechatPayBean.getState() == 1) {
            // Without a link object there is nothing to build a pay request from, so the method
            // returns with no reload and no message.
            if (wechatPayBean.getData().getOrder_link() == null) {
                return;
            }
            // Orders flagged isFree skip WeChat Pay and just reload from page 1.
            if (wechatPayBean.getData().getOrder_link().isFree()) {
                pageNumber = 1;
                loadOrders(pageNumber, false);
                return;
            }
            // Copies the seven order_link fields into the pay request. Unlike the Alipay path,
            // nothing here reloads the list after sending.
            new WxPayHelper.PayParams()
                    .setAppId(wechatPayBean.getData().getOrder_link().getAppid())
                    //本APP在微信开发平台的AppId
                    .setPartnerId(wechatPayBean.getData().getOrder_link().getPartnerid())
                    //商户号
                    .setPrepayId(wechatPayBean.getData().getOrder_link().getPrepayid())
                    //预支付交易会话ID
                    .setPackageValue(wechatPayBean.getData().getOrder_link().getPackageX())
                    //扩展字段
                    .setSign(wechatPayBean.getData().getOrder_link().getSign())
                    //签名
                    .setNonceStr(wechatPayBean.getData().getOrder_link().getNoncestr())
                    //随机字符串
                    .setTimeStamp(wechatPayBean.getData().getOrder_link().getTimestamp())
                    //时间戳
                    .build()
                    .sendPay(getActivity(), "YOUR_WECHAT_APP_ID");
        } else {
            ToastUtils.showLongToast(wechatPayBean.getMsg());
        }
    }

    @Override
    public void onCancelResult(BaseResult result) {
        // Same handling as onDeleteResult: reload from page 1 on success, otherwise show the
        // server message.
        if (result.getState() == 1) {
            pageNumber = 1;
            loadOrders(1, false);
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * Builds the order-list request body and passes it to the presenter. The parameter shadows the
     * field, so callers pass the page explicitly and must update the field themselves.
     */
    public void loadOrders(int pageNumber, boolean show_loading) {
        JSONObject params = new JSONObject();
        try {
            // For example, tab 0 sends status_ "" and tab 2 sends "2".
            if (status == 0) {
                params.put("status_", "");
            } else {
                params.put("status_", "" + status);
            }
            params.put("page_number", pageNumber);
            params.put("page_size", pageSize);
            // Rows are requested in descending order.
            params.put("sort", "desc");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadOrder(ApiConstants.ORDER_LIST, params.toString(), show_loading);
    }
}
