/*
 * A step screen that shows tabbed material pages, a pick-point list and an editable summary list,
 * then hands the summary text on to SComparedActivity. show packs three titles, three parcelable
 * lists and a training id into the intent. initView unpacks them and builds the pager, the point
 * list and the summary list in turn. A counter with a limit of 3000 follows the summary count, and
 * its state decides whether tvRight is enabled. One shared overlay shows either the material or
 * the original, and the code keeps tvMaterial and tvOriginal from both being selected.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.solnovik.exampletest.shenlun.EditListener;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.SdtPointSummarizeSupplementAdapter1;
import com.solnovik.exampletest.ui.adapter.SdtSortingClassificationByBlockAdapter1;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;

public class LdtFifthActivity extends BaseActivity {
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    @BindView(R.id.rv_sorting)
    RecyclerView rvSorting;
    @BindView(R.id.tv_check_point_number)
    CounterLayout tvCheckPointNumber;
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    /**
     * Replaced in initView by the intent's list, which is null if the extra is absent.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();


    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;

    /**
     * These fields are filled from intent extras in initView, under the same keys that show
     * writes.
     */
    private String title_source;
    private String title_content;
    private String title_require;
    private boolean isBlock;

    private ArrayList<DtSummarize> dtSummarizeList;
    private SdtSortingClassificationByBlockAdapter1 pointAdapter;
    private SdtPointSummarizeSupplementAdapter1 sdtPointSummarizeSupplementAdapter;


    /**
     * The keys written here must match those read in initView and in the tv_right branch of
     * onViewClicked, which reads essayTrainId straight from the intent rather than from a field.
     */
    public static void show(Context context, String title_source, String title_content,
                            String title_require, ArrayList<S_MaterialBean.DataBean> data_beans,
                            final ArrayList<Block_pickpointbean.MyPickPointBean> pointList,
                            ArrayList<DtSummarize> dtSummarizeList,String essayTrainId) {
        Intent intent = new Intent(context, LdtFifthActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putParcelableArrayListExtra("pointList", pointList);
        intent.putParcelableArrayListExtra("dataBeans", data_beans);
        intent.putParcelableArrayListExtra("dtSummarizeList", dtSummarizeList);
        context.startActivity(intent);
    }


    /**
     * Reads the extra isRecommend and defaults to false when the intent or the extra is missing.
     * show never writes this extra, so a launch through show gives false.
     */
    public boolean isBlock(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra("isRecommend", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdt_fifth;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle mpBundle) {
        return null;
    }

    @Override
    protected void initView() {
        // Extras are read first because showOriginalLayout.init and initModuleDetail use the
        // titles and dataBeans.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");

        dtSummarizeList = getIntent().getParcelableArrayListExtra("dtSummarizeList");
        // init runs before initTopic, which then dismisses the overlay, so the screen opens with
        // it hidden.
        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();
        isBlock = isBlock(getIntent());
        pointAdapter = new SdtSortingClassificationByBlockAdapter1(pointBeans);
        rvSorting.setLayoutManager(new LinearLayoutManager(this));
        rvSorting.setAdapter(pointAdapter);
        initSummarize();
        initTopic();
        initTitle();
    }


    private void initModuleDetail() {
        // The pager adapter gets the titles and dataBeans. The adapter must be set before
        // setupWithViewPager, which builds the tabs from the pager's pages. MODE_FIXED with
        // GRAVITY_FILL spreads the tabs across the full width.
        DtCheckPointPagerAdapter2 moduleDetailPagerAdapter =
                new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source,title_content,title_require,dataBeans);
        vpModuleDetail.setAdapter(moduleDetailPagerAdapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initTitle() {
        tvRight.setText(getString(R.string.complete));
    }

    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        sdtPointSummarizeSupplementAdapter = new SdtPointSummarizeSupplementAdapter1(R.layout.item_sdt_summarize_supplement, dtSummarizeList);
        // On each edit the count is taken again from the adapter and the button state is
        // recomputed, so both follow the current summary text.
        sdtPointSummarizeSupplementAdapter.setEditListener(new EditListener() {
            @Override
            public void onEdit() {
                tvCheckPointNumber.update(sdtPointSummarizeSupplementAdapter.getSummarizeCount());
                tvRight.setEnabled(!tvCheckPointNumber.isUpper());
            }
        });
        rvSdtSummarize.setAdapter(sdtPointSummarizeSupplementAdapter);
        // The counter's limit is 3000. tvRight's enabled state is set here, from the counter
        // state after the first update below, and again on every edit.
        tvCheckPointNumber.setMax(3000);
        tvCheckPointNumber.update(sdtPointSummarizeSupplementAdapter.getSummarizeCount());
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }

    private void initTopic() {
        // Starts with the overlay hidden and both toggles unselected.
        dismissOriginal();
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        // A single handler serves all five bound clicks and chooses the action by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_material:
                // Passing the negated selection makes each press a toggle. With tvMaterial
                // unselected, a tap shows the material; a second tap dismisses it.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:
                // Passes the adapter's built text and the essayTrainId extra to the next screen.
                SComparedActivity.show(LdtFifthActivity.this,
                        sdtPointSummarizeSupplementAdapter.getStringBuilder(), getIntent().getStringExtra("essayTrainId"));
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // When the overlay reports it is visible, back dismisses it instead of leaving. Only a
        // press with the overlay hidden reaches the default behaviour.
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows or hides the material and always clears tvOriginal. For example, switching from the
     * original to the material leaves only tvMaterial selected.
     */
    private void showMaterial(boolean isSelect) {
        if (isSelect) {
            this.showOriginalLayout.showMaterial();
        } else {
            this.showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(isSelect);
        tvOriginal.setSelected(false);
    }

    /**
     * Mirrors showMaterial with the roles swapped: tvMaterial is always cleared.
     */
    private void showOriginal(boolean isSelect) {
        if (isSelect) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(isSelect);
        tvMaterial.setSelected(false);
    }

    /**
     * Resets both toggles and hides the overlay. It is reached from back, from a tap on the
     * overlay and from initTopic.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        this.showOriginalLayout.dismiss();
    }
}
