/*
 * Lists the training series in a three-column grid and opens the screen that matches each item's
 * order. initData sets up the grid and asks the presenter for the index with an empty JSON object.
 * showIndexUpdate builds the TrainingAdapter from the returned rows on success, or shows the
 * message as a toast otherwise. A tap looks the row up in the same bean and picks the activity:
 * order 1 opens TrainingFirstActivity, 2 opens TrainingSecondActivity, 3 to 5 open
 * TrainingThirdActivity, and any other order does nothing. The other TrainingView callbacks are
 * left empty here.
 */
package com.solnovik.exampletest.ui.moreturn.training.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.training.TrainingAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.ui.moreturn.training.model.MoreTurnModel;
import com.solnovik.exampletest.ui.moreturn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.ui.training.TrainingContract;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.lib_common.decoration.GridSpacingItemDecoration;

public class TrainingIndexActivity extends BaseActivity<MornTurnPresenter> implements TrainingContract.TrainingView {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_class)
    RecyclerView rv_Class;

    private TrainingAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_five_index;
    }

    @Override
    protected MornTurnPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(),this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("笔试上岸班系列");
        rv_Class.setLayoutManager(new GridLayoutManager(this, 3));
        // The spacing is given in dp and converted with dipToPxInt, so it scales with screen
        // density; the column count of 3 matches the GridLayoutManager above.
        rv_Class.addItemDecoration(new GridSpacingItemDecoration(3, MediaViewUtils.dipToPxInt(7), MediaViewUtils.dipToPxInt(5), false));

        // Sends an empty JSON object as the body; the result comes back through showIndexUpdate.
        presenter.loadTrainingIndexUpdate("{}");
    }

    @Override
    public void showIndexUpdate(TrainingIndexUpdateBean bean) {
        if (bean.getState() == 1) {
            // A new adapter is built for each successful response, replacing any earlier one along
            // with its click listener.
            adapter = new TrainingAdapter(R.layout.item_five_training, bean.getData().getRows());
            rv_Class.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the same rows list the adapter was built from, so both must
                    // stay in the same order; a row with order 4, for example, opens
                    // TrainingThirdActivity with that row's fiveTrainId.
                    switch (bean.getData().getRows().get(position).getOrder()) {
                        case 1:
                            TrainingFirstActivity.start(TrainingIndexActivity.this,bean.getData().getRows().get(position).getFiveTrainId());
                            break;
                        case 2:
                            TrainingSecondActivity.start(TrainingIndexActivity.this,bean.getData().getRows().get(position).getFiveTrainId());
                            break;
                        case 3:
                            TrainingThirdActivity.start(TrainingIndexActivity.this,bean.getData().getRows().get(position).getFiveTrainId());
                            break;
                        case 4:
                            TrainingThirdActivity.start(TrainingIndexActivity.this,bean.getData().getRows().get(position).getFiveTrainId());
                            break;
                        case 5:
                            TrainingThirdActivity.start(TrainingIndexActivity.this,bean.getData().getRows().get(position).getFiveTrainId());
                            break;

                    }
                }
            });
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void showCourseFilter(CourseFilter bean) {

    }

    @Override
    public void showTrainingIndex(TrainingIndexBean bean) {

    }

    @Override
    public void showChildTraining(TrainingChildBean bean) {

    }

    @Override
    public void showThirdTraining(TrainingThirdBean bean) {

    }

    public static void start(Context context) {
        // A null context skips the launch instead of throwing.
        if (context != null) {
            context.startActivity(new Intent(context, TrainingIndexActivity.class));
        }
    }
}
