/*
 * Shows one training's two top-level nodes as switchable pages. initView reads fiveTrainingId from
 * the starting Intent and asks the presenter for the node list. returnTrainingChildBean then
 * labels the two tabs, creates a SimpleItemFragment for the first node and a MethodFragment for
 * the second, and adds only the first to fl_show. Taps on the tabs go through onViewClicked to
 * changeFragment, which shows one page and hides the other, adding the second page on its first
 * use. Tab taps before a successful response do nothing.
 */
package com.solnovik.exampletest.moreTurn.training;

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

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.moreTurn.training.constract.MoreTurnConstract;
import com.solnovik.exampletest.moreTurn.training.model.MoreTurnModel;
import com.solnovik.exampletest.moreTurn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.T;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程训练index1 二级
 */
public class TrainingFirstActivity extends BaseActivity<MornTurnPresenter> implements MoreTurnConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_class)
    TextView tv_Class;
    @BindView(R.id.tv_course)
    TextView tv_Course;
    private SimpleItemFragment simpleItemFragment;
    private MethodFragment methodFragment;
    /**
     * Sent in the request and passed to both page fragments. It is null if the Intent lacks the
     * extra.
     */
    private String fiveTrainingId;

    @Override
    protected void initView() {
        setToolBar(toolbar);
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        // The request body is a JSON object with one field, for example {"fiveTrainingId":"12"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fiveTrainingId", fiveTrainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestTrainingChildBean(Constants.Find_five_training_node_list, jsonObject.toString());
    }

    @Override
    protected MornTurnPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainingsecond;
    }

    @OnClick({R.id.tv_course, R.id.tv_class})
    public void onViewClicked(View view) {
        // Marks exactly one tab as selected, then switches pages: 1 for the course tab, 2 for the
        // class tab.
        switch (view.getId()) {
            case R.id.tv_course:
                tv_Course.setSelected(true);
                tv_Class.setSelected(false);
                changeFragment(1);
                break;
            case R.id.tv_class:
                tv_Course.setSelected(false);
                tv_Class.setSelected(true);
                changeFragment(2);
                break;
        }
    }

    /**
     * 切换显示两个节点页面，第二个页面首次显示时才添加
     */
    private void changeFragment(int index) {
        // Both page fragments are created together, only after a successful node-list response.
        // Until then tab taps return here.
        if (simpleItemFragment == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (index == 1) {
            ft.show(simpleItemFragment);
            // The MethodFragment is not in the manager until tab 2 is first chosen, so hiding it
            // is skipped before then.
            if (methodFragment.isAdded()) {
                ft.hide(methodFragment);
            }
            // Allowing state loss lets the switch commit even after the activity's state has been
            // saved; such a change may be lost if the state is restored.
            ft.commitAllowingStateLoss();
        } else if (index == 2) {
            // The second page is added lazily on its first selection, tagged "thinkFragment".
            // Later selections only show it again.
            if (!methodFragment.isAdded()) {
                ft.add(R.id.fl_show, methodFragment, "thinkFragment");
                ft.hide(simpleItemFragment).commitAllowingStateLoss();
            } else {
                ft.show(methodFragment);
                ft.hide(simpleItemFragment).commitAllowingStateLoss();
            }
        }
    }


    /**
     * Builds the Intent before the null check; nothing starts when context is null.
     */
    public static void show(Context context, String fiveTrainingId) {
        Intent intent = new Intent(context, TrainingFirstActivity.class);
        intent.putExtra("fiveTrainingId", fiveTrainingId);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void returnTrainingIndexBean(TrainingIndexBean trainingIndexBean) {

    }

    @Override
    public void returnTrainingChildBean(TrainingChildBean trainingChildBean) {
        // State 1 means success. Any other state passes the response message to T.showShort and
        // creates no pages.
        if (trainingChildBean.getState() == 1) {

            // Needs at least two entries in node_one_type. Entry 0 feeds the course tab and first
            // page; entry 1 feeds the class tab and second page.
            tv_Course.setText(trainingChildBean.getData().getNode_one_type().get(0).getValue());
            tv_Class.setText(trainingChildBean.getData().getNode_one_type().get(1).getValue());

            simpleItemFragment = SimpleItemFragment.newInstance(fiveTrainingId, trainingChildBean.getData().getNode_one_type().get(0), -1);
            methodFragment = MethodFragment.newInstance(fiveTrainingId, trainingChildBean.getData().getNode_one_type().get(1));
            // Starts with the course tab selected, matching the first page added below.
            tv_Course.setSelected(true);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Each response creates new fragment instances, so this check passes for them. Only
            // the first page is added here; the second waits for changeFragment(2).
            if (!simpleItemFragment.isAdded()) {
                ft.add(R.id.fl_show, simpleItemFragment, "simpleItemFragment").commitAllowingStateLoss();
            }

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
