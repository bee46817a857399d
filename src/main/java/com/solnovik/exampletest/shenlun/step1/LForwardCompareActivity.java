/*
 * Shows the user's own title and yinyan in editable fields next to a stored best title and the
 * introduction picked on the previous screen, then moves on to LAnalysisActivity. initView reads
 * the extras written by show(), fills the fields, and sets up the same material/original overlay
 * and tabbed material pager as the choose screen. Both edit fields feed one counter that enables
 * or disables tv_right. There is no presenter, so the screen makes no requests of its own.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;

/**
 * Uses the raw BaseActivity type because initPresenter returns no presenter.
 */
public class LForwardCompareActivity extends BaseActivity {

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    @BindView(R.id.tv_best_title)
    TextView tvBestTitle;
    @BindView(R.id.tv_best_introduction)
    TextView tvBestIntroduction;
    @BindView(R.id.counter)
    CounterLayout counter;

    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private boolean isBlock;
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;
    private String title_source;
    private String title_content;
    private String title_require;

    /**
     * The introduction picked on the choose screen, read from the "foreword_result" extra.
     */
    private ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean foreword_result;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    private String yinyan;

    public boolean isBlock(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra("isRecommend", false);
    }

    /**
     * Uses the same keys as the choose screen, plus "foreword_result" for the picked introduction.
     */
    public static void show(Context context,
                            String titleSource,
                            String titleContent,
                            String titleRequire,
                            String mTitle,
                            ArrayList<S_MaterialBean.DataBean> materialList,
                            ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans,
                            ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean foreword_result,
                            String yinyan,
                            String essayTrainId,
                            int type) {
        Intent intent = new Intent(context, LForwardCompareActivity.class);
        intent.putExtra("title_source", titleSource);
        intent.putExtra("title_content", titleContent);
        intent.putExtra("title_require", titleRequire);
        intent.putExtra("mTitle", mTitle);
        intent.putParcelableArrayListExtra("pointList", pointBeans);
        intent.putParcelableArrayListExtra("dataBeans", materialList);
        intent.putExtra("foreword_result", foreword_result);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fifth_introduction_compare;
    }

    @Override
    protected void initView() {
        // The yinyan field keeps this extra as received: tv_right forwards it, not whatever the
        // user has typed into etIntroduction.
        yinyan = getIntent().getStringExtra("yinyan");
        etIntroduction.setText(yinyan);
        // Both fields are filled before the watchers below are added, so the starting text leaves
        // the counter untouched until the first edit.
        etTitle.setText(getIntent().getStringExtra("mTitle"));
        foreword_result = getIntent().getParcelableExtra("foreword_result");
        // The best title is read from shared preferences under "best_title" rather than from the
        // intent.
        tvBestTitle.setText(SPUtil.getInstance().getString("best_title"));
        // Needs a non-null foreword_result; the choose screen only opens this one once an
        // introduction has been picked.
        tvBestIntroduction.setText(foreword_result.getContent_());
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");

        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();

        isBlock = isBlock(getIntent());
        initTopic();

        // Each watcher sets the counter to the length of the field that just changed, not the sum
        // of both fields. Example: typing a 10-character title and then editing a 200-character
        // introduction leaves the counter at 200. tvRight stays enabled while the counter is not
        // at its upper limit.
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.update(s.length());
                tvRight.setEnabled(!counter.isUpper());
            }
        });

        etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.update(s.length());
                tvRight.setEnabled(!counter.isUpper());
            }
        });
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created, and no server callbacks exist on this screen.
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_material:
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            // There is no selection guard here, unlike the choose screen, because the picked
            // introduction arrived with the intent.
            case R.id.tv_right:
                LAnalysisActivity.show(LForwardCompareActivity.this,
                        title_source,
                        title_content,
                        title_require,
                        getIntent().getStringExtra("mTitle"),
                        dataBeans,
                        pointBeans,
                        foreword_result,
                        yinyan,
                        getIntent().getStringExtra("essayTrainId"),
                        getIntent().getIntExtra("type",2));
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * The first back press closes the overlay while it is visible, and only a second press leaves
     * the screen. iv_back goes through this method, so it behaves the same way.
     */
    @Override
    public void onBackPressed() {
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Material and original are never selected together; passing false hides the overlay and
     * clears tvMaterial.
     */
    private void showMaterial(boolean show) {
        if (show) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }

        tvMaterial.setSelected(show);
        tvOriginal.setSelected(false);
    }

    private void showOriginal(boolean show) {
        if (show) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }

        tvOriginal.setSelected(show);
        tvMaterial.setSelected(false);
    }

    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    private void initTopic() {
        dismissOriginal();
    }

    /**
     * Must run after initView has read the title texts and dataBeans, because the adapter is built
     * from them.
     */
    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 pagerAdapter =
                new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }
}
