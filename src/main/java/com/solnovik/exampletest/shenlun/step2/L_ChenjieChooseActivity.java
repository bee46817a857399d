/*
 * Screen where the learner picks one reference introduction before moving on to the comparison
 * step. initView reads the question text, materials and earlier selections from the launching
 * Intent, builds the material tabs, and asks the presenter for the analysis data keyed by the
 * topic id stored in SPUtil. When that data arrives, returnShenlunParsingData turns introductions,
 * countermeasures and analyses into lists, and only then sets up the introduction list. The single
 * checked entry of that list is kept in currentForwordResultBean. The right-hand button forwards
 * all Intent data plus that choice to LForwardCompareActivity.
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

public class L_ChenjieChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View {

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
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    /**
     * Materials shown in the tabs. initView replaces this list with the Intent's "dataBeans" list,
     * which is null if that extra is absent.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Earlier selections from the "pointList" extra, only passed on to LForwardCompareActivity.
     */
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;
    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList =new ArrayList<>();
    /**
     * Filled from the parsing response; only foreword_result backs the visible list.
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagy_result =new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> foreword_result =new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> analyse_result =new ArrayList<>();
    private boolean isBlock;
    private LdtYinyanAdapter ldtYinyanAdapter;
    /**
     * Introduction the learner last checked; the forward button refuses to continue while it is
     * null.
     */
    private ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean currentForwordResultBean;
    private String my_yinyan;
    private String title_source;
    private String title_content;
    private String title_require;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fourth1;
    }

    /**
     * Starts this screen; each argument travels as an Intent extra under the key read back in
     * initView or onViewClicked. isRecommend is not put here, so a screen started through show()
     * reads isBlock as false.
     */
    public static void show(Context context, String title_source, String title_content, String title_require,
                            String mTitle, ArrayList<S_MaterialBean.DataBean> dataBeans, ArrayList<Block_pickpointbean.MyPickPointBean> selectedIds,
                            String yinyan,String essayTrainId, int type) {
        Intent intent = new Intent(context, L_ChenjieChooseActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("mTitle", mTitle);
        intent.putParcelableArrayListExtra("pointList", selectedIds);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putExtra("yinyan", yinyan);

        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Returns the "isRecommend" extra, or false for a null Intent or a missing extra; the result
     * picks the label in tvTag.
     */
    public boolean isBlock(Intent intent) {
        if (intent == null)
            return false;
        return intent.getBooleanExtra("isRecommend", false);
    }

    @Override
    protected void initView() {
        // Extras must be read before initModuleDetail, which passes the title fields and dataBeans
        // to the pager adapter.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");

        title_source=getIntent().getStringExtra("title_source");
        title_content=getIntent().getStringExtra("title_content");
        title_require=getIntent().getStringExtra("title_require");
        my_yinyan=getIntent().getStringExtra("yinyan");

        // The original-text layout is given the question text first and is then hidden by
        // initTopic through dismissOriginal.
        showOriginalLayout.init(title_source,title_content,title_require);

        initModuleDetail();
        isBlock = isBlock(getIntent());
        initTopic();
        tvTag.setText(getResources().getString(isBlock ? R.string.check_block : R.string.check_points));

        // The request body is a JSON object holding only require_id_, taken from the stored
        // "big_topic_id". If put throws, the body is sent as an empty object.
        JSONObject object = new JSONObject();
        try {
            object.put("require_id_", SPUtil.getInstance().getString("big_topic_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //图文解析请求
        mPresenter.getShenlunParsingData(Constants.Find_big_essay_introduction, object.toString());
    }

    /**
     * Puts the pages from DtCheckPointPagerAdapter2 behind the tabs. setupWithViewPager takes tab
     * titles from that adapter, and fixed mode with fill gravity spreads the tabs evenly across
     * the width.
     */
    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 mAdapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(),
                title_source,title_content,title_require,dataBeans);
        vpModuleDetail.setAdapter(mAdapter);
        //将ViewPager与TabLayout绑定
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }

    /**
     * Runs only after a successful parsing response, so the adapter is built over the already
     * filled foreword_result list.
     */
    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        ldtYinyanAdapter = new LdtYinyanAdapter(R.layout.item_yinyan, foreword_result);
        rvSdtSummarize.setAdapter(ldtYinyanAdapter);
        ldtYinyanAdapter.setOnItemClickListener(new LdtYinyanAdapter.OnMyItemClickListener() {
            @Override
            public void onChoose(int pos, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean item) {
                // Every entry is unchecked first, so at most one stays checked after the tap. The
                // tapped item becomes the current choice only in the branch that checks it.
                for (ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean bean : foreword_result) {
                    bean.setChecked(false);
                }
                if (item.isChecked()) {
                    item.setChecked(false);
                } else {
                    item.setChecked(true);
                    currentForwordResultBean = item;
                }
                ldtYinyanAdapter.notifyDataSetChanged();
            }
        });
        // The counter limit is 3000. The right button is enabled only if the counter is not at its
        // upper bound at the moment this runs.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }

    private void initTopic() {
        dismissOriginal();
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        // The material and original toggles read the button's own selected state. A first tap on
        // tv_material finds it unselected and calls showMaterial(true), which selects it, so the
        // next tap calls showMaterial(false) and dismisses.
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
                // Without a chosen introduction a toast asks for one and nothing opens. Otherwise
                // type falls back to 2 when the extra is missing.
                if (currentForwordResultBean==null){
                    T.shortLong("请选择引言内容");
                }else {
                    LForwardCompareActivity.show(this, title_source, title_content, title_require,
                            getIntent().getStringExtra("mTitle"), dataBeans, pointBeans, currentForwordResultBean,
                            my_yinyan,
                            getIntent().getStringExtra("essayTrainId"),
                            getIntent().getIntExtra("type", 2));
                }
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
        }
    }

    /**
     * Showing or hiding the material always clears the original button, so at most one of the two
     * buttons is selected.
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
     * Resets both buttons and hides the layout; tapping the layout itself also lands here.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    @Override
    public void returnS_MaterialList(S_MaterialBean dataBean) {

    }

    @Override
    public void returnShenlunParsingData(L_ShenlunData parsingData) {
        // A state of 1 marks success; any other value only shows the response message.
        if (parsingData.getState()==1){
            //添加参考引言
            List<String> introduction_=parsingData.getData().getIntroduction_();
            StringBuilder sb=new StringBuilder();
            for (int i=0;i<introduction_.size();i++){
                sb.append(introduction_.get(i));
                // Each entry gets its index as a string id, so three introductions become ids "0",
                // "1" and "2". The lists are appended to, not cleared, so a repeated response adds
                // its entries after the earlier ones.
                foreword_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean(""+i,introduction_.get(i)));
            }
            //添加参考对策
            List<String> countermeasures_=parsingData.getData().getCountermeasures_();
            StringBuilder sb1=new StringBuilder();
            for (int i=0;i<countermeasures_.size();i++){
                sb1.append(countermeasures_.get(i));
                strateagy_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean(""+i,countermeasures_.get(i)));
            }
            //添加思路分析
            List<String> analysis_=parsingData.getData().getAnalysis_();
            StringBuilder sb2=new StringBuilder();
            for (int i=0;i<analysis_.size();i++){
                sb2.append(analysis_.get(i));
                analyse_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean(""+i,analysis_.get(i)));
            }
            // The list is set up only after all three loops, so it is never built for a failed
            // response.
            initSummarize();
        }else {
            T.showShort(parsingData.getMsg());
        }
    }

    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean shenlun_title) {

    }
    @Override
    public void showError(String errorMsg) {
        // Runs the base error handling and then also shows the message as a short toast.
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }
}
