/*
 * Shows the essay titles and materials passed in through the Intent, asks the presenter for the
 * analysis data of the topic stored under "big_topic_id", and then lists the analysis lines.
 * initView reads the extras, builds the material tabs and sends the request. The presenter answers
 * through returnShenlunParsingData, which turns the introduction, countermeasure and analysis
 * lists into numbered result beans, saves several strings to SPUtil and only then sets up the
 * summary list. Tapping tv_right forwards the same extras to the strategies screen or the
 * logic-diagram screen. strateagy_result and ceyueText are filled only once a successful response
 * has come back.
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
import com.solnovik.exampletest.ui.training.basis_subject.adapter.LdtFenxiAdapter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract's View so the presenter can call back into it, but only the parsing
 * callback does any work here.
 */
public class LAnalysisChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View {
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
    private LdtFenxiAdapter ldtFenxiAdapter;
    /**
     * Replaced in initView by the Intent's list, which is null if the caller put no "pointList"
     * extra.
     */
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans = new ArrayList<>();
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Filled by returnShenlunParsingData and copied into an ArrayList when the strategies screen
     * is opened.
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagy_result = new ArrayList<>();
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> foreword_result = new ArrayList<>();
    /**
     * The same list object is handed to LdtFenxiAdapter in initSummarize, so the beans added
     * before that call are the rows it shows.
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> analyse_result = new ArrayList<>();
    private String title_source;
    private String title_content;
    private String title_require;

    /**
     * Puts every argument into an extra under a fixed key that initView and onViewClicked read
     * back later; essayTitle travels as "mTitle", and type decides which screen tv_right opens.
     */
    public static void show(Context context, String title_source, String title_content, String title_require, String essayTitle, ArrayList<S_MaterialBean.DataBean> dataBeans, ArrayList<Block_pickpointbean.MyPickPointBean> pointList, String yinyan, String fenxi, String essayTrainId, int type) {
        Intent intent = new Intent(context, LAnalysisChooseActivity.class);
        intent.putExtra("title_source", title_source);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("mTitle", essayTitle);
        intent.putParcelableArrayListExtra("pointList", pointList);
        intent.putParcelableArrayListExtra("dataBeans", dataBeans);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("fenxi", fenxi);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans=getIntent().getParcelableArrayListExtra("dataBeans");

        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        // The overlay is given its texts before initTopic hides it.
        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();
        initTopic();

        // Sends the request body {"require_id_": <stored big_topic_id>}; the answer arrives
        // asynchronously in returnShenlunParsingData.
        JSONObject object = new JSONObject();
        try {
            object.put("require_id_", SPUtil.getInstance().getString("big_topic_id"));
        } catch (JSONException e) {
            // If put throws, the request still goes out with the empty object "{}".
            e.printStackTrace();
        }
        mPresenter.getShenlunParsingData(Constants.Find_big_essay_introduction, object.toString());

    }


    /**
     * setupWithViewPager builds one tab per adapter page from its page titles; fixed mode with
     * fill gravity makes the tabs share the width equally.
     */
    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }

    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Pairs a new model with this activity as the view, so results come back through the
        // contract methods below.
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }

    /**
     * Runs only after a successful response, so the adapter is created once the analysis beans
     * already exist.
     */
    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        ldtFenxiAdapter = new LdtFenxiAdapter(R.layout.item_yinyan, analyse_result);

        rvSdtSummarize.setAdapter(ldtFenxiAdapter);
        tvCheckPointNumber.setMax(3000);
        // tv_right is enabled only while the counter's isUpper() returns false.
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }

    private void initTopic() {
        dismissOriginal();
    }

    /**
     * Every click comes through the binding class's debounced listeners, so fast repeat taps are
     * dropped before they get here.
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.showOriginalLayout:
                dismissOriginal();
                break;
            case R.id.tv_material:
                // Passes the opposite of the current selection: the first tap shows the materials,
                // the second tap hides the overlay.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:

                // With no "type" extra the default 2 applies, so the strategies screen opens.
                if (getIntent().getIntExtra("type", 2) == 2) {
                    // Copies the list into an ArrayList because that screen's show takes an
                    // ArrayList. Before any response arrives the copy is empty.
                    ArrayList<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> ceyue=new ArrayList<>();
                    ceyue.addAll(strateagy_result);

                    LStrategiesActivity.show(this,
                            title_source,
                            title_content,
                            title_require,
                            getIntent().getStringExtra("mTitle"),
                            dataBeans, pointBeans,
                            ceyue,
                            getIntent().getStringExtra("yinyan"),
                            getIntent().getStringExtra("fenxi"),
                            getIntent().getStringExtra("essayTrainId"));
                } else {

                    // Passes null for the strategy list. ceyueText stays null until a successful
                    // response has set it.
                    LdtLogicDiagramActivity.show(this,
                            title_source, title_content, title_require,
                            getIntent().getStringExtra("mTitle"),
                            dataBeans,
                            pointBeans,
                            null,
                            getIntent().getStringExtra("yinyan"),
                            getIntent().getStringExtra("fenxi"),
                            ceyueText,
                            getIntent().getStringExtra("essayTrainId"),
                            0
                    );
                }
                break;
        }
    }


    /**
     * Keeps at most one of the two toggles selected; the other is always cleared.
     */
    private void showMaterial(boolean isSelect) {
        if (isSelect) {
            showOriginalLayout.showMaterial();
        } else {
            showOriginalLayout.dismiss();
        }
        tvMaterial.setSelected(isSelect);
        tvOriginal.setSelected(false);
    }

    private void showOriginal(boolean isSelect) {
        if (isSelect) {
            showOriginalLayout.showOriginal();
        } else {
            showOriginalLayout.dismiss();
        }
        tvOriginal.setSelected(isSelect);
        tvMaterial.setSelected(false);
    }

    /**
     * Clears both toggles and hides the overlay; used at start-up and when the overlay itself is
     * tapped.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_analysis_choose;
    }

    /**
     * Set in returnShenlunParsingData and saved to SPUtil under keys of the same name ("fanwen1",
     * "fanwen2", "img", "dianping").
     */
    private String fanwen1, chengjie, fanwen2, dianping, img;
    private String ceyueText;
    private ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean currentForwordResultBean;

    /**
     * Left empty: this screen only uses the parsing callback.
     */
    @Override
    public void returnS_MaterialList(S_MaterialBean data) {

    }

    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean data) {

    }

    @Override
    public void returnShenlunParsingData(L_ShenlunData data) {
        // State 1 means success. Any other state shows the server's message as a toast and leaves
        // every list as it was.
        if (data.getState() == 1) {

            // Each entry i becomes a bean whose id is i as a string, e.g. the third introduction
            // gets id "2". The lists are never cleared, so a second successful response appends
            // after the first.
            List<String> introduction_ = data.getData().getIntroduction_();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < introduction_.size(); i++) {
                builder.append(introduction_.get(i));
                ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean bean = new ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean("" + i, introduction_.get(i));
                foreword_result.add(bean);
            }

            List<String> countermeasures_ = data.getData().getCountermeasures_();
            StringBuilder builder2 = new StringBuilder();
            // Countermeasures get the same numbering and are also joined with no separator, e.g.
            // ["a", "b"] gives ceyueText "ab".
            for (int i = 0; i < countermeasures_.size(); i++) {
                builder2.append(countermeasures_.get(i));
                ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean bean = new ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean("" + i, countermeasures_.get(i));
                strateagy_result.add(bean);
            }

            ceyueText = builder2.toString();

            List<String> analysis_ = data.getData().getAnalysis_();
            StringBuilder builder3 = new StringBuilder();
            // Analysis entries become the rows LdtFenxiAdapter displays.
            for (int i = 0; i < analysis_.size(); i++) {
                builder3.append(analysis_.get(i));
                ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean bean = new ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean("" + i, analysis_.get(i));
                analyse_result.add(bean);
            }

            // Keeps only the text before the first comma of the first parsing entry, e.g. "a,b"
            // gives "a"; fanwen2 does the same with the second entry. The parsing list must hold
            // at least two entries and the thinking-map list one, or get throws.
            fanwen1 = Arrays.asList(data.getData().getParsing_list_().get(0).split(",")).get(0);
            SPUtil.getInstance().put("fanwen1", fanwen1);

            // Keeps only the first thinking-map entry, so that list must not be empty.
            img = data.getData().getThinking_map_list_().get(0);
            SPUtil.getInstance().put("img", img);

            fanwen2 = Arrays.asList(data.getData().getParsing_list_().get(1).split(",")).get(0);
            SPUtil.getInstance().put("fanwen2", fanwen2);

            // The review text is split on commas and joined back without them, e.g. "x,y" gives
            // "xy".
            List<String> review_ = Arrays.asList(data.getData().getReview_().split(","));
            StringBuilder builder4 = new StringBuilder();
            for (int i = 0; i < review_.size(); i++) {
                builder4.append(review_.get(i));

            }

            dianping = builder4.toString();
            SPUtil.getInstance().put("dianping", dianping);

            // Called last so the adapter is built over the filled analyse_result and the counter
            // state is read after parsing.
            initSummarize();
        } else {
            T.showShort(data.getMsg());
        }
    }

}
