/*
 * Lists the nodes of one training and opens the screen for the tapped node. initView reads
 * fiveTrainingId from the Intent and requests the node list with a one-field JSON body.
 * returnTrainingChildBean shows five_train_node_list in a TrainingItemAdapter and, on a tap, picks
 * the next screen from the node's id_. Each target receives this screen's fiveTrainingId and true
 * as its last argument.
 */
package com.solnovik.exampletest.moreTurn.training;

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
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.moreTurn.training.adapter.TrainingItemAdapter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.moreTurn.training.constract.MoreTurnConstract;
import com.solnovik.exampletest.moreTurn.training.model.MoreTurnModel;
import com.solnovik.exampletest.moreTurn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceIndexActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.T;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程训练二级入口
 */
public class TrainingSecondActivity extends BaseActivity<MornTurnPresenter> implements MoreTurnConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    private TrainingItemAdapter trainingItemAdapter;
    private String fiveTrainingId;

    /**
     * The Intent is built first and started only when context is non-null.
     */
    public static void show(Context context, String fiveTrainingId) {
        Intent intent = new Intent(context, TrainingSecondActivity.class);
        intent.putExtra("fiveTrainingId",fiveTrainingId);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        // Null if the starting Intent has no such extra.
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fiveTrainingId",fiveTrainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same endpoint and body shape as TrainingFirstActivity uses, for example
        // {"fiveTrainingId":"12"}.
        mPresenter.requestTrainingChildBean(Constants.Find_five_training_node_list, jsonObject.toString());


    }

    @Override
    protected MornTurnPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    public void returnTrainingIndexBean(TrainingIndexBean trainingIndexBean) {

    }

    @Override
    public void returnTrainingChildBean(TrainingChildBean trainingChildBean) {
        // Only state 1 builds the list. Any other state passes getMsg() to T.showShort.
        if (trainingChildBean.getState() == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter shows this response's node list, and the click handler below reads the
            // same list by position, so the two stay in step.
            trainingItemAdapter = new TrainingItemAdapter(R.layout.item_training_item, trainingChildBean.getData().getFive_train_node_list());
            recyclerView.setAdapter(trainingItemAdapter);
            trainingItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Dispatches by node id string. "1" opens XingceIndexActivity, "3" opens
                    // ShenlunVideoListActivity with 0, and "2" opens it with 1; other ids do
                    // nothing. For instance, tapping the node with id_ "2" calls
                    // startWithParams(this, 1, fiveTrainingId, true).
                    if (trainingChildBean.getData().getFive_train_node_list().get(position).getId_().equals("1")){
                        XingceIndexActivity.show(TrainingSecondActivity.this,fiveTrainingId,true);
                    }else if (trainingChildBean.getData().getFive_train_node_list().get(position).getId_().equals("3")){
                        ShenlunVideoListActivity.startWithParams(TrainingSecondActivity.this, 0,fiveTrainingId,true);

                    }else if (trainingChildBean.getData().getFive_train_node_list().get(position).getId_().equals("2")){
                        ShenlunVideoListActivity.startWithParams(TrainingSecondActivity.this, 1,fiveTrainingId,true);

                    }
                }
            });
        } else {
            T.showShort(trainingChildBean.getMsg());

        }
    }

    @Override
    public void returnTrainingThirdBean(TrainingThirdBean trainingThirdBean) {

    }

    @Override
    public void returnCourseFilter(CourseFilter courseFilter) {

    }


}
