/*
 * Screen that shows a tabbed pager of material details, a list of point entries, an EditText for a
 * summary and an overlay that can show the material or the original text. show() packs the titles,
 * material list, point list and ids into an Intent. initView() reads them back, fills the overlay,
 * pager and list, and starts with the overlay hidden. The material and original tabs toggle the
 * overlay, and a click on tv_right forwards everything plus the typed text to
 * LForwardChooseActivity. The extra keys written in show() must stay identical to those read in
 * initView() and onViewClicked().
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;

public class LForwardInputActivity extends BaseActivity {
    private String title_source;
    private String title_content;
    private String title_require;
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
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    /**
     * Replaced by the intent's list in initView(); it becomes null there if the extra is absent.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans=new ArrayList<>();
    /**
     * Read from the "pointList" extra and shared by the list adapter and the forward to
     * LForwardChooseActivity.
     */
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;
    private LSortingClassificationByBlockAdapter1 pointAdapter;
    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList=new ArrayList<>();

    @BindView(R.id.et_summarize)
    EditText et_summarize;

    /**
     * mTitle, essayTrainId and type are not used by this screen but ride along in the intent so
     * onViewClicked() can forward them. Both lists go in as parcelable array lists, so their
     * element types must be Parcelable.
     */
    public static void show(Context context,
                            String title_source,
                            String title_content,
                            String title_require,
                            String mTitle,
                            ArrayList<S_MaterialBean.DataBean> dataBeans,
                            ArrayList<Block_pickpointbean.MyPickPointBean>  pointBeans,
                            String essayTrainId,
                            int type) {
        Intent intent = new Intent(context, LForwardInputActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("pointList",pointBeans);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fourth2;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {

        // A missing extra yields null here, which is then handed on to the adapters.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");

        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        showOriginalLayout.init(title_source, title_content, title_require);

        // Order matters: the title fields read just above are passed to the pager adapter inside
        // initModuleDetail().
        initModuleDetail();
        initCheckpoint();
        initSummarize();
        initTopic();
    }

    private void initCheckpoint() {
        rvSorting.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives pointBeans directly and shows those MyPickPointBean entries in a
        // vertical list.
        pointAdapter = new LSortingClassificationByBlockAdapter1(R.layout.item_sdt_sorting_classification, pointBeans);
        rvSorting.setLayoutManager(new LinearLayoutManager(this));
        rvSorting.setAdapter(pointAdapter);
    }

    private void initModuleDetail() {
        // Pages come from DtCheckPointPagerAdapter2, built from the titles and dataBeans.
        // setupWithViewPager then creates one tab per page, and fixed mode with fill gravity
        // spreads the tabs evenly across the width.
        DtCheckPointPagerAdapter2 pagerAdapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(),
                title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Bound by ButterKnife like the fields above, even though it is declared here.
     */
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;

    private void initSummarize() {

        // Caps the counter at 3000. tv_right is enabled only if isUpper() returns false at this
        // moment.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }

    private void initTopic() {
        // Starts with the overlay hidden and both tabs unselected.
        dismissOriginal();
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_right, R.id.tv_original, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        // For the two tab views the new state is the inverse of the current selection. A first
        // click on an unselected tv_material gives showMaterial(true); a second click gives
        // showMaterial(false) and hides the overlay.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:

                // Forwards the incoming titles and lists unchanged, the current et_summarize text,
                // and mTitle, essayTrainId and type re-read from this activity's intent. type
                // falls back to 2 if that extra was never set.
                LForwardChooseActivity.show(this, title_source, title_content, title_require,
                        getIntent().getStringExtra("mTitle"),
                        dataBeans, pointBeans,
                        et_summarize.getText().toString() .toString(),
                        getIntent().getStringExtra("essayTrainId"),
                        getIntent().getIntExtra("type", 2)
                );
                break;
            case R.id.showOriginalLayout:
                // Tapping the overlay itself closes it.
                dismissOriginal();
                break;
        }
    }

    /**
     * Only one tab is selected at a time: showing material clears tvOriginal. The flag both
     * chooses between show and dismiss and sets tvMaterial's selection.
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
     * Mirror of showMaterial() for the original text, clearing tvMaterial instead.
     */
    private void showOriginal(boolean b) {
        if (b) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(b);
        tvMaterial.setSelected(false);
    }

    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }
}
