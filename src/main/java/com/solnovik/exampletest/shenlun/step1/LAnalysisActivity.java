/*
 * Screen for the first step of an essay exercise: it receives titles, materials and picked points
 * through its Intent, shows the materials as tabbed pages, the points in a list and five blank
 * summary rows, and forwards everything to LAnalysisChooseActivity when tv_right is tapped. Two
 * text views act as toggles for an overlay showing either the material or the original text; their
 * selected state is the only record of which one is open, and showMaterial, showOriginal and
 * dismissOriginal keep at most one selected. Back first closes the overlay before leaving.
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
import com.solnovik.exampletest.ui.training.bean.SdtFirstInfo;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

//第一步 申论
public class LAnalysisActivity extends BaseActivity {


    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_sorting)
    RecyclerView rvSorting;
    @BindView(R.id.counter)
    CounterLayout counter;
    @BindView(R.id.rv_sdt_summarize)
    SwipeMenuRecyclerView rvSdtSummarize;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    private LSortingClassificationByBlockAdapter1 pointAdapter;
    /**
     * Backing list for the summary adapter; getAnalayString reads the same objects, so whatever
     * they hold at click time is what gets forwarded.
     */
    private ArrayList<DtSummarize> dtSummarizes;
    private LdtSummarizeAdapter ldtSummarizeAdapter;
    /**
     * Picked points from the "pointList" extra; shown by pointAdapter and passed on unchanged to
     * the next screen.
     */
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;
    private String title_source,title_content,title_require;
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> foreword_resultList = new ArrayList<>();
    private  ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<S_MaterialBean.DataBean>();
    /**
     * Starts this activity with every value as an Intent extra. The titles, "pointList" and
     * "dataBeans" are read in initView, while "mTitle", "yinyan", "essayTrainId" and "type" are
     * read only when tv_right is tapped.
     */
    public static void show(Context context,String title_source,String title_content,String title_require,String mTitle,ArrayList<S_MaterialBean.DataBean>dataBeans,ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean foreword_resultBean,String yinyan,String essayTrainId,int type) {

        Intent intent = new Intent(context, LAnalysisActivity.class);
        intent.putExtra("title_source",title_source);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putExtra("mTitle",mTitle);
        intent.putParcelableArrayListExtra("pointList",pointBeans);
        intent.putParcelableArrayListExtra("dataBeans",dataBeans);
        intent.putExtra("foreword_result",foreword_resultBean);
        intent.putExtra("yinyan",yinyan);
        intent.putExtra("essayTrainId",essayTrainId);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    public static SdtFirstInfo getSdtTopic(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra("ldtTopic");
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        // The extras must be read first, since initModuleDetail and initCheckpoint hand dataBeans
        // and pointBeans straight to their adapters.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        showOriginalLayout.init(title_source,title_content,title_require);
        initModuleDetail();
        showOriginalLayout.init(title_source,title_content,title_require);
        initCheckpoint();
        initTopic();
        initSummarize();
    }
    private void initModuleDetail() {
        // Pages are managed by the support FragmentManager; setupWithViewPager takes tab labels
        // from the adapter, and fixed mode with fill gravity spreads the tabs across the full
        // width.
        DtCheckPointPagerAdapter2 dtMaterialPagerAdapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(dtMaterialPagerAdapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }
    private void initSummarize() {
        rvSdtSummarize.setHasFixedSize(false);
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        dtSummarizes = new ArrayList<>();
        // Five empty DtSummarize entries give the summary list five rows to start with.
        for (int i = 0;i < 5; i++){
            DtSummarize dtSummarize = new DtSummarize();
            dtSummarizes.add(dtSummarize);
        }
        ldtSummarizeAdapter =  new LdtSummarizeAdapter(dtSummarizes);
        rvSdtSummarize.setAdapter(ldtSummarizeAdapter);
    }

    private void initCheckpoint() {
        rvSorting.setLayoutManager(new LinearLayoutManager(this));
        pointAdapter = new LSortingClassificationByBlockAdapter1(R.layout.item_sdt_sorting_classification,pointBeans);
        rvSorting.setLayoutManager(new LinearLayoutManager(this));
        rvSorting.setAdapter(pointAdapter);
    }


    private void initTopic() {
        // Starts with the overlay closed and neither toggle selected.
        dismissOriginal();
    }
    /**
     * Appends each summary followed by a newline, skipping null or empty ones: rows "A", "", "B"
     * give "A\nB\n", and all-blank rows give an empty string.
     */
    public String getAnalayString() {
        StringBuilder sbPoint = new StringBuilder();
        for (DtSummarize s : dtSummarizes
        ) {
            if (TextUtils.isEmpty(s.getSummarize())) {
                continue;
            }
            sbPoint.append(s.getSummarize() + "\n");
        }
        return sbPoint.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fifth_analysis;
    }


    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // The view's selected state is the toggle: tapping tv_material while unselected opens
            // the material and selects it, and tapping again closes the overlay.
            case R.id.tv_material:
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            // Forwards the stored values plus the joined summaries; "type" defaults to 2 when the
            // Intent has none.
            case R.id.tv_right:
                LAnalysisChooseActivity.show(this,title_source,title_content,title_require,getIntent().getStringExtra("mTitle"),dataBeans,pointBeans,getIntent().getStringExtra("yinyan"),getAnalayString(),getIntent().getStringExtra("essayTrainId"),getIntent().getIntExtra("type",2));
                break;
            // Tapping the overlay itself closes it.
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // While the overlay is visible, back only closes it and the activity stays.
        if (showOriginalLayout.isVisibility()){
            dismissOriginal();
            return;
        }
        super.onBackPressed();
    }


    /**
     * Either branch deselects the other toggle, so after opening the material and then tapping
     * original, only tvOriginal is selected.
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

    /**
     * Resets both toggles before hiding the overlay, so the next tap on either one opens it again.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

}
