/*
 * Shows a "more" menu of six statistics entries and routes each tap by its position. Four entries
 * open other screens. The entries at positions 2 and 3 instead ask GrowChartPresenter for data,
 * and the answers arrive in showThird and showFive, which open a PromoDialog with the figures. The
 * other GrowView callbacks are empty because this screen sends only those two requests.
 */
package com.solnovik.exampletest.ui.grow;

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
import com.solnovik.exampletest.adapter.grow.GrowChatChildAdapter;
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
import com.solnovik.exampletest.widget.dialog.PromoDialog;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class GrowMoreActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView {

    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private GrowChatChildAdapter adapter;
    /**
     * Menu labels in display order. The position switch in initData depends on this order, so
     * inserting or moving a label means updating the switch cases.
     */
    private List<String> items = new ArrayList<>();


    /**
     * Returns quietly on a null context instead of failing on startActivity.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, GrowMoreActivity.class);
        context.startActivity(intent);
    }

    /**
     * On state 1 the dialog shows a heading line with the value from getData on the next line; any
     * other state shows the server message as a toast.
     */
    @Override
    public void showThird(Third third) {
        if (third.getState() == 1) {
            PromoDialog promoDialog = new PromoDialog(this);
            promoDialog.show();
            promoDialog.setButtonText("做题平均值\n" + third.getData());
        } else {
            ToastUtils.showLongToast(third.getMsg());
        }
    }

    /**
     * Builds three lines: a combined heading, then rowscount1 under the first label and rowscount2
     * under the second. With counts 12 and 4, the last two lines end in 12 and 4. A failed
     * response toasts the server message instead.
     */
    @Override
    public void showFive(Five five) {
        if (five.getState() == 1) {
            PromoDialog promoDialog = new PromoDialog(this);
            promoDialog.show();
            promoDialog.setButtonText("错题收藏量:/优题收藏量\n" + "错题收藏量:" + five.getData().getRowscount1() + "\n" + "优题收藏量:" + five.getData().getRowscount2());
        } else {
            ToastUtils.showLongToast(five.getMsg());
        }
    }

    /**
     * Uses the same presenter and model pairing as the count screen, with this activity passed as
     * the GrowView.
     */
    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GrowChartPresenter(new GrowChatModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("更多");
        // Index in this list is the click position: the six labels map to positions 0 through 5 in
        // the switch below.
        items.add("平台做题总量分布");
        items.add("平台做题均量走向");
        items.add("做题平均值");
        items.add("优/错题收藏");
        items.add("平均答题用时统计");
        items.add("课程观看统计");
        adapter = new GrowChatChildAdapter(com.solnovik.exampletest.R.layout.item_grow_message, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Tapping the third label (position 2) opens nothing at once; it only requests the average
        // through loadThird, and the dialog appears when showThird runs. Positions 0, 1, 4 and 5
        // open their screens directly.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        //更多--平台做题总量分布
                        GrowAllCountActivity.start(GrowMoreActivity.this);
                        break;
                    case 1:
                        //更多--平台做题均量走向
                        GrowAverageActivity.start(GrowMoreActivity.this);
                        break;
                    case 2:
                        //更多-做题平均值
                        presenter.loadThird("{}");

                        break;
                    case 3:
                        //更多-优/错题收藏
                        presenter.loadFive("{}");

                        break;
                    case 4:
                        //更多--平均答题用时统计
                        GrowTimeActivity.start(GrowMoreActivity.this);
                        break;
                    case 5:
                        //更多课程观看统计
                        GrowCountActivity.launch(GrowMoreActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Unused GrowView callbacks; this screen never issues the requests behind them.
     */
    @Override
    public void showAllCount(GrowAllCountBean data) {

    }

    @Override
    public void showEight(Eight eight) {

    }

    @Override
    public void showDateData(GrowDateBean data) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean data) {

    }

    @Override
    public void showCountTime(GrowCountTimeBean data) {

    }

    @Override
    public void showSecond(Second second) {

    }

    @Override
    public void showFourth(Fourth fourth) {

    }

    @Override
    public void showCount(GrowCountBean data) {

    }

    @Override
    public void showDetail(GrowDetailBean data) {

    }

    @Override
    public void showFirst(First first) {

    }

    @Override
    public void showMonth(GrowMonthBean data) {

    }

    @Override
    public void showIndex(GrowIndexBean data) {

    }

    @Override
    public void showSix(Six six) {

    }

    @Override
    public void showSeven(Seven seven) {

    }

    @Override
    public void showQuestionStatistics(QuestionStatisticsBean bean) {

    }

    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> beans) {

    }
}
