/*
 * Shows a paged list of either choice or essay questions, picked by the "position" intent extra,
 * and lets the user tick questions to send on to AddSummaryActivity1. The presenter fetches each
 * page, and returnSummaryTitle flattens every question into a header row followed by its option
 * rows for SummaryTopicAdapter4. Each row carries the question's running index, so a click can be
 * mapped back to totalDatas. page_number, current_position, totalDatas and selectDatas are shared
 * by the refresh listener, the result handler and the click listener. The three must be reset
 * together on page one to stay in step.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter.SummaryTopicAdapter4;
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
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryTopicListActivity extends BaseActivity<SummaryPresenter> implements SummaryConstract.View {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page counter. Load-more raises it, refresh sets it to 1 and a failed load-more
     * lowers it again. returnSummaryTitle uses page_number == 1 to tell a replace from an append.
     */
    private int page_number = 1;
    private int page_size = 10;
    private SummaryTopicAdapter4 summaryTopicAdapter;
    /**
     * Every question received so far, in arrival order. Its index equals the true position stamped
     * on that question's rows.
     */
    List<SummaryTitle.DataBean> totalDatas = new ArrayList<>();
    /**
     * The questions the user has ticked. The contains checks keep it free of duplicates, and it is
     * cleared whenever page one is reloaded.
     */
    private List<SummaryTitle.DataBean> selectDatas = new ArrayList<>();
    /**
     * Taken from the launching intent, defaulting to 0. The value 1 selects choice questions, and
     * any other value selects essay questions.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_summery;
    }

    /**
     * One request body is reused for every page; only page_number is rewritten before each call.
     */
    JSONObject jsonObject;

    @Override
    protected void initView() {
        setToolBar(toolbar);
        position = getIntent().getIntExtra("position", 0);
        // tv_share is repurposed as the confirm button that opens AddSummaryActivity1 with the
        // ticked questions.
        tv_share.setText("完成");
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setTextColor(Color.parseColor("#3084FC"));
        jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", page_number);
            jsonObject.put("page_size", page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The initial load is the only call that passes true as the third argument; refresh and
        // load-more pass false.
        if (position == 1) {
            //单选
            mPresenter.requestSummaryTitle(Constants.Find_all_choice_question, jsonObject.toString(), true);
        } else {
            //简答
            mPresenter.requestSummaryTitle(Constants.Find_all_essay_question, jsonObject.toString(), true);
        }
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request. If the request fails, returnSummaryTitle
                // lowers it back so the next attempt asks for the same page.
                page_number++;
                try {
                    jsonObject.put("page_number", page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (position == 1) {
                    mPresenter.requestSummaryTitle(Constants.Find_all_choice_question, jsonObject.toString(), false);
                } else {
                    mPresenter.requestSummaryTitle(Constants.Find_all_essay_question, jsonObject.toString(), false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets the running question index so that the true positions start again at 0,
                // matching totalDatas once the page-one result clears it.
                current_position = 0;
                page_number = 1;
                try {
                    jsonObject.put("page_number", page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (position == 1) {
                    mPresenter.requestSummaryTitle(Constants.Find_all_choice_question, jsonObject.toString(), false);
                } else {
                    mPresenter.requestSummaryTitle(Constants.Find_all_essay_question, jsonObject.toString(), false);
                }
            }
        });
    }

    /**
     * Running question index across all loaded pages. Each header row and each of its option rows
     * is stamped with the current value before it is incremented.
     */
    private int current_position;

    @Override
    protected SummaryPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    public void returnSummaryTitle(SummaryTitle summaryTitle) {
        // A state of 1 is treated as success; any other state shows the message and rolls back.
        if (summaryTitle.getState() == 1) {
            if (page_number == 1) {
                totalDatas.clear();
                selectDatas.clear();
            }
            // An empty first page shows the empty state. An empty later page marks the list as
            // having no more data.
            if (summaryTitle.getData().size() == 0) {
                if (page_number == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                // Flattens the page. For example, with current_position 0, question Q0 with three
                // options and Q1 with two give: Q0 header, A, B, C (all stamped 0), then Q1
                // header, A, B (stamped 1). That is seven rows, and current_position ends at 2.
                final List<SummaryTitle.DataBean.TpOptionsResultBean> tpOptionsResultBeans = new ArrayList<>();
                for (SummaryTitle.DataBean dataBean : summaryTitle.getData()) {
                    SummaryTitle.DataBean.TpOptionsResultBean tpOptionsResultBean = new SummaryTitle.DataBean.TpOptionsResultBean(dataBean.getContent_(), current_position);
                    tpOptionsResultBean.setTrue_position(current_position);
                    tpOptionsResultBeans.add(tpOptionsResultBean);
                    if (dataBean.getTp_options_result() != null) {
                        for (int i = 0; i < dataBean.getTp_options_result().size(); i++) {
                            // Only the first four options receive a tag (A to D) and a true
                            // position. An option at index 4 or higher passes through both
                            // unchanged.
                            switch (i) {
                                case 0:
                                    dataBean.getTp_options_result().get(i).setTag("A");
                                    dataBean.getTp_options_result().get(i).setTrue_position(current_position);
                                    break;
                                case 1:
                                    dataBean.getTp_options_result().get(i).setTag("B");
                                    dataBean.getTp_options_result().get(i).setTrue_position(current_position);
                                    break;
                                case 2:
                                    dataBean.getTp_options_result().get(i).setTag("C");
                                    dataBean.getTp_options_result().get(i).setTrue_position(current_position);
                                    break;
                                case 3:
                                    dataBean.getTp_options_result().get(i).setTag("D");
                                    dataBean.getTp_options_result().get(i).setTrue_position(current_position);
                                    break;
                            }
                        }
                        // Options follow their header row, so a row's adapter index differs from
                        // its true position. Clicks must therefore use truePosition to reach
                        // totalDatas.
                        tpOptionsResultBeans.addAll(dataBean.getTp_options_result());
                    }
                    current_position++;
                    totalDatas.add(dataBean);
                }
                multipleStatusView.showContent();
                if (page_number == 1) {
                    // The adapter and its listener are created once, on the first successful page
                    // one. Later reloads of page one only replace its rows.
                    if (summaryTopicAdapter == null) {
                        summaryTopicAdapter = new SummaryTopicAdapter4(tpOptionsResultBeans);
                        summaryTopicAdapter.setOnCheckListener(new SummaryTopicAdapter4.onCheckListener() {
                            @Override
                            public void onItemClick(int position, int truePosition) {
                                // Toggles the checked flag on the clicked row. The question found
                                // at totalDatas[truePosition] is then removed from or added to
                                // selectDatas, and the whole list is redrawn.
                                if (summaryTopicAdapter.getData().get(position).isChecked()) {//选中转不选中
                                    summaryTopicAdapter.getData().get(position).setChecked(false);
                                    if (selectDatas.contains(totalDatas.get(truePosition))) {
                                        selectDatas.remove(totalDatas.get(truePosition));
                                    }
                                    LogUtil.e("sssssseee", "选中了" + position + "实际位置" + truePosition);
                                } else {    //不选中转选中
                                    summaryTopicAdapter.getData().get(position).setChecked(true);
                                    LogUtil.e("sssssseeee", "没有选中了" + position + "实际位置" + truePosition);
                                    if (!selectDatas.contains(totalDatas.get(truePosition))) {  //不包含
                                        selectDatas.add(totalDatas.get(truePosition));
                                    }
                                }
                                summaryTopicAdapter.notifyDataSetChanged();
                            }
                        });
                        recycleView.setLayoutManager(new LinearLayoutManager(this));
                        recycleView.setAdapter(summaryTopicAdapter);
                    } else {
                        summaryTopicAdapter.setNewData(tpOptionsResultBeans);
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    // Later pages are appended, continuing the true positions from where the
                    // previous page stopped.
                    summaryTopicAdapter.addData(tpOptionsResultBeans);
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            T.showShort(summaryTitle.getMsg());
            if (page_number == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                // Undoes the increment made in onLoadMore, so the failed page is requested again
                // on the next load-more.
                page_number--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void returnSummaryDetail(SummaryTipsDetailBean summaryTipsDetailBean) {

    }

    @Override
    public void returnSummaryBean(SummaryBean summaryBean) {

    }

    @Override
    public void returnSummaryTestList(BaseResult baseResult) {

    }

    @Override
    public void returnSummaryTestDetail(SummaryTestDetailBean summaryTestDetailBean) {

    }

    @Override
    public void returnSummaryTrainingBean(SummaryTrainingBean summaryTrainingBean) {

    }

    @Override
    public void returnSummaryTrainingList(SummaryTrainingDetailBean summaryTrainingDetailBean) {

    }

    @Override
    public void returnSummaryTrainingDetailBean(SummaryTrainingDetailBean1 summaryTrainingDetailBean) {

    }

    /**
     * Starts this screen with request code 22, which onActivityResult checks for.
     */
    public static void show(Activity activity, Intent intent) {
        if (activity != null) {
            activity.startActivityForResult(intent, 22);
        }
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                Intent intent = new Intent(this, AddSummaryActivity1.class);
                intent.putExtra("position", position);
                // The cast holds because selectDatas is only ever the ArrayList created at its
                // declaration.
                intent.putParcelableArrayListExtra("summaryList", (ArrayList<? extends Parcelable>) selectDatas);
                // When AddSummaryActivity1 returns RESULT_OK, this screen also returns RESULT_OK
                // and closes, passing the completion back to its own caller.
                new ActResultRequest(this).startForResult(intent, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results for request code 22, the code used by show(), and finishes with
        // RESULT_OK when the result was OK.
        if (requestCode == 22) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
