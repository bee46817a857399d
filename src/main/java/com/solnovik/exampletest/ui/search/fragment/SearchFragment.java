/*
 * Loads paged search results into a list with pull-to-refresh and load-more. Each request builds a
 * JSON body from a keyword, a serial number and the shared pageNumber, then sends it through
 * SearchPresenter.requestUpdatedTests. The reply comes back in showResult, which uses pageNumber
 * to choose its action: page 1 replaces the rows, a later page appends, an empty page 1 shows an
 * empty layout, and a failure state steps the page back. requestData reads the keyword and serial
 * number from the host activity, so onAttach must have run before any request.
 */
package com.solnovik.exampletest.ui.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.search.SearchTestAdapter1;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.search.SearchLableList;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTestBeanUpdate;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.common.contract.SearchContract;
import com.solnovik.exampletest.ui.search.activity.SearchTestResultActivity;
import com.solnovik.exampletest.ui.search.model.SearchModel;
import com.solnovik.exampletest.ui.search.presenter.SearchPresenter;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialListActivityUpdate;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchContract.SearchResultView{


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.layout_status_view)
    MultipleStatusView multipleStatusView;


    /**
     * 1-based page sent as "number". Refresh sets it to 1, load-more adds 1 before sending, and a
     * failed load-more subtracts 1 again.
     */
    private int pageNumber = 1;
    /**
     * Sent as "page_size" on every request and never changed here.
     */
    private int pageSize = 10;
    /**
     * Filled only by initArguments from the fragment arguments. requestData asks the activity for
     * its own values instead.
     */
    private String serialNumber;
    private String text;
    /**
     * This is the list given to the adapter. Page 1 clears and refills it, and later pages append
     * to it before notifyDataSetChanged.
     */
    private List<SearchTestBeanUpdate.DataBean.RowsBean> rows = new ArrayList<>();
    /**
     * Set in onAttach. requestData and the item click handler read the keyword and serial number
     * from it.
     */
    private SearchTestResultActivity activity;
    /**
     * Stays null until the first non-empty page-1 reply, so a load-more reply assumes a page-1
     * reply already created it.
     */
    private SearchTestAdapter1 adapter;

    /**
     * Stores both values under the keys that initArguments reads back. Only a fragment built here
     * carries those arguments.
     */
    public static SearchFragment newInstance(String serialnNumber, String text) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("serial_number_",serialnNumber);
        bundle.putString("text",text);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests page 1, so the reply replaces the list. The host calls this for a new keyword, an
     * emptied box or a tab switch.
     */
    public void requestFirstPage() {
        pageNumber = 1;
        requestData();
    }

    /**
     * Uses whatever pageNumber the caller has already set. For example, a load-more from page 1
     * first raises it to 2 and then sends "number": 2 with "page_size": 10.
     */
    public void requestData() {
        String s = activity.getKeyword();
        String s1 = activity.getSerialNumber();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", s);
            jsonObject.put("number", pageNumber);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("serial_number_", s1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ApiConstants.SEARCH_TEST_UPDATE goes in the presenter's first (token) parameter. false
        // skips the loading view, and the reply arrives in showResult.
        presenter.requestUpdatedTests(ApiConstants.SEARCH_TEST_UPDATE, jsonObject.toString(), false);
    }


    @Override
    protected SearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The fragment passes itself as the view, so presenter callbacks land in the methods
        // below.
        return new SearchPresenter(new SearchModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }

    /**
     * Builds the same body as requestData, but from the arguments set by newInstance rather than
     * from the activity. It uses the current pageNumber, which is 1 unless a refresh or load-more
     * has already changed it.
     */
    public void initArguments() {
        serialNumber = getArguments().getString("serial_number_");
        text = getArguments().getString("text");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", text);
            jsonObject.put("number", pageNumber);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("serial_number_", serialNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.requestUpdatedTests(ApiConstants.SEARCH_TEST_UPDATE,jsonObject.toString(),false);
    }

    /**
     * Only wires the refresh and load-more gestures; the adapter and layout manager are set later,
     * when the first results arrive.
     */
    @Override
    protected void initView(View view) {
        //刷新加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes showResult replace the rows instead of appending.
                pageNumber = 1;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before sending so the body asks for the next page. showResult lowers it
                // again if the server returns a failure state.
                pageNumber+=1;
                requestData();
            }
        });
    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host must be a SearchTestResultActivity; any other host makes this cast throw a
        // ClassCastException.
        activity = (SearchTestResultActivity) context;
    }

    /**
     * These view callbacks are left empty here; this fragment only renders replies through
     * showResult.
     */
    @Override
    public void showTopics(SearchTopicBean searchTopicBean) {

    }

    @Override
    public void showTests(SearchTestBean searchTestBean) {

    }

    @Override
    public void showLabels(SearchLableList searchLableList) {

    }

    @Override
    public void showTestsByKeyword(SearchTestBean searchTestBean) {

    }

    @Override
    public void showTestsByType(SearchTestBean searchTestBean) {

    }

    /**
     * A state of 1 is success. Any other state shows the server message as a toast and ends the
     * refresh or load-more; a failed load-more steps the page back. The list is left untouched.
     */
    @Override
    public void showResult(final SearchTestBeanUpdate searchTestBeanUpdate) {
        if (searchTestBeanUpdate.getState() == 1) {
            // An empty page 1 means no results at all, while an empty later page means the end of
            // the list.
            if (searchTestBeanUpdate.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    refreshLayout.finishRefresh(true);
                    // The empty layout is inflated without a parent and given MATCH_PARENT params
                    // so it fills the status view.
                    View  fatherView = View.inflate(getActivity(), R.layout.search_empty, null);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    multipleStatusView.showEmpty(fatherView, layoutParams);
                } else {
                    multipleStatusView.showContent();
                    // Turning on no-more-data stops further load-more gestures until the layout is
                    // reset.
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The first page-1 reply creates the adapter, layout manager and click
                    // listener once; later page-1 replies reuse them.
                    if (adapter == null) {
                        rows.clear();
                        rows.addAll(searchTestBeanUpdate.getData().getRows());
                        adapter = new SearchTestAdapter1(R.layout.item_search_topic, rows);
                        rvDetail.setAdapter(adapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // only this category opens the material list
                                if (!activity.getSerialNumber().equals("00000000000000000001001700030000")
                                        && activity.getSerialNumber().equals("00000000000000000001001700090000")) {
                                    // The clicked position indexes into rows, which always holds
                                    // exactly what the adapter shows. The creation time is
                                    // formatted before it is passed on.
                                    MaterialListActivityUpdate.start(getActivity(), rows.get(position).getId_(), rows.get(position).getTitle_(), DateUtils.formatDateTime(rows.get(position).getCreate_time_()));
                                }
                            }
                        });

                    } else {
                        // Refilling the same list in place keeps rows and the adapter in step for
                        // later appends and clicks.
                        rows.clear();
                        rows.addAll(searchTestBeanUpdate.getData().getRows());
                        adapter.setNewData(rows);
                    }
                    // Ends the refresh gesture, whether it came from a pull or from
                    // requestFirstPage.
                    refreshLayout.finishRefresh(true);
                } else {
                    // Appends only while fewer rows are shown than the server's total in
                    // getRecords. For example, with 25 records and 20 shown, page 3 appends 5
                    // rows; once 25 are shown, a further reply only ends the gesture and
                    // pageNumber stays raised.
                    if (adapter.rowCount() < searchTestBeanUpdate.getData().getRecords()) {
                        rows.addAll(searchTestBeanUpdate.getData().getRows());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            ToastUtils.showLongToast(searchTestBeanUpdate.getMsg());
            if (pageNumber > 1) {
                // Going back lets the next load-more ask for the same page again. For example, if
                // page 3 fails, pageNumber drops to 2 and the retry sends 3 again.
                pageNumber -= 1;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }

    }
}
