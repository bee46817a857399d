/*
 * Shows a paged, searchable list of topics that the user can pick from, and returns the picked
 * ones to the calling screen. initView wires up the search box, the pull-to-refresh and load-more
 * layout, and the first loads. Each of these paths builds a JSON request and passes it to the
 * presenter, which answers through showTopics or showTopicTypes. The tapped category chips also
 * send list requests. pageNumber, serialNumber and the search text are state shared by every
 * request, so each path sets pageNumber before it builds its request. showTopics reads pageNumber
 * to tell a first page, which replaces the list, from a later page, which is appended. The edit
 * icon switches a selection mode on, and a later tap with items chosen puts them into the result
 * intent and finishes.
 */
package com.solnovik.exampletest.ui.sendtopic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.sendtopic.SendTopicAdapter;
import com.solnovik.exampletest.adapter.sendtopic.SendTopicTypeAdapter;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.search.SendTopicType;
import com.solnovik.exampletest.ui.sendtopic.contract.SendTopicContract;
import com.solnovik.exampletest.ui.sendtopic.model.SendTopicModel;
import com.solnovik.exampletest.ui.sendtopic.presenter.SendTopicPresenter;
import com.solnovik.exampletest.ui.topic.XingceUpdateActivity;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of the send-topic contract; the presenter made in createPresenter answers
 * the requests sent from here.
 */
public class SendTopicActivity extends BaseActivity<SendTopicPresenter> implements SendTopicContract.SendTopicView {

    private static final String TAG = "SendTopicActivity";
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private SendTopicAdapter topicAdapter;
    /**
     * One-based page index sent as "page_number". It is reset to 1 on refresh, search, category
     * change and cleared search, incremented on load-more, and stepped back when a load-more
     * response fails.
     */
    private int pageNumber = 1;
    /**
     * Fixed page size, sent as the string "10" in loadTopics and searchTopics.
     */
    private int pageSize = 10;
    /**
     * Rows ticked in selection mode, in tap order; handed back as the activity result.
     */
    private List<SendTopic.DataBean.RowsBean> selectedTopics = new ArrayList();
    /**
     * Holds every row loaded since the last page-1 load; the detail adapter is built on this list.
     */
    private List<SendTopic.DataBean.RowsBean> topics = new ArrayList<>();
    /**
     * Category filter sent as "serial_number_". It stays empty until a category chip is tapped,
     * then is kept for every later request.
     */
    private String serialNumber = "";
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    /**
     * Starts for result with request code 17 and passes topicTag along so it can be echoed back in
     * the result; a null activity is ignored.
     */
    public static void start(Activity mActivity, String topicTag) {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, SendTopicActivity.class);
            intent.putExtra("topic_tag", topicTag);
            mActivity.startActivityForResult(intent,17);
        }
    }
    @Override
    protected void initView() {
        // Starts outside selection mode. No tag is set here, so onViewClicked reads the tag as 0
        // until selection mode is first entered.
        iv_edit.setImageResource(R.mipmap.bianji);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the text, by typing or through the clear icon, reloads page 1 with no
                // text filter; the category filter is kept.
                if (s.length() == 0) {
                    pageNumber = 1;
                    loadTopics(true);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.d(TAG, actionId+" 3");
                // Only the keyboard's search action runs a search; returning true consumes it, and
                // other actions get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTopics(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        //拿接口
        loadTopics(true);
        loadTopicTypes();

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.autoLoadMore();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                loadTopics(false);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Until the first non-empty page has built topicAdapter there is nothing to append
                // to, so load-more just ends and pageNumber is not advanced.
                if (topicAdapter == null) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // For example, after page 1 this asks for page 2; if that response fails,
                // showTopics steps pageNumber back to 1.
                pageNumber++;
                loadTopics(false);

            }
        });
    }

    private void loadTopicTypes() {
        // The category list is requested with an empty JSON body.
        presenter.loadTopicTypes(ApiConstants.SEND_TOPIC_TYPE, "{}", false);
    }

    /**
     * Builds the list request from the shared state: pageNumber, pageSize, the trimmed search text
     * and the category, with the numbers sent as strings. Callers must set pageNumber first. A
     * JSONException is only printed, and the request is still sent with whatever fields were
     * already put.
     */
    private void loadTopics(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", pageNumber + "");
            jsonObject.put("page_size", pageSize + "");
            jsonObject.put("content", etSearch.getText().toString().trim());
            jsonObject.put("serial_number_", serialNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.sendTopic(ApiConstants.SEND_TOPIC_LIST, jsonObject.toString(), isRefresh);

    }
    /**
     * Works like loadTopics but uses the given text and always restarts at page 1. Empty text
     * shows a toast asking for input and sends nothing; otherwise the keyboard is hidden after the
     * request is sent.
     */
    private void searchTopics(String search){
        if (!TextUtils.isEmpty(search)) {
            pageNumber = 1;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_number", pageNumber + "");
                jsonObject.put("page_size", pageSize + "");
                jsonObject.put("content", search);
                jsonObject.put("serial_number_", serialNumber);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            presenter.sendTopic(ApiConstants.SEND_TOPIC_LIST, jsonObject.toString(), true);
            KeyboardUtils.hideSoftInput(etSearch,getApplicationContext());
        } else {
            ToastUtils.show("请输入搜索内容");
        }
    }
    @Override
    protected SendTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a new model and this activity as its view.
        return new SendTopicPresenter(new SendTopicModel(), this);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.acivity_send_topic;
    }

    @OnClick({R.id.iv_clear, R.id.iv_edit, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Setting empty text fires the TextWatcher, which reloads page 1.
                etSearch.setText("");
                multipleStatusView.showContent();
                break;
            case R.id.iv_edit:
                // The tag records which image the icon shows, since the image itself can't be
                // compared; a missing tag counts as 0, meaning not in selection mode.
                Integer tag = (Integer) iv_edit.getTag();
                Integer resInteger = tag == null ? 0 : tag;
                // The first tap enters selection mode, but only once the list adapter exists.
                if (resInteger.intValue() != R.mipmap.check_select_true) {

                    if (topicAdapter != null) {
                        iv_edit.setImageResource(R.mipmap.check_select_true);
                        iv_edit.setTag(R.mipmap.check_select_true);
                        topicAdapter.setSelectable(true);
                    }
                } else {
                    // A second tap with nothing chosen leaves selection mode. With at least one
                    // row chosen, it returns the rows with RESULT_OK and the original topic_tag,
                    // then closes.
                    if (selectedTopics.size() == 0) {
                        iv_edit.setTag(R.mipmap.bianji);
                        iv_edit.setImageResource(R.mipmap.bianji);
                        topicAdapter.setSelectable(false);
                    } else if (selectedTopics.size() != 0) {
                        Intent intent = new Intent();
                        // The cast holds because selectedTopics is created as an ArrayList; the
                        // extra requires the rows to be Parcelable.
                        intent.putParcelableArrayListExtra("rowsBeanList", (ArrayList<? extends Parcelable>) selectedTopics);
                        intent.putExtra("topic_tag",getIntent().getStringExtra("topic_tag"));
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }
                break;
            case R.id.iv_search:
                // Only reveals the search bar; nothing loads until a search action.
                rl_search.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showTopics(SendTopic sendTopic) {
        // Responses whose state is not 1 show no message; they only end the refresh or load-more,
        // and a failed load-more steps the page back.
        if (sendTopic.getState() == 1) {
            if (sendTopic.getData().getRows().size() == 0) {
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
                    topics.clear();
                    topics.addAll(sendTopic.getData().getRows());
                    // The adapter and its two click listeners are created only on the first
                    // non-empty page 1; later page-1 loads only swap the data.
                    if (topicAdapter == null) {
                        topicAdapter = new SendTopicAdapter(R.layout.item_send_topic, topics);
                        rvDetail.setAdapter(topicAdapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));
                        topicAdapter.setItemClickListener(new SendTopicAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // In selection mode a tap toggles the row's flag and keeps
                                // selectedTopics in step, adding or removing that same row object.
                                if (topics.get(position).isSelected()) {
                                    topics.get(position).setSelected(false);
                                    if (topics.contains(topics.get(position))) {
                                        selectedTopics.remove(topics.get(position));
                                    }
                                } else {
                                    topics.get(position).setSelected(true);
                                    selectedTopics.add(topics.get(position));
                                }
                            }

                        });
                        topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // A normal row click opens the update screen for that row's id and
                                // analysis id.
                                XingceUpdateActivity.start(SendTopicActivity.this,topics.get(position).getId_(),topics.get(position).getData_analysis_id_());
                            }
                        });
                    } else {
                        topicAdapter.setNewData(sendTopic.getData().getRows());
                    }

                    refreshLayout.finishRefresh(true);
                } else {// 加载更多
                    // Appends the new page to the shared list and hands the whole list back to the
                    // adapter.
                    topics.addAll(sendTopic.getData().getRows());
                    topicAdapter.setNewData(topics);
                    refreshLayout.finishLoadMore(true);
                }
            }
        } else if (pageNumber == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            pageNumber--;
            refreshLayout.finishLoadMore(false);
        }
        }

    @Override
    public void showTopicTypes(SendTopicType sendTopicType) {
        if (sendTopicType.getState() == 1) {
            SendTopicTypeAdapter typeAdapter = new SendTopicTypeAdapter();
            typeAdapter.setTypeList(sendTopicType.getData());
            rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            rvCategory.setAdapter(typeAdapter);
            typeAdapter.setItemClickListener(new ItemClickListener<Integer>() {
                @Override
                public void onItemClick(Integer position) {
                    // A tapped category is stored for all later requests, and page 1 is reloaded
                    // with the current search text; this request carries no page_size.
                    serialNumber = sendTopicType.getData().get(position).getSerial_number_();
                    JSONObject jsonObject = new JSONObject();
                    pageNumber = 1;
                    try {
                        jsonObject.put("page_number", pageNumber + "");
                        jsonObject.put("serial_number_", serialNumber);
                        jsonObject.put("content", etSearch.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.sendTopic(ApiConstants.SEND_TOPIC_LIST, jsonObject.toString(), true);
                }

                @Override
                public void onItemDeselected(Integer position) {

                }
            });

        } else {
            ToastUtils.show(sendTopicType.getMsg());
        }
    }
}
