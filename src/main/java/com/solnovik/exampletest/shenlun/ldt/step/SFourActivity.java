/*
 * Collects an essay-training step's data from intent extras and shows it in four parts: tabbed
 * material pages, a list of the picked points, five editable summary rows with a counter, and a
 * panel that toggles between material and original text. show() packs the extras and initView()
 * unpacks them before building each part. Summary edits refresh the counter and enable or disable
 * the next button. Pressing next opens LdtFifthActivity with everything received plus the edited
 * summaries, but only when at least one summary row has text.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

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
import com.solnovik.exampletest.shenlun.EditListener;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.SdtSortingClassificationByBlockAdapter1;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.adapter.PointSummarizeAdapter1;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;

public class SFourActivity extends BaseActivity {
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tag)
    TextView tvTag;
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
     * Packs the three titles, the training id and both parcelable lists into the intent. The keys
     * here must match the ones initView and onViewClicked read back.
     */
    public static void show(Context context, String title_source, String title_content, String title_require, ArrayList<S_MaterialBean.DataBean> dataBeans, ArrayList<Block_pickpointbean.MyPickPointBean> pointList, String essayTrainId) {
        Intent i = new Intent(context, SFourActivity.class);
        i.putExtra("title_source", title_source);
        i.putExtra("title_content", title_content);
        i.putExtra("title_require", title_require);
        i.putExtra("essayTrainId", essayTrainId);
        i.putParcelableArrayListExtra("pointList", pointList);
        i.putParcelableArrayListExtra("dataBeans", dataBeans);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdt_fourth;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null because this screen works without a presenter.
        return null;
    }


    private SdtSortingClassificationByBlockAdapter1 pointAdapter;

    private ArrayList<DtSummarize> dtSummarizes;
    private PointSummarizeAdapter1 sdtPointSummarizeAdapter;

    private String title_source, title_content, title_require;


    /**
     * initView replaces this empty default with the intent extra, which is null if the caller left
     * it out.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();

    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList = new ArrayList<>();
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;

    /**
     * Chooses which string resource tvTag shows. It is set once in initView.
     */
    private boolean isBlock;

    /**
     * Reads the "isRecommend" boolean extra. It defaults to false both for a null intent and for a
     * missing extra.
     */
    public boolean isBlock(Intent intent) {
        if (intent == null) {
            return false;
        } else {
            return intent.getBooleanExtra("isRecommend", false);
        }
    }

    @Override
    protected void initView() {

        // The extras are read before any setup call because the header layout, initModuleDetail
        // and the sorting adapter all take these fields.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");

        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");

        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        showOriginalLayout.init(title_source, title_content, title_require);

        initModuleDetail();

        isBlock = isBlock(getIntent());

        // Lists the picked points received through the "pointList" extra, one row per bean.
        pointAdapter = new SdtSortingClassificationByBlockAdapter1(pointBeans);
        rvSorting.setLayoutManager(new LinearLayoutManager(this));
        rvSorting.setAdapter(pointAdapter);
        initSummarize();

        initTopic();

        tvTag.setText(getResources().getString(isBlock ? R.string.check_block : R.string.check_points));
    }


    private void initModuleDetail() {
        // The pager adapter gets the titles and the material list. setupWithViewPager then takes
        // the tabs from it, and fixed mode with fill gravity spreads them across the full width.
        DtCheckPointPagerAdapter2 mPagerAdapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        dtSummarizes = new ArrayList<>();
        // Starts with five blank summary rows. The user fills them through the adapter, and
        // checkDtSummarizeList later looks for at least one filled row.
        for (int i = 0; i < 5; i++) {
            DtSummarize dtSummarize = new DtSummarize();
            dtSummarizes.add(dtSummarize);
        }
        sdtPointSummarizeAdapter = new PointSummarizeAdapter1(R.layout.item_sdt_summarize, dtSummarizes);
        rvSdtSummarize.setAdapter(sdtPointSummarizeAdapter);
        tvCheckPointNumber.update(sdtPointSummarizeAdapter.getSummarizeCount());
        // Each edit refreshes the counter and re-checks the next button, so both stay in step with
        // the rows.
        sdtPointSummarizeAdapter.setEditListener(new EditListener() {
            @Override
            public void onEdit() {
                tvCheckPointNumber.update(sdtPointSummarizeAdapter.getSummarizeCount());
                tvRight.setEnabled(!tvCheckPointNumber.isUpper());
            }
        });
        // Counter ceiling of 3000; tvRight is enabled only while the count is below it, checked
        // here and on every edit.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }

    private void initTopic() {
        // Starts with the overlay hidden and both toggles unselected.
        dismissOriginal();
    }

    @OnClick({R.id.iv_back, R.id.showOriginalLayout, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_material:
                // The toggle follows the view's current selection: the first tap shows the panel,
                // and a second tap on the same tab hides it.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:
                // Moves on only if some row has text. The training id is read again from the
                // intent because it was never stored in a field.
                if (checkDtSummarizeList()) {
                    LdtFifthActivity.show(this, title_source, title_content, title_require, dataBeans, pointBeans, dtSummarizes, getIntent().getStringExtra("essayTrainId"));
                } else {
                    // Otherwise passes a prompt string to T.shortLong and stays on this screen.
                    T.shortLong("请添加分点内容");
                }
                break;
        }
    }

    /**
     * Scans every row and returns true when at least one summary is non-empty. TextUtils.isEmpty
     * treats null and "" alike, so five untouched rows give false.
     */
    private boolean checkDtSummarizeList() {
        boolean isHave = false;
        for (DtSummarize dtSummarize : dtSummarizes) {
            if (!TextUtils.isEmpty(dtSummarize.getSummarize())) {
                isHave = true;
            }
        }
        return isHave;
    }

    /**
     * Material and original are exclusive: selecting one always clears the other's selected state,
     * and deselecting hides the overlay.
     */
    private void showMaterial(boolean isSelected) {
        if (isSelected) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(isSelected);
        tvOriginal.setSelected(false);
    }

    private void showOriginal(boolean isSelected) {
        if (isSelected) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(isSelected);
        tvMaterial.setSelected(false);
    }

    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }


}
