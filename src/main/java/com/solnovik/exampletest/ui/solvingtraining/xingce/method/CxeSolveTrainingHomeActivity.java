/*
 * Shows a list of training topics fetched through the presenter, under a horizontal row of five
 * category tabs that re-request the list for the chosen category. initData sends the first request
 * with the first tab's third-level type and then wires the tab adapter. Each tab click rebuilds
 * the JSON body with a different exam_three_type_ and calls loadXcTopics again. Every result comes
 * back through showXcTopics, which switches the status view between empty and content. It creates
 * the detail adapter on the first non-empty result and swaps its data after that. Tapping a topic
 * opens the training splash screen through AppRouter with that topic's id.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.method;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.CxeTrainingAdapter1;
import com.solnovik.exampletest.adapter.xingce.ability.CxeTrainingTypeAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.topic.contract.XcTopicContract;
import com.solnovik.exampletest.ui.training.xince.model.XcTrainingTopicModel;
import com.solnovik.exampletest.ui.training.xince.presenter.XcTopicPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CxeSolveTrainingHomeActivity extends BaseActivity<XcTopicPresenter> implements XcTopicContract.XcTopicView {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Detail-list adapter. It is created by the first successful, non-empty result in showXcTopics
     * and reused afterwards, so later tab clicks only replace its data. It stays null while every
     * result so far has been empty or failed.
     */
    private CxeTrainingAdapter1 adapter;

    /**
     * Puts the given string under the "content" extra; nothing in this class reads that extra
     * back.
     */
    public static void launch(Context context, String content) {
        Intent intent = new Intent(context, CxeSolveTrainingHomeActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void showToast(String content) {
        super.showToast(content);
        // Besides the base toast, the same text becomes the status view's error state, so any
        // message reported through showToast hides the list.
        multipleStatusView.showError(content);
    }

    @Override
    protected XcTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // This activity is the presenter's view, so loaded topics arrive back in showXcTopics.
        return new XcTopicPresenter(new XcTrainingTopicModel(), this);
    }


    @Override
    public void showXcTopics(XcTrainingTopicList xcTrainingTopicList) {
        // Only a state of 1 counts as success. Any other state just shows the server message as a
        // long toast and leaves the current list and status view as they were.
        if (xcTrainingTopicList.getState() == 1) {
            List<XcTrainingTopicList.DataBean> datas = xcTrainingTopicList.getData();
            // An empty result shows the empty state but leaves the adapter holding the previous
            // category's items; they stay hidden until a later non-empty result replaces them.
            if (datas.size() == 0) {
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                // The first non-empty result builds the adapter, attaches it with a vertical
                // layout manager and installs the tap listener once.
                if (adapter == null) {
                    adapter = new CxeTrainingAdapter1(xcTrainingTopicList.getData());
                    rvDetail.setAdapter(adapter);
                    rvDetail.setLayoutManager(new LinearLayoutManager(this));
                    adapter.setItemClickListener(new ItemClickListener<XcTrainingTopicList.DataBean>() {
                        @Override
                        public void onItemClick(XcTrainingTopicList.DataBean dataBean) {
                            // Passes the tapped topic's id plus the fixed arguments "", "3", false
                            // and true.
                            AppRouter.openCxeBasisTrainingSplash(CxeSolveTrainingHomeActivity.this,
                                    dataBean.getId_(), "", "3", false, true);
                        }

                        @Override
                        public void onItemLongClick(XcTrainingTopicList.DataBean dataBean) {

                        }
                    });
                } else {
                    // Later results reuse the existing adapter and its listener, replacing only
                    // the data.
                    adapter.setData(xcTrainingTopicList.getData());
                }

            }
        } else {
            ToastUtils.showLongToast(xcTrainingTopicList.getMsg());
        }

    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Tab labels in display order. Their positions 0 to 4 are the integers the tab click
        // listener receives and maps to third-level types.
        List<String> types = new ArrayList<>();
        types.add("言语理解");
        types.add("数量关系");
        types.add("判断推理");
        types.add("资料分析");
        types.add("常识判断");

        // The initial body uses the same exam_three_type_ value that tab 0 sends, so the first
        // list shown matches the first tab.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_one_type_", "00000000000000000001001600050000");
            jsonObject.put("exam_two_type_", "00000000000000000001001700020000");
            jsonObject.put("exam_three_type_", "00000000000000000001001800010000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The initial load passes true, while tab reloads pass false; what the flag changes is up
        // to the presenter.
        presenter.loadXcTopics(ApiConstants.XC_TRAINING_TOPIC_LIST, jsonObject.toString(), true);

        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // This local adapter is the tab adapter. It shadows the detail-list field of the same name
        // only inside initData.
        CxeTrainingTypeAdapter adapter = new CxeTrainingTypeAdapter();
        rvCategory.setAdapter(adapter);
        // 设置数据
        adapter.setTypes(types);

        // 设置点击监听
        adapter.setItemClickListener(new ItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer integer) {
                // Each click builds a fresh body. The first two types are always the same values
                // as in the initial request.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("exam_one_type_", "00000000000000000001001600050000");
                    jsonObject.put("exam_two_type_", "00000000000000000001001700020000");

                    // 根据选中的分类设置三级考试类型
                    if (integer == 0) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800010000");
                    } else if (integer == 1) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800020000");
                    } else if (integer == 2) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800030000");
                    } else if (integer == 3) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800040000");
                    } else if (integer == 4) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800050000");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Tab reloads pass false where the initial load passed true.
                presenter.loadXcTopics(ApiConstants.XC_TRAINING_TOPIC_LIST, jsonObject.toString(), false);
            }

            @Override
            public void onItemLongClick(Integer integer) {

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cxe_solve_training_home;
    }
}
