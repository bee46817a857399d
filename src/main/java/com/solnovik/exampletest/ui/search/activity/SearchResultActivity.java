/*
 * Shows paged search results for one of four modes chosen by the integer "type" extra (0 to 3),
 * which decides which presenter request is sent and which show callback handles the reply. A
 * search starts from the keyboard's search action or from tapping a label chip. Every request is a
 * JSON string with page_number, page_size and content, plus note_type_ for mode 2 or note_id_ for
 * mode 3. The pageNumber field is shared by all paths. Refresh and new searches set it to 1,
 * load-more raises it before the request, and the callbacks read it to decide whether rows replace
 * the list or are appended.
 */
package com.solnovik.exampletest.ui.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.search.SearchTestAdapter;
import com.solnovik.exampletest.adapter.search.SearchTopicAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.search.SearchLableList;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTestBeanUpdate;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionBookParsingActivity;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.common.contract.SearchContract;
import com.solnovik.exampletest.ui.search.model.SearchModel;
import com.solnovik.exampletest.ui.search.presenter.SearchPresenter;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialListActivityUpdate;
import com.solnovik.exampletest.ui.topic.XingceUpdateActivity;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagDataHolder;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends BaseActivity<SearchPresenter> implements SearchContract.SearchResultView {

    private static final String TAG = "SearchResultActivity";
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tagFlowLayout;

    /**
     * Read from the "type" extra, defaulting to 0. Values other than 0 to 3 send no request at
     * all.
     */
    private int searchType;
    private String noteType;
    private String noteId;
    /**
     * The 1-based page of the request in flight. The show callbacks compare it with 1 to tell a
     * first page from a load-more, so it must be set before the request goes out.
     */
    private int pageNumber = 1;
    /**
     * Read only by searchKeyword. loadSearchResults puts a literal 10 into its request.
     */
    private int pageSize = 10;

    /**
     * Stays null unless the intent supplies it or showLabels fills it. The chip listeners read it
     * at tap time, indexing it by chip position.
     */
    private List<String> labelList;
    /**
     * The same list object backs the test adapter built in showTests, so clearing or adding to it
     * changes what that adapter shows.
     */
    private List<SearchTestBean.DataBean.RowsBean> testItems = new ArrayList<>();
    /**
     * Backs topicAdapter in the same way. Topic clicks read the tapped item from it by position.
     */
    private List<SearchTopicBean.DataBean.RowsBean> topicItems = new ArrayList<>();

    /**
     * Built by the first page-1 reply with rows that reaches showTests, showTestsByKeyword or
     * showTestsByType. That first caller decides the data list it wraps and what a click opens.
     */
    private SearchTestAdapter testAdapter;
    private SearchTopicAdapter topicAdapter;

    /**
     * The debounced listeners in the binding class call this method.
     */
    @OnClick({R.id.iv_clear, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Emptying the text fires afterTextChanged with length 0, which reloads page 1
                // with empty content before the content view is shown.
                etSearch.setText("");
                multipleStatusView.showContent();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_key_words1;
    }

    @Override
    protected SearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SearchPresenter(new SearchModel(), this);
    }

    /**
     * Reads the launch extras, shows label chips for modes 0 and 1, wires the search box, and
     * starts the first load through autoRefresh.
     */
    @Override
    protected void initData() {
        //0= 智题 1= 真题 2= 笔记 3= 错题
        searchType = getIntent().getIntExtra("type", 0);
        // noteId is sent only in mode 3, and noteType only in mode 2.
        noteId = getIntent().getStringExtra("note_id_");
        noteType = getIntent().getStringExtra("note_type_");
        labelList = getIntent().getStringArrayListExtra("search_label_list");
        // Mode 0 takes its chips from the intent. With no list, no chips are shown.
        if (searchType == 0&&labelList!=null) {
            TagDataHolder tagDataHolder = new TagDataHolder<String>(labelList) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    TextView tv = (TextView) LayoutInflater.from(SearchResultActivity.this)
                            .inflate(R.layout.item_mall_history_view, tagFlowLayout, false);
                    tv.setText(item);
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(tagDataHolder);
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(int position, TagView view) {
                    searchKeyword(labelList.get(position));
                }
            });
        } else if (searchType == 1) {
            // Mode 1 asks the server for labels, and showLabels builds the chips when they arrive.
            // Modes 2 and 3 show no chips.
            presenter.requestLabels(ApiConstants.SEARCH_LABELS, "{}", true);
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing does not search. Only clearing the box does: it goes back to page 1 with
                // empty content.
                if (editable.length() == 0) {
                    pageNumber = 1;
                    loadSearchResults(true);
                }
            }
        });
        // Sets the keyboard action key to search, so the editor listener below receives
        // IME_ACTION_SEARCH.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                String actionInfo = actionId + " " + EditorInfo.IME_ACTION_SEARCH;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword(etSearch.getText().toString().trim());
                    // Returning true consumes the action. Other action ids fall through to the
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        // The first load of the screen comes from this call, through the refresh listener set
        // below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                loadSearchResults(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. If the reply has a state other than 1,
                // endFailedLoad steps it back.
                pageNumber++;
                loadSearchResults(false);
            }
        });
    }

    /**
     * A blank keyword, including one that is all spaces after trimming, shows a toast and sends
     * nothing. Otherwise page 1 of the chosen mode is requested for this keyword, which is not
     * written into etSearch.
     */
    private void searchKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            pageNumber = 1;
            JSONObject object = new JSONObject();
            try {
                // Numbers are sent as strings. For example, the keyword "abc" in mode 2 gives
                // {"page_number":"1","page_size":"10","content":"abc","note_type_":...}.
                object.put("page_number", pageNumber + "");
                object.put("page_size", pageSize + "");
                object.put("content", keyword);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (searchType == 0) {

                presenter.requestTopics(ApiConstants.SEARCH_TOPICS, object.toString(), true);
            } else if (searchType == 1) {
                presenter.requestTests(ApiConstants.SEARCH_TESTS, object.toString(), true);
            } else if (searchType == 2) {
                try {
                    // With org.json, putting a null value removes the key, so a missing extra
                    // leaves the field out of the request.
                    object.put("note_type_", noteType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.requestTestsByType(ApiConstants.SEARCH_TESTS_BY_TYPE, object.toString(), true);
            } else if (searchType == 3) {
                try {
                    object.put("note_id_", noteId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.requestTestsByKeyword(ApiConstants.SEARCH_TESTS_BY_NOTE_ID, object.toString(), true);
            }
            // The keyboard is hidden only after the request has been handed to the presenter, and
            // only on the non-blank path.
            KeyboardUtils.hideSoftInput(etSearch, getApplicationContext());
        } else {
            ToastUtils.showLongToast("请输入搜索内容");
        }
    }

    /**
     * Shared by refresh, load-more and cleared text. It uses the current pageNumber and the
     * trimmed box text, and passes isRefresh on to the presenter.
     */
    private void loadSearchResults(boolean isRefresh) {
        JSONObject object = new JSONObject();
        try {
            object.put("page_number", pageNumber + "");
            object.put("page_size", 10 + "");
            object.put("content", etSearch.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //0= 智题 1= 真题 2= 笔记 3= 错题
        if (searchType == 0) {
            presenter.requestTopics(ApiConstants.SEARCH_TOPICS, object.toString(), isRefresh);
        } else if (searchType == 1) {
            presenter.requestTests(ApiConstants.SEARCH_TESTS, object.toString(), isRefresh);
        } else if (searchType == 2) {
            try {
                object.put("note_type_", noteType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.requestTestsByType(ApiConstants.SEARCH_TESTS_BY_TYPE, object.toString(), isRefresh);
        } else if (searchType == 3) {
            try {
                object.put("note_id_", noteId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.requestTestsByKeyword(ApiConstants.SEARCH_TESTS_BY_NOTE_ID, object.toString(), isRefresh);
        }
    }

    @Override
    public void showLabels(SearchLableList list) {
        // On state 1 the server list replaces labelList and the chips are rebuilt. Otherwise the
        // reply's message is shown as a toast.
        if (list.getState() == 1) {
            labelList = list.getData();
            TagDataHolder tagDataHolder = new TagDataHolder<String>(labelList) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    TextView tv = (TextView) LayoutInflater.from(SearchResultActivity.this)
                            .inflate(R.layout.item_mall_history_view, tagFlowLayout, false);
                    tv.setText(item);
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(tagDataHolder);
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(int position, TagView view) {
                    searchKeyword(labelList.get(position));

                }
            });
        } else {
            ToastUtils.showLongToast(list.getMsg());
        }
    }

    @Override
    public void showTests(SearchTestBean testBean) {
        // A state other than 1 ends the loaders and steps the page back. Otherwise there are three
        // cases: empty rows, first page, and later page.
        if (testBean.getState() == 1) {
            // Empty rows on page 1 show the empty view. Empty rows on a later page keep the list
            // and set no-more-data, so load-more stops.
            if (testBean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The adapter is created only once, on the first page-1 reply with rows. Later
                    // page-1 replies reuse it.
                    if (testAdapter == null) {
                        testItems.clear();
                        testItems.addAll(testBean.getData().getRows());
                        testAdapter = new SearchTestAdapter(R.layout.item_send_topic, testItems);
                        rvDetail.setAdapter(testAdapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));
                        testAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // An item whose exam_one_type_ equals this constant opens the
                                // training splash. Any other item opens the material list with its
                                // title and its formatted create time.
                                if ((testItems.get(position).getExam_one_type_().equals("00000000000000000001001600050000"))) {
                                    AppRouter.openCxeBasisTrainingSplash(SearchResultActivity.this, testItems.get(position).getId_(), "", "2", false, true);
                                } else {
                                    MaterialListActivityUpdate.start(SearchResultActivity.this, testItems.get(position).getId_(),testItems.get(position).getTitle_(), DateUtils.formatDateTime(testItems.get(position).getCreate_time_()));
                                }
                            }
                        });
                    } else {
                        // testItems is already the adapter's list, so it is cleared and refilled
                        // before being handed back to setNewData.
                        testItems.clear();
                        testItems.addAll(testBean.getData().getRows());
                        testAdapter.setNewData(testItems);
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // Rows are appended only while testAdapter.rowCount() is below the server's
                    // record total. For example, if rowCount() is 20 and records is 25, the rows
                    // are added. Otherwise the loader is just ended.
                    if (testAdapter != null && testAdapter.rowCount() < testBean.getData().getRecords()) {
                        multipleStatusView.showContent();
                        testItems.addAll(testBean.getData().getRows());
                        testAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            endFailedLoad();
        }
    }

    /**
     * Ends the pending refresh or load-more after a state other than 1, stepping a load-more page
     * back so the next load-more asks for it again.
     */
    private void endFailedLoad() {
        // A failed page-1 request leaves pageNumber at 1, so it never drops below 1.
        if (pageNumber > 1) {
            pageNumber--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard first, if it is showing, then does the normal back handling.
        if (KeyboardUtils.isKeyboardShowing(this)){
            KeyboardUtils.hideActivitySoftInput(this);
        }
        super.onBackPressed();
    }

    /**
     * Follows the same state, empty and page checks as showTests. Here, though, the adapter wraps
     * the reply's own row list instead of testItems, and it grows through addData.
     */
    @Override
    public void showTestsByKeyword(SearchTestBean testBean) {
        if (testBean.getState() == 1) {
            if (testBean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    if (testAdapter == null) {
                        testAdapter = new SearchTestAdapter(R.layout.item_send_topic, testBean.getData().getRows());
                        rvDetail.setAdapter(testAdapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));
                        testAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The tapped item is read from the adapter's data. Its id and
                                // data_analysis_id_ open WrongQuestionBookParsingActivity.
                                WrongQuestionBookParsingActivity.start(SearchResultActivity.this, testAdapter.getData().get(position).getId_(), testAdapter.getData().get(position).getData_analysis_id_());
                            }
                        });
                    } else {
                        testAdapter.setNewData(testBean.getData().getRows());
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // Uses the same record-total check as showTests.
                    if (testAdapter != null && testAdapter.rowCount() < testBean.getData().getRecords()) {
                        multipleStatusView.showContent();
                        testAdapter.addData(testBean.getData().getRows());
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            endFailedLoad();
        }
    }

    @Override
    public void showTestsByType(SearchTestBean testBean) {
        if (testBean.getState() == 1) {
            if (testBean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    if (testAdapter == null) {
                        testAdapter = new SearchTestAdapter(R.layout.item_send_topic, testBean.getData().getRows());
                        rvDetail.setAdapter(testAdapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));
                        testAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                WrongQuestionBookParsingActivity.start(SearchResultActivity.this, testAdapter.getData().get(position).getId_(), testAdapter.getData().get(position).getData_analysis_id_());
                            }
                        });
                    } else {
                        testAdapter.setNewData(testBean.getData().getRows());
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    if (testAdapter != null && testAdapter.rowCount() < testBean.getData().getRecords()) {
                        multipleStatusView.showContent();
                        testAdapter.addData(testBean.getData().getRows());
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            endFailedLoad();
        }
    }

    @Override
    public void showResult(SearchTestBeanUpdate testBean) {

    }

    @Override
    public void showTopics(SearchTopicBean topicBean) {
        if (topicBean.getState() == 1) {
            if (topicBean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    if (topicAdapter == null) {
                        topicItems.clear();
                        topicItems.addAll(topicBean.getData().getRows());
                        topicAdapter = new SearchTopicAdapter(R.layout.item_send_topic, topicItems);
                        rvDetail.setAdapter(topicAdapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));
                        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Topics whose type_ is "1" or "2" open XingceUpdateActivity. All
                                // others open the training splash. getData() and topicItems refer
                                // to the same list here, because the adapter is always given
                                // topicItems.
                                if (topicAdapter.getData().get(position).getType_().equals("1")||topicAdapter.getData().get(position).getType_().equals("2")){
                                    LogUtils.logDebugTagged("zzzzzzz","aaaa解析");

                                    XingceUpdateActivity.start(SearchResultActivity.this, topicItems.get(position).getId_(), topicItems.get(position).getData_analysis_id_());
                                }else{
                                    AppRouter.openCxeBasisTrainingSplash(
                                            SearchResultActivity.this,
                                            topicItems.get(position).getId_(),
                                            "",
                                            "6",
                                            false,
                                            true);
                                }
                            }
                        });
                    } else {
                        topicItems.clear();
                        topicItems.addAll(topicBean.getData().getRows());
                        topicAdapter.setNewData(topicItems);
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // Appends to topicItems only while the adapter's rowCount() is below the
                    // reply's records.
                    if (topicAdapter != null && topicAdapter.rowCount() < topicBean.getData().getRecords()) {
                        topicItems.addAll(topicBean.getData().getRows());
                        topicAdapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            endFailedLoad();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * A null context is ignored without error. The type becomes the "type" extra that initData
     * reads.
     */
    public static void startSearch(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The note type is sent as note_type_, which searches use only in mode 2.
     */
    public static void startSearchWithNoteType(Context context, int type, String notetype_) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("note_type_", notetype_);
        context.startActivity(intent);
    }

    /**
     * The note id is sent as note_id_, which searches use only in mode 3.
     */
    public static void startSearchWithNoteId(Context context, int type, String noteId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("note_id_", noteId);
        context.startActivity(intent);
    }

    public static void startSearchWithLabels(Context context, int type, List<String> labels) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("type", type);
        // The cast needs labels to really be an ArrayList. Any other List type throws
        // ClassCastException. The labels are shown only when type is 0.
        intent.putStringArrayListExtra("search_label_list", (ArrayList<String>) labels);
        context.startActivity(intent);
    }
}
