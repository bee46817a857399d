/*
 * Runs a paged keyword search and shows the hits in one list, either topics or tests depending on
 * the int extra given to show. startSearch builds a JSON request body holding the page number,
 * page size and trimmed title, and passes it to the presenter. Pull-to-refresh and load-more reuse
 * that same object and rewrite only its page fields. Results arrive through the two View
 * callbacks, returnSearchResult and returnSearchTestResult, which build the list adapter on the
 * first page, replace or append rows afterwards, and close the refresh layout's header or footer.
 * page_number is shared by every path and is stepped back when a response reports a state other
 * than 1.
 */
package com.solnovik.exampletest.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.search.adapter.SearchTestAdapter;
import com.solnovik.exampletest.search.adapter.SearchTopicAdapter;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.search.constract.SearchConstract;
import com.solnovik.exampletest.search.model.SearchModel;
import com.solnovik.exampletest.search.presenter.SearchPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.topic.XingceUpdateActivity;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends BaseActivity<SearchPresenter> implements SearchConstract.View {
    private static final String TAG = "SearchResultActivity";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Opens the screen with the given type: 0 selects the topic search and any other value selects
     * the test search. A null context does nothing.
     */
    public static void show(Context context, int type) {
        if (context != null) {
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    private SearchTopicAdapter searchTopicAdapter;
    private SearchTestAdapter searchTestAdapter;

    /**
     * Request body of the last accepted search. It stays null until a non-empty query is
     * submitted, and while it is null the refresh and load-more listeners close at once without a
     * request.
     */
    private JSONObject jsonObject;
    private int type;
    /**
     * page_number starts at 1 and is the page the latest request asked for. The result callbacks
     * compare it with 1 to tell a first page, which replaces the rows, from a later page, which
     * appends them.
     */
    private int page_number = 1, page_size = 10;

    @Override
    protected SearchPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new SearchPresenter(new SearchModel(), this);
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which means topic search.
        type = getIntent().getIntExtra("type", 0);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Only the search action id starts a search and is consumed by returning true. Every other
        // action returns false, so the default editor handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.d(TAG, actionId + " " + EditorInfo.IME_ACTION_SEARCH);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        refreshLayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        refreshLayout.autoLoadMore();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no query yet there is nothing to repeat, so the header is closed
                // immediately with a delay of 0.
                if (jsonObject == null) {
                    refreshLayout.finishRefresh(0);
                    return;
                }
                // Refresh restarts paging with the same title. Because page_number is 1 again, the
                // callback replaces the adapter data instead of appending to it.
                page_number = 1;
                try {
                    jsonObject.put("page_number", page_number + "");
                    jsonObject.put("page_size", "10");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (type == 0) {
                    mPresenter.getSearchBean(Constants.Find_all_topic_list, jsonObject.toString(), false);
                } else {
                    mPresenter.getSearchTestBean(Constants.Find_fuzzy_exam_list, jsonObject.toString(), false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (jsonObject == null) {
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                // The page is advanced before sending; for example, after the first page this asks
                // for page 2. If that response has a state other than 1, the callback decrements
                // the counter, so the next load-more asks for page 2 again.
                page_number++;
                try {
                    jsonObject.put("page_number", page_number + "");
                    jsonObject.put("page_size", "10");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (type == 0) {
                    mPresenter.getSearchBean(Constants.Find_all_topic_list, jsonObject.toString(), false);
                } else {
                    mPresenter.getSearchTestBean(Constants.Find_fuzzy_exam_list, jsonObject.toString(), false);
                }
                SearchResultActivity.this.refreshLayout.autoLoadMore();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_key_words1;
    }

    /**
     * Cancel leaves the screen, clear empties the field and switches the status view back to
     * content, and the search icon does what the keyboard search action does.
     */
    @OnClick({R.id.tv_cancel, R.id.iv_clear, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.iv_clear:
                // jsonObject is kept, so refresh and load-more after clearing still repeat the
                // previous title.
                etSearch.setText("");
                multipleStatusView.showContent();
                break;
            case R.id.iv_search:
                startSearch(etSearch.getText().toString().trim());
                break;
        }
    }

    /**
     * Callers pass trimmed text, so whitespace-only input counts as empty and only passes a prompt
     * to T.showShort. Otherwise a new body replaces the previous query and paging restarts at 1,
     * and later refresh and load-more requests repeat this title.
     */
    private void startSearch(String str) {
        if (!TextUtils.isEmpty(str)) {
            page_number = 1;
            jsonObject = new JSONObject();
            try {
                jsonObject.put("page_number", "" + page_number);
                jsonObject.put("page_size", "" + page_size);
                jsonObject.put("title", str);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (type == 0) {
                mPresenter.getSearchBean(Constants.Find_all_topic_list, jsonObject.toString(), true);
            } else {
                mPresenter.getSearchTestBean(Constants.Find_fuzzy_exam_list, jsonObject.toString(), true);
            }
            // The keyboard is hidden only after a request has been sent.
            KeyboardUtils.hideSoftInput(etSearch, getApplicationContext());
        } else {
            T.showShort("请输入搜索内容");
        }
    }


    /**
     * Handles one page of topic results. The code reads getData().getRows() without a null check,
     * so a state-1 response must carry a rows list.
     */
    @Override
    public void returnSearchResult(SearchTopicBean searchTopicbean) {
        // A state other than 1 leaves the list as it is, ends the loaders and steps the page back.
        if (searchTopicbean.getState() == 1) {
            if (searchTopicbean.getData().getRows().size() == 0) {
                // For example, a search with no hits (page 1, 0 rows) shows the empty view. A
                // later page such as page 3 that comes back with 0 rows keeps the current list and
                // disables further load-more through setNoMoreData.
                if(page_number==1){
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                }else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (page_number == 1) {
                    // The adapter is created on the first successful page and reused for every
                    // later search. The click listener reads rows from the adapter's current data,
                    // so it stays in step after setNewData or addData.
                    if (searchTopicAdapter == null) {
                        searchTopicAdapter = new SearchTopicAdapter(R.layout.item_send_topic, searchTopicbean.getData().getRows());
                        rvDetail.setAdapter(searchTopicAdapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));
                        searchTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                //跳到专题详情
                                if(searchTopicAdapter.getData().get(position).getType_().equals("1")){
                                    XingceUpdateActivity.start(SearchResultActivity.this,searchTopicAdapter.getData().get(position).getId_(), searchTopicAdapter.getData().get(position).getData_analysis_id_());
                                }else {
                                    XingceUpdateActivity.start(SearchResultActivity.this,searchTopicAdapter.getData().get(position).getId_(), searchTopicAdapter.getData().get(position).getData_analysis_id_());
                                }
                            }
                        });
                    } else {
                        searchTopicAdapter.setNewData(searchTopicbean.getData().getRows());
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // Rows are appended only while the adapter holds fewer rows than the total
                    // from getRecords. For example, 20 shown of 25 records appends the new rows,
                    // while 25 of 25 drops the page and only closes the footer.
                    if (searchTopicAdapter.getDataSize()<searchTopicbean.getData().getRecords()) {
                        multipleStatusView.showContent();
                        searchTopicAdapter.addData(searchTopicbean.getData().getRows());
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            // The counter does not go below 1, so a failed first page is still treated as page 1.
            if (page_number > 1) {
                page_number--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Follows the same flow as returnSearchResult but uses test rows and its own adapter. Only one
     * of the two adapters is ever created on a screen, because type is fixed when the view is set
     * up.
     */
    @Override
    public void returnSearchTestResult(SearchTestBean searchTestBean) {
        if (searchTestBean.getState() == 1) {
            if (searchTestBean.getData().getRows().size() == 0) {
                if(page_number==1){
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                }else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (page_number == 1) {
                    if (searchTestAdapter == null) {
                        searchTestAdapter = new SearchTestAdapter(R.layout.item_send_topic, searchTestBean.getData().getRows());
                        rvDetail.setAdapter(searchTestAdapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));
                        searchTestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // A tapped row opens the training splash screen with the row's id
                                // and description, plus the fixed values -1 and null.
                                CxeBasisTrainingSplashActivity.startWithNumber(SearchResultActivity.this,
                                        searchTestAdapter.getData().get(position).getId_(),
                                        searchTestAdapter.getData().get(position).getDescribe_(),-1, null);
                            }
                        });
                    } else {
                        searchTestAdapter.setNewData(searchTestBean.getData().getRows());
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // Uses the same getRecords check as the topic list: a page is appended only
                    // while fewer rows are shown than the total reported.
                    if (searchTestAdapter.getDataSize()<searchTestBean.getData().getRecords()) {
                        multipleStatusView.showContent();
                        searchTestAdapter.addData(searchTestBean.getData().getRows());
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            // As with topics, a failed later page steps back one page, and neither spinner is left
            // running.
            if (page_number > 1) {
                page_number--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }


    }
}
