/*
 * Shows the user's essay-writing records as a paged pull-to-refresh list, and opens the matching
 * practice screen when a record is tapped. requestRecords sends the current pageNumber and
 * pageSize as JSON to the presenter. Replies arrive in showShenlunRecode, the only
 * GrowContract.GrowView callback here with a body. Refresh resets pageNumber to 1 and load-more
 * raises it before requesting, so pageNumber always names the page whose reply is awaited.
 * showShenlunRecode reads it to choose between replacing the list, appending to it, or showing the
 * empty view.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.grow.GrowShenlunRecodeAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean;
import com.solnovik.exampletest.bean.grow.Eight;
import com.solnovik.exampletest.bean.grow.First;
import com.solnovik.exampletest.bean.grow.Five;
import com.solnovik.exampletest.bean.grow.Fourth;
import com.solnovik.exampletest.bean.grow.GrowAllCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountTimeBean;
import com.solnovik.exampletest.bean.grow.GrowDateBean;
import com.solnovik.exampletest.bean.grow.GrowDetailBean;
import com.solnovik.exampletest.bean.grow.GrowIndexBean;
import com.solnovik.exampletest.bean.grow.GrowMonthBean;
import com.solnovik.exampletest.bean.grow.GrowShenlunRecodeBean;
import com.solnovik.exampletest.bean.grow.Second;
import com.solnovik.exampletest.bean.grow.Seven;
import com.solnovik.exampletest.bean.grow.Six;
import com.solnovik.exampletest.bean.grow.Third;
import com.solnovik.exampletest.ui.grow.contract.GrowContract;
import com.solnovik.exampletest.ui.grow.model.GrowChatModel;
import com.solnovik.exampletest.ui.grow.presenter.GrowChartPresenter;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialListActivityUpdate;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_FirstChooseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GrowShenlunRecodeActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;


    /**
     * Created on the first non-empty first page and reused afterwards, so later first pages
     * replace its data instead of building a new adapter.
     */
    private GrowShenlunRecodeAdapter adapter;

    /**
     * One-based page index sent as page_number; showShenlunRecode relies on it still holding the
     * page that was requested.
     */
    private int pageNumber = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;

    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("申论写作记录");
        ll_root.setBackgroundColor(Color.parseColor("#F6F5F8"));
        // Loads page 1 before the listeners are attached, since pageNumber already starts at 1.
        requestRecords();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes the reply take the page-1 branch, which
                // replaces the adapter data instead of appending.
                pageNumber = 1;
                requestRecords();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before requesting, so a reply that arrives while pageNumber is 3 is
                // treated as the third page and appended.
                pageNumber += 1;
                requestRecords();
            }
        });
    }

    /**
     * 分页请求申论写作记录
     */
    private void requestRecords() {
        // Body is {"page_number":n,"page_size":10}; the catch only logs, and the request is still
        // sent with whatever keys were put.
        JSONObject object = new JSONObject();
        try {
            object.put("page_number", pageNumber);
            object.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadShenlunRecord(object.toString());
    }

    /**
     * Starts the screen with no extras, and nothing here reads intent data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GrowShenlunRecodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * This screen only requests essay records, so the other GrowView callbacks have no work and
     * stay empty.
     */
    @Override
    public void showQuestionStatistics(QuestionStatisticsBean questionStatisticsBean) {

    }

    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> questionStatisticsDetailBean) {

    }

    @Override
    public void showAllCount(GrowAllCountBean growAllCountBean) {

    }


    @Override
    public void showFirst(First first) {

    }


    @Override
    public void showDateData(GrowDateBean growDateBean) {


    }

    @Override
    public void showIndex(GrowIndexBean growIndexBean) {

    }

    @Override
    public void showCountTime(GrowCountTimeBean growCountTimeBean) {

    }

    @Override
    public void showCount(GrowCountBean growCountBean) {

    }


    @Override
    public void showSecond(Second second) {

    }

    @Override
    public void showThird(Third third) {

    }

    @Override
    public void showFourth(Fourth fourth) {

    }

    @Override
    public void showFive(Five five) {

    }

    @Override
    public void showSix(Six six) {

    }

    @Override
    public void showSeven(Seven seven) {

    }

    @Override
    public void showEight(Eight eight) {

    }

    @Override
    public void showDetail(GrowDetailBean growDetailBean) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean growShenlunRecodeBean) {
        // An empty rows list ends paging: on page 1 it means there are no records at all, and on a
        // later page it means the previous page was the last.
        if (growShenlunRecodeBean.getData().getRows().size() == 0) {
            if (pageNumber==1){
                smartRefreshLayout.finishRefresh(true);
            // The empty layout fills the status view and its text view gets the no-records
            // message; refresh and load-more are then switched off, so the empty screen cannot be
            // pulled again.
            View view = View.inflate(this, R.layout.layout_empty,null);
            multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((TextView) view.findViewById(R.id.empty_view_tv)).setText("暂无申论写作记录");
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(false);
            }else {
                // Keeps the rows already loaded visible and marks the list as fully loaded, so the
                // footer stops asking for more pages.
                multipleStatusView.showContent();
                smartRefreshLayout.setNoMoreData(true);
                smartRefreshLayout.finishLoadMore(true);
            }
        } else {
            multipleStatusView.showContent();
            if (pageNumber == 1) {
                if (adapter == null) {
                    adapter = new GrowShenlunRecodeAdapter(R.layout.item_grow_shenlun, growShenlunRecodeBean.getData().getRows());
                    // Taps route by the record's module name: the first two names open
                    // X_FirstChooseActivity with type 0 or 1, the third opens
                    // MaterialListActivityUpdate with its answer flag true, and any other name
                    // does nothing; each passes the record's exam id. Rows are read from the
                    // adapter field, so appended pages are included.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if(GrowShenlunRecodeActivity.this.adapter.getData().get(position).getModuleName().equals("小申论解题能力训练")){
                                X_FirstChooseActivity.startWithType(GrowShenlunRecodeActivity.this,0,GrowShenlunRecodeActivity.this.adapter.getData().get(position).getExamId());

                            }else if(GrowShenlunRecodeActivity.this.adapter.getData().get(position).getModuleName().equals("大申论解题方法训练")){
                                X_FirstChooseActivity.startWithType(GrowShenlunRecodeActivity.this,1,GrowShenlunRecodeActivity.this.adapter.getData().get(position).getExamId());
                            }else if(GrowShenlunRecodeActivity.this.adapter.getData().get(position).getModuleName().equals("申论全真题库")) {
                                MaterialListActivityUpdate.startWithAnswer(GrowShenlunRecodeActivity.this, GrowShenlunRecodeActivity.this.adapter.getData().get(position).getExamId(), true);
                            }
                        }
                    });
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setNestedScrollingEnabled(false);
                } else {
                    // Replacing the data on refresh drops every appended page, so the list
                    // restarts from page 1.
                    adapter.setNewData(growShenlunRecodeBean.getData().getRows());
                }
                smartRefreshLayout.finishRefresh(true);
            } else {
                // Rows are appended only while pageNumber does not exceed the reported total; e.g.
                // with total 2, the reply for page 3 is dropped. Either way finishLoadMore(true)
                // is called, so the footer stops spinning.
                if (pageNumber <= growShenlunRecodeBean.getData().getTotal()) {
                    adapter.addData(growShenlunRecodeBean.getData().getRows());
                    smartRefreshLayout.finishLoadMore(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        }
    }


    @Override
    public void showMonth(GrowMonthBean growMonthBean) {

    }
}
