/*
 * Lets the user pick one introduction from a list loaded over the network, then moves on to the
 * compare screen with that choice. show() packs the question texts, materials, points and the
 * user's own yinyan into extras, and initView reads them back. initView also builds the
 * material/original overlay and the tabbed material pager, then requests parsed data through the
 * presenter. returnShenlunParsingData turns the response into bean lists and builds a
 * single-choice list. The item click stores the picked bean in currentForwordResultBean, and the
 * tv_right click reads that field before forwarding everything to LForwardCompareActivity.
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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shenlun.ldt.step.adapter.DtCheckPointPagerAdapter2;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.shenlun.step1.constract.L_Shenlun_Constract;
import com.solnovik.exampletest.shenlun.step1.model.L_Shenlun_Model;
import com.solnovik.exampletest.shenlun.step1.presenter.L_Shenlun_Presenter;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;
import com.solnovik.exampletest.ui.training.basis_subject.adapter.LdtYinyanAdapter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As the contract's view, the presenter reaches this screen only through the three return
 * callbacks and showError; of the callbacks, only returnShenlunParsingData does any work.
 */
public class LForwardChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View{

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
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
    @BindView(R.id.tv_check_point_number)
    CounterLayout tvCheckPointNumber;

    /**
     * The empty list only lasts until initView replaces it with the "dataBeans" extra, which the
     * pager adapter and the next screen both receive.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Only chooses the tvTag text. It comes from the "isRecommend" extra, which show() never puts,
     * so a launch through show() leaves it false.
     */
    private boolean isBlock;
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;
    private String title_source;
    private String title_content;
    private String title_require;
    private LdtYinyanAdapter ldtYinyanAdapter;

    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList = new ArrayList<>();

    /**
     * These three lists are appended to on each successful response and never cleared. Only
     * foreword_result is shown; the other two are filled but not displayed here.
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagy_result = new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> foreword_result = new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> analyse_result = new ArrayList<>();

    /**
     * Stays null until the user checks an item and goes back to null when that item is unchecked
     * again; tv_right moves on only while it is non-null.
     */
    private ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean currentForwordResultBean;
    /**
     * The user's own yinyan text from the previous step, passed on to the compare screen
     * unchanged.
     */
    private String my_yinyan;

    /**
     * The keys written here are the ones initView reads back. mTitle, essayTrainId and type are
     * not stored in fields; onViewClicked re-reads them from getIntent() when it forwards them.
     * The point list travels under "pointList".
     */
    public static void show(Context context,
                            String titleSource,
                            String titleContent,
                            String titleRequire,
                            String mTitle,
                            ArrayList<S_MaterialBean.DataBean> materialList,
                            ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans,
                            String yinyan,
                            String essayTrainId,
                            int type) {
        Intent intent = new Intent(context, LForwardChooseActivity.class);
        intent.putExtra("title_source", titleSource);
        intent.putExtra("title_content", titleContent);
        intent.putExtra("title_require", titleRequire);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("mTitle", mTitle);
        intent.putParcelableArrayListExtra("pointList", pointBeans);
        intent.putParcelableArrayListExtra("dataBeans", materialList);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * A null intent counts as false, and so does an intent without the "isRecommend" flag.
     */
    public boolean isBlock(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra("isRecommend", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fourth1;
    }

    @Override
    protected void initView() {
        // The extras must be read first: initModuleDetail and the overlay init below consume these
        // fields, so moving those calls above would hand them nulls.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        my_yinyan = getIntent().getStringExtra("yinyan");

        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();

        // Must be set before the tvTag text below, which picks check_block or check_points from
        // it.
        isBlock = isBlock(getIntent());
        initTopic();

        tvTag.setText(getResources().getString(isBlock ? R.string.check_block : R.string.check_points));

        // Request body is {"require_id_": <value stored under "big_topic_id">}. If put throws, the
        // exception is only printed and the request still goes out with an empty object.
        JSONObject object = new JSONObject();
        try {
            object.put("require_id_", SPUtil.getInstance().getString("big_topic_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list is built only in returnShenlunParsingData, so the screen shows no introductions
        // until that callback arrives.
        mPresenter.getShenlunParsingData(Constants.Find_big_essay_introduction,object.toString());
    }

    /**
     * The pager adapter receives the three question texts and the materials. setupWithViewPager
     * makes the tabs from the pager's pages, and fixed mode with fill gravity makes the tabs share
     * the width equally.
     */
    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 pagerAdapter =
                new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        // A fresh model is made per screen, and this activity is handed over as the view that
        // receives results.
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }

    /**
     * tv_material and tv_original toggle on their own selected state: tapping a selected one
     * passes false and hides the overlay. Tapping the overlay itself closes it and clears both.
     */
    @OnClick({R.id.iv_back, R.id.tv_original, R.id.tv_material, R.id.showOriginalLayout, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_material:
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:
                // Forwards every received extra plus the picked bean. Without a pick, the screen
                // stays put and the prompt below is raised.
                if (currentForwordResultBean != null){
                    LForwardCompareActivity.show(LForwardChooseActivity.this,
                            title_source,
                            title_content,
                            title_require,
                            getIntent().getStringExtra("mTitle"),
                            dataBeans,
                            pointBeans,
                            currentForwordResultBean,
                            my_yinyan,
                            getIntent().getStringExtra("essayTrainId"),
                            getIntent().getIntExtra("type",2));
                }else{
                    T.shortLong("请选择引言内容");
                }
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Material and original are never selected together. Example: original is selected, then
     * material is tapped; showMaterial(true) opens the material view, selects tvMaterial and
     * deselects tvOriginal.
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
     * Deselects both tabs and hides the overlay. It runs on an overlay tap and once at startup
     * through initTopic.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    private void initTopic() {
        dismissOriginal();
    }

    @Override
    public void returnS_MaterialList(S_MaterialBean materialBean) {

    }

    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean titleBean) {

    }

    /**
     * Only state 1 fills the lists. Each string becomes a bean whose id is its index as a string:
     * introduction_ ["A","B"] gives foreword beans ("0","A") and ("1","B"). The other two lists
     * are built the same way from countermeasures_ and analysis_.
     */
    @Override
    public void returnShenlunParsingData(L_ShenlunData shenlunData) {
        if (shenlunData.getState() == 1){
            List<String> forword = shenlunData.getData().getIntroduction_();
            StringBuilder sbForword = new StringBuilder();
            for(int i=0;i<forword.size();i++){
                sbForword.append(forword.get(i));
                foreword_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean(i+"",forword.get(i)));
            }

            List<String> system = shenlunData.getData().getCountermeasures_();
            StringBuilder sbSystem = new StringBuilder();
            for(int i=0;i<system.size();i++){
                sbSystem.append(system.get(i));
                strateagy_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean(i+"",system.get(i)));
            }

            List<String> analyse = shenlunData.getData().getAnalysis_();
            StringBuilder sbAnalyse = new StringBuilder();
            for(int i=0;i<analyse.size();i++){
                sbAnalyse.append(analyse.get(i));
                analyse_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean(i+"",analyse.get(i)));
            }

            // Runs only on success. On any other state the recycler never gets an adapter, so no
            // introduction can be picked.
            initSummarize();
        }else {
            T.showShort(shenlunData.getMsg());
        }
    }

    /**
     * The adapter holds foreword_result itself, so the checked flags set in the click handler
     * appear once notifyDataSetChanged runs.
     */
    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        ldtYinyanAdapter = new LdtYinyanAdapter(R.layout.item_yinyan, foreword_result);
        rvSdtSummarize.setAdapter(ldtYinyanAdapter);
        ldtYinyanAdapter.setOnItemClickListener(new LdtYinyanAdapter.OnMyItemClickListener() {
            @Override
            public void onChoose(int position, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean foreword_resultBean) {
                // Single choice: every item is unchecked before the tapped one is handled, so at
                // most one stays checked. currentForwordResultBean keeps the item that is marked.
                boolean wasChecked = foreword_resultBean.isChecked();
                for (ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean temp: foreword_result) {
                    temp.setChecked(false);
                }
                // Example: item 2 is checked and is tapped again; wasChecked is true, all items
                // end unchecked and the selection is cleared. Tapping item 3 instead checks only
                // item 3 and stores it.
                if (wasChecked) {
                    foreword_resultBean.setChecked(false);
                    currentForwordResultBean = null;
                } else {
                    foreword_resultBean.setChecked(true);
                    currentForwordResultBean = foreword_resultBean;
                }
                ldtYinyanAdapter.notifyDataSetChanged();
            }
        });
        // tvRight's enabled state comes from the counter's isUpper, checked once here right after
        // the 3000 maximum is set; nothing on this screen updates the counter afterwards.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }
}
