/*
 * Shows one training's two tabs by switching a SimpleItemFragment and a MethodFragment in the
 * fl_show container. start passes the training id as the "fiveTrainingId" extra; initData reads it
 * back, posts it as JSON to the child-training endpoint, and showChildTraining uses the first two
 * node_one_type entries to label both tabs and create both fragments, adding only the first one.
 * Tab clicks go through onViewClicked to showTab, which shows one fragment and hides the other and
 * adds the MethodFragment the first time its tab is picked. The other TrainingView callbacks are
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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.moreturn.training.fragment.MethodFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.SimpleItemFragment;
import com.solnovik.exampletest.ui.moreturn.training.model.MoreTurnModel;
import com.solnovik.exampletest.ui.moreturn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.ui.training.TrainingContract;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingFirstActivity extends BaseActivity<MornTurnPresenter> implements TrainingContract.TrainingView {

    /**
     * The toolbar ids come from the imported com.luck.picture.lib.R, while the tab ids use the
     * app's own R, so the layout must contain both.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tv_course)
    TextView tv_Course;
    @BindView(com.solnovik.exampletest.R.id.tv_class)
    TextView tv_Class;

    private SimpleItemFragment simpleItemFragment;//课程
    private MethodFragment methodFragment;//课时

    /**
     * Holds the "fiveTrainingId" extra; it is null when the activity was started without that
     * extra.
     */
    private String trainingId;
    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_trainingsecond;
    }

    @Override
    protected MornTurnPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(),this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        trainingId = getIntent().getStringExtra("fiveTrainingId");
        // The course tab starts selected to match the SimpleItemFragment, which is the only
        // fragment showChildTraining adds.
        tv_Course.setSelected(true);

        // If trainingId is null, Android's JSONObject.put removes the key, so the body becomes {};
        // with an id such as "7" it is {"fiveTrainingId":"7"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fiveTrainingId",trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response arrives in showChildTraining, which builds the fragments that showTab
        // depends on.
        presenter.loadTrainingChild(ApiConstants.TRAINING_CHILD,jsonObject.toString());
    }

    @OnClick({com.solnovik.exampletest.R.id.tv_course, com.solnovik.exampletest.R.id.tv_class})
    public void onViewClicked(View view) {
        // The selected states are set before the switch so the tab highlight changes even while
        // the fragments are not ready yet.
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.tv_course://课程
                tv_Course.setSelected(true);
                tv_Class.setSelected(false);
                showTab(1);
                break;
            case com.solnovik.exampletest.R.id.tv_class://课时
                tv_Course.setSelected(false);
                tv_Class.setSelected(true);
                showTab(2);
                break;
        }
    }

    @Override
    public void showCourseFilter(CourseFilter bean) {

    }

    // 切换显示课程/课时页面
    private void showTab(int position) {
        // Returns until showChildTraining has run; both fragments are created together there, so a
        // non-null simpleItemFragment also means methodFragment exists.
        if(simpleItemFragment==null) return;
        if(simpleItemFragment == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 1:
                transaction.show(simpleItemFragment);
                // Hide is skipped if methodFragment was never added, because it is only added the
                // first time tab 2 is shown.
                if (methodFragment.isAdded()) {
                    transaction.hide(methodFragment);
                }
                transaction.commitAllowingStateLoss();

                break;
            case 2:
                // The first visit adds methodFragment under the tag "thinkFragment" and shows it
                // by adding it; later visits only show it again.
                if(!methodFragment.isAdded()){
                    transaction.add(com.solnovik.exampletest.R.id.fl_show,methodFragment,"thinkFragment");
                    transaction.hide(simpleItemFragment).commitAllowingStateLoss();
                }else {
                    transaction.show(methodFragment);
                    transaction.hide(simpleItemFragment).commitAllowingStateLoss();
                }

                break;
        }
    }

    public static void start(Context context,String fiveTrainingId) {
        Intent intent = new Intent(context, TrainingFirstActivity.class);
        intent.putExtra("fiveTrainingId", fiveTrainingId);
        // A null context silently skips the launch instead of throwing.
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void showIndexUpdate(TrainingIndexUpdateBean bean) {


    }

    @Override
    public void showTrainingIndex(TrainingIndexBean bean) {

    }

    @Override
    public void showChildTraining(TrainingChildBean bean) {

        // State 1 is treated as success; any other state only shows the message as a toast and
        // leaves the tabs unset.
        if(bean.getState()==1){
            // Expects node_one_type to have at least two entries; entry 0 feeds the course tab and
            // entry 1 the class tab, and fewer entries throw IndexOutOfBoundsException.
            tv_Course.setText(bean.getData().getNode_one_type().get(0).getValue());
            tv_Class.setText(bean.getData().getNode_one_type().get(1).getValue());

            // Each successful response builds new fragment instances and replaces the references
            // that showTab uses.
            simpleItemFragment = SimpleItemFragment.newInstance(trainingId,bean.getData().getNode_one_type().get(0),-1);
            methodFragment = MethodFragment.newInstance(trainingId,
                    bean.getData().getNode_one_type().get(1));

            //判断Fragment是否已经被添加
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!simpleItemFragment.isAdded()) {
                // Like showTab, this uses commitAllowingStateLoss, so it does not throw after the
                // activity state has been saved.
                transaction.add(com.solnovik.exampletest.R.id.fl_show, simpleItemFragment,"simpleItemFragment").commitAllowingStateLoss();
            }
        }else {
           ToastUtils.showLongToast(bean.getMsg());
        }

    }

    @Override
    public void showThirdTraining(TrainingThirdBean bean) {

    }
}
