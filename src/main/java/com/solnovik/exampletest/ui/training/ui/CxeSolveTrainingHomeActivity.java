/*
 * Shows a training home screen: a horizontal row of five category labels above a vertical list of
 * topics loaded through the presenter. initView sends a first request with a default set of three
 * type codes. Each category click rewrites the third code in the same shared JSON object and
 * requests again. Results come back in returnXingceTrainingTopicList, which picks the empty,
 * content or error state on the status view and either fills or appends to the topic adapter
 * depending on page_number. Tapping a topic opens the splash screen and passes it the title that
 * show() stored in the launching intent.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.adapter.CxeTrainingTypeAdapter;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.adapter.CxeTrainingAdapter1;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.constract.XTrainingTopicConstract;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.model.XcTrainingTopicModel;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.presenter.XcTopicPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.indexBar.IndexBar;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CxeSolveTrainingHomeActivity extends BaseActivity<XcTopicPresenter> implements XTrainingTopicConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_cxe_title)
    TextView tvCxeTitle;
    @BindView(R.id.tv_cxe_desc)
    TextView tvCxeDesc;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * 1 means a response replaces the list and ends a refresh; any other value makes a response
     * append and end a load-more instead.
     */
    private int page_number = 1;
    private int page_size = 10;
    /**
     * Created lazily on the first non-empty page-1 response, so later category switches reuse the
     * same adapter and its click listener.
     */
    private CxeTrainingAdapter1 cxeTrainingAdapter;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_cxe_solve_training_home;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);

        // Labels for the category row; their order must match the position checks in the click
        // listener below, where position 0 is also the default used in the first request.
        List<String> list = new ArrayList<>();
        list.add("言语理解");
        list.add("数量关系");
        list.add("判断推理");
        list.add("资料分析");
        list.add("常识判断");
        // Final so the click listener can share it: each click overwrites keys in this one object
        // rather than building a new one, so it always holds the last selected category.
        final JSONObject jsonObject = new JSONObject();
        // On Android, JSONObject.put with a non-null key and a string value does not throw, so
        // these puts are not expected to reach the catch.
        try {
            jsonObject.put("exam_one_type_", "00000000000000000001001600050000");
            jsonObject.put("exam_two_type_", "00000000000000000001001700020000");
            jsonObject.put("exam_three_type_", "00000000000000000001001800010000");//默认 言语理解
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Initial load with the default category; the result arrives through
        // returnXingceTrainingTopicList.
        mPresenter.getXingceTrainingTopicList(Constants.Find_problem_solving_list, jsonObject.toString());

        rvCategory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        CxeTrainingTypeAdapter cxeTrainingTypeAdapter = new CxeTrainingTypeAdapter();
        rvCategory.setAdapter(cxeTrainingTypeAdapter);
        cxeTrainingTypeAdapter.setData(list);
        // Receives the tapped position. Positions 0 to 4 each select a third type code; any other
        // value keeps the previous exam_three_type_ but still re-sends the request.
        cxeTrainingTypeAdapter.setClickListener(new MyClickListener<Integer>() {
            @Override
            public void onMyItemClick(Integer response) {
                try {
                    // The first two codes are the same for every category; only exam_three_type_
                    // varies between clicks.
                    jsonObject.put("exam_one_type_", "00000000000000000001001600050000");
                    jsonObject.put("exam_two_type_", "00000000000000000001001700020000");
                    if (response == 0) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800010000");//言语理解
                    } else if (response == 1) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800020000");//数量关系
                    } else if (response == 2) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800030000");//判断推理
                    } else if (response == 3) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800040000");//资料分析
                    } else if (response == 4) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800050000");//常识判断
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e("moshoushijie", "type_position" + response);

                // Re-requests with the updated object; while page_number is 1 the response
                // replaces the current list through setData.
                mPresenter.getXingceTrainingTopicList(Constants.Find_problem_solving_list, jsonObject.toString());
            }

            @Override
            public void onMyItemLongClick(Integer response) {

            }
        });
    }

    /**
     * Pairs a fresh model with this activity as the view.
     */
    @Override
    protected XcTopicPresenter initPresenter(@Nullable Bundle bundle) {
        //绑定view和model
        return new XcTopicPresenter(new XcTrainingTopicModel(), this);
    }

    /**
     * Launch helper; the title travels as the "content" extra and is read back when a topic is
     * opened, so a launch that skips this helper passes null to the splash screen.
     */
    public static void show(Activity activity, String title) {
        Intent intent = new Intent(activity, CxeSolveTrainingHomeActivity.class);
        intent.putExtra("content", title);
        activity.startActivity(intent);
    }

    @Override
    public void returnXingceTrainingTopicList(XcTrainingTopicList response) {
        // State 1 marks success; any other state shows the error view and a toast with the server
        // message.
        if (response.getState() == 1) {
            // On page 1, an empty result means there is nothing to show, so the empty view
            // appears. On a later page, it means the end was reached, so load-more is turned off
            // and finished.
            if (response.getData().size() == 0) {
                if (page_number == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (page_number == 1) {
                    // Example: the first category load creates the adapter here; switching to
                    // category 2 later takes the else branch and swaps data into the existing
                    // adapter.
                    if (cxeTrainingAdapter == null) {
                        cxeTrainingAdapter = new CxeTrainingAdapter1(response.getData());
                        rvDetail.setAdapter(cxeTrainingAdapter);
                        rvDetail.setLayoutManager(new LinearLayoutManager(CxeSolveTrainingHomeActivity.this));
                        cxeTrainingAdapter.setClickListener(new MyClickListener<XcTrainingTopicList.DataBean>() {
                            @Override
                            public void onMyItemClick(XcTrainingTopicList.DataBean response) {
                                // Opens the splash screen with the topic id, the title stored by
                                // show() and the topic's through number; the last argument is
                                // null.
                                CxeBasisTrainingSplashActivity.startWithNumber(CxeSolveTrainingHomeActivity.this, response.getId_(), getIntent().getStringExtra("content"),response.getThrough_number_(), null);
                            }

                            @Override
                            public void onMyItemLongClick(XcTrainingTopicList.DataBean response) {

                            }
                        });
                    } else {
                        cxeTrainingAdapter.setData(response.getData());
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // Later pages append to the adapter, which must already exist from an earlier
                    // page-1 response.
                    refreshLayout.finishLoadMore(true);
                    cxeTrainingAdapter.addData(response.getData());
                }
            }
        } else {
            multipleStatusView.showError();
            T.showShort(response.getMsg());
        }

    }

    /**
     * Runs the base handling first, then puts the status view into its error state with the same
     * message.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        multipleStatusView.showError(errorMsg);
    }


}
