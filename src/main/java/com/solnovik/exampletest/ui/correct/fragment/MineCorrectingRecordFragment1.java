/*
 * Shows a paged list of correcting records requested with status 4, and handles payment results
 * for correcting orders. initView starts the first load and wires up two gestures: pull-to-refresh
 * resets to page 1, and load-more moves to the next page. loadRecords sends the page number, page
 * size and status through the presenter, whose response arrives in onCorrectRecords. That callback
 * reads the shared pageNumber to decide whether to replace rows, append them or show the empty
 * state. showPayChoice sends an order for Alipay or WeChat payment, whose replies come back in
 * onAliPay or onWechatPay.
 */
package com.solnovik.exampletest.ui.correct.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.correct.SuperiorCorrectAdapter1;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean;
import com.solnovik.exampletest.bean.common.GoodsBean;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.bean.correct.CorrectWaitePeople;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.correct.DtCorrectDetailActivity2;
import com.solnovik.exampletest.ui.correct.contract.CorrectContract;
import com.solnovik.exampletest.ui.correct.model.DtCorrectModel;
import com.solnovik.exampletest.ui.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.utils.wxpay.WxPayHelper;
import com.solnovik.exampletest.widget.dialog.VerticalDialog;
import com.solnovik.exampletest.widget.dialog.VideoOverDialog;
import com.solnovik.exampletest.widget.relativelayout.DtCorrectingConditionLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCorrectingRecordFragment1 extends BaseFragment<DtCorrectPresenter> implements
        DtCorrectingConditionLayout.ConditionListener, CorrectContract.View2 {
    @BindView(R.id.rv_index)
    RecyclerView rvIndex;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private SuperiorCorrectAdapter1 adapter;
    /**
     * Page numbers start at 1. Refresh resets this to 1, load-more raises it before the request,
     * and a failed load-more lowers it again in onCorrectRecords.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Status filter sent as status_ with every list request and passed on to the detail screen.
     * Nothing in this class changes it.
     */
    private int status = 4;
    private final static String TAG = "MineCorrectingRecordFragment1";

    /**
     * 创建实例
     */
    public static MineCorrectingRecordFragment1 newInstance() {
        // Takes no arguments, so no Bundle is attached to the fragment.
        MineCorrectingRecordFragment1 fragment = new MineCorrectingRecordFragment1();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_corrrect_list;
    }

    @Override
    protected DtCorrectPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its View2, so list and payment responses come back
        // through the callbacks below.
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }

    @Override
    protected void initView(View view) {
        // The first load runs before the listeners are attached and passes true, while refresh and
        // load-more pass false. The presenter receives this flag with the request.
        loadRecords(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onCorrectRecords replace the adapter data instead of
                // appending to it.
                pageNumber = 1;
                loadRecords(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the response fails, onCorrectRecords
                // lowers it again, so the next load-more asks for the same page.
                pageNumber++;
                loadRecords(false);
            }
        });
    }

    /**
     * Shows a two-button dialog to pay an order. Both buttons build the same JSON with the order
     * code and type; they differ only in the number field and in which presenter call sends it.
     */
    private void showPayChoice(String finalOrder_code, String type) {
        VerticalDialog verticalDialog = new VerticalDialog(getActivity());
        verticalDialog.setListener(new VerticalDialog.VerticalListener() {
            @Override
            public void onFirstClick() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id_", finalOrder_code);
                    jsonObject.put("type_", type);
                    // The Alipay button sends number "2"; the WeChat button below sends "3".
                    jsonObject.put("number", "2");
                    presenter.payByAlipay(ApiConstants.PAY_CORRECTING_ORDER, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSecondClick() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id_", finalOrder_code);
                    jsonObject.put("type_", type);
                    jsonObject.put("number", "3");
                    presenter.payByWechat(ApiConstants.PAY_CORRECTING_ORDER, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The first label is Alipay and the second WeChat, matching onFirstClick and
        // onSecondClick.
        verticalDialog.showDoubleButton("支付宝", "微信");
    }

    /**
     * Required by the condition layout listener; choosing a condition does nothing on this screen.
     */
    @Override
    public void onChoose(DtCorrectingConditionLayout layout) {

    }

    /**
     * Builds the request from the current pageNumber, pageSize and status, each sent as a string,
     * so callers must set pageNumber first. A JSONException only prints the stack trace, and the
     * request is still sent with the fields already added.
     */
    public void loadRecords(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", "" + pageNumber);
            jsonObject.put("page_size", "" + pageSize);
            jsonObject.put("status_", "" + status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.reCorrect(ApiConstants.CORRECTING_RECORD_LIST, jsonObject.toString(), isRefresh);
    }

    @Override
    public void onCorrectRecords(CorrectReCodeBean bean) {
        // Any state other than 1 shows the server message, leaves the list unchanged, ends the
        // refresh or load-more, and steps a load-more's page back.
        if (bean.getState() == 1) {
            // Empty rows on page 1 show the empty view. Empty rows on a later page keep the list
            // as it is and mark load-more as having no more data.
            if (bean.getData().getRows().size() == 0) {

                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();

                if (pageNumber == 1) {
                    // The layout manager and adapter are created on the first non-empty page-1
                    // response, so the click listener is attached once. Later refreshes reuse the
                    // adapter through setNewData.
                    if (adapter == null) {
                        rvIndex.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new SuperiorCorrectAdapter1(R.layout.layout_superior_correcting1, bean.getData().getRows());
                        rvIndex.setAdapter(adapter);

                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Records with status "4" ignore clicks, and status "1" only shows
                                // a dialog saying the teacher is still correcting. Any other
                                // status opens the detail screen with the record id, the
                                // fragment's status filter and the login name.
                                if (!MineCorrectingRecordFragment1.this.adapter.getData().get(position).getStatus_().equals("4")) {
                                    if (MineCorrectingRecordFragment1.this.adapter.getData().get(position).getStatus_().equals("1")) {
                                        VideoOverDialog videoOverDialog = new VideoOverDialog(getActivity());
                                        videoOverDialog.setListener(new VideoOverDialog.VideoOverListener() {
                                            @Override
                                            public void onEnterNow() {
                                                // The dialog's single button only closes it.
                                                videoOverDialog.dismiss();
                                            }

                                            @Override
                                            public void onDismiss() {

                                            }
                                        });
                                        videoOverDialog.show();
                                        videoOverDialog.setEnterNowText("老师批改中，请期待!");
                                    } else {
                                        DtCorrectDetailActivity2.start(getContext(), MineCorrectingRecordFragment1.this.adapter.getData().get(position).getId_(), status, MineCorrectingRecordFragment1.this.adapter.getData().get(position).getLogin_name_());
                                    }
                                }
                            }
                        });
                    } else {
                        adapter.setNewData(bean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh();

                } else if (pageNumber <= bean.getData().getTotal()) {
                    adapter.addData(bean.getData().getRows());
                    smartRefreshLayout.finishLoadMore(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            ToastUtils.showLongToast(bean.getMsg());
            // A failed refresh keeps pageNumber at 1, while a failed load-more undoes the
            // increment made in onLoadMore.
            if (pageNumber == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                pageNumber--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }

    }

    @Override
    public void onPaperAnswers(PaperAnswerListBean bean) {

    }

    @Override
    public void onSaveResult(BaseResult result) {

    }

    @Override
    public void onGoodsList(List<GoodsBean> goodsBeans) {

    }

    @Override
    public void onWechatPay(WechatPayBean bean) {
        // On state 1 the server's order_link fields are copied one to one into WeChat pay
        // parameters and sent from the current activity. Any other state only shows the server
        // message.
        if (bean.getState() == 1) {
            //调起微信支付的方法
            new WxPayHelper.PayParams()
                    .setAppId(bean.getData().getOrder_link().getAppid())
                    .setPartnerId(bean.getData().getOrder_link().getPartnerid())
                    .setPrepayId(bean.getData().getOrder_link().getPrepayid())
                    .setPackageValue(bean.getData().getOrder_link().getPackageX())
                    .setSign(bean.getData().getOrder_link().getSign())
                    .setNonceStr(bean.getData().getOrder_link().getNoncestr())
                    .setTimeStamp(bean.getData().getOrder_link().getTimestamp())
                    .build()
                    .sendPay(getActivity(),
                            "YOUR_WECHAT_APP_ID");
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void onAliPay(AliPayBean bean) {
        if (bean.getState() == 1) {
            // The server's order_link string goes to the Alipay helper. The callback logs the
            // result code and shows a success toast for "9000" and a failure toast for any other
            // code.
            new AliPayHelper.AliPayBuilder().build().pay(getActivity(), bean.getData().getOrder_link(), new AliPayHelper.AliPayCallback() {
                @Override
                public void onResult(String resultState) {
                    LogUtils.logDebugTagged(TAG, "returnPayResult:" + resultState);
                    if (resultState.equals("9000")) {
                        ToastUtils.showLongToast("支付成功");
                    } else {
                        ToastUtils.showLongToast("支付失败");
                    }
                }
            });
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    /**
     * Contract callbacks this screen does not use; like the others around it, they are left empty.
     */
    @Override
    public void onPaperList(PaperListBean bean) {

    }

    @Override
    public void onSearchResult(SearchListBean bean) {

    }

    @Override
    public void onSubmitResult(BaseResult baseResult) {

    }

    @Override
    public void onPaperParsing(PaperParsingBean bean) {

    }

    @Override
    public void onWaitingPeople(CorrectWaitePeople correctWaitePeople) {

    }

    @Override
    public void onCancelResult(BaseResult baseResult) {

    }

    @Override
    public void onEssayQuantity(CorrectingEssayQuantityBean correctingEssayQuantityBean) {

    }
}
