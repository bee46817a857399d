/*
 * Strategy step of the essay exercise. It shows the prompts and materials in tabs, lists the
 * points picked earlier, and offers five blank summary rows. initView reads the prompts, points
 * and materials from the Intent, then builds the pager, the point list and the summary rows.
 * tvOriginal and tvMaterial each open one pane of showOriginalLayout at a time, and back closes
 * that overlay before leaving. Next joins the non-empty summaries and hands them, with the data
 * from the Intent, to LStrategiesChooseActivity.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.shenlun.step1.adapter.LSortingClassificationByBlockAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.LdtSummarizeAdapter;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LStrategiesActivity extends BaseActivity {
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    @BindView(R.id.counter)
    CounterLayout counter;
    @BindView(R.id.rv_sorting)
    RecyclerView rvSorting;
    @BindView(R.id.rv_sdt_summarize)
    SwipeMenuRecyclerView rvSdtSummarize;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    /**
     * Adapter over pointBeans, the picked points passed in under "pointList".
     */
    private LSortingClassificationByBlockAdapter1 pointAdapter;
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;
    private String title_source;
    private String title_content;
    private String title_require;

    private List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagyResultBeans = new ArrayList<>();
    /**
     * Starts empty and is filled from the extra in initView, so a missing extra leaves an empty
     * list instead of null.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private LdtSummarizeAdapter ldtSummarizeAdapter;
    /**
     * The five rows shown in rvSdtSummarize; getStrategiesString reads the same list the adapter
     * displays.
     */
    private ArrayList<DtSummarize> dtSummarizes;

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fifth_analysis1;
    }

    /**
     * initView reads the prompts, "pointList" and "dataBeans". mTitle, yinyan, fenxi and essayTrainId are
     * read from the intent when Next is tapped. The difficult and simple arguments travel under
     * the keys "yinyan" and "fenxi".
     */
    public static void show(Context context, String title_source,
                            String title_content,
                            String title_require,
                            String mTitle,
                            ArrayList<S_MaterialBean.DataBean> dataBeans,
                            ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans,
                            ArrayList<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> yourStrateagy,
                            String difficult, String simple, String essayTrainId) {
        // The lists are typed as ArrayList so they can go straight into Parcelable list extras.
        Intent intent = new Intent(context, LStrategiesActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("mTitle", mTitle);
        intent.putParcelableArrayListExtra("pointList", pointBeans);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putParcelableArrayListExtra("strateagyResultBean", yourStrateagy);
        intent.putExtra("yinyan", difficult);
        intent.putExtra("fenxi", simple);
        intent.putExtra("essayTrainId", essayTrainId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // pointBeans stays null if "pointList" is absent, and it is passed as it is to the sorting
        // adapter and to the next screen.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        ArrayList<S_MaterialBean.DataBean> materials = getIntent().getParcelableArrayListExtra("dataBeans");
        if (materials != null) {
            dataBeans.addAll(materials);
        }
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        // 设置原始资料
        showOriginalLayout.init(title_source, title_content, title_require);
        // The pager adapter takes dataBeans, so the materials must be copied in before this call.
        initModuleDetail();
        showOriginalLayout.init(title_source, title_content, title_require);

        // initTopic runs after the pager is set up; it resets both tabs and hides the overlay.
        initCheckpoint();
        initTopic();
        initSummarize();
    }

    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content,
                title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initSummarize() {
        rvSdtSummarize.setHasFixedSize(false);
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        dtSummarizes = new ArrayList<>();
        // Exactly five empty rows are created; getStrategiesString later skips any row left
        // without text.
        for (int i = 0; i < 5; i++) {
            DtSummarize dtSummarize = new DtSummarize();
            dtSummarizes.add(dtSummarize);
        }
        ldtSummarizeAdapter = new LdtSummarizeAdapter(dtSummarizes);
        rvSdtSummarize.setAdapter(ldtSummarizeAdapter);
    }

    private void initCheckpoint() {
        rvSorting.setLayoutManager(new LinearLayoutManager(this));

        pointAdapter = new LSortingClassificationByBlockAdapter1(R.layout.item_sdt_sorting_classification, pointBeans);
        rvSorting.setLayoutManager(new LinearLayoutManager(this));
        rvSorting.setAdapter(pointAdapter);
    }

    private void initTopic() {
        dismissOriginal();
    }

    /**
     * Joins each non-empty summary followed by a newline, in row order. Example: rows "A", "",
     * "B", "", "" give "A\nB\n". With no text in any row, the result is an empty string.
     */
    public String getStrategiesString() {
        StringBuilder builder = new StringBuilder();
        for (DtSummarize dtSummarize : dtSummarizes) {
            if (!TextUtils.isEmpty(dtSummarize.getSummarize()))
                builder.append(dtSummarize.getSummarize() + "\n");
        }
        return builder.toString();
    }

    @OnClick({R.id.iv_back, R.id.tv_original, R.id.tv_right, R.id.tv_material, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_original:
                // Passing the negated selected state makes each tap a toggle. Tapping a selected
                // tab closes the overlay, and tapping an unselected one opens its pane and clears
                // the other tab.
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_material:
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_right:
                // mTitle, yinyan, fenxi and essayTrainId are read from the Intent only here. The
                // summaries are joined at tap time, so edits made up to the tap are included.
                LStrategiesChooseActivity.show(this, title_source, title_content,
                        title_require, getIntent().getStringExtra("mTitle"), dataBeans,
                        pointBeans, getIntent().getStringExtra("yinyan"),
                        getIntent().getStringExtra("fenxi"), getStrategiesString(), getIntent().getStringExtra("essayTrainId"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open overlay is closed first; the screen finishes only when the overlay is already
        // hidden.
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Only one of the two tabs shows as selected, because opening or closing materials always
     * clears tvOriginal.
     */
    private void showMaterial(boolean b) {
        if (b) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(b);
        tvOriginal.setSelected(false);
    }

    /**
     * Mirror of showMaterial for the original pane: it always clears tvMaterial, so the two tabs
     * never both appear selected.
     */
    private void showOriginal(boolean isSelected) {
        if (isSelected) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(isSelected);
        tvMaterial.setSelected(false);
    }

    /**
     * Used at start-up and on taps on the overlay itself. It clears both tabs' selected state, so
     * the next tap on either tab opens its pane.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

}
