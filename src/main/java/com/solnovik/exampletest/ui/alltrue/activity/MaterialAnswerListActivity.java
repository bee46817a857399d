/*
 * Shows the per-question answer pages for one exam. It is opened by MaterialListActivity after a
 * successful submission. initView sends the exam id as JSON to the presenter. When
 * returnAllmaterial_beanList reports state 1, it builds one MaterialAnswerFragment per requirement
 * into a ViewPager with tabs. The received bean is kept so the material button can open a dialog
 * with the materials for the page currently shown.
 */
package com.solnovik.exampletest.ui.alltrue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.ui.alltrue.constract.AllmaterialConstract;
import com.solnovik.exampletest.ui.alltrue.fragment.AllTrueMaterialDialogFragment;
import com.solnovik.exampletest.ui.alltrue.fragment.MaterialAnswerFragment;
import com.solnovik.exampletest.ui.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.adapter.summary.SummaryTitleListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialAnswerListActivity extends BaseActivity<AlltruePresenter> implements AllmaterialConstract.View {
    private static final String TAG = "MaterialAnswerListActivity";
    /**
     * Read from the launching intent; it is the only field in the request body.
     */
    private String exam_id;
    /*题材总结集合*/
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.vp_summary)
    ViewPager vpSummary;
    @BindView(R.id.tab_layout11)
    TabLayout tabLayout11;

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    /*申论全真题目 bean*/
    private Allmaterial_bean allmaterial_bean;

    /**
     * Static launcher that does nothing when the context is null. The extra key must match the one
     * read in initView.
     */
    public static void show(Context context, String examId) {
        if (context != null) {
            Intent intent = new Intent(context, MaterialAnswerListActivity.class);
            intent.putExtra("exam_id", examId);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        // The shared layout's original-text button is hidden on this screen, and the right-hand
        // button gets this screen's label.
        tv_original.setVisibility(View.GONE);
        exam_id = getIntent().getStringExtra("exam_id");
        tv_right.setText("完成");
        // With a string value put does not throw here; a null exam_id leaves the object without
        // the key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id", exam_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Pages are built only once returnAllmaterial_beanList is called with a successful result.
        mPresenter.getAlltruematerialList(Constants.Real_question_essay, jsonObject.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alltrue_main;
    }

    @Override
    protected AlltruePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter pairs a fresh model with this activity as its view.
        return new AlltruePresenter(new AllmaterialModel(), this);
    }

    /**
     * Created in initSummery over fragmentList; it supplies the pager's pages.
     */
    SummaryTitleListAdapter summaryTitleListAdapter;

    /**
     * Adds one answer fragment per requirement, passing the requirement id and whether it is the
     * last one. For example, with three requirements only index 2 gets true. The pager and tabs
     * are wired afterwards, so the tabs follow the adapter's pages.
     */
    private void initSummery(Allmaterial_bean allmaterial_bean) {
        for (int i = 0; i < allmaterial_bean.getData().getRequire_result_().size(); i++) {
            fragmentList.add(MaterialAnswerFragment.getInstance(allmaterial_bean.getData().getRequire_result_().get(i).getId_()
                    , (i == allmaterial_bean.getData().getRequire_result_().size() - 1)));
        }
        summaryTitleListAdapter = new SummaryTitleListAdapter(getSupportFragmentManager(), fragmentList);
        vpSummary.setAdapter(summaryTitleListAdapter);
        tabLayout11.setupWithViewPager(vpSummary);
        tabLayout11.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void returnAllmaterial_beanList(Allmaterial_bean allmaterial_bean) {
        // State 1 is the success case; any other state shows the bean's message through
        // T.showShort.
        if (allmaterial_bean.getState() == 1) {
            initSummery(allmaterial_bean);
            // The bean is stored only on success, so the material button does nothing until pages
            // exist.
            this.allmaterial_bean = allmaterial_bean;
        } else {
            com.solnovik.exampletest.utils.T.showShort(allmaterial_bean.getMsg());
        }
    }

    @Override
    public void returnAllTrueAnswer(BaseResult baseResult) {

    }

    @Override
    public void returnAllmaterialAnswerList(AllmaterialAnswer_bean allmaterialAnswer_bean) {

    }

    /**
     * Back and the right-hand button both just finish the screen. The material button acts only
     * once a bean has been received.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                finish();
                break;
            case R.id.tv_material:
                if (allmaterial_bean != null) {
                    // The pager's current index picks the requirement, which relies on pages being
                    // added in the same order as the requirement list.
                    initMaterial(allmaterial_bean.getData().getRequire_result_().get(vpSummary.getCurrentItem()).getMaterial_result_());
                }
                break;
        }
    }

    /**
     * A null list opens nothing; otherwise a dialog fragment showing the materials is added
     * through this activity's fragment manager under a fixed tag.
     */
    private void initMaterial(List<Allmaterial_bean.DataBean.RequireResultBean.MaterialResultBean> material_results_) {
        if (material_results_ != null) {
            AllTrueMaterialDialogFragment allTrueMaterialDialogFragment = AllTrueMaterialDialogFragment.newInstance(material_results_);
            allTrueMaterialDialogFragment.show(getSupportFragmentManager(), "MaterialAnswerListActivity");
        }
    }

}
