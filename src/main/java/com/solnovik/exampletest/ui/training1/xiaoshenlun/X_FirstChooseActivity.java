/*
 * Lists the topics of one exam page by page and opens X_MaterialActivity for a tapped topic.
 * initData builds a single request JSON, loads page 1 and registers refresh and load-more
 * listeners that rewrite page_number in that same object before reloading. showTopicList switches
 * the status view, fills or extends the adapter and ends the refresh or load-more animation.
 * pageNumber is shared by the listeners and showTopicList, which rolls it back when a load-more
 * fails.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ItemChooseAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.CollectPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.ExamListBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.S_TopicList;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_RecommendAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_SummaryTraining;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.model.X_Model;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter.X_Presenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class X_FirstChooseActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {


    @BindView(com.solnovik.exampletest.R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.solnovik.exampletest.R.id.status_view)
    MultipleStatusView multipleStatusView;
    @BindView(com.solnovik.exampletest.R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * This R is the picture library's class, so the toolbar ids resolve from it, while the other
     * ids use the app's R by full name.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolBar;
    /**
     * 1-based page index; refresh sets it to 1, load-more adds 1, and a failed load-more subtracts
     * it again.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Built once in initData and reused by every load, so only page_number changes between
     * requests.
     */
    private JSONObject requestParams;
    private ItemChooseAdapter adapter;
    private int dissertationType;
    private String examId;


    /**
     * With no extras, dissertationType reads as 0, so essayType 1 is requested, and the null
     * examId leaves that key out of the request.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, X_FirstChooseActivity.class);
        context.startActivity(intent);
    }

    public static void startWithType(Context context, int dissertationType, String examId) {
        Intent intent = new Intent(context, X_FirstChooseActivity.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("examId", examId);
        context.startActivity(intent);
    }


    /**
     * Replaces the list with the error view showing the same message.
     */
    @Override
    public void showToast(String content) {
        super.showToast(content);
        multipleStatusView.showError(content);


    }


    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new X_Presenter(new X_Model(), this);
    }


    @Override
    protected void initData() {

        initToolbar(toolBar);

        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        toolbar_title.setText("选择题目");
        examId = getIntent().getStringExtra("examId");
        requestParams = new JSONObject();
        try {
            requestParams.put("examId", examId);
            // Type 0 requests essayType 1; any other value, e.g. 3, requests essayType 2.
            if (dissertationType==0) {
                requestParams.put("essayType", 1);
            } else {
                requestParams.put("essayType", 2);
            }
            requestParams.put("page_number", pageNumber);
            requestParams.put("page_size", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only this first load passes true; refresh and load-more pass false.
        presenter.loadTopicList(requestParams.toString(), true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                try {
                    requestParams.put("page_number", pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadTopicList(requestParams.toString(), false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and showTopicList steps it back if the
                // request fails.
                pageNumber = pageNumber + 1;
                try {
                    requestParams.put("page_number", pageNumber + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadTopicList(requestParams.toString(), false);
            }
        });

    }

    /**
     * State 1 is success; the branch then depends on whether the page is empty and whether it is
     * the first page.
     */
    @Override
    public void showTopicList(S_TopicList topicList) {
        if (topicList.getState() == 1) {
            if (topicList.getData().getRows().size() == 0) {
                // An empty first page shows the empty view, while an empty later page marks the
                // list as having no more data.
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
                    // The adapter and its click listener are made on the first successful load; a
                    // later page-1 load, e.g. after a refresh, replaces its data.
                    if (adapter == null) {
                        adapter = new ItemChooseAdapter(com.solnovik.exampletest.R.layout.item_choose, topicList.getData().getRows(), dissertationType);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Reads the item from the adapter's current data, so the position
                                // matches what is on screen after refreshes and appends.
                                X_MaterialActivity.start(X_FirstChooseActivity.this, examId, X_FirstChooseActivity.this.adapter.getData().get(position).getEssayId(), X_FirstChooseActivity.this.adapter.getData().get(position).getOrder(), dissertationType);
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.setNewData(topicList.getData().getRows());
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // Rows are dropped when pageNumber exceeds the total in the response, e.g.
                    // total 3 and page 4; only the animation ends.
                    if (pageNumber > topicList.getData().getTotal()) {
                        refreshLayout.finishLoadMore(true);
                    } else {
                        adapter.addData(topicList.getData().getRows());
                        refreshLayout.finishLoadMore(true);
                    }

                }

            }


        } else {
            ToastUtils.showLongToast(topicList.getMsg());
            // Steps pageNumber back so the next load-more asks for the same page again, e.g. a
            // failed page 3 leaves it at 2; false marks the animation as failed.
            if (pageNumber > 1) {
                pageNumber = pageNumber - 1;
                refreshLayout.finishLoadMore(false);
            } else {
                refreshLayout.finishRefresh(false);
            }
        }
    }





    /**
     * Only showTopicList and showToast do work here; the other callbacks are empty.
     */
    @Override
    public void showChooseData(X_ChooseBean topicBase) {

    }

    @Override
    public void showFirstData(X_FirstBean firstBean) {

    }

    @Override
    public void showSaveResult(SaveResult saveResult, int nextQuestion) {

    }



    @Override
    public void showSummaryTraining(X_SummaryTraining x_summaryTraining) {

    }


    @Override
    public void showMyAnswer(MyAnswer myAnswer) {

    }

    @Override
    public void showCollectPoints(CollectPoint myAnswer) {

    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer myAnswer) {

    }

    @Override
    public void showDMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showExamList(ExamListBean myAnswer) {

    }

    @Override
    public void showSortPoint(SortPoint myAnswer) {

    }

    @Override
    public void showDepartPiece(DepartPiece myAnswer) {

    }




}
