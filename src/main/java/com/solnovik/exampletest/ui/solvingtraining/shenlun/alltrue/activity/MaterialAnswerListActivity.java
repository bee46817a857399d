/*
 * Shows one answer page per required item of an exam in a tabbed ViewPager, and opens the
 * materials for the current page in a dialog. start packs an exam id, a list of required ids and a
 * parcelable material list into an Intent. initData reads them back and builds one
 * MaterialAnswerFragment per id, flagging only the last one. currentPosition follows both swipes
 * and tab taps and indexes materialList, so the two lists are expected to line up by position. Of
 * the presenter callbacks, only showMaterial does anything.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.summary.SummaryTitleListAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialBeanUpdate;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.material.AnswerContract;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment.AllTrueMaterialDialogUpdateFragment;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment.MaterialAnswerFragment;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AnswerContract.MaterialView so that the AlltruePresenter created in createPresenter
 * can report back to this screen.
 */
public class MaterialAnswerListActivity extends BaseActivity<AlltruePresenter> implements AnswerContract.MaterialView {
    private static final String TAG = "MaterialAnswerListActivity";
    @BindView(R.id.tab_layout11)
    TabLayout tabLayout11;
    @BindView(R.id.vp_summary)
    ViewPager vpSummary;
    /**
     * VIewPager用到的
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Built in initData and again in setupFragments, each time over the whole fragments list.
     */
    SummaryTitleListAdapter summaryAdapter;
    private String examId;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tv_original;
    /**
     * Starts at 0 and is updated both by the page change listener and by the tab listener, so it
     * matches whichever page is visible.
     */
    private int currentPosition;
    /**
     * The empty initial list is replaced by the Intent extra in initData.
     */
    private List<String> requiredList=new ArrayList<>();
    private List<AllmaterialBeanUpdate.DataBean.BigTopicListBean.TopicListBean> materialList=new ArrayList<>();

    /**
     * A state other than 1 shows the response message as a toast; otherwise nothing happens here.
     */
    @Override
    public void showMaterial(Allmaterial_bean bean) {
        if (bean.getState()!=1){
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void showAnswer(AllmaterialAnswer_bean bean) {

    }
    @Override
    public void showResult(BaseResult bean) {

    }
    @Override
    protected AlltruePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AlltruePresenter(new AllmaterialModel(),this);
    }
    @Override
    public void showUpdate(AllmaterialBeanUpdate bean) {

    }
    /**
     * Back and the right-hand Done label both just close the screen, while the material label
     * opens the dialog for the current page.
     */
    @OnClick({R.id.iv_back, R.id.tv_material,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_right:
                finish();
                break;
            case R.id.tv_material:
                showMaterialDialog(materialList);
                break;
            default:
                break;
        }
    }

    /**
     * Because of the casts, both lists must be ArrayList instances and the topic beans must be
     * Parcelable. A null context silently starts nothing.
     */
    public static void start(Context context, String examId,List<String> requiredList,
                             List<AllmaterialBeanUpdate.DataBean.BigTopicListBean.TopicListBean> materialList) {
        if (context != null) {
            Intent starter = new Intent(context, MaterialAnswerListActivity.class);
            starter.putExtra("exam_id", examId);
            starter.putStringArrayListExtra("requiredList", (ArrayList<String>) requiredList);
            starter.putParcelableArrayListExtra("materialList", (ArrayList<? extends Parcelable>) materialList);
            context.startActivity(starter);
        }
    }

    @Override
    protected void initData() {
        // The original-text label from the shared layout is not used on this screen.
        tv_original.setVisibility(View.GONE);
        examId = getIntent().getStringExtra("exam_id");
        // The screen depends on being started through start: if this extra were absent, the list
        // would be null and the loop below would fail.
        requiredList = getIntent().getStringArrayListExtra("requiredList");
        materialList = getIntent().getParcelableArrayListExtra("materialList");
        tv_right.setText("完成");
        // With three required ids, pages 0, 1 and 2 are created and only page 2 gets true as its
        // last-page flag.
        for (int i = 0; i < requiredList.size(); i++) {
            fragments.add(MaterialAnswerFragment.newInstance(requiredList.get(i), examId, i == requiredList.size() - 1?true:false));
        }
        summaryAdapter = new SummaryTitleListAdapter(getSupportFragmentManager(), fragments);
        vpSummary.setAdapter(summaryAdapter);
        // Raising the limit to the page count keeps every answer fragment alive instead of letting
        // distant pages be destroyed.
        vpSummary.setOffscreenPageLimit(fragments.size());
        vpSummary.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tabs are generated from the adapter's pages; the tab listener is added afterwards so tab
        // taps also update currentPosition.
        tabLayout11.setupWithViewPager(vpSummary);
        tabLayout11.setTabMode(TabLayout.MODE_FIXED);
        tabLayout11.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
                LogUtils.logDebugTagged("ssssqqw", currentPosition+"");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * If currentPosition is 2 and data has only 2 entries, a "no such material" toast appears.
     * With 3 entries, the content of each material under entry 2 is gathered and shown in a
     * dialog.
     */
    private void showMaterialDialog(List<AllmaterialBeanUpdate.DataBean.BigTopicListBean.TopicListBean> data) {
        if (data.size() > currentPosition) {
            List<String> materialrestList=new ArrayList<>();
            for (int i = 0; i < data.get(currentPosition).getMaterialList().size(); i++) {
                materialrestList.add(data.get(currentPosition).getMaterialList().get(i).getContent_());
            }
            AllTrueMaterialDialogUpdateFragment.newInstance(materialrestList).show(getSupportFragmentManager(), TAG);
        } else ToastUtils.showLongToast("没有该材料");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alltrue_main;
    }

    /**
     * Builds pages from the require_result_ ids in a presenter bean, using the same last-page rule
     * as initData. Unlike initData, it appends to fragments without clearing them and adds no page
     * or tab listeners.
     */
    private void setupFragments(Allmaterial_bean data) {
        for (int i = 0; i < data.getData().getRequire_result_().size(); i++) {
            fragments.add(MaterialAnswerFragment.newInstance(data.getData().getRequire_result_().get(i).getId_(), examId, i == data.getData().getRequire_result_().size()-1?true:false));
        }
        summaryAdapter = new SummaryTitleListAdapter(getSupportFragmentManager(), fragments);
        vpSummary.setAdapter(summaryAdapter);
        vpSummary.setOffscreenPageLimit(fragments.size());
        tabLayout11.setupWithViewPager(vpSummary);
        tabLayout11.setTabMode(TabLayout.MODE_FIXED);
    }

}
