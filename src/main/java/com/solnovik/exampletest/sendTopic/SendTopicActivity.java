/*
 * Shows a paged, category-filtered list of topics that the user can open one at a time or pick in
 * bulk and return to the calling screen. show starts it for a result with request code 17.
 * initView builds the category bar and one shared JSONObject that holds the filter and page. Every
 * request (first load, category tap, pull refresh, load more) sends that object's current text
 * through the presenter. Replies come back in returnSaveSendTopicList, which uses page_number to
 * decide whether to replace or append rows and finishes the matching refresh or load-more state.
 * The edit icon toggles a selection mode whose picks are gathered in selectRowsBeans.
 */
package com.solnovik.exampletest.sendTopic;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.sendTopic.adapter.SendTopicAdapter;
import com.solnovik.exampletest.sendTopic.constract.SendTopicConstract;
import com.solnovik.exampletest.sendTopic.model.SendTopicModel;
import com.solnovik.exampletest.sendTopic.presenter.SendTopicPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.adapter.CxeTrainingTypeAdapter;
import com.solnovik.exampletest.ui.fragment.topic.XingceActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendTopicActivity extends BaseActivity<SendTopicPresenter> implements SendTopicConstract.View {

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

    private SendTopicAdapter sendTopicAdapter;
    /**
     * Request body shared by all list requests. Category taps, refresh and load more only
     * overwrite its keys, so the chosen category stays in place through paging and refresh.
     */
    private JSONObject jsonObject;
    /**
     * The page being requested, counted from 1. It also tells returnSaveSendTopicList whether a
     * reply is a first page, which replaces the list, or a later one, which is appended.
     */
    private int page_number = 1;
    private int page_size = 10;
    /**
     * Rows the user has ticked in edit mode, in the order they were ticked. They are returned to
     * the caller when the edit icon is pressed with at least one pick.
     */
    private List<SendTopic.DataBean.RowsBean> selectRowsBeans = new ArrayList<>();
    /**
     * Backing list of all loaded rows. Click positions from the adapter are used as indexes into
     * this list.
     */
    private List<SendTopic.DataBean.RowsBean> rowsBeans = new ArrayList<>();

    /**
     * Opens the screen for a result with request code 17 and passes topicTag along so it can be
     * copied into the result. A null activity does nothing.
     */
    public static void show(Activity activity, String topicTag) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SendTopicActivity.class);
        intent.putExtra("topic_tag", topicTag);
        activity.startActivityForResult(intent, 17);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acivity_send_topic;
    }

    @Override
    protected SendTopicPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new SendTopicPresenter(new SendTopicModel(), this);
    }

    @Override
    protected void initView() {
        iv_edit.setImageResource(R.mipmap.bianji);
        // Category labels. Their positions 0 to 5 are the indexes that the click listener below
        // maps to serial-number filters.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("言语理解");
        list.add("数量关系");
        list.add("判断推理");
        list.add("资料分析");
        list.add("常识判断");

        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        CxeTrainingTypeAdapter adapter = new CxeTrainingTypeAdapter();
        rvCategory.setAdapter(adapter);
        adapter.setData(list);

        // The first request uses an empty topic_serial_number, page 1 and a page size of 10. This
        // is the same empty filter that position 0 sets.
        jsonObject = new JSONObject();
        try {
            jsonObject.put("topic_serial_number", "");
            jsonObject.put("page_number", page_number + "");
            jsonObject.put("page_size", page_size + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter.setClickListener(new MyClickListener<Integer>() {
            @Override
            public void onMyItemClick(Integer integer) {
                // A new category restarts paging at 1, so its reply replaces the list instead of
                // being appended to it.
                page_number = 1;
                try {
                    jsonObject.put("page_number", page_number + "");
                    // Position 0 clears the filter, and positions 1 to 5 each set a fixed serial
                    // number. Any other position keeps the previous filter.
                    if (integer == 0) {
                        jsonObject.put("topic_serial_number", "");
                    } else if (integer == 1) {
                        jsonObject.put("topic_serial_number", "00000000000000000001000100010000");
                    } else if (integer == 2) {
                        jsonObject.put("topic_serial_number", "00000000000000000001000100020000");
                    } else if (integer == 3) {
                        jsonObject.put("topic_serial_number", "00000000000000000001000100030000");
                    } else if (integer == 4) {
                        jsonObject.put("topic_serial_number", "00000000000000000001000100040000");
                    } else if (integer == 5) {
                        jsonObject.put("topic_serial_number", "00000000000000000001000100050000");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e("moshoushijie", "type_position" + integer);
                // showDialog is true here and on the first load, while refresh and load more pass
                // false.
                mPresenter.requestSendTopicList(Constants.Find_assort_choice_question, jsonObject.toString(), true);
            }

            @Override
            public void onMyItemLongClick(Integer integer) {
                Toast.makeText(SendTopicActivity.this, "长按", Toast.LENGTH_LONG).show();
            }
        });
        mPresenter.requestSendTopicList(Constants.Find_assort_choice_question, jsonObject.toString(), true);

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.autoLoadMore();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads page 1 of the current category and leaves the filter key as it
                // is.
                page_number = 1;
                try {
                    jsonObject.put("page_number", page_number + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.requestSendTopicList(Constants.Find_assort_choice_question, jsonObject.toString(), false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The adapter is created only by the first non-empty page, so until then there is
                // nothing to extend and the load-more spinner is simply closed.
                if (sendTopicAdapter == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page is advanced before the request is sent; for example, after pages 1 and
                // 2 the body carries "3".
                page_number++;
                try {
                    jsonObject.put("page_number", page_number + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.requestSendTopicList(Constants.Find_assort_choice_question, jsonObject.toString(), false);
            }
        });
    }

    @OnClick({R.id.iv_edit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_edit) {
            // Edit mode is not available until rows have been loaded.
            if (sendTopicAdapter == null) {
                return;
            }
            //判断
            Integer tag = (Integer) iv_edit.getTag();
            // The icon's tag records the mode. A null tag (never toggled) counts as 0, so the
            // first click always enters edit mode, and a tag equal to the check drawable id means
            // edit mode is on.
            tag = tag == null ? 0 : tag;
            if (tag != R.mipmap.check_select_true) {
                //显示选中所有的状态
                iv_edit.setImageResource(R.mipmap.check_select_true);
                sendTopicAdapter.showEdit(true);
                iv_edit.setTag(R.mipmap.check_select_true);
            } else {
                // On the second click, with no picks it just leaves edit mode and restores the
                // edit icon. With picks it returns them and closes the screen.
                if (selectRowsBeans.size() == 0) {//选择的集合的长度==0
                    iv_edit.setTag(R.mipmap.bianji);
                    iv_edit.setImageResource(R.mipmap.bianji);
                    sendTopicAdapter.showEdit(false);
                } else if (selectRowsBeans.size() != 0) {//选择的集合的长度！=0
                    //保存选择列表的数据
                    Intent intent = new Intent();
                    // The cast holds because selectRowsBeans is created as an ArrayList. The
                    // topic_tag from the starting intent is copied into the result unchanged.
                    intent.putParcelableArrayListExtra("rowsBeanList", (ArrayList<? extends Parcelable>) selectRowsBeans);
                    String stringExtra = getIntent().getStringExtra("topic_tag");
                    intent.putExtra("topic_tag", stringExtra);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void returnSaveSendTopicList(SendTopic data) {
        // Only a state of 1 is handled here, and any other reply changes nothing on screen.
        if (data.getState() == 1) {
            if (data.getData().getRows().size() == 0) {//没有数据
                // An empty first page means the category has no rows, so the empty view is shown.
                // An empty later page means paging has reached its end, so further load more is
                // turned off.
                if (page_number == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {//有数据
                multipleStatusView.showContent();
                // On a first page the contents of rowsBeans are replaced rather than the list
                // object itself, so the listeners that read rowsBeans see the new rows.
                if (page_number == 1) {
                    rowsBeans.clear();
                    rowsBeans.addAll(data.getData().getRows());
                    // The adapter and both click listeners are created once, on the first
                    // non-empty page. Later first pages only hand the adapter new data.
                    if (sendTopicAdapter == null) {
                        sendTopicAdapter = new SendTopicAdapter(R.layout.item_send_topic, rowsBeans);
                        rvDetail.setAdapter(sendTopicAdapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));

                        sendTopicAdapter.setItemClickListener(new SendTopicAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Toggles the row's selected flag and keeps selectRowsBeans in
                                // step with it: deselecting removes the row, and selecting appends
                                // it.
                                if (rowsBeans.get(position).isSelected()) {//true
                                    rowsBeans.get(position).setSelected(false);
                                    if (rowsBeans.contains(rowsBeans.get(position))) {
                                        selectRowsBeans.remove(rowsBeans.get(position));
                                    }
                                } else {
                                    rowsBeans.get(position).setSelected(true);
                                    selectRowsBeans.add(rowsBeans.get(position));
                                }
                            }
                        });
                        // A plain item click opens the topic by its id_ instead of selecting it.
                        sendTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                XingceActivity.show(SendTopicActivity.this,rowsBeans.get(position).getId_());
                            }
                        });
                    } else {
                        sendTopicAdapter.setNewData(data.getData().getRows());
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // On a later page the new rows are appended to rowsBeans and the whole list is
                    // given to the adapter. For example, page 2 with a size of 10 leaves up to 20
                    // rows.
                    rowsBeans.addAll(data.getData().getRows());
                    sendTopicAdapter.setNewData(rowsBeans);
                    refreshLayout.finishLoadMore(true);
                }
            }
        }
    }
}
