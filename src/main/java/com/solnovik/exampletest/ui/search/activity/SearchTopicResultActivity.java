/*
 * Shows paged topic search results for a keyword passed in the launching intent and lets the user
 * search again from the text box. Every search path sets pageNumber and then calls requestSearch,
 * which sends the page number, page size and keyword to the presenter. showTopics reads the same
 * pageNumber to decide whether a response replaces the list, appends to it, or shows the empty
 * state. Pull-to-refresh resets to page 1, load-more advances the page, and a failed response
 * steps the page back. The adapter is created on the first non-empty first page and is built on
 * topicList.
 */
package com.solnovik.exampletest.ui.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.search.SearchTopicAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.search.SearchLableList;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTestBeanUpdate;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.common.contract.SearchContract;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.search.model.SearchModel;
import com.solnovik.exampletest.ui.search.presenter.SearchPresenter;
import com.solnovik.exampletest.ui.topic.XingceUpdateActivity;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchTopicResultActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchResultView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    private SearchTopicAdapter1 adapter;
    /**
     * One-based page index, shared between request building and response handling, so it must be
     * set before each request.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private String keyword;
    /**
     * Backing list handed to the adapter; refilled on page 1 and appended to on later pages.
     */
    private List<SearchTopicBean.DataBean.RowsBean> topicList = new ArrayList<>();
    private static final String TAG = "SearchTopicResult";

    /**
     * Does nothing for a null context. The keyword travels under the "content" extra that initData
     * reads back.
     */
    public static void start(Context context, String searchWord) {
        if (context != null) {
            Intent intent = new Intent(context, SearchTopicResultActivity.class);
            intent.putExtra("content",searchWord);
            context.startActivity(intent);
        }
    }

    @Override
    protected SearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SearchPresenter(new SearchModel(), this);
    }

    @Override
    protected void initData() {
        // Sets an OK result with an empty intent up front, so the caller receives RESULT_OK
        // however this screen is closed.
        setResult(RESULT_OK, new Intent());
        keyword = getIntent().getStringExtra("content");
        etSearch.setText(keyword);


        // Reads the keyword back from the text box trimmed, so a keyword made only of spaces
        // triggers the toast instead of a request. It passes true for the presenter's loading
        // flag, unlike refresh and load-more.
        requestSearch(etSearch.getText().toString().trim(), true);


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.length();
            }
        });
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String msg = actionId + " " + EditorInfo.IME_ACTION_SEARCH;
                // Only the keyboard search action is consumed; other actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    KeyboardUtils.hideSoftInput(etSearch, getApplicationContext());
                    // A new search starts from page 1, so showTopics replaces the list rather than
                    // appending to it.
                    pageNumber = 1;
                    requestSearch(etSearch.getText().toString().trim(), true);
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.autoLoadMore();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reruns whatever is in the text box now, which may differ from the
                // keyword that launched the screen.
                pageNumber = 1;
                requestSearch(etSearch.getText().toString().trim(), false);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Until the first non-empty page has created the adapter there is nothing to
                // extend, so load-more ends without moving the page.
                if (adapter == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                pageNumber++;
                requestSearch(etSearch.getText().toString().trim(), false);
            }
        });
    }

    /**
     * Builds the request body with numbers sent as strings; for example, page 2 of "abc" gives
     * page_number "2", page_size "10" and content "abc".
     */
    private void requestSearch(String key, boolean loading) {
        if (!TextUtils.isEmpty(key)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_number", pageNumber + "")
                        .put("page_size", pageSize + "")
                        .put("content", key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.requestTopics(ApiConstants.SEARCH_TOPIC, jsonObject.toString(), loading);

        } else {
            // Empty input sends nothing and only shows a long toast.
            ToastUtils.showLongToast("请输入搜索内容");
        }
    }


    @Override
    public void showTopics(SearchTopicBean searchTopicBean) {
        // A state other than 1 only ends the refresh or load-more and steps the page back.
        if (searchTopicBean.getState() == 1) {
            // No rows on page 1 means the keyword has no matches. The empty view is shown, and
            // both refresh and load-more stay disabled until a later non-empty page 1 re-enables
            // them.
            if (searchTopicBean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    refreshLayout.finishRefresh(true);
                    View search_empty = View.inflate(SearchTopicResultActivity.this, R.layout.search_empty, null);
                    multipleStatusView.showEmpty(search_empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    // No rows on a later page means the results are exhausted, so further
                    // load-more is marked as having no more data.
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {

                    // The adapter and its click listener are created only once; later first pages
                    // refill topicList and hand it to setNewData.
                    if (adapter == null) {
                        topicList.clear();
                        topicList.addAll(searchTopicBean.getData().getRows());
                        adapter = new SearchTopicAdapter1(R.layout.item_search_topic, topicList);
                        rvDetail.setAdapter(adapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Types "1" and "2" open XingceUpdateActivity with the topic id
                                // and its analysis id. Any other type opens the training splash
                                // through AppRouter with the topic id.
                                if (SearchTopicResultActivity.this.adapter.getData().get(position).getType_().equals("1") ||
                                        SearchTopicResultActivity.this.adapter.getData().get(position).getType_().equals("2")) {

                                    LogUtils.logDebugTagged("zzzzzzz", "aaaa解析");
                                    XingceUpdateActivity.start(SearchTopicResultActivity.this, topicList.get(position).getId_(),
                                            topicList.get(position).getData_analysis_id_());

                                } else {
                                    AppRouter.openCxeBasisTrainingSplash(
                                            SearchTopicResultActivity.this,
                                            topicList.get(position).getId_(),
                                            "",
                                            "2",
                                            false,
                                            true
                                    );

                                }
                            }
                        });

                    } else {
                        topicList.clear();
                        topicList.addAll(searchTopicBean.getData().getRows());
                        adapter.setNewData(topicList);
                    }
                    // Re-enables refresh and load-more, undoing the empty-state branch of an
                    // earlier search.
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.finishRefresh(true);

                } else {
                    // Rows are appended only while rowCount() is below the total records the
                    // response reports. For example, with rowCount() at 20 and 25 records the
                    // page's rows are added, while at 25 of 25 load-more just ends.
                    if (adapter.rowCount() < searchTopicBean.getData().getRecords()) {
                        topicList.addAll(searchTopicBean.getData().getRows());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }

            }
        } else {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            if (pageNumber > 1) {
                // Stepping back makes the next load-more ask for the failed page again. For
                // example, a failed page 3 leaves pageNumber at 2, so the next load-more requests
                // 3. Page 1 never goes below 1.
                pageNumber--;
            }
        }
    }

    @Override
    public void showTests(SearchTestBean searchTestBean) {
        // Test results are not shown on this screen; the callback only reads the state.
        searchTestBean.getState();
    }

    @Override
    public void showTestsByKeyword(SearchTestBean searchTestBean) {
        searchTestBean.getState();
    }

    @Override
    public void showResult(SearchTestBeanUpdate searchTestBeanUpdate) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_topic1;
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first if it is showing, then closes this screen and starts
        // MainActivity.
        if (KeyboardUtils.isKeyboardShowing(SearchTopicResultActivity.this)) {
            KeyboardUtils.hideActivitySoftInput(SearchTopicResultActivity.this);
        }
        super.onBackPressed();
        MainActivity.start(this);
    }

    @Override
    public void showTestsByType(SearchTestBean searchTestBean) {
        searchTestBean.getState();
    }

    @Override
    public void showLabels(SearchLableList searchLableList) {
        // Only a non-success state is reported, as a toast with the response message; successful
        // label lists are not displayed here.
        if (searchLableList.getState() != 1) {
            ToastUtils.showLongToast(searchLableList.getMsg());
        }
    }

    @OnClick({R.id.searchView, R.id.iv_clear, R.id.tv_title})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.searchView:
                // The search button starts from page 1 like the keyboard action, but passes false
                // for the loading flag.
                pageNumber = 1;
                requestSearch(etSearch.getText().toString().trim(), false);
                break;
            case R.id.iv_clear:
                // Clearing the text and showing the content view leaves the current result list in
                // place.
                etSearch.setText("");
                multipleStatusView.showContent();

                break;
            case R.id.tv_title:
                onBackPressed();
                break;
        }
    }
}
