/*
 * Shows the daily task list: a DailyPresenter built with a DailyModel loads the index in initData
 * and again on every resume, and hands the result back through showIndex. showIndex either shows a
 * toast with the server message or rebuilds the list adapter, header and empty state from the
 * returned data. Tapping the learn button of an unfinished task opens the matching training or
 * course screen, and the top bar offers back and the card history screen.
 */
package com.solnovik.exampletest.ui.dailycard.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.daily.DailyIndexAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.dailycard.DailyDetailBean;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.dailycard.DailyCardContract;
import com.solnovik.exampletest.ui.course.activity.MyCourseUpdateActivity;
import com.solnovik.exampletest.ui.dailycard.model.DailyModel;
import com.solnovik.exampletest.ui.dailycard.presenter.DailyPresenter;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;

public class DailyIndexActivity extends BaseActivity<DailyPresenter> implements DailyCardContract.DailyCardView{


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    /**
     * Does nothing when the context is null, so callers need not check it first.
     */
    public static void start(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, DailyIndexActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dailyindex;
    }

    @Override
    protected DailyPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view, which is how loaded data comes back into
        // showIndex.
        return new DailyPresenter(new DailyModel(),DailyIndexActivity.this);
    }


    /**
     * 加载首页数据
     * */
    @Override
    public void showIndex(DailyIndexBean indexBean) {
        // State 1 is treated as success; any other state only shows the returned message and
        // leaves the current list as it was.
        if(indexBean.getState()==1){
            if(indexBean.getData().size()==0){
                // The empty layout takes its layout params from the list's parent but is not
                // attached to it; the status view gets it with full-size params pushed down 70dp,
                // which MediaViewUtils converts to pixels.
                View view = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = MediaViewUtils.dipToPxInt(70);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                multipleStatusView.showEmpty(view, layoutParams);
                // The text is changed on the view already handed to the status view, then the
                // empty state is shown again.
                TextView tvEmpty = view.findViewById(R.id.empty_view_tv);
                tvEmpty.setText("每日8：00后更新当天任务！");
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
            }
            // A new adapter is built on every successful load, so the click listener below reads
            // this load's data and the header is added to a fresh adapter each time instead of
            // piling up.
            BaseQuickAdapter<DailyIndexBean.DataBean, BaseViewHolder> indexAdapter=new DailyIndexAdapter(R.layout.item_grow_daily,indexBean.getData());
            recyclerView.setAdapter(indexAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setNestedScrollingEnabled(false);
            indexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Completed tasks, where isComplete is "1", ignore clicks; for the others only
                    // the learn button reacts.
                    if(!indexBean.getData().get(position).getIsComplete().equals("1")){
                        if (view.getId() == R.id.tv_lessonLearn) {
                            // Both writing and question types open the student training screen,
                            // course videos open the course update list, and any other type does
                            // nothing.
                            switch (indexBean.getData().get(position).getType()){
                                case "申论写作":
                                case "行测题目":
                                    AppRouter.openStudentTraining(context);
                                    break;
                                case "课程视频":
                                    MyCourseUpdateActivity.start(DailyIndexActivity.this);
                                    break;
                            }
                        }
                    }
                }
            });
            // Inflated with no parent, then added as the list header of this load's adapter.
            View header = LayoutInflater.from(this).inflate(R.layout.daily_header, null, false);
            indexAdapter.addHeaderView(header);
        }else{
            ToastUtils.showLongToast(indexBean.getMsg());
        }

    }

    /**
     * This screen does not use history or detail results, so these callbacks stay empty.
     */
    @Override
    public void showHistory(DailyHistoryCard dailyHistoryCard) {

    }

    @Override
    public void showDetail(DailyDetailBean dailyDetailBean) {

    }

    @OnClick({R.id.iv_back, R.id.tv_card_history})
    public void onViewClicked(View view) {
        // Bound to the back icon and the card history text through the view binding.
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_card_history:
                DailyHistoryCardActivity.start(this);
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes task states after coming back from a training,
        // course or history screen; initData sends the same request.
        presenter.loadIndex("{}",true);
    }

    @Override
    protected void initImmersionBar() {
        // Pads the status bar spacer view and keeps the navigation bar white.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    protected void initData() {
        // Sends an empty JSON object as the request body.
        presenter.loadIndex("{}",true);
    }
}
