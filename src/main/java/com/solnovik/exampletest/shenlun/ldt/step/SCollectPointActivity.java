/*
 * Hosts a step where the user collects points into two five-row lists, "points" and "block", while
 * reading the source material in a tabbed pager and an overlay. initView reads the extras that
 * show packed, then builds the pager and both lists, and selects the points tab. Tapping a row
 * opens AddPointActivity with the row position and a list index. onActivityResult writes the
 * returned list into that row and records whether it is non-empty. tv_right passes the selected
 * tab's rows, with the original extras, to SFourActivity, but only once some row in that tab holds
 * data.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.SdtSortingClassificationByBlockAdapter1;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.dissertation.AddPointActivity;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;
import java.util.List;

public class SCollectPointActivity extends BaseActivity {
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    @BindView(R.id.rv_block)
    RecyclerView rvBlock;
    private SdtSortingClassificationByBlockAdapter1 pointAdapter;
    private SdtSortingClassificationByBlockAdapter1 blockAdapter;
    /**
     * Row models for the points tab; initPoints adds exactly five, and onActivityResult replaces a
     * row's data on each result.
     */
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans = new ArrayList<>();
    private ArrayList<Block_pickpointbean.MyPickPointBean> blockBeans = new ArrayList<>();
    /**
     * Holds only the list from the most recent result; it is reassigned, not merged, each time.
     */
    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList = new ArrayList<>();
    /**
     * One flag per row, indexed like pointBeans and blockBeans; the length five matches the five
     * rows built in initPoints and initBlock, so positions in results must fall in 0 to 4.
     */
    private final boolean[] pointFilled = new boolean[5];
    private final boolean[] blockFilled = new boolean[5];

    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;


    private String title_source;
    private String title_content;
    private String title_require;
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();


    /**
     * Packs the arguments as extras that initView and savePoint read back; the list is cast to
     * ArrayList, so callers must pass an ArrayList of Parcelable beans.
     */
    public static void show(Context context, String title_source, String title_content, String title_require, List<S_MaterialBean.DataBean> dataBeans, int dissertationType, String essayTrainId) {
        Intent intent = new Intent(context, SCollectPointActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("dissertationType", dissertationType);
        context.startActivity(intent);
    }

    private void initModuleDetail() {
        // The pager adapter receives dataBeans, so this must run after initView has read the
        // extras.
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page from its page titles; fixed mode with
        // fill gravity spreads them across the full width.
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initPoints() {
        // Five empty rows, matching the length of pointFilled.
        for (int i = 0; i < 5; i++) {
            Block_pickpointbean.MyPickPointBean bean = new Block_pickpointbean.MyPickPointBean(0);
            pointBeans.add(bean);
        }

        pointAdapter = new SdtSortingClassificationByBlockAdapter1(pointBeans);
        rvPoints.setLayoutManager(new LinearLayoutManager(this));
        rvPoints.setAdapter(pointAdapter);

        pointAdapter.setMyItemClickListener(new SdtSortingClassificationByBlockAdapter1.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row position and list index 0 go with the request so the result can be
                // routed back to this row of this list.
                AddPointActivity.show(SCollectPointActivity.this, position, 0);
            }
        });
    }


    private void initBlock() {
        for (int i = 0; i < 5; i++) {
            Block_pickpointbean.MyPickPointBean bean = new Block_pickpointbean.MyPickPointBean(0);
            blockBeans.add(bean);
        }

        blockAdapter = new SdtSortingClassificationByBlockAdapter1(blockBeans);
        rvBlock.setLayoutManager(new LinearLayoutManager(this));
        rvBlock.setAdapter(blockAdapter);

        blockAdapter.setMyItemClickListener(new SdtSortingClassificationByBlockAdapter1.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same as the points list, but index 1 marks the block list.
                AddPointActivity.show(SCollectPointActivity.this, position, 1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 2 and RESULT_OK are applied; anything else leaves
        // both lists unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The list from the latest result fills the tapped row; tv_right checks which rows are filled.
            pointList = AddPointActivity.getPointBeans(data);
            int position = AddPointActivity.getPosition(data);
            // index 0 targets the points list, 1 the block list
            int index = AddPointActivity.getIndex(data);
            // For example, a result with index 0, position 2 and three items sets row 2 of
            // pointBeans and makes pointFilled[2] true; an empty list clears that flag, so the row
            // no longer counts for tv_right.
            if (index == 0) {
                pointBeans.get(position).setData(pointList);
                pointFilled[position] = pointList.size() > 0;
                // notifyDataSetChanged redraws every row even though only one changed, keeping the
                // adapter in step with pointBeans.
                pointAdapter.notifyDataSetChanged();
            } else if (index == 1) {
                blockBeans.get(position).setData(pointList);
                blockFilled[position] = pointList.size() > 0;
                blockAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void initView() {
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        // The overlay is given the three title strings here, before any click can ask it to show
        // material or original text.
        showOriginalLayout.init(title_source, title_content, title_require);

        initModuleDetail();
        initPoints();
        initBlock();
        // Selects the points tab, so exactly one of tvPoints and tvBlock is selected from the
        // start; tv_right relies on this to pick which flags and rows to use.
        showBlock(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_s_third;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle bundle) {
        // No presenter; this screen does all its work in the activity.
        return null;
    }


    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.showOriginalLayout, R.id.tv_points, R.id.tv_block, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Each toggle reads the tapped view's current selection, so a second tap on the
                // same tab closes the overlay.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:
                // Continuing is refused until at least one row of the selected tab's list has
                // been filled.
                if(!anyFilled(tvPoints.isSelected() ? pointFilled : blockFilled)){
                    T.showShort("\u91c7\u70b9\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                // Because showBlock always selects exactly one tab, one of these branches runs;
                // the whole five-row list is passed on, including rows that are still empty.
                if(tvPoints.isSelected()){
                    savePoint(pointBeans);
                }else if(tvBlock.isSelected()){
                    savePoint(blockBeans);
                }
                break;
            // Tapping the overlay itself closes it.
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_points:
                showBlock(false);
                break;
            case R.id.tv_block:
                showBlock(true);
                break;
            default:
                break;
        }
    }

    private void savePoint(ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans) {
        // essayTrainId is read from the launching intent here rather than kept in a field.
        SFourActivity.show(this, title_source, title_content, title_require, dataBeans, pointBeans,getIntent().getStringExtra("essayTrainId"));
    }

    /**
     * Returns false for an all-false array and for an empty one.
     */
    private static boolean anyFilled(boolean[] rows) {
        for (boolean filled : rows) {
            if (filled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first closes the material or original overlay if it is showing; only the next back
        // leaves the screen.
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
        } else {
            super.onBackPressed();
        }
    }

    private void showMaterial(boolean show) {
        if (show) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(show);
        // Deselecting the other tab keeps at most one of the two overlay tabs selected.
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

    /**
     * Clears both tab selections so that the next tap on either tab opens it again.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    /**
     * Switches the visible list and the selected tab together; that selection decides which flags
     * and rows tv_right uses.
     */
    private void showBlock(boolean show) {
        tvBlock.setSelected(show);
        tvPoints.setSelected(!show);
        rvBlock.setVisibility(show ? View.VISIBLE : View.GONE);
        rvPoints.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
