/*
 * Shows the child nodes of one training as a vertical list and opens another screen for the node
 * that is tapped. initData reads the training id from the intent and sends it to the presenter as
 * JSON. The presenter answers through showChildTraining, the only view callback here with a body.
 * That callback builds a fresh adapter and click listener on each successful reply. Back
 * navigation goes to the main screen when the returnCourseFirst extra is true.
 */
package com.solnovik.exampletest.ui.moreturn.training.activity;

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
import com.solnovik.exampletest.adapter.moreturn.training.TrainingItemAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.training.TrainingContract;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.moreturn.training.model.MoreTurnModel;
import com.solnovik.exampletest.ui.moreturn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.XingceIndexActivity;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingSecondActivity extends BaseActivity<MornTurnPresenter> implements TrainingContract.TrainingView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the "fiveTrainingId" extra in initData and passed to every screen that a list
     * click opens.
     */
    private String trainingId;
    /**
     * Read from the "returnCourseFirst" extra and false when that extra is absent; onBackPressed
     * uses it to pick where back goes.
     */
    private boolean returnCourseFirst;

    /**
     * Stores the id under the same key that initData reads; with a null context the intent is
     * built but nothing starts.
     */
    public static void start(Context context, String fiveTrainingId) {
        Intent intent = new Intent(context, TrainingSecondActivity.class);
        intent.putExtra("fiveTrainingId", fiveTrainingId);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void showIndexUpdate(TrainingIndexUpdateBean trainingIndexUpdateBean) {

    }

    @Override
    public void showTrainingIndex(TrainingIndexBean trainingIndexBean) {

    }

    @Override
    public void showThirdTraining(TrainingThirdBean trainingThirdBean) {

    }

    /**
     * Replaced by a new adapter on each successful showChildTraining call.
     */
    private TrainingItemAdapter adapter;

    @Override
    public void showChildTraining(TrainingChildBean trainingChildBean) {
        // State 1 counts as success; any other state shows the reply's message as a long toast and
        // leaves the list as it was.
        if (trainingChildBean.getState() == 1) {
            // Captured so the click listener reads nodes from the same list the adapter was built
            // from.
            TrainingChildBean bean = trainingChildBean;
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            // Items are five_train_node_list, so adapter position i is entry i of that list.
            adapter = new TrainingItemAdapter(com.solnovik.exampletest.R.layout.item_course1, trainingChildBean.getData().getFive_train_node_list());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Routes by the node's id string: "1" opens XingceIndexActivity, "3" opens
                    // ShenlunVideoListActivity with first argument 0, and "2" opens it with 1.
                    // Every branch passes the training id and true, and any other id does nothing;
                    // for example, tapping a node whose id is "2" starts the video list with 1.
                    if(bean.getData().getFive_train_node_list().get(position).getId_().equals("1")){
                        XingceIndexActivity.start(TrainingSecondActivity.this,trainingId,true);

                    }else if(bean.getData().getFive_train_node_list().get(position).getId_().equals("3")){
                        ShenlunVideoListActivity.startWithParams(TrainingSecondActivity.this,0,trainingId,true);
                    }else if(bean.getData().getFive_train_node_list().get(position).getId_().equals("2")){
                        ShenlunVideoListActivity.startWithParams(TrainingSecondActivity.this,1,trainingId,true);
                    }



                }
            });
        } else {
            ToastUtils.showLongToast(trainingChildBean.getMsg());
        }


    }

    @Override
    public void showCourseFilter(CourseFilter courseFilter) {

    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview1;
    }

    @Override
    protected MornTurnPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(), this);
    }

    @Override
    public void onBackPressed() {
        // When true, starts MainActivity with message type "1000" and skips the default back
        // handling.
        if (returnCourseFirst) {
            MainActivity.startWithMsgType(this, "1000");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("核心方法班");
        // Must be read before the request body is built, because the body carries this id.
        trainingId = getIntent().getStringExtra("fiveTrainingId");

        // Read here so the value is set before the user can press back.
        returnCourseFirst = getIntent().getBooleanExtra("returnCourseFirst", false);

        // The request body is a JSON object with the single key fiveTrainingId; org.json drops a
        // key whose value is null, so a missing extra yields {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fiveTrainingId", trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply comes back through showChildTraining, which fills the list.
        presenter.loadTrainingChild(ApiConstants.TRAINING_CHILD_URL, jsonObject.toString());

    }

}
