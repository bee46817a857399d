/*
 * Hosts the step where the user picks one reference introduction for an essay question, alongside
 * the question text and its materials. `show` packs the question, materials, points, the user's
 * own introduction and ids into the Intent, and `initView` unpacks them, builds the material tabs
 * and asks the presenter for introduction data keyed by the stored `big_topic_id`. When
 * `returnShenlunParsingData` succeeds it fills the introduction, countermeasure and analysis lists
 * and only then builds the selectable introduction list. The `tv_right` click needs a chosen
 * introduction and forwards everything to `LForwardCompareActivity`.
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
 * Of the presenter callbacks, only `returnShenlunParsingData` and `showError` act; the title-list
 * and material-list callbacks are left empty.
 */
public class L_JieweiChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View {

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
     * Decides which label `tvTag` shows; it is set once in `initView`.
     */
    private boolean isBlock;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_fourth1;
    }

    /**
     * Packs the question text, materials, points, the user's own introduction and the training id
     * as extras.
     */
    public static void show(Context context, String title_source, String title_content, String title_require, String mTitle, ArrayList<S_MaterialBean.DataBean> dataBeans,
                            ArrayList<Block_pickpointbean.MyPickPointBean> pointList, String yinyan, String essayTrainId, int type){
        Intent intent = new Intent(context, L_JieweiChooseActivity.class);
        intent.putExtra("title_source",title_source);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putExtra("essayTrainId",essayTrainId);
        intent.putExtra("mTitle",mTitle);
        intent.putParcelableArrayListExtra("pointList", pointList);
        intent.putParcelableArrayListExtra("dataBeans",dataBeans);
        intent.putExtra("yinyan",yinyan);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Reads the "isRecommend" extra, and a null Intent gives false. `show` never puts that extra,
     * so a launch through `show` yields false and the check-points label.
     */
    public boolean isBlock(Intent intent) {
        if (intent == null)
            return false;
        return intent.getBooleanExtra("isRecommend",false);
    }

    @Override
    protected void initView() {
        // The fields must be read from the Intent before `initModuleDetail` runs, because the
        // pager adapter is built from `dataBeans` and the three title strings.
        pointBeans = getIntent().getParcelableArrayListExtra("pointList");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_source = getIntent().getStringExtra("title_source");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        my_yinyan = getIntent().getStringExtra("yinyan");
        showOriginalLayout.init(title_source, title_content, title_require);
        initModuleDetail();
        // `isBlock` is computed after the pager is set up, and it only affects the tag text set
        // two lines below.
        isBlock = isBlock(getIntent());
        initTopic();
        tvTag.setText(isBlock ? getResources().getString(R.string.check_block) : getResources().getString(R.string.check_points));

        //请求引言数据
        JSONObject object = new JSONObject();
        try {
            // If `put` throws, the exception is only printed and the request below is still sent
            // with whatever the object holds.
            object.put("require_id_", SPUtil.getInstance().getString("big_topic_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives in `returnShenlunParsingData`, which is the only place the
        // introduction list gets built.
        mPresenter.getShenlunParsingData(Constants.Find_big_essay_introduction, object.toString());
    }

    private void initModuleDetail() {
        DtCheckPointPagerAdapter2 adapter = new DtCheckPointPagerAdapter2(getSupportFragmentManager(), title_source, title_content, title_require, dataBeans);
        vpModuleDetail.setAdapter(adapter);
        // Links the tabs to the pager so that each material page gets a tab; fixed mode with fill
        // gravity spreads the tabs across the full width instead of scrolling.
        tabLayout.setupWithViewPager(vpModuleDetail);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean bean) {

    }

    @Override
    public void returnS_MaterialList(S_MaterialBean bean) {

    }

    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Passes this activity as the view, so the presenter's results come back through the
        // `returnXxx` callbacks below.
        return  new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }

    /**
     * The empty list here is replaced in `initView` by the list from the Intent, and that list is
     * later handed on unchanged to `LForwardCompareActivity`.
     */
    private ArrayList<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String title_source, title_content, title_require;//题目内容
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;   //ViewPager:预备根据材料内容创建的的
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;

    private LdtYinyanAdapter ldtYinyanAdapter;
    /**
     * Carried only from the Intent to the next screen; this activity does not read its contents.
     */
    private ArrayList<Block_pickpointbean.MyPickPointBean> pointBeans;

    private ArrayList<Block_pickpointbean.MyPickPointBean.DataBean> pointList = new ArrayList<>();
    /**
     * These three lists are appended to on every successful reply, and each entry gets its list
     * index as its id string ("0", "1", …).
     */
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> strateagy_result=new ArrayList<>(); //对策列表
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> foreword_result=new ArrayList<>();   //引言列表
    private List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> analyse_result=new ArrayList<>();

    private String my_yinyan;
    /**
     * Null means no introduction is chosen, and the `tv_right` click refuses to proceed in that
     * case.
     */
    private ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean currentForwordResultBean; //当前引言内容

    /**
     * Must run after `foreword_result` is filled, since the adapter is built over that list; each
     * successful reply creates a new adapter and listener.
     */
    private void initSummarize() {
        rvSdtSummarize.setLayoutManager(new LinearLayoutManager(this));
        ldtYinyanAdapter = new LdtYinyanAdapter(R.layout.item_yinyan, foreword_result);
        rvSdtSummarize.setAdapter(ldtYinyanAdapter);
        ldtYinyanAdapter.setOnItemClickListener(new LdtYinyanAdapter.OnMyItemClickListener() {
            @Override
            public void onChoose(int pos, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean bean) {

                // The state is read before clearing, because the loop below also unchecks `bean`.
                // For example, with A checked, tapping B clears all, then checks B and stores B;
                // tapping B again finds it was checked, so all stay cleared and the choice becomes
                // null. At most one item is checked at a time.
                boolean wasChecked = bean.isChecked();
                for (ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean foreword_resultBean:foreword_result){
                    foreword_resultBean.setChecked(false);
                }
                if (wasChecked){
                    bean.setChecked(false);
                    currentForwordResultBean = null;
                }else {
                    bean.setChecked(true);
                    currentForwordResultBean = bean;
                }

                // Redraws every row, because the loop above may have unchecked a row other than
                // the tapped one.
                ldtYinyanAdapter.notifyDataSetChanged();

            }

        });


        // Enables `tvRight` only if the counter, capped at 3000, does not report `isUpper`; this
        // is checked once here and not on later changes.
        tvCheckPointNumber.setMax(3000);
        tvRight.setEnabled(!tvCheckPointNumber.isUpper());
    }

    private void initTopic() {
        // Starts with both toggle buttons deselected and the overlay hidden.
        dismissOriginal();
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.showOriginalLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // The button's own selected state works as the toggle, so a second tap passes
                // false and hides the overlay again.
                showMaterial(!view.isSelected());
                break;
            case R.id.tv_original:
                showOriginal(!view.isSelected());
                break;
            case R.id.tv_right:
                // The introduction list only exists after a successful reply, so until then this
                // branch always stops here with a toast.
                if (currentForwordResultBean == null){
                    T.shortLong("请选择引言内容");
                    break;
                }
                // The title, training id and type come straight from the launching Intent; the
                // type falls back to 2 when it is absent.
                LForwardCompareActivity.show(this,title_source,title_content,title_require,getIntent().getStringExtra("mTitle"),dataBeans,pointBeans,currentForwordResultBean,my_yinyan,getIntent().getStringExtra("essayTrainId"),getIntent().getIntExtra("type", 2));
                break;
            case R.id.showOriginalLayout:
                // A tap on the overlay itself closes it and resets both buttons.
                dismissOriginal();
                break;
        }
    }

    /**
     * Deselects the other button so that at most one of material or original shows as active.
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

    /**
     * Resets both toggles so their selected state matches the hidden overlay.
     */
    private void dismissOriginal() {
        tvMaterial.setSelected(false);
        tvOriginal.setSelected(false);
        showOriginalLayout.dismiss();
    }

    @Override
    public void returnShenlunParsingData(L_ShenlunData bean) {
        // Any state other than 1 only shows the server message, which leaves the lists and the
        // introduction picker unbuilt.
        if (bean.getState() == 1) {
            StringBuilder builder = new StringBuilder();
            List<String> introduction_ = bean.getData().getIntroduction_();
            for (int i = 0; i < introduction_.size(); i++) {
                builder.append(introduction_.get(i));
                // Wraps each introduction string with its index as id, so for ["a","b"] the
                // entries are ("0","a") and ("1","b").
                foreword_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean("" + i,introduction_.get(i)));
            }
            List<String> countermeasures_ = bean.getData().getCountermeasures_();
            StringBuilder builder1 = new StringBuilder();
            for (int i = 0; i < countermeasures_.size(); i++) {
                builder1.append(countermeasures_.get(i));
                strateagy_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean("" + i,countermeasures_.get(i)));
            }
            List<String> analysis_ = bean.getData().getAnalysis_();
            StringBuilder builder2 = new StringBuilder();
            for (int j = 0; j < analysis_.size(); j++) {
                builder2.append(analysis_.get(j));
                analyse_result.add(new ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean("" + j,analysis_.get(j)));
            }

            // Called only after all three lists are filled, so the adapter sees the complete
            // introduction list.
            initSummarize();
        } else {
            T.showShort(bean.getMsg());
        }
    }


    @Override
    public void showError(String e) {
        // Runs the base error handling, then also shows the message as a short toast.
        super.showError(e);
        T.showShort(e);
    }
}
