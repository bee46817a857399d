/*
 * Lets the user collect points into five tagged blocks before writing. initView reads the titles
 * and materials from the Intent, shows them in tabs and in the overlay, and builds five rows
 * labelled from tags or tags1 depending on "type". Tapping a row opens AddPointActivity. A result
 * with request code 2 and RESULT_OK replaces that row's points and refreshes the list. tv_right
 * passes the titles, materials, blocks, training id and type on to LForwardInputActivity. Back
 * first closes the overlay if it is showing.
 */
package com.solnovik.exampletest.shenlun.step1;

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
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.shenlun.step1.adapter.LSortingClassificationByBlockAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.dissertation.AddPointActivity;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;

/**
 * Uses the raw BaseActivity type because initPresenter returns null: this screen makes no
 * requests.
 */
public class LCollectPointActivity extends BaseActivity {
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
    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    private LSortingClassificationByBlockAdapter1 pointAdapter;
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans = new ArrayList<>();
    /**
     * Holds the points from the most recent AddPointActivity result.
     */
    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList = new ArrayList<>();
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String title_source;
    private String title_content;
    private String title_require;
    /**
     * One tag per block, in order. Type 2 uses tags. Any other type uses tags1, which keeps the
     * first and last tags and repeats the second tag for the middle three blocks.
     */
    private String[] tags = new String[]{"引", "析", "承", "策", "结"};
    private String[] tags1 = new String[]{"引", "析", "析", "析", "结"};

    /**
     * Unlike the analysis screen, no point list is passed: the blocks are built here.
     */
    public static void show(Context context, String title_source, String title_content, String title_require, String essayTitle, ArrayList<S_MaterialBean.DataBean> dataBeans, int type, String essayTrainId) {
        Intent intent = new Intent(context, LCollectPointActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("mTitle", essayTitle);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }

    /**
     * The loop is fixed at five, so the array passed in needs at least five entries. Both tags and
     * tags1 have exactly five.
     */
    private void initPoints(String[] tags) {
        for (int i = 0; i < 5; i++) {
            // Each block is created with its index 0..4, matching its row position.
            Block_pickpointbean.MyPickPointBean pickPointBean = new Block_pickpointbean.MyPickPointBean(i);
            pickPointBean.setTag(tags[i]);
            pointBeans.add(pickPointBean);
        }
        pointAdapter = new LSortingClassificationByBlockAdapter1(R.layout.item_sdt_sorting_classification, pointBeans);
        rvPoints.setLayoutManager(new LinearLayoutManager(this));
        rvPoints.setAdapter(pointAdapter);
        pointAdapter.setMyItemClickListener(new LSortingClassificationByBlockAdapter1.MyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row position goes to AddPointActivity, and AddPointActivity.getPosition
                // reads it back from the result.
                AddPointActivity.show(LCollectPointActivity.this, position, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled; a cancelled result leaves the blocks
        // unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            pointList = AddPointActivity.getPointBeans(data);
            int position = AddPointActivity.getPosition(data);
            // The position must be 0..4 to match an existing block; setData replaces that block's
            // points.
            pointBeans.get(position).setData(pointList);
            // Redraws every row, not just the changed one.
            pointAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();
        // Without a "type" extra the default 2 picks tags.
        if (getIntent().getIntExtra("type", 2) == 2)
            initPoints(tags);
        else
            initPoints(tags1);
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_material:
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:
                // Sends the current blocks, including points added so far, to the next screen.
                savePoint(pointBeans);
                break;
        }
    }


    private void savePoint(ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans) {
        // Forwards type with the same default of 2 used in initView.
        LForwardInputActivity.show(this, title_source, title_content, title_require, getIntent().getStringExtra("mTitle"), dataBeans, pointBeans, getIntent().getStringExtra("essayTrainId"), getIntent().getIntExtra("type", 2));
    }


    @Override
    public void onBackPressed() {
        // While the overlay is visible, back only closes it; the next back leaves the screen.
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
        } else super.onBackPressed();
    }

    /**
     * At most one toggle is selected at a time; a false isSelect hides the overlay.
     */
    private void showMaterial(boolean isSelect) {
        if (isSelect) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(isSelect);
        tvOriginal.setSelected(false);
    }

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
     * Resets both toggles and hides the overlay; used by back and by tapping the overlay.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_third;
    }
}
