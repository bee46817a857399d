/*
 * Shows a screen where the user picks one entry from the introduction_ list sent by the server,
 * then continues to LForwardCompareActivity with that entry. show() packs the question texts,
 * material beans and point beans into Intent extras. initView() reads them back, sets up the
 * material pager and the material/original panel, and asks the presenter for parsing data keyed by
 * the saved "big_topic_id". The presenter answers through returnShenlunParsingData(), which fills
 * the result lists and only then builds the list adapter in initSummarize(), so the list stays
 * empty until a successful reply. The picked entry is kept in currentForwordResultBean, and
 * tv_right will not proceed while it is null.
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
 * Implementing the contract's View lets the presenter from initPresenter send results back through
 * the return callbacks; BaseActivity holds that presenter as mPresenter.
 */
public class L_DuiceChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View  {
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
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
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    @BindView(R.id.tv_check_point_number)
    CounterLayout tvCheckPointNumber;
    /**
     * Starts empty but initView replaces it with the parcelable list from the Intent, and that
     * list is what the pager adapter and the next screen receive.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList = new ArrayList<>();
    /**
     * Set from the "isRecommend" extra in initView; it only decides which label tvTag shows.
     */
    private boolean isBlock;
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;
    private LdtYinyanAdapter ldtYinyanAdapter;
    private String title_source;
    private String title_content;
    private String title_require;
    /**
     * The one entry currently picked in the list, or null when none is picked.
     */
    private ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean currentForwordResultBean;
    /**
     * Filled in returnShenlunParsingData from countermeasures_, with one bean per string whose id
     * is its index.
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagy_result = new ArrayList<>();
    /**
     * The adapter is given this same list instance, so beans added on a reply and check-state
     * changes in onChoose appear once notifyDataSetChanged runs.
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> foreword_result = new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> analyse_result = new ArrayList<>();

    /**
     * Each argument goes under its own extra key, which initView and the tv_right handler read
     * back; "isRecommend" is not put here, so a screen opened through this method gets false from
     * isBlock.
     */
    public static void show(Context context, String title_source, String title_content, String title_require, String title, ArrayList<S_MaterialBean.DataBean> dataBeans,
                            ArrayList<Block_pickpointbean.MyPickPointBean> PointBeans, String yinyan, String essayTrainId, int type) {
        Intent intent = new Intent(context, L_DuiceChooseActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("mTitle", title);
        intent.putParcelableArrayListExtra("pointList", PointBeans);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Returns false for a null Intent or for one without the "isRecommend" boolean extra.
     */
    public boolean isBlock(Intent intent) {
        if (intent == null)
            return false;
        return intent.getBooleanExtra("isRecommend", false);
    }
    /**
     * Extras must be read before showOriginalLayout.init and initModuleDetail, because both use
     * the title strings and initModuleDetail hands dataBeans to the pager adapter.
     */
    @Override
    protected void initView() {
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        my_yinyan = getIntent().getStringExtra("yinyan");
        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();
        isBlock = isBlock(getIntent());
        initTopic();
        tvTag.setText(getResources().getString(isBlock ? R.string.check_block : R.string.check_points));
        // The request body is a JSON object with the single key require_id_, holding the
        // "big_topic_id" string saved in SPUtil; if put throws, the trace is printed and the
        // request still goes out with whatever the object holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("require_id_", SPUtil.getInstance().getString("big_topic_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives later in returnShenlunParsingData, or in showError on failure.
        mPresenter.getShenlunParsingData(Constants.Find_big_essay_introduction, jsonObject.toString());
    }

    /**
     * Binds the pager to an adapter built from the question texts and material beans, then lets
     * the TabLayout take its tabs from that pager; fixed mode with fill gravity spreads the tabs
     * across the full width.
     */
    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fourth1;
    }

    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }
    /**
     * Runs only after a successful reply, so foreword_result is already filled when the adapter is
     * created.
     */
    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        ldtYinyanAdapter = new LdtYinyanAdapter(R.layout.item_yinyan, foreword_result);
        rvSdtSummarize.setAdapter(ldtYinyanAdapter);
        ldtYinyanAdapter.setOnItemClickListener(new LdtYinyanAdapter.OnMyItemClickListener() {
            @Override
            public void onChoose(int position, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean currentForwordResultBean) {
                // wasChecked is read before the loop clears every entry, because without it the
                // tapped entry would always look unchecked and could never be deselected. Example:
                // with entry 1 checked, tapping entry 1 clears all entries and sets the selection
                // to null, while tapping entry 0 clears entry 1 and checks entry 0, so at most one
                // entry is ever checked.
                boolean wasChecked = currentForwordResultBean.isChecked();
                for (ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean forwordResultBean : foreword_result) {
                    forwordResultBean.setChecked(false);
                }
                if (wasChecked){
                    currentForwordResultBean.setChecked(false);
                    L_DuiceChooseActivity.this.currentForwordResultBean = null;
                }else {
                    currentForwordResultBean.setChecked(true);
                    L_DuiceChooseActivity.this.currentForwordResultBean = currentForwordResultBean;
                }
                ldtYinyanAdapter.notifyDataSetChanged();
            }
        });
        // The counter limit is 3000, and tv_right is enabled only if the counter is below its
        // upper bound at this moment; this class sets the enabled state nowhere else.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }
    /**
     * Starts with both tabs unselected and the overlay panel dismissed.
     */
    private void initTopic(){
        dismissOriginal();
    }
    /**
     * Handles all five bound click targets; tapping the overlay panel itself closes it.
     */
    @OnClick({R.id.iv_back, R.id.showOriginalLayout, R.id.tv_right, R.id.tv_original, R.id.tv_material})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_right:
                // With no entry picked, the handler shows a toast and stays on this screen.
                if (currentForwordResultBean == null){
                    T.shortLong("请选择引言内容");
                    return;
                }
                // Passes on the extras this screen received, plus the picked bean and my_yinyan;
                // type falls back to 2 when the extra is missing.
                LForwardCompareActivity.show(this, title_source, title_content, title_require, getIntent().getStringExtra("mTitle"), dataBeans,
                        pointBeans, currentForwordResultBean,my_yinyan, getIntent().getStringExtra("essayTrainId"), getIntent().getIntExtra("type", 2) );
                break;
            case R.id.tv_material:
                // Passing the negation of the current selected state makes each tap a toggle: an
                // unselected tab opens its panel and a selected tab dismisses it.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
        }
    }

    /**
     * Keeps the two tabs exclusive: the material tab takes the shown state and the original tab is
     * always deselected.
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

    /**
     * Works like showMaterial for the original text. Example: with material selected, tapping
     * tv_original passes true, so the panel switches to the original and tvMaterial is deselected.
     */
    private void showOriginal(boolean show) {
        if (show) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(show);
        tvMaterial.setSelected(false);
    }

    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }
    /**
     * Holds the "yinyan" extra read in initView; it is passed on unchanged to
     * LForwardCompareActivity.
     */
    private String my_yinyan;

    /**
     * Left empty because this screen handles only the parsing-data result.
     */
    @Override
    public void returnS_MaterialList(S_MaterialBean list_data_bean) {

    }

    /**
     * Left empty because this screen handles only the parsing-data result.
     */
    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean list_bean) {

    }

    /**
     * State 1 means success, and each of the three string lists becomes beans whose id is the
     * string's index. Example: introduction_ ["a","b"] yields beans ("0","a") and ("1","b"). Any
     * other state shows the server message and leaves the list without an adapter.
     */
    @Override
    public void returnShenlunParsingData(L_ShenlunData list_bean) {
        if(list_bean.getState() == 1){
            // Each reply appends to the existing lists rather than replacing them.
            List<String> introduction_ = list_bean.getData().getIntroduction_();
            StringBuilder yinyan= new StringBuilder();
            for (int i = 0; i< introduction_.size(); i++){
                yinyan.append(introduction_.get(i));
                ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean forewordResultBean =
                        new ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean(""+i, introduction_.get(i));
                foreword_result.add(forewordResultBean);
            }
            List<String> countermeasures_ = list_bean.getData().getCountermeasures_();
            StringBuilder countermeasures= new StringBuilder();
            for (int i = 0; i< countermeasures_.size(); i++){
                countermeasures.append(countermeasures_.get(i));
                ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean strateagyResultBean =
                        new ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean(""+i, countermeasures_.get(i));
                strateagy_result.add(strateagyResultBean);
            }
            List<String> analysis_ = list_bean.getData().getAnalysis_();
            StringBuilder analysis= new StringBuilder();
            for (int i = 0; i< analysis_.size(); i++){
                analysis.append(analysis_.get(i));
                ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean analyseResultBean =
                        new ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean(""+i, analysis_.get(i));
                analyse_result.add(analyseResultBean);
            }
            initSummarize();
        }else {
            T.showShort(list_bean.getMsg());
        }
    }

    /**
     * Shows the error as a toast after BaseActivity's own handling.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }
}
