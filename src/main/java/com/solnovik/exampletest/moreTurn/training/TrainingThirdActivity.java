/*
 * Shows one screen of a training, whose id comes from the launching intent, as a horizontal tab
 * strip above a fragment container. initView sends that id to the presenter as a JSON body. When
 * returnTrainingChildBean gets a successful result with exactly one first-level node, its
 * second-level nodes fill the strip, and each node also gets one XingceIndexFragment. Clicking a
 * tab first moves the adapter's selection and then calls changeFragment, which hides the previous
 * fragment and shows the chosen one. The list adapter, fragmentsList and currentTabIndex all share
 * one position numbering.
 */
package com.solnovik.exampletest.moreTurn.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.moreTurn.training.constract.MoreTurnConstract;
import com.solnovik.exampletest.moreTurn.training.model.MoreTurnModel;
import com.solnovik.exampletest.moreTurn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.moreTurn.xingce.fragment.XingceIndexFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingThirdActivity extends BaseActivity<MornTurnPresenter> implements MoreTurnConstract.View
{
    /*----------------------------基本属性------------------------------*/
    @BindView(R.id.rv_type)
    RecyclerView recyclerView;

    private int type;
    /**
     * Index in fragmentsList of the fragment now shown. It starts at 0, so the first
     * changeFragment(0) hides and then shows the same fragment.
     */
    private int currentTabIndex;

    /*----------------------------interface方法------------------------------*/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Holds one fragment per second-level node, in adapter order, so a tab's position is also its
     * index here.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /*初始化工作*/
    @Override
    protected void initView() {
        setToolBar(toolbar);
        // show() is the launcher that puts this extra; if another launcher omits it, the value
        // here is null.
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        // The request body is a JSON object with the single field fiveTrainingId.
        JSONObject object=new JSONObject();
        try {
            object.put("fiveTrainingId",fiveTrainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestTrainingChildBean(Constants.Find_five_training_node_list,object.toString());
    }

    /*初始化Presenter*/
    @Override
    protected MornTurnPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(),this);
    }

    /*返回选课信息*/
    @Override
    public void returnCourseFilter(CourseFilter courseFilter) {
    }

    @Override
    public void returnTrainingIndexBean(TrainingIndexBean trainingIndexBean) {

    }
    private String fiveTrainingId;
    @Override
    public void returnTrainingChildBean(TrainingChildBean trainingChildBean) {
        // State 1 is treated as success; any other state only passes getMsg() to T.showShort and
        // builds nothing.
        if (trainingChildBean.getState() == 1)
        {
            // The strip and the fragments are built only when there is exactly one first-level
            // node. With zero or with several nodes, the screen stays empty.
            if (trainingChildBean.getData().getNode_one_type().size() == 1)
            {
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
               final XingceIndexAdapter2 xingceIndexAdapter = new XingceIndexAdapter2(R.layout.item_cxe_solve_training_type1, trainingChildBean.getData().getNode_one_type().get(0).getNode_two_type());
                recyclerView.setAdapter(xingceIndexAdapter);
                // The selection is updated and redrawn first, then the fragment is swapped, so the
                // highlighted tab and the visible page match.
                xingceIndexAdapter.setOnMyCheckListener(new XingceIndexAdapter2.OnMyItemListener() {
                    @Override
                    public void onMyItemClick(String text, int position) {
                        xingceIndexAdapter.setCurrentPosition(position);
                        LogUtil.e("position",position+"位置");
                        changeFragment(position);
                    }
                });
                // Fragments are made in the same order as the adapter's items, so strip position i
                // maps to fragmentsList index i. Each fragment gets the node's key and value, the
                // training id, and true.
                for (int i = 0; i<trainingChildBean.getData().getNode_one_type().get(0).getNode_two_type().size(); i++)
                {
                    XingceIndexFragment fragment=XingceIndexFragment.getInstance(trainingChildBean.getData().getNode_one_type().get(0).getNode_two_type().get(i).getKey(),trainingChildBean.getData().getNode_one_type().get(0).getNode_two_type().get(i).getValue(),fiveTrainingId,true);
                    fragmentsList.add(fragment);
                }
                // With no second-level nodes, changeFragment(0) is skipped; otherwise get(0) on
                // the empty list would throw.
                if (!fragmentsList.isEmpty())
                {
                    changeFragment(0);
                }
            }
        }
        else
        {
            T.showShort(trainingChildBean.getMsg());
        }
    }

    /**
     * Switches the container from the fragment at currentTabIndex to the one at position, all in
     * one transaction. A fragment not yet added is added under the tag "fragment"+position. If the
     * manager already holds a fragment under that tag, that one replaces the list entry and is
     * shown instead, so no duplicate is added. Example: going from tab 0 to tab 2 hides fragment
     * 0, adds fragment 2 as "fragment2", shows it, and sets currentTabIndex to 2.
     */
    private void changeFragment(int position){
        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        // Hide is queued before show, so when position equals currentTabIndex the fragment still
        // ends up visible.
        ft.hide(fragmentsList.get(currentTabIndex));
        if (fragmentsList.get(position)!= null)
        {
            if (!fragmentsList.get(position).isAdded())
            {
                Fragment restored = fm.findFragmentByTag("fragment"+position);
                if (restored == null)
                {
                    ft.add(R.id.fl_container,fragmentsList.get(position),"fragment"+position);
                }
                else
                {
                    fragmentsList.set(position, restored);
                }
            }
            ft.show(fragmentsList.get(position)).commit();
        }
        // Recorded so the next switch knows which fragment to hide.
        currentTabIndex = position;
    }
    @Override
    public void returnTrainingThirdBean(TrainingThirdBean trainingThirdBean)
    {

    }

    /**
     * Starts this screen with fiveTrainingId as the extra that initView reads; with a null context
     * nothing is started.
     */
    public static void show(Context context,String fiveTrainingId) {
        Intent intent = new Intent(context, TrainingThirdActivity.class);
        intent.putExtra("fiveTrainingId",fiveTrainingId);
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
