/*
 * Shows the questions of one full-mock essay exam as tabbed pages, then collects the written
 * answers and submits them. initData reads the launch extras and requests the material list
 * through the presenter; when a title was passed it also stores a local exam record. The presenter
 * answers through showMaterial, which builds one MaterialFragment per question inside the
 * ViewPager. Pressing the submit text gathers each fragment's PostAnswer into answers, saves them
 * locally, serialises them with the exam id and sends them. showResult then opens the answer list
 * on success.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.summary.SummaryTitleListAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialBeanUpdate;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.PostAnswer;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.bean.storage.TestTopicRecode;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.TestTopicRecodeCallback;
import com.solnovik.exampletest.dao2.TestRecodeRepo;
import com.solnovik.exampletest.dao2.TestTopicRepo;
import com.solnovik.exampletest.permission.repository.TestRecordRepository;
import com.solnovik.exampletest.permission.repository.TestTopicRepository;
import com.solnovik.exampletest.ui.alltrue.activity.MaterialAnswerListActivity;
import com.solnovik.exampletest.ui.alltrue.fragment.AllTrueMaterialDialogFragment;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.material.AnswerContract;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment.MaterialFragment;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全真演练申论模具列表页面
 */
public class MaterialListActivity extends BaseActivity<AlltruePresenter> implements AnswerContract.MaterialView {

    private static final String TAG = "MaterialListActivity";
    /**
     * 材料小结tab栏
     */
    @BindView(R.id.tab_layout11)
    TabLayout tabLayout11;

    /**
     * 申论模具ViewPager
     */
    @BindView(R.id.vp_summary)
    ViewPager vpSummary;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_material)
    TextView tvMaterial;

    @BindView(R.id.tv_original)
    TextView tv_original;

    /**
     * 材料小结適配器
     */
    SummaryTitleListAdapter pagerAdapter;

    /**
     * Null when launched through startWithAnswer, and that turns off both the exam record in
     * initData and the local answer saving in submitAnswers.
     */
    private String title;
    private String time;
    private String examId;
    /**
     * Passed to every MaterialFragment; it is false unless the activity was opened with
     * startWithAnswer and true.
     */
    private boolean showAnswer;
    /**
     * Set only after a response with state 1, so the material button does nothing until a
     * successful load.
     */
    private Allmaterial_bean materialBean;

    /**
     * Rebuilt on every submit from the fragments in page order, skipping pages whose
     * createPostAnswer returns null.
     */
    private List<PostAnswer> answers = new ArrayList<>();
    /**
     * Filled only by showMaterials, so every element is a MaterialFragment, which the cast in
     * collectAnswers relies on.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Launch used when taking the exam; passing title and time is what later enables the saved
     * exam record and local answers.
     */
    public static void start(Context context, String exam_id, String title, String time) {
        if (context != null) {
            Intent intent = new Intent(context, MaterialListActivity.class);
            intent.putExtra("exam_id", exam_id);
            intent.putExtra("title", title);
            intent.putExtra("time", time);
            context.startActivity(intent);
        }
    }

    /**
     * Launch without title or time, so nothing is written to local storage in this mode.
     */
    public static void startWithAnswer(Context context, String exam_id, boolean showAnswer) {
        if (context != null) {
            Intent intent = new Intent(context, MaterialListActivity.class);
            intent.putExtra("exam_id", exam_id);
            intent.putExtra("showAnswer", showAnswer);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        tv_original.setVisibility(View.GONE);
        examId = getIntent().getStringExtra("exam_id");
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");
        tv_right.setText("交卷");
        tv_right.setTextColor(Color.parseColor("#3084FC"));
        showAnswer = getIntent().getBooleanExtra("showAnswer", false);

        // The request body is just the exam id; with a null examId, org.json's put removes the key
        // and the body becomes {}.
        JSONObject json1 = new JSONObject();
        try {
            json1.put("exam_id", examId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.fetchMaterial(ApiConstants.ALLTRUE_MATERIAL_LIST, json1.toString());
        if (title != null) {
            //保存试卷记录
            TestRecordRepository instance = TestRecordRepository.getInstance(new AppExecutors(), TestRecodeRepo.getInstance());
            TestRecode testRecode = new TestRecode(examId, 2, title, time, false, "");
            // Runs on every initData with a title, so each opening of the exam calls saveRecord
            // again.
            instance.saveRecord(testRecode);
        }
    }

    /**
     * A null material list is ignored; otherwise the dialog is shown under TAG on the activity's
     * fragment manager.
     */
    private void showMaterialDialog(List<Allmaterial_bean.DataBean.RequireResultBean.MaterialResultBean> _material) {
        if (_material != null) {
            AllTrueMaterialDialogFragment dialogFragment = AllTrueMaterialDialogFragment.newInstance(_material);
            dialogFragment.show(getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Reads every page, not only visited ones; the offscreen limit set in showMaterials keeps
     * those fragments from being destroyed.
     */
    public void collectAnswers() {
        // 重新收集，避免重复交卷时答案重复
        answers.clear();
        for (int i = 0; i < fragments.size(); i++) {
            MaterialFragment f = (MaterialFragment) fragments.get(i);
            PostAnswer answer = f.createPostAnswer();
            if (answer != null) {
                answers.add(answer);
            }
        }
    }

    @Override
    protected AlltruePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AlltruePresenter(new AllmaterialModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alltrue_main;
    }

    /**
     * Creates one page per entry in require_result_, passing its index, id, title and the first
     * content_list_ item with commas removed. Each entry therefore needs at least one content
     * item. Fragment order matches require_result_ order, which the material button depends on.
     */
    private void showMaterials(Allmaterial_bean bean) {
        for (int i = 0; i < bean.getData().getRequire_result_().size(); i++) {
            fragments.add(MaterialFragment.newInstance(i, examId,
                    bean.getData().getRequire_result_().get(i).getId_(), "", bean.getData().getRequire_result_().get(i).getTitle_(),
                    StringUtils.removeCommas(bean.getData().getRequire_result_().get(i).getContent_list_().get(0)), showAnswer));
        }

        pagerAdapter = new SummaryTitleListAdapter(getSupportFragmentManager(), fragments);
        vpSummary.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive; with 4 questions, all 4
        // fragments stay in place while the user is on the first.
        vpSummary.setOffscreenPageLimit(fragments.size());
        tabLayout11.setupWithViewPager(vpSummary);
        tabLayout11.setTabMode(TabLayout.MODE_FIXED);
    }


    @Override
    public void showMaterial(Allmaterial_bean info_bean) {
        //在这里加载模具问题
        if (info_bean.getState() == 1) {
            materialBean = info_bean;
            showMaterials(info_bean);
        } else {
            ToastUtils.showToast(info_bean.getMsg());
        }
    }

    @Override
    public void showUpdate(AllmaterialBeanUpdate dataResult) {

    }

    @Override
    public void showAnswer(AllmaterialAnswer_bean allmaterial_bean) {

    }

    @Override
    public void showResult(BaseResult infoBaseResult) {
        // On state 1 the answer list for this exam replaces this screen; otherwise the user stays
        // here and can submit again.
        if (infoBaseResult.getState() == 1) {
            ToastUtils.showToast("交卷成功");
            MaterialAnswerListActivity.show(this, examId);
            finish();
        } else {
            ToastUtils.showToast(infoBaseResult.getMsg());
        }
    }

    /**
     * 点击处理
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Order matters: answers must be rebuilt before both the local save and the JSON
                // below read them.
                collectAnswers();
                //交卷
                submitAnswers();
                JSONObject jsonObject1 = new JSONObject();
                try {
                    Gson gson = new Gson();
                    // Gson produces a JSON array string, which is re-parsed into a JSONArray so it
                    // nests as a real array under require_answer_list rather than as a quoted
                    // string.
                    String newJsons = gson.toJson(answers);
                    JSONArray jsonArray = new JSONArray(newJsons);
                    LogUtils.d("zzzzz",jsonArray.toString());
                    jsonObject1.put("require_answer_list", jsonArray);
                    jsonObject1.put("exam_id", examId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.submitResult(ApiConstants.ALLTRUE_SUBMIT_ANSWER, jsonObject1.toString());
                break;
            case R.id.tv_material:
                // The current tab index is used directly as an index into require_result_; this
                // holds because showMaterials created the pages in that order.
                if (materialBean != null) {
                    showMaterialDialog(materialBean.getData().getRequire_result_().get(vpSummary.getCurrentItem()).getMaterial_result_());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 本地存储题目信息
     */
    private void submitAnswers() {
        // Writes one TestTopicRecode per collected answer, holding its id and content with both
        // numeric fields set to 0. The callback only logs the saved id, so submission never waits
        // on these saves.
        if (title != null) {
            TestTopicRepository topInstance = new TestTopicRepository(new AppExecutors(), TestTopicRepo.getInstance());
            for (int i = 0; i < answers.size(); i++) {
                TestTopicRecode date = new TestTopicRecode(examId, answers.get(i).getId_(), answers.get(i).getContent_(), 0, 0);
                topInstance.saveTopic(date, new TestTopicRecodeCallback() {
                    @Override
                    public void onTestTopicRecodesLoaded(List<TestTopicRecode> topicList) {

                    }

                    @Override
                    public void onTestTopicRecodeLoaded(TestTopicRecode topdate) {
                        if (topdate != null) {
                            LogUtils.d("xxxxxxx", "申论id" + topdate.getId_());
                        }
                    }

                    @Override
                    public void onTopicIndexChanged(int id) {

                    }
                });
            }
        }
    }
}
