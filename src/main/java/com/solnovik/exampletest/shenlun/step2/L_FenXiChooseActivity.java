/*
 * Lets the learner pick one model introduction for an essay question before moving on to the
 * comparison screen. initView reads the question text, materials and picked points from the intent
 * and builds the material tabs. It then asks the presenter for parsed data keyed by the stored
 * big_topic_id. returnShenlunParsingData turns the returned introduction, countermeasure and
 * analysis strings into result beans, and only after that builds the selectable list. A tap in the
 * list sets currentForwordResultBean, which the right-hand button needs before it forwards
 * everything to LForwardCompareActivity.
 */
package com.solnovik.exampletest.shenlun.step2;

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
import com.solnovik.exampletest.shenlun.step1.LForwardCompareActivity;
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
 * Acts as the View side of L_Shenlun_Constract. Of its callbacks, returnShenlunParsingData and
 * showError act on results.
 */
public class L_FenXiChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View {


    /**
     * Replaced in initView by the intent's list, so it is null if the launching intent carried no
     * dataBeans extra.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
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
    private String title_source;
    private String title_content;
    private String title_require;
    @BindView(R.id.tv_check_point_number)
    CounterLayout tvCheckPointNumber;
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
    private LdtYinyanAdapter ldtYinyanAdapter;
    private boolean isBlock;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;//指定写材料
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;//滑动界面
    /**
     * Read from the intent and passed on unchanged to the next screen.
     */
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;
    private String my_yinyan;
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagy_result = new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> foreword_result = new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> analyse_result = new ArrayList<>();

    /**
     * The single checked introduction. Null means nothing is chosen yet or the last choice was
     * unchecked.
     */
    private ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean currentForwordResultBean;

    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList = new ArrayList();

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_ldt_fourth1;
    }

    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }


    /**
     * Packs the arguments into extras that initView and onViewClicked read back by the same keys.
     * mTitle, essayTrainId and type are only read when forwarding to the next screen, and i is
     * stored under the key "type".
     */
    public static void show(Context mContext, String titleofParpare, String descripe, String qiuzhi, String title, ArrayList<S_MaterialBean.DataBean> dataBeans, ArrayList<Block_pickpointbean.MyPickPointBean> pick_data, String yinyan, String essayTrainId, int i) {
        Intent intent = new Intent(mContext, L_FenXiChooseActivity.class);
        intent.putExtra("title_source", titleofParpare);
        intent.putExtra("title_content", descripe);
        intent.putExtra("title_require", qiuzhi);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("mTitle", title);
        intent.putParcelableArrayListExtra("pointList", pick_data);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putExtra("yinyan", yinyan);//自己写的导入语
        intent.putExtra("type", i);
        mContext.startActivity(intent);
    }

    /**
     * Gives false when the intent is null or lacks isRecommend. The result chooses which string
     * tv_tag shows.
     */
    public boolean isBlock(Intent intent) {
        if (intent == null) return false;
        return intent.getBooleanExtra("isRecommend", false);
    }

    @Override
    protected void initView() {

        // Extras are read first because showOriginalLayout.init and initModuleDetail use these
        // values.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        my_yinyan = getIntent().getStringExtra("yinyan");
        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();
        // Computed after the tabs are built, but before tv_tag is set from it.
        isBlock = isBlock(getIntent());
        initTopic();


        tvTag.setText(getResources().getString(isBlock ? R.string.check_block : R.string.check_points));
        // The request body is a JSON object with the single key require_id_, taken from the
        // big_topic_id saved in SPUtil.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("require_id_", SPUtil.getInstance().getString("big_topic_id"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer arrives later in returnShenlunParsingData on success, or in showError on
        // failure.
        mPresenter.getShenlunParsingData(Constants.Find_big_essay_introduction, jsonObject.toString());

    }

    private void initModuleDetail() {
        // The pager gets the same question strings and materials as the header layout.
        // setupWithViewPager makes one fixed, filling tab per adapter page.
        DtCheckPointPagerAdapter2 moduAdapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(),
                title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(moduAdapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


    }

    /**
     * Runs only after data has arrived, because the adapter wraps foreword_result itself. Changes
     * to that list show only after notifyDataSetChanged.
     */
    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        ldtYinyanAdapter = new LdtYinyanAdapter(R.layout.item_yinyan, foreword_result);
        rvSdtSummarize.setAdapter(ldtYinyanAdapter);
        ldtYinyanAdapter.setOnItemClickListener(new LdtYinyanAdapter.OnMyItemClickListener() {
            @Override
            public void onChoose(int position, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean bean) {
                // Single selection, with wasChecked taken before the loop clears every item. With
                // A checked, tapping B leaves only B checked and current set to B. Tapping A again
                // leaves nothing checked and current set to null.
                boolean wasChecked = bean.isChecked();
                for (ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean resultBean : foreword_result) {
                    resultBean.setChecked(false);
                }
                if (wasChecked) {
                    bean.setChecked(false);
                    currentForwordResultBean = null;
                } else {
                    bean.setChecked(true);
                    // The Next button will not proceed until this is set. Unchecking an item
                    // clears it.
                    currentForwordResultBean = bean;
                }
                ldtYinyanAdapter.notifyDataSetChanged();
            }
        });
        // 3000 is passed as the counter's maximum. tvRight is enabled only while the counter is
        // not at its upper limit, and this is checked once, here.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }

    /**
     * Starts with both toggles unselected and the overlay hidden.
     */
    private void initTopic() {
        dismissOriginal();
    }


    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.showOriginalLayout, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Uses the tapped view's own selected flag, so the first tap shows the panel and a
                // second tap on the same button hides it.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            // Tapping the overlay itself hides it and clears both toggles.
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_right:
                // With no introduction chosen, a toast is shown and the screen stays put.
                if (currentForwordResultBean == null) {
                    T.shortLong("请选择引言内容");
                } else {
                    // mTitle, essayTrainId and type come straight from the launching intent, and
                    // type falls back to 2 when absent.
                    LForwardCompareActivity.show(this, title_source, title_content, title_require,
                            getIntent().getStringExtra("mTitle"),
                            dataBeans, pointBeans, currentForwordResultBean, my_yinyan,
                            getIntent().getStringExtra("essayTrainId"),
                            getIntent().getIntExtra("type", 2));

                }
                break;
            default:
                break;
        }
    }

    /**
     * Material and original are mutually exclusive. Showing one clears the other's selected flag,
     * so the next tap on the other button shows its panel rather than hiding it.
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

    @Override
    public void returnS_MaterialList(S_MaterialBean data) {

    }

    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean data) {

    }

    @Override
    public void returnShenlunParsingData(L_ShenlunData data) {
        // State 1 is the success branch. Otherwise the server message is toasted and the list is
        // never built.
        if (data.getState() == 1) {
            List<String> introduction_ = data.getData().getIntroduction_();
            StringBuilder pickpoint = new StringBuilder();
            // Each string becomes a bean whose id is its index. For example, ["A","B"] gives
            // ("0","A") and ("1","B"). The strategy and analysis loops below do the same.
            for (int i = 0; i < introduction_.size(); i++) {
                pickpoint.append(introduction_.get(i));
                foreword_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean(i + "", introduction_.get(i)));
            }

            List<String> strategy = data.getData().getCountermeasures_();
            StringBuilder checkPoint = new StringBuilder();
            for (int i = 0; i < strategy.size(); i++) {
                checkPoint.append(strategy.get(i));
                strateagy_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean(i + "", strategy.get(i)));
            }

            List<String> framework_ = data.getData().getAnalysis_();
            StringBuilder ratio = new StringBuilder();
            for (int i = 0; i < framework_.size(); i++) {
                ratio.append(framework_.get(i));
                analyse_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean(i + "", framework_.get(i)));
            }

            // The list is built only once foreword_result is filled, so it first appears with the
            // data.
            initSummarize();
        } else {
            T.showShort(data.getMsg());
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Keeps the base handling and also shows the message as a toast.
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }
}
