/*
 * Shows a screen where the user picks one introduction sentence for an essay question, next to the
 * question material in tabs and an overlay that can show the material or the original text.
 * initView reads the question text, material list and points from the launching intent and builds
 * the pager. It then asks the presenter for parsing data for the topic id kept in shared
 * preferences. When returnShenlunParsingData reports state 1, the introduction, countermeasure and
 * analysis strings become beans, and the list adapter is built over the introduction beans. The
 * chosen bean is held in currentForwordResultBean, and the right-hand button passes it to
 * LForwardCompareActivity with the extras received at launch.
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
 * Implements the contract's View so the presenter's results and errors are delivered back to this
 * screen.
 */
public class L_YinYanChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View {
    @BindView(R.id.tv_material)
    TextView tvMaterial;

    @BindView(R.id.tv_original)
    TextView tvOriginal;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;

    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;

    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;

    @BindView(R.id.tv_check_point_number)
    CounterLayout tvCheckPointNumber;

    /**
     * Reassigned in initView from the intent extra, which gives null when the extra is absent, so
     * the initial empty list only covers use before initView.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();

    private String title_source;
    private String title_content;
    private String title_require;
    private String my_yinyan;

    private LdtYinyanAdapter ldtYinyanAdapter;

    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;
    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList = new ArrayList<>();
    /**
     * Chooses the label resource for tvTag; it is set once in initView from the "isRecommend"
     * extra.
     */
    private boolean isBlock;

    /**
     * Filled by returnShenlunParsingData, which only appends; a second successful response adds a
     * second copy of each entry.
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagy_result=new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> foreword_result=new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> analyse_result=new ArrayList<>();
    /**
     * The one introduction the user has chosen, or null when none is chosen; the tv_right click
     * refuses to continue while it is null.
     */
    private ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean currentForwordResultBean;


    /**
     * Extra keys here must match those read in initView and onViewClicked. "isRecommend" is not
     * put, so isBlock reads false for any launch made through this method.
     */
    public static void show(Context context, String title_source, String title_content, String title_require, String mTitle, ArrayList<S_MaterialBean.DataBean> dataBeans, ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans,String yinyan,String essayTrainId,int type) {
        Intent intent = new Intent(context, L_YinYanChooseActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("mTitle", mTitle);
        intent.putParcelableArrayListExtra("pointList", pointBeans);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putExtra("yinyan",yinyan);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Returns false both for a null intent and for an intent without the extra.
     */
    public boolean isBlock(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra("isRecommend", false);
    }

    @Override
    protected void initView() {
        // The extras are read before initModuleDetail because the pager adapter is built from the
        // title strings and dataBeans.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");

        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        my_yinyan=getIntent().getStringExtra("yinyan");
        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();

        isBlock = isBlock(getIntent());
        initTopic();

        // Example: with isBlock true the tag shows check_block, otherwise check_points.
        String tag = getResources().getString(isBlock ? R.string.check_block : R.string.check_points);
        tvTag.setText(tag);

        // Request body is a single field holding the stored topic id. If put fails, the stack is
        // only printed and the request still goes out with an empty object. The answer arrives
        // later in returnShenlunParsingData or showError.
        JSONObject object=new JSONObject();
        try {
            object.put("require_id_", SPUtil.getInstance().getString("big_topic_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.getShenlunParsingData(Constants.Find_big_essay_introduction,object.toString());
    }

    /**
     * setupWithViewPager builds one tab per adapter page; fixed mode with fill gravity spreads the
     * tabs evenly over the width.
     */
    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 pagerAdapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle mBundle) {
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }

    /**
     * Called only after parsing data arrives, so the adapter wraps the already filled
     * foreword_result list; each successful response builds a new adapter.
     */
    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        ldtYinyanAdapter=new LdtYinyanAdapter(R.layout.item_yinyan,foreword_result);
        rvSdtSummarize.setAdapter(ldtYinyanAdapter);
        ldtYinyanAdapter.setOnItemClickListener(new LdtYinyanAdapter.OnMyItemClickListener() {
            @Override
            public void onChoose(int pos, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean resultBean) {
                // The checked state must be read before the loop below, because the loop also
                // clears resultBean. Example: item 1 checked and tapped again gives wasChecked
                // true, so everything ends unchecked and the choice is null. Tapping item 2 while
                // item 1 is checked clears all, checks item 2 and makes it the choice.
                boolean wasChecked = resultBean.isChecked();
                for (ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean forewordResultBean : foreword_result) {
                    forewordResultBean.setChecked(false);
                }
                if (wasChecked){
                        resultBean.setChecked(false);
                        currentForwordResultBean = null;
                }else {
                    resultBean.setChecked(true);
                    currentForwordResultBean=resultBean;
                }
                // A full refresh is needed because the earlier checked row also changed.
                ldtYinyanAdapter.notifyDataSetChanged();
            }
        });
        // The button is enabled only while the counter is below its upper limit of 3000.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }



    /**
     * Starts with the overlay closed and neither toggle selected.
     */
    private void initTopic() {
        dismissOriginal();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fourth1;
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_material:
                // Each toggle uses its own selected state, so a second tap on the same toggle
                // closes the overlay.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // Blocks the next step until an introduction is chosen and shows a short toast
                // instead.
                if (currentForwordResultBean==null){
                    T.shortLong("请选择引言内容");
                }else {
                    // Forwards the launch extras unchanged; type falls back to 2 when the extra is
                    // missing.
                    LForwardCompareActivity.show(this,title_source,title_content,title_require,getIntent().getStringExtra("mTitle"),dataBeans,pointBeans,
                            currentForwordResultBean,my_yinyan,getIntent().getStringExtra("essayTrainId"), getIntent().getIntExtra("type",2));
                }

                break;

            // Tapping the overlay itself closes it.
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
        }
    }

    /**
     * Only one toggle can be selected at a time. Example: material open, tap original, and
     * showOriginal selects tvOriginal while tvMaterial is deselected.
     */
    private void showMaterial(boolean isShow) {
        if (isShow) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }

        tvMaterial.setSelected(isShow);
        tvOriginal.setSelected(false);
    }

    private void showOriginal(boolean isShow) {
        if (isShow) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }

        tvOriginal.setSelected(isShow);
        tvMaterial.setSelected(false);
    }

    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    @Override
    public void returnS_MaterialList(S_MaterialBean bean) {

    }

    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean bean) {

    }

    @Override
    public void returnShenlunParsingData(L_ShenlunData bean) {
        // State 1 is treated as success; any other state shows the server message and leaves the
        // list unbuilt.
        if (bean.getState()==1){
            List<String> introduction_ = bean.getData().getIntroduction_();
            StringBuilder builder=new StringBuilder();
            for (int i=0;i<introduction_.size();i++){
                builder.append(introduction_.get(i));
                // Each bean's id is its index as a string, so the first sentence gets "0".
                foreword_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean(i+"",introduction_.get(i)));
            }
            List<String> countermeasures_ = bean.getData().getCountermeasures_();
            StringBuilder builder1=new StringBuilder();
            for (int i=0;i<countermeasures_.size();i++){
                builder1.append(countermeasures_.get(i));
                strateagy_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean(i+"",countermeasures_.get(i)));
            }
            List<String> analysis_ = bean.getData().getAnalysis_();
            StringBuilder builder2=new StringBuilder();
            for (int i=0;i<analysis_.size();i++){
                builder2.append(analysis_.get(i));
                analyse_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean(i+"",analysis_.get(i)));
            }
            initSummarize();
        }else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The base handling runs first, then the message is also shown as a toast.
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }
}
