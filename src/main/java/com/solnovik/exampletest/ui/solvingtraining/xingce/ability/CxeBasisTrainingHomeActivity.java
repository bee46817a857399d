/*
 * Shows practice topics filtered by category: a horizontal row of five category labels on top and
 * a vertical topic list below. On start it asks the presenter for topics using a fixed three-part
 * type filter. Each category tap re-requests with a different third part. Results come back
 * through showXcTopics, which fills or refreshes the list or switches the status view to empty.
 * Tapping a topic opens its splash screen through AppRouter.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.ability;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.CxeBasisTrainingAdapter1;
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

/**
 * @Description: 能力解题法
 */
public class CxeBasisTrainingHomeActivity extends BaseActivity<XcTopicPresenter> implements XcTopicContract.XcTopicView {

    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Created on the first non-empty successful result and reused afterwards, so later category
     * switches only replace its data.
     */
    private CxeBasisTrainingAdapter1 detailAdapter;

    /**
     * Launches the screen, passing content as the "content" extra.
     */
    public static void start(Context context, String content) {
        Intent intent = new Intent(context, CxeBasisTrainingHomeActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }


    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        // Besides the toast, every error message also switches the status view to its error state,
        // so a failed request hides the topic list.
        multipleStatusView.showError(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_training_home;
    }

    @Override
    protected XcTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new XcTopicPresenter(new XcTrainingTopicModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        refreshLayout.setEnableRefresh(false);//关闭顶部刷新
        refreshLayout.setEnableLoadMore(false);//禁止加载更多
        // The first two type codes are fixed, and the third equals the value used for category
        // index 0, so the first screen matches the first category.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_one_type_", "00000000000000000001001600050000");
            jsonObject.put("exam_two_type_", "00000000000000000001001700010000");
            jsonObject.put("exam_three_type_", "00000000000000000001001800010000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The initial load passes true as the last argument while category taps pass false;
        // XcTopicPresenter decides what that flag does.
        presenter.loadXcTopics(ApiConstants.XC_TOPIC_LIST, jsonObject.toString(), true);


        // Order matters here: the adapter reports the tapped position, and the click handler maps
        // positions 0 to 4 to the matching third type code.
        List<String> list = new ArrayList<>();
        list.add("言语理解");
        list.add("数量关系");
        list.add("判断推理");
        list.add("资料分析");
        list.add("常识判断");
        // Categories scroll horizontally, while topics use a default vertical list.
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDetail.setLayoutManager(new LinearLayoutManager(this));

        CxeTrainingTypeAdapter categoryAdapter = new CxeTrainingTypeAdapter();
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setTypes(list);
        // The listener receives the tapped category's index, not its label.
        categoryAdapter.setItemClickListener(new ItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer entity) {
                // A fresh filter is built on each tap, and only the third type code varies between
                // categories.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("exam_one_type_", "00000000000000000001001600050000");
                    jsonObject.put("exam_two_type_", "00000000000000000001001700010000");
                    // An index outside 0 to 4 leaves exam_three_type_ out of the request entirely,
                    // so only the first two codes are sent.
                    if (entity == 0) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800010000");
                    } else if (entity == 1) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800020000");
                    } else if (entity == 2) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800030000");
                    } else if (entity == 3) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800040000");
                    } else if (entity == 4) {
                        jsonObject.put("exam_three_type_", "00000000000000000001001800050000");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadXcTopics(ApiConstants.XC_TOPIC_LIST, jsonObject.toString(), false);
            }

            @Override
            public void onItemLongClick(Integer entity) {
            }
        });
    }

    @Override
    public void showXcTopics(XcTrainingTopicList listBeans) {
        // State 1 counts as success; any other state shows the server message as a long toast and
        // leaves the current list and status view as they were.
        if (listBeans.getState() == 1) {
            // An empty result switches to the empty page but keeps the adapter's old data, which
            // shows again once a later non-empty result calls showContent.
            if (listBeans.getData().size() == 0) {
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                if (detailAdapter == null) {
                    detailAdapter = new CxeBasisTrainingAdapter1(listBeans.getData());
                    rvDetail.setAdapter(detailAdapter);
                    rvDetail.setLayoutManager(new LinearLayoutManager(this));
                    detailAdapter.setItemClickListener(new ItemClickListener<XcTrainingTopicList.DataBean>() {
                        @Override
                        public void onItemClick(XcTrainingTopicList.DataBean entity) {
                            // Opens the chosen topic by its id; the remaining literal arguments go
                            // to the router unchanged.
                            AppRouter.openCxeBasisTrainingSplash(CxeBasisTrainingHomeActivity.this, entity.getId_(), "", "3", false, true);
                        }

                        @Override
                        public void onItemLongClick(XcTrainingTopicList.DataBean entity) {
                        }
                    });
                } else {
                    // Later results only replace the adapter's data; the click listener attached
                    // on first creation stays in place.
                    detailAdapter.setData(listBeans.getData());
                }
            }
        } else {
            ToastUtils.showLongToast(listBeans.getMsg());
        }
    }
}
