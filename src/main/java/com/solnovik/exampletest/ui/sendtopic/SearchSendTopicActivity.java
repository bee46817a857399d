/*
 * Lets the user browse topics page by page, filter them by category, select several and return the
 * selection to the screen that opened it. Every list request goes through loadTopicList, which
 * posts the shared requestParams JSON; refresh, load-more and category clicks only change
 * page_number or topic_serial_number in that object before calling it. Results come back through
 * showTopics and showTopicTypes, which fill the two RecyclerViews and settle the refresh layout's
 * state. The edit icon switches the list into selection mode and, once rows are picked, finishes
 * with them as the activity result.
 */
package com.solnovik.exampletest.ui.sendtopic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.search.SendTopicType;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.sendtopic.contract.SendTopicContract;
import com.solnovik.exampletest.ui.sendtopic.model.SendTopicModel;
import com.solnovik.exampletest.ui.sendtopic.presenter.SendTopicPresenter;
import com.solnovik.exampletest.ui.topic.XingceUpdateActivity;
import com.solnovik.exampletest.utils.LogUtils;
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

public class SearchSendTopicActivity extends BaseActivity<SendTopicPresenter>implements SendTopicContract.SendTopicView{
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    /**
     * Mutable request body reused for every list call; its values are kept as strings, for example
     * page_number "2" rather than 2.
     */
    private JSONObject requestParams;
    /**
     * Current page, starting at 1; showTopics reads it to tell a first page from an appended one,
     * so it must be updated before each request is sent.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

/**
 * Rows the user ticked in selection mode, in tap order; only rows tapped after selection mode is
 * on can reach it, and it is returned as the activity result.
 */
private List<SendTopic.DataBean.RowsBean> selectedTopics = new ArrayList<>();
    private List<SendTopic.DataBean.RowsBean> topics = new ArrayList<>();
    private SendTopicAdapter topicAdapter;
    @Override
    protected void initView() {
        iv_edit.setImageResource(R.mipmap.bianji);
        // Starts with an empty topic_serial_number, page "1" and size "10", which requests the
        // first page without a category filter.
        requestParams = new JSONObject();
        try {
            requestParams.put("topic_serial_number","");
            requestParams.put("page_number",pageNumber+"");
            requestParams.put("page_size",pageSize+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        // The first request is sent once requestParams is built.
        loadTopicList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                pageNumber = 1;
                try {
                    requestParams.put("page_number",""+pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadTopicList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                if (topicAdapter == null) {
                    // Load-more before the first successful page has no list to extend, so the
                    // spinner is just closed and pageNumber stays unchanged.
                    refreshlayout.finishLoadMore();
                    return;
                }
                // The page is advanced before the request; if the reply fails, showTopics steps it
                // back, e.g. page 3 failing leaves pageNumber at 2 so the next pull asks for 3
                // again.
                pageNumber++;
                try {
                    requestParams.put("page_number",""+pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadTopicList();
            }
        });
    }

    /**
     * The true flag asks the presenter to show its loading indicator for every list request,
     * including refresh and load-more.
     */
    private void loadTopicList() {
        mPresenter.sendTopic(ApiConstants.SEND_TOPIC_LIST,requestParams.toString(),true);
    }

    @Override
    protected SendTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SendTopicPresenter(new SendTopicModel(),this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activitysearchsendtopic;
    }

    @OnClick({R.id.iv_search,R.id.iv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                // Until the first page has built the adapter there is nothing to select, so the
                // tap is ignored.
                if (topicAdapter == null) {
                    break;
                }
                // The view's tag records the current icon resource; it is null until the first
                // tap, and treating null as 0 makes that tap enter selection mode.
                Integer aBoolean = (Integer) iv_edit.getTag();
                if (aBoolean == null)
                    aBoolean = 0;
                if (aBoolean != R.mipmap.check_select_true) {
                    iv_edit.setImageResource(R.mipmap.check_select_true);
                    topicAdapter.setSelectable(true);
                    iv_edit.setTag(R.mipmap.check_select_true);
                } else {
                    // A second tap with nothing selected leaves selection mode; with at least one
                    // row selected it returns the rows instead.
                    if (selectedTopics.size() == 0) {
                        iv_edit.setTag(R.mipmap.bianji);
                        iv_edit.setImageResource(R.mipmap.bianji);
                        topicAdapter.setSelectable(false);
                    }else if (selectedTopics.size()!=0){
                        Intent intent = new Intent();
                        // The cast holds because selectedTopics is created as an ArrayList; the
                        // original topic_tag is echoed back so the caller can match the result.
                        intent.putParcelableArrayListExtra("rowsBeanList", (ArrayList<? extends Parcelable>) selectedTopics);
                        intent.putExtra("topic_tag", getIntent().getStringExtra("topic_tag"));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }
    /**
     * Opens this screen with request code 17; the result carries "rowsBeanList" and "topic_tag"
     * when the user confirms a selection, and a null activity is ignored.
     */
    public static void start(Activity context, String topicTag) {
        if (context != null) {
            Intent intent = new Intent(context, SearchSendTopicActivity.class);
            intent.putExtra("topic_tag", topicTag);
            context.startActivityForResult(intent, 17);
        }
    }

    @Override
    public void showTopics(SendTopic sendTopic) {
// Only state 1 is handled; any other state only ends the refresh or load-more, and a failed
// load-more steps the page back.
if (sendTopic.getState()==1){
    // An empty first page shows the empty state, while an empty later page marks the end of the
    // data so load-more stops being offered.
    if (sendTopic.getData().getRows().size()==0){
        //如果当前页面没有数据
        if (pageNumber==1){
            refreshLayout.finishRefresh(true);
            multipleStatusView.showEmpty();
        }else {
            multipleStatusView.showContent();
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMore(true);
        }
    }else {
        multipleStatusView.showContent();
        if (pageNumber==1){
            // Page 1 replaces everything in topics, so a refresh or a category change drops
            // earlier pages.
            topics.clear();
            topics.addAll(sendTopic.getData().getRows());
            // The adapter and both click listeners are created only on the first non-empty first
            // page; later first pages reuse it.
            if (topicAdapter == null) {
                topicAdapter = new SendTopicAdapter(R.layout.item_send_topic, topics);
                rvDetail.setAdapter(topicAdapter);
                rvDetail.setLayoutManager(new LinearLayoutManager(this));
                topicAdapter.setItemClickListener(new SendTopicAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                       // Taps toggle the row's selected flag and keep selectedTopics in step,
                       // adding on select and removing on deselect.
                       if (topics.get(position).isSelected()){
                           topics.get(position).setSelected(false);
                           if (topics.contains(topics.get(position))){
                               selectedTopics.remove(topics.get(position));
                           }
                       }else {
                           topics.get(position).setSelected(true);
                           selectedTopics.add(topics.get(position));
                       }
                    }
                });
                // Row clicks through this listener open the detail screen with the row's id and
                // analysis id.
                topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        XingceUpdateActivity.start(SearchSendTopicActivity.this,topics.get(position).getId_(),topics.get(position).getData_analysis_id_());
                    }
                });
            }else {
                // The adapter receives the response rows directly while topics holds the same rows
                // after the clear and addAll above.
                topicAdapter.setNewData(sendTopic.getData().getRows());
            }
            refreshLayout.finishRefresh(true);
        }else {
            // Later pages append to topics and hand the whole list to the adapter, so the adapter
            // shows all loaded pages.
            topics.addAll(sendTopic.getData().getRows());
            topicAdapter.setNewData(topics);
            refreshLayout.finishLoadMore(true);
        }

    }
}else if (pageNumber==1){
    refreshLayout.finishRefresh(false);
}else {
    pageNumber--;
    refreshLayout.finishLoadMore(false);
}
    }

    @Override
    public void showTopicTypes(final SendTopicType sendTopicType) {
        // Builds a horizontal category strip from the types on success; on any other state the
        // server message is shown as a toast.
        if (sendTopicType.getState()==1){
            SendTopicTypeAdapter sendTopicTypeAdapter = new SendTopicTypeAdapter();
            sendTopicTypeAdapter.setTypeList(sendTopicType.getData());
            rvCategory.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
            rvCategory.setAdapter(sendTopicTypeAdapter);
            sendTopicTypeAdapter.setItemClickListener(new ItemClickListener<Integer>() {
                @Override
                public void onItemClick(Integer position) {
                    // Choosing a category restarts from page 1 and sets topic_serial_number to
                    // that type's serial number, so refresh and load-more afterwards stay within
                    // the category.
                    pageNumber = 1;
                    try {
                        requestParams.put("page_number",""+pageNumber);
                        requestParams.put("topic_serial_number",sendTopicType.getData().get(position).getSerial_number_());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LogUtils.d("moshoushijie", "type_position"+position);
                    loadTopicList();
                }

                @Override
                public void onItemLongClick(Integer data) {
                    Toast.makeText(SearchSendTopicActivity.this, "长按", Toast.LENGTH_LONG).show();

                }
            });
        }else {
            ToastUtils.show(sendTopicType.getMsg());
        }
    }
}
