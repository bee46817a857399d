/*
 * Shows average answer times as a list of progress-bar rows that compare this week with last week.
 * initData sends an empty JSON object to loadCountTime, and the reply arrives in showCountTime,
 * the only GrowContract.GrowView callback here with a body. showCountTime builds one row per
 * this-week entry and gives every row its own index plus the full this-week and last-week lists.
 * It also hands GrowTimeAdapter a common scale derived from the largest time in either week.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.adapter.grow.GrowTimeAdapter;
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
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class GrowTimeActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView {


    /**
     * The toolbar ids come from the imported picture-library R class, while the list id and the
     * layout use the app's own R.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(com.solnovik.exampletest.R.id.recycleView)
    RecyclerView recyclerView;

    /**
     * Built anew on every successful reply rather than refreshed.
     */
    private GrowTimeAdapter adapter;

    /**
     * Row models for the adapter; each holds only an index plus shared references to both week
     * lists, so a row finds its values by position.
     */
    List<GrowCountTimeBean.DataBean> countList = new ArrayList<>();

    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    public static void start(Context context){
        Intent intent = new Intent(context, GrowTimeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_grow_time;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("平均答题用时");
        // The request carries no parameters, only an empty JSON object.
        presenter.loadCountTime("{}");

    }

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

        // State 1 is taken as success; any other state shows the reply's message as a long toast
        // and builds no list.
        if(growCountTimeBean.getState()==1){
            // max starts at 0, so it becomes the largest choice-module average across both weeks
            // and never goes below 0; with both lists empty it stays 0.
            int max = 0;
            for(GrowCountTimeBean.DataBean.ThisWeekResultBean bean:growCountTimeBean.getData().getThisWeekResult()){
                if(max<bean.getChoiceModuleAvgTime()){
                    max = bean.getChoiceModuleAvgTime();
                }

                // One blank DataBean per this-week entry, so the row count equals the this-week
                // size; last week only affects max.
                GrowCountTimeBean.DataBean dataBean = new GrowCountTimeBean.DataBean();
                countList.add(dataBean);
            }

            for(GrowCountTimeBean.DataBean.LastWeekResultBean bean:growCountTimeBean.getData().getLastWeekResult()){
                if(max<bean.getChoiceModuleAvgTime()){
                    max = bean.getChoiceModuleAvgTime();
                }
            }

            // Example: three this-week entries give rows with count 0, 1 and 2, each pointing to
            // the same two lists.
            for(int i=0;i<countList.size();i++){
                countList.get(i).setCount(i);
                countList.get(i).setThisWeekResult(growCountTimeBean.getData().getThisWeekResult());
                countList.get(i).setLastWeekResult(growCountTimeBean.getData().getLastWeekResult());
            }
            // max/1000 is integer division, so 4500 gives 4 and anything below 1000 gives 0.
            adapter = new GrowTimeAdapter(com.solnovik.exampletest.R.layout.item_progressbar,countList,max/1000);

            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setNestedScrollingEnabled(false);
        }else {
            ToastUtils.showLongToast(growCountTimeBean.getMsg());
        }

    }

    /**
     * Only the time averages are requested here, so the remaining callbacks stay empty.
     */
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

    }

    @Override
    public void showMonth(GrowMonthBean growMonthBean) {

    }
}
