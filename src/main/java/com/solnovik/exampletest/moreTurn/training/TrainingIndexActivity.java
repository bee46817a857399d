/*
 * Entry screen listing the trainings. initView asks the presenter for the training list with an
 * empty JSON body. returnTrainingIndexBean fills rv_Class with a TrainingAdapter over the returned
 * data. On an item tap it opens a detail screen chosen by that item's order_ value, passing the
 * item's id_. Only the index callback does work; the other three contract callbacks are empty.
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
import com.solnovik.exampletest.moreTurn.training.adapter.TrainingAdapter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.moreTurn.training.constract.MoreTurnConstract;
import com.solnovik.exampletest.moreTurn.training.model.MoreTurnModel;
import com.solnovik.exampletest.moreTurn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.T;

/**
 * 课程答题 入口
 */
public class TrainingIndexActivity extends BaseActivity<MornTurnPresenter> implements MoreTurnConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_class)
    RecyclerView rv_Class;
    private TrainingAdapter trainingAdapter;

    /**
     * Does nothing when context is null.
     */
    public static void show(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, TrainingIndexActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        // "{}" is the request body, so the list request carries no parameters.
        mPresenter.requestTrainingIndexBean(Constants.Find_five_training_list, "{}");
    }

    @Override
    protected MornTurnPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bigclass;
    }


    @Override
    public void returnTrainingIndexBean(TrainingIndexBean trainingIndexBean) {
        // State 1 means success. Other states pass the response message to T.showShort and leave
        // the list without an adapter.
        if (trainingIndexBean.getState() == 1) {
            // The layout manager and adapter are set here, not in initView, so each successful
            // response installs a new adapter.
            rv_Class.setLayoutManager(new LinearLayoutManager(this));
            trainingAdapter = new TrainingAdapter(R.layout.item_training, trainingIndexBean.getData());
            rv_Class.setAdapter(trainingAdapter);
            trainingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is read back from the same response list the adapter shows, and
                    // the target depends on order_, not on position. 1 opens
                    // TrainingFirstActivity, 2 opens TrainingSecondActivity, and 3, 4 and 5 all
                    // open TrainingThirdActivity; any other value does nothing. For example, a row
                    // with order_ 2 and id_ "7" starts TrainingSecondActivity with fiveTrainingId
                    // "7".
                    switch (trainingIndexBean.getData().get(position).getOrder_()) {
                        case 1:
                            TrainingFirstActivity.show(TrainingIndexActivity.this, trainingIndexBean.getData().get(position).getId_());
                            break;
                        case 2:
                            TrainingSecondActivity.show(TrainingIndexActivity.this, trainingIndexBean.getData().get(position).getId_());
                            break;
                        case 3:
                            TrainingThirdActivity.show(TrainingIndexActivity.this, trainingIndexBean.getData().get(position).getId_());
                            break;
                        case 4:
                            TrainingThirdActivity.show(TrainingIndexActivity.this, trainingIndexBean.getData().get(position).getId_());
                            break;
                        case 5:
                            TrainingThirdActivity.show(TrainingIndexActivity.this, trainingIndexBean.getData().get(position).getId_());

                            break;
                    }


                }
            });

        } else {
            T.showShort(trainingIndexBean.getMsg());

        }

    }

    @Override
    public void returnTrainingChildBean(TrainingChildBean trainingChildBean) {

    }

    @Override
    public void returnTrainingThirdBean(TrainingThirdBean trainingThirdBean) {

    }

    @Override
    public void returnCourseFilter(CourseFilter courseFilter) {

    }


}
