/*
 * Screen that shows a material pager, a list of countermeasure texts loaded through the presenter,
 * and an overlay that toggles between material and original text. show packs the caller's data
 * into intent extras. initView reads those extras, sets up the overlay and pager, and sends a
 * request keyed by the stored big_topic_id. When returnShenlunParsingData gets a successful
 * result, it fills the result lists and then builds the list adapter. The tv_right button copies
 * the countermeasure list and passes it to LdtLogicDiagramActivity, together with the extras this
 * screen received.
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
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean.DataBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.shenlun.step1.constract.L_Shenlun_Constract;
import com.solnovik.exampletest.shenlun.step1.model.L_Shenlun_Model;
import com.solnovik.exampletest.shenlun.step1.presenter.L_Shenlun_Presenter;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean.MyPickPointBean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean;
import com.solnovik.exampletest.ui.training.basis_subject.adapter.LdtStrategiesAdapter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LStrategiesChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View {

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
    @BindView(R.id.showOriginalLayout)
    ShowMaterialAndOriginalLayout showOriginalLayout;
    private String title_content;
    private String title_source;
    private String title_require;
    private LdtStrategiesAdapter ldtStrategiesAdapter;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_check_point_number)
    CounterLayout tvCheckPointNumber;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    private ArrayList<MyPickPointBean> pointBeans = new ArrayList<>();
    //对应的文章数据
    private ArrayList<DataBean> dataBeans = new ArrayList<>();
    /**
     * 策略
     */
    private List<StrateagyResultBean> strateagy_result = new ArrayList<>();
    private List<ForewordResultBean> foreword_result = new ArrayList<>();
    /**
     * 分析
     */
    private List<AnalyseResultBean> analyse_result = new ArrayList<>();
    private ForewordResultBean currentForwordResultBean;

    /**
     * Stores each argument under a fixed key. initView reads back only the title strings and both
     * lists, while mTitle, yinyan, fenxi, ceyue and essayTrainId are read only when tv_right
     * forwards them. The lists travel as Parcelable ArrayLists.
     */
    public static void show(Context context,
                            String content_source,
                            String title_contnet,
                            String title_require,
                            String title,
                            ArrayList<DataBean> dataBeans,
                            ArrayList<MyPickPointBean> pointBeans,
                            String yinyan,
                            String fenxi,
                            String ceyue,
                            String essayTrainId) {
        Intent intent = new Intent(context, LStrategiesChooseActivity.class);
        intent.putExtra("title_source", content_source);
        intent.putExtra("title_content", title_contnet);
        intent.putExtra("title_require", title_require);
        intent.putExtra("mTitle", title);
        intent.putParcelableArrayListExtra("pointList", pointBeans);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("fenxi", fenxi);
        intent.putExtra("ceyue", ceyue);
        intent.putExtra("essayTrainId", essayTrainId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_startegies_choose;
    }

    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }

    @Override
    protected void initView() {
        // getParcelableArrayListExtra returns null when the key is absent, and that null replaces
        // the empty default list. dataBeans goes straight into the pager adapter, and pointBeans
        // is only forwarded on tv_right.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        // The three title strings must be read before this call and before initModuleDetail, since
        // both take them as arguments.
        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();
        initTopic();
        // The request body is a JSON object with the single key require_id_, whose value is the
        // saved big_topic_id string. The parsed reply is handled in this class's
        // returnShenlunParsingData.
        JSONObject object = new JSONObject();
        try {
            object.put("require_id_", SPUtil.getInstance().getString("big_topic_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getShenlunParsingData(Constants.Find_big_essay_introduction, object.toString());

    }

    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 dtCheckPointPagerAdapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(),
                title_source,
                title_content,
                title_require, dataBeans);
        vpModuleDetail.setAdapter(dtCheckPointPagerAdapter);
        // setupWithViewPager runs after setAdapter so the tabs are built from the adapter's pages.
        // Fixed mode with fill gravity splits the width equally among the tabs.
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets strateagy_result itself rather than a copy, so it shows the entries
        // returnShenlunParsingData has already added. Each successful reply creates a new layout
        // manager and adapter.
        ldtStrategiesAdapter = new LdtStrategiesAdapter(R.layout.item_yinyan, strateagy_result);
        rvSdtSummarize.setAdapter(ldtStrategiesAdapter);
        // tvRight's enabled state is read from the counter once, right after its maximum is set to
        // 3000. It is not updated again here.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());

    }

    private void initTopic() {
        // Opens with neither button selected and the overlay hidden.
        dismissOriginal();
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        // tv_material and tv_original act as toggles based on their own selected state. From idle,
        // tapping tv_material passes true and shows the material. Tapping it again passes false
        // and dismisses the overlay.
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
                // strateagy_result is declared as a List, so its entries are copied into a new
                // ArrayList before being passed on. The other extras go to the next screen
                // unchanged, with 2 as the last argument.
                ArrayList<StrateagyResultBean> list = new ArrayList<>();
                list.addAll(strateagy_result);
                LdtLogicDiagramActivity.show(this, title_source, title_content, title_require,
                        getIntent().getStringExtra("mTitle"), dataBeans, pointBeans, list
                        , getIntent().getStringExtra("yinyan"),
                        getIntent().getStringExtra("fenxi"),
                        getIntent().getStringExtra("ceyue"),
                        getIntent().getStringExtra("essayTrainId"), 2);
                break;
            case R.id.showOriginalLayout:
                // Tapping the overlay itself hides it and clears both buttons.
                dismissOriginal();
                break;
            default:
                break;
        }
    }

    private void showMaterial(boolean isShow) {
        if (isShow) showOriginalLayout.showMaterial();
        else showOriginalLayout.dismiss();
        // Selecting one button deselects the other, and dismissOriginal clears both, so at most
        // one of tvMaterial and tvOriginal is ever selected.
        tvMaterial.setSelected(isShow);
        tvOriginal.setSelected(false);
    }

    private void showOriginal(boolean isShow) {
        if (isShow) showOriginalLayout.showOriginal();
        else showOriginalLayout.dismiss();
        tvOriginal.setSelected(isShow);
        tvMaterial.setSelected(false);
    }

    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    @Override
    public void returnShenlunParsingData(L_ShenlunData bean) {
        // Only state 1 fills the lists. Any other state passes the reply's message to T.showShort
        // and leaves the list empty.
        if (bean.getState() == 1) {
            List<String> introduction_ = bean.getData().getIntroduction_();
            StringBuilder builder = new StringBuilder();
            // Each entry's id is its index as a string. For example, the introduction ["x","y"]
            // yields beans ("0","x") and ("1","y"). The lists are never cleared, so a second
            // successful reply appends after the first.
            for (int i = 0; i < introduction_.size(); i++) {
                builder.append(introduction_.get(i));
                foreword_result.add(new ForewordResultBean("" + i, introduction_.get(i)));
            }
            List<String> countermeasures_ = bean.getData().getCountermeasures_();
            StringBuilder builder2 = new StringBuilder();
            for (int i = 0; i < countermeasures_.size(); i++) {
                builder2.append(countermeasures_.get(i));
                strateagy_result.add(new StrateagyResultBean("" + i, countermeasures_.get(i)));
            }
            List<String> analysis_ = bean.getData().getAnalysis_();
            StringBuilder builder3 = new StringBuilder();
            for (int i = 0; i < analysis_.size(); i++) {
                builder3.append(analysis_.get(i));
                analyse_result.add(new AnalyseResultBean("" + i, analysis_.get(i)));
            }

            // Runs after strateagy_result has been filled, so the adapter starts with the whole
            // list.
            initSummarize();
        } else {
            T.showShort(bean.getMsg());
        }
    }

    /**
     * Required by the view contract; this screen takes no action on title lists or material lists.
     */
    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean bean) {

    }

    @Override
    public void returnS_MaterialList(S_MaterialBean bean) {

    }
}
