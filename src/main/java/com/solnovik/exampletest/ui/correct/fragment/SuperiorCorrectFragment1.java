/*
 * Shows a paged list of correction records that supports pull-to-refresh and load-more. initView
 * makes the first request. The refresh and load-more listeners set pageNumber before calling
 * loadRecords, which packs paging and status into a JSON string for the presenter. The reply
 * arrives in onCorrectRecords, which reads the same pageNumber to choose between replacing the
 * list, appending to it, showing the empty state, or stepping the page back after a failure. The
 * rows list is shared by the adapter and the item click handler. The other View2 callbacks are
 * left empty.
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
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.relativelayout.DtCorrectingConditionLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperiorCorrectFragment1 extends BaseFragment<DtCorrectPresenter> implements DtCorrectingConditionLayout.ConditionListener, CorrectContract.View2 {
    @BindView(R.id.rv_index)
    RecyclerView rvIndex;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * pageNumber counts from 1 and is read both when a request is built and when its reply is
     * handled. status is sent as status_ and is also passed to the detail screen.
     */
    private int pageNumber = 1, pageSize = 10, status = 3;
    private SuperiorCorrectAdapter1 adapter;

    /**
     * This one list instance backs the adapter and the click handler. It is cleared only when a
     * non-empty page 1 arrives.
     */
    private List<CorrectReCodeBean.DataBean.RowsBean> rows = new ArrayList<>();

    public static SuperiorCorrectFragment1 newInstance() {
        return new SuperiorCorrectFragment1();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_corrrect_list;
    }

    @Override
    protected DtCorrectPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Each fragment gets a fresh model, and the fragment itself is the view that receives the
        // results.
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }

    @Override
    public void onChoose(DtCorrectingConditionLayout layout) {

    }

    @Override
    public void onEssayQuantity(CorrectingEssayQuantityBean data) {

    }

    @Override
    public void onPaperAnswers(PaperAnswerListBean bean) {

    }

    @Override
    public void onGoodsList(List<GoodsBean> goodsList) {

    }

    @Override
    public void onPaperList(PaperListBean bean) {

    }

    @Override
    public void onSearchResult(SearchListBean bean) {

    }

    @Override
    public void onSaveResult(BaseResult bean) {

    }

    @Override
    public void onSubmitResult(BaseResult bean) {

    }

    @Override
    public void onPaperParsing(PaperParsingBean bean) {

    }

    @Override
    public void onAliPay(AliPayBean bean) {

    }

    @Override
    public void onWechatPay(WechatPayBean bean) {

    }

    @Override
    public void onWaitingPeople(CorrectWaitePeople people) {

    }

    /**
     * Values are sent as strings. For example, pageNumber 2 and pageSize 10 give "page_number":"2"
     * and "page_size":"10". isDisplay is forwarded to the presenter unchanged.
     */
    public void loadRecords(boolean isDisplay) {
        JSONObject object = new JSONObject();
        try {
            object.put("page_number", pageNumber + "");
            object.put("page_size", pageSize + "");
            object.put("status_", status + "");
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and the request is still sent,
            // carrying whatever fields were put before the failure.
            e.printStackTrace();
        }

        // The records endpoint constant travels with the JSON, and the reply comes back through
        // onCorrectRecords.
        presenter.reCorrect(ApiConstants.CORRECT_RECORDS, object.toString(), isDisplay);
    }

    @Override
    protected void initView(View view) {
        // The first load runs before the listeners are attached, with pageNumber still at its
        // initial 1.
        loadRecords(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onCorrectRecords treat the reply as a replacement of the
                // whole list.
                pageNumber = 1;
                loadRecords(false);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the reply fails, onCorrectRecords
                // decrements it, so a failed page 3 leaves pageNumber at 2 and the next load-more
                // asks for 3 again.
                pageNumber++;
                loadRecords(false);
            }
        });
    }

    @Override
    public void onCancelResult(BaseResult bean) {

    }

    /**
     * A state of 1 is the only value handled as data. Any other state shows the server message,
     * ends the refresh or load-more, and steps a load-more's page back.
     */
    @Override
    public void onCorrectRecords(CorrectReCodeBean bean) {
        if (bean.getState() == 1) {
            // An empty first page shows the empty view and turns load-more off. An empty later
            // page keeps the content and marks that there is no more data.
            if (bean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    multipleStatusView.showEmpty();
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // Clearing before adding makes a refresh replace the old rows instead of
                    // appending to them.
                    rows.clear();
                    // The adapter and layout manager are created only on the first non-empty page
                    // 1. Later refreshes reuse them.
                    if (adapter == null) {
                        rows.addAll(bean.getData().getRows());
                        rvIndex.setLayoutManager(new LinearLayoutManager(getContext()));
                        // The adapter is backed by the shared row list so later pages show up on notify
                        adapter = new SuperiorCorrectAdapter1(R.layout.layout_superior_correcting1, rows);
                        rvIndex.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // position indexes straight into rows, so the adapter must stay
                                // backed by this list for the click to open the right record.
                                DtCorrectDetailActivity2.start(getContext(), rows.get(position).getId_(),status,rows.get(position).getLogin_name_());
                            }
                        });
                    } else {
                        rows.addAll(bean.getData().getRows());
                        // setNewData receives the same list instance that was just refilled.
                        adapter.setNewData(rows);
                    }
                    // This re-enables load-more, which an empty first page may have switched off.
                    smartRefreshLayout.setEnableLoadMore(true);
                    smartRefreshLayout.finishRefresh();
                } else {
                    // pageNumber is compared with the total from the reply. With total 3, a reply
                    // for page 4 appends nothing and only finishes the load-more. This branch
                    // relies on the adapter made by an earlier page 1 reply.
                    if (pageNumber <= bean.getData().getTotal()) {
                        rows.addAll(bean.getData().getRows());
                        adapter.notifyDataSetChanged();
                        smartRefreshLayout.finishLoadMore(true);
                    } else {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            ToastUtils.showLongToast(bean.getMsg());
            if (pageNumber == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                // Only a load-more steps the page back. A failed refresh keeps pageNumber at 1.
                pageNumber--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
