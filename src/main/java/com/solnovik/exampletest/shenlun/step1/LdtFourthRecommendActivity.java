/*
 * Shows material in a tabbed pager, lets the user pick one of two types, and then opens
 * LCollectPointActivity in mode 2 or 3. show() packs the strings and the material list into an
 * Intent, and initView reads them back. initView then sets up the material/original overlay and
 * the pager, and starts with neither type selected and tvRight disabled. Picking a type enables
 * tvRight. tvMaterial and tvOriginal open and close the overlay, and a back press closes an open
 * overlay before it leaves the screen.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;
import java.util.List;

public class LdtFourthRecommendActivity extends BaseActivity {


    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_type_one)
    LinearLayout llTypeOne;
    @BindView(R.id.ll_type_two)
    LinearLayout llTypeTwo;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;

    /**
     * Filled from the Intent in initView and passed on, unchanged, to the overlay, the pager
     * adapter and the next screen.
     */
    private String title_source, title_content, title_require;
    /**
     * The empty list is only a starting value; initView replaces it with the list taken from the
     * Intent.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();

    /**
     * mTitle and essayTrainId are not copied into fields; the tvRight click reads them back from
     * this Intent.
     */
    public static void show(Context context, String title_source, String title_content, String title_require, String mTitle,
            List<S_MaterialBean.DataBean> dataBeans, String essayTrainId) {
        Intent intent = new Intent(context, LdtFourthRecommendActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("essayTrainId", essayTrainId);
        // The raw cast needs the caller's list to really be an ArrayList, or it throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList) dataBeans);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The keys must match the ones written in show().
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        // The overlay is initialised before initTopic hides it.
        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();
        initTopic();

        // No type is selected and tvRight is disabled, so the user must pick a type before
        // continuing.
        llTypeOne.setSelected(false);
        llTypeTwo.setSelected(false);
        tvRight.setEnabled(false);
    }

    private void initModuleDetail() {

        // The adapter gets the same three strings and list that the overlay received.
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content,
                title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page; fixed mode with fill gravity spreads
        // the tabs over the full width.
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initTopic() {
        dismissOriginal();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fourth;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // This screen has no presenter.
        return null;
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material, R.id.tv_original, R.id.showOriginalLayout, R.id.ll_type_one,
            R.id.ll_type_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // The inverse of the button's selected state is passed, so a second tap hides what
                // the first tap showed.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:
                // The list is copied into a new ArrayList for the next screen. Type one gives mode
                // 2 and type two gives mode 3; with neither selected nothing opens.
                ArrayList<S_MaterialBean.DataBean> currentDataBeans = new ArrayList<>();
                currentDataBeans.addAll(dataBeans);
                if (llTypeOne.isSelected()) {
                    LCollectPointActivity.show(this, title_source, title_content, title_require, getIntent().getStringExtra("mTitle"),
                            currentDataBeans, 2, getIntent().getStringExtra("essayTrainId"));
                } else if (llTypeTwo.isSelected()) {
                    LCollectPointActivity.show(this, title_source, title_content, title_require, getIntent().getStringExtra("mTitle"),
                            currentDataBeans, 3, getIntent().getStringExtra("essayTrainId"));
                }
                break;
            // Tapping the overlay itself closes it.
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.ll_type_one:
                showTypeOne();
                break;
            case R.id.ll_type_two:
                showTypeTwo();
                break;
            default:
                break;
        }
    }

    private void showTypeOne(){
        // Only one type can be selected at a time, and either one enables tvRight.
        llTypeOne.setSelected(true);
        llTypeTwo.setSelected(false);
        tvRight.setEnabled(true);
    }

    private void showTypeTwo(){
        llTypeOne.setSelected(false);
        llTypeTwo.setSelected(true);
        tvRight.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open overlay; the next one leaves the screen.
        if (showOriginalLayout.isVisibility()) {
            dismissOriginal();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * tvMaterial and tvOriginal work like radio buttons: setting one always clears the other.
     */
    private void showMaterial(boolean isShowMaterial) {
        if (isShowMaterial) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(isShowMaterial);
        tvOriginal.setSelected(false);
    }

    private void showOriginal(boolean isShowOriginal) {
        if (isShowOriginal) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(isShowOriginal);
        tvMaterial.setSelected(false);
    }

    /**
     * Clears both toggles so their state matches the hidden overlay.
     */
    private void dismissOriginal() {
        tvOriginal.setSelected(false);
        tvMaterial.setSelected(false);
        showOriginalLayout.dismiss();
    }


}
