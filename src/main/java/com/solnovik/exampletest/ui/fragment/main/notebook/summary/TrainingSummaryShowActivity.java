/*
 * Shows a paged list of training entries fetched through SummaryPresenter, with pull-to-refresh
 * and load-more, and lets the user pick entries to pass on to AddSummaryTrainingActivity. initView
 * sends the first page request. returnSummaryTrainingList is the one callback that acts on the
 * reply: it builds the adapter on the first non-empty page, replaces the data on refresh and
 * appends it on load-more. page_number and jsonObject are shared by the first request, both
 * refresh listeners and the reply handler, which steps page_number back on a failed load-more. The
 * add_more icon toggles an edit mode, and a second tap when there is data opens the add screen
 * with the selected entries.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.sendTopic.adapter.SendTopicAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTestDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.constract.SummaryConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingSummaryShowActivity extends BaseActivity<SummaryPresenter> implements SummaryConstract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.rv_summary)
    RecyclerView rv_summary;
    @BindView(R.id.add_more)
    ImageView add_more;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * page_number is the page last asked for, and returnSummaryTrainingList uses it to tell a
     * first page from a later one; page_size stays 10.
     */
    private int page_number = 1;
    private int page_size = 10;

    private SendTopicAdapter1 sendTopicAdapter1;

    /**
     * One request body is reused for every call and only page_number is rewritten, so the
     * page_size set in initView goes out each time.
     */
    private JSONObject jsonObject;

    /**
     * selectedList holds the entries the click listener has marked as selected, in tap order;
     * dataBeanList1 is only the list handed to the adapter when it is first built.
     */
    private List<SummaryTrainingDetailBean.DataBean> selectedList=new ArrayList<>();
    private List<SummaryTrainingDetailBean.DataBean> dataBeanList1=new ArrayList<>();

    /**
     * Uses request code 34, which SummeryListActivity handles by reloading its training fragment
     * when a result comes back with RESULT_OK.
     */
    public static void show(Activity activity) {
        if (activity != null) {
            Intent intent=new Intent(activity, TrainingSummaryShowActivity.class);
            activity.startActivityForResult(intent,34);
        }
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        // The icon starts as the edit drawable with no tag, which onViewClicked reads as 0.
        add_more.setImageResource(R.mipmap.bianji);
        add_more.setVisibility(View.VISIBLE);

        jsonObject=new JSONObject();
        try {
            jsonObject.put("page_number",page_number);
            jsonObject.put("page_size",page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The last argument is false for the first page and on refresh, and true only on
        // load-more.
        mPresenter.getSummaryTrainingBean(Constants.Find_all_essay_question, jsonObject.toString(), false);


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the reply replaces the list instead of adding to
                // it.
                page_number = 1;
                try {
                    jsonObject.put("page_number", "" + page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getSummaryTrainingBean(Constants.Find_all_essay_question, jsonObject.toString(), false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 this asks for page 3; if that reply fails, the
                // handler sets page_number back to 2.
                page_number += 1;
                try {
                    jsonObject.put("page_number", "" + page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getSummaryTrainingBean(Constants.Find_all_essay_question, jsonObject.toString(), true);
            }
        });



    }

    @Override
    protected SummaryPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_summary1;
    }

    /**
     * This and the other empty callbacks go unused on this screen; only returnSummaryTrainingList
     * acts on replies.
     */
    @Override
    public void returnSummaryTitle(SummaryTitle title) {

    }

    @Override
    public void returnSummaryTestList(BaseResult result) {

    }

    @Override
    public void returnSummaryBean(SummaryBean result) {

    }

    @Override
    public void returnSummaryDetail(SummaryTipsDetailBean result) {

    }

    @Override
    public void returnSummaryTestDetail(SummaryTestDetailBean result) {

    }

    @OnClick({R.id.add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_more:
                // An unset tag counts as 0
                Integer tagValue = (Integer) add_more.getTag();
                int tag = tagValue == null ? 0 : tagValue;
                // Until the first non-empty page builds the adapter, taps do nothing and the icon
                // keeps its state.
                if (sendTopicAdapter1 == null) {
                    break;
                }
                // The tag records which drawable is showing. On the first tap the icon switches to
                // the check drawable and the edit controls appear.
                if (tag != R.mipmap.check_select_true) {
                    add_more.setImageResource(R.mipmap.check_select_true);
                    sendTopicAdapter1.showEdit(true);
                    add_more.setTag(R.mipmap.check_select_true);
                } else {
                    // On the second tap with no data, edit mode ends and the edit drawable comes
                    // back; with data, the add screen opens with the current selection, which may
                    // be empty, and edit mode stays on.
                    if (sendTopicAdapter1.getDataSize() == 0) {
                        add_more.setImageResource(R.mipmap.bianji);
                        sendTopicAdapter1.showEdit(false);
                        add_more.setTag(R.mipmap.bianji);
                    } else if (sendTopicAdapter1.getDataSize() > 0) {
                        Intent intent=new Intent(this,AddSummaryTrainingActivity.class);
                        intent.putExtra("position",4);
                        // The cast holds because selectedList is created as an ArrayList.
                        intent.putParcelableArrayListExtra("summaryList", (ArrayList<? extends Parcelable>) selectedList);
                        AddSummaryTrainingActivity.show(this,intent);
                    }
                }
                break;
        }
    }

    @Override
    public void returnSummaryTrainingBean(SummaryTrainingBean bean) {

    }

    @Override
    public void returnSummaryTrainingList(SummaryTrainingDetailBean bean) {
        // State 1 is handled as success. An empty page 1 shows the empty view, while an empty
        // later page marks the list as having no more data.
        if (bean.getState() == 1) {
            if (bean.getData().size() == 0) {
                if (page_number == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (page_number == 1) {
                    // The adapter, layout manager and selection listener are set up only once, on
                    // the first non-empty page.
                    if(sendTopicAdapter1 ==null) {
                        dataBeanList1.addAll(bean.getData());
                        sendTopicAdapter1 = new SendTopicAdapter1(R.layout.item_training_show, dataBeanList1);
                        rv_summary.setLayoutManager(new LinearLayoutManager(this));
                        rv_summary.setAdapter(sendTopicAdapter1);
                        sendTopicAdapter1.setItemClickListener(new SendTopicAdapter1.ItemClickListener() {
                            @Override
                            public void onChooseClick(SummaryTrainingDetailBean.DataBean item, int position) {
                                if(item.isSelected()){
                                    item.setSelected(false);
                                    if(selectedList.contains(item)) {
                                        selectedList.remove(item);
                                    }
                                }else{
                                    item.setSelected(true);
                                    selectedList.add(item);
                                }
                                // Redraws every row so the changed flag shows.
                                sendTopicAdapter1.notifyDataSetChanged();
                            }
                        });
                    }else{
                        // A refresh starts a new selection because the old entries are replaced.
                        selectedList.clear();
                        sendTopicAdapter1.setNewData(bean.getData());
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.finishLoadMore(true);
                    // Load-more adds the new page after the existing rows.
                    sendTopicAdapter1.addData(bean.getData());
                }
            }
        } else {
            // A state other than 1 shows the server's message and ends the pending refresh or
            // load-more, stepping a load-more page back so it is asked for again.
            T.showShort(bean.getMsg());
            if (page_number > 1) {
                page_number -= 1;
                smartRefreshLayout.finishLoadMore(false);
            } else {
                smartRefreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void returnSummaryTrainingDetailBean(SummaryTrainingDetailBean1 bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code 34 result closes this screen too, finishing with an empty RESULT_OK intent so the
        // caller that started it through show sees success.
        if(requestCode==34&&resultCode==RESULT_OK){
            setResult(RESULT_OK,new Intent());
            finish();
        }
    }
}
