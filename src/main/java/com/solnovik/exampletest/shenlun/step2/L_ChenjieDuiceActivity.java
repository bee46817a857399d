/*
 * Shows the material for one essay question and lets the user pick one introduction sentence
 * before moving on to a comparison screen. The static show method packs the titles, materials,
 * pick points and other values into an Intent, and initView reads them back, fills the material
 * tabs and asks the presenter for the question's analysis data using a topic id kept in SPUtil.
 * The presenter answers through returnShenlunParsingData, which turns the returned string lists
 * into item beans and only then builds the selectable list. A tap on the right button needs a
 * chosen item and forwards it, with the values from the Intent, to LForwardCompareActivity.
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

public class L_ChenjieDuiceActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View {
    /**
     * Fields marked with BindView are set by L_ChenjieDuiceActivity_ViewBinding and are null after
     * it unbinds.
     */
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
    private LdtYinyanAdapter ldtYinyanAdapter;
    /**
     * Set in initView from the "isRecommend" extra and only used to choose the tag text.
     */
    private boolean isBlock;                        //是否是一键推荐
    /**
     * Replaced in initView by the list read from the Intent, so the empty list here only lasts
     * until then.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList = new ArrayList<>();
    private String title_source,title_content,title_require,my_yinyan;
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;

    /**
     * The three lists are filled by returnShenlunParsingData; only foreword_result is shown in the
     * list and can be chosen.
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagy_result = new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> foreword_result = new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> analyse_result = new ArrayList<>();
    /**
     * Stays null until the user checks an item; tv_right will not go on while it is null.
     */
    private ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean currentForwordResultBean;

    /**
     * The extra keys written here must match the ones initView and onViewClicked read back;
     * "pointList" and "dataBeans" travel as Parcelable lists.
     */
    public static void show(Context context, String title_source, String title_content, String title_require, String mTitle, ArrayList<S_MaterialBean.DataBean> dataBeans,
                            ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans,String yinyan,String essayTrainId,int type) {
        Intent intent = new Intent(context, L_ChenjieDuiceActivity.class);
        intent.putExtra("title_source",title_source);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putExtra("essayTrainId",essayTrainId);
        intent.putExtra("mTitle",mTitle);
        intent.putParcelableArrayListExtra("pointList", pointBeans);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Returns false for a null Intent or when the "isRecommend" extra is absent.
     */
    public boolean isBlock(Intent intent) {
        if (intent == null) {
            return false;
        } else {
            return intent.getBooleanExtra("isRecommend", false);
        }
    }

    @Override
    protected void initView() {
        // The Intent fields must be read first, because initModuleDetail and the original text
        // layout below are built from them.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        my_yinyan = getIntent().getStringExtra("yinyan");
        //加载原文
        showOriginalLayout.init(title_source,title_content,title_require);
        //分组信息
        initModuleDetail();
        isBlock = isBlock(getIntent());
        // Resets both toggle buttons and hides the material layout, so the screen opens with
        // nothing expanded.
        initTopic();
        tvTag.setText(getResources().getString(isBlock ? R.string.check_block : R.string.check_points));
        // The request body is one JSON field holding the stored "big_topic_id"; if the put fails
        // the stack trace is printed and an empty object is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("require_id_", SPUtil.getInstance().getString("big_topic_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list is not built here; it is built when the presenter calls back into
        // returnShenlunParsingData.
        mPresenter.getShenlunParsingData(Constants.Find_big_essay_introduction, jsonObject.toString());
    }

    private void initModuleDetail() {
        // Each tab is one material from dataBeans; setupWithViewPager takes the tab titles from
        // this adapter.
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source,
                title_content,title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);

    }

    /**
     * Called only after a successful response, so foreword_result already holds every item when
     * the adapter gets it.
     */
    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        //归纳数据源
        ldtYinyanAdapter = new LdtYinyanAdapter(R.layout.item_yinyan,foreword_result);
        rvSdtSummarize.setAdapter(ldtYinyanAdapter);
        ldtYinyanAdapter.setOnItemClickListener(new LdtYinyanAdapter.OnMyItemClickListener() {
            @Override
            public void onChoose(int position, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean forewordResultBean) {
                // Clearing every item first keeps at most one item checked at a time.
                for (ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean bean : foreword_result) {
                    bean.setChecked(false);
                }
                if (forewordResultBean.isChecked()) {
                    forewordResultBean.setChecked(false);
                } else {
                    forewordResultBean.setChecked(true);
                    currentForwordResultBean = forewordResultBean;
                }
                // Redraws every row, because the loop above may have unchecked a row other than
                // the one tapped.
                ldtYinyanAdapter.notifyDataSetChanged();
            }
        });

        // tvRight is enabled only while the counter is below its 3000 limit, as isUpper reports at
        // this moment.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }

    private void initTopic() {
        dismissOriginal();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fourth1;
    }


    @OnClick({R.id.iv_back, R.id.tv_material,R.id.tv_original,R.id.tv_right,R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both toggle buttons pass the opposite of their own selected state, so a second tap
            // on the same button hides the layout again.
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
                // Stops with a toast when no introduction item is chosen yet.
                if (currentForwordResultBean == null) {
                    T.shortLong("请选择引言内容");
                    return;
                }
                // mTitle and essayTrainId are read again from the Intent here, and type falls back
                // to 2 when the extra is absent.
                LForwardCompareActivity.show(this, title_source, title_content, title_require, getIntent().getStringExtra("mTitle"), dataBeans,
                        pointBeans,currentForwordResultBean,my_yinyan,getIntent().getStringExtra("essayTrainId"),getIntent().getIntExtra("type",2));
                break;
        }
    }
    /**
     * Material and original text share one layout, so showing one unselects the other button.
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
    public void returnS_MaterialList(S_MaterialBean data) {

    }

    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean data) {

    }

    /**
     * A state of 1 means success; any other state only shows the server message.
     */
    @Override
    public void returnShenlunParsingData(L_ShenlunData data) {

        if (data.getState() == 1) {
            // Each string becomes a bean whose id is its index as text, so introductions ["a","b"]
            // give beans ("0","a") and ("1","b"). Beans are appended, so earlier items stay in the
            // lists.
            List<String> strings1 = data.getData().getIntroduction_();
            StringBuilder stringBuilder_1 = new StringBuilder();
            for (int i = 0; i < strings1.size(); i++) {
                stringBuilder_1.append(strings1.get(i));
                ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean result = new ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean(i + "", strings1.get(i));
                foreword_result.add(result);
            }

            List<String> strings2 = data.getData().getCountermeasures_();
            StringBuilder stringBuilder_2 = new StringBuilder();
            for (int i = 0; i < strings2.size(); i++) {
                stringBuilder_2.append(strings2.get(i));
                ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean result = new ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean(i + "", strings2.get(i));
                strateagy_result.add(result);
            }

            List<String> strings3 = data.getData().getAnalysis_();
            StringBuilder stringBuilder_3 = new StringBuilder();
            for (int i = 0; i < strings3.size(); i++) {
                stringBuilder_3.append(strings3.get(i));
                ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean result = new ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean(i + "", strings3.get(i));
                analyse_result.add(result);
            }
            //创建总归纳RecyclerView item
            initSummarize();
        } else {
            T.showShort(data.getMsg());
        }

    }


    /**
     * Runs the base handling first, then shows the message as a short toast.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }


}
