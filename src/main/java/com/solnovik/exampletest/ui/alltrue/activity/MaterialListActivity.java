/*
 * Runs the answering screen for one exam: it requests the exam's requirements, shows one
 * MaterialFragment page per requirement, and on submission gathers, stores and sends the answers.
 * initView reads the launch extras, asks the presenter for the exam and makes sure a local test
 * record exists. returnAllmaterial_beanList builds the pages. The submit click calls updataData,
 * then insertData, then sendAllTrueAnswer, in that order. A successful returnAllTrueAnswer opens
 * MaterialAnswerListActivity for the same exam and finishes this screen.
 */
package com.solnovik.exampletest.ui.alltrue.activity;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestRecodeCallback;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestTopicRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestTopicRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.TestRecodeRepository;
import com.solnovik.exampletest.stroge.sp.repository.TestTopicRecodeRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.PostAnswer;
import com.solnovik.exampletest.ui.alltrue.constract.AllmaterialConstract;
import com.solnovik.exampletest.ui.alltrue.fragment.AllTrueMaterialDialogFragment;
import com.solnovik.exampletest.ui.alltrue.fragment.MaterialFragment;
import com.solnovik.exampletest.ui.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.adapter.summary.SummaryTitleListAdapter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaterialListActivity extends BaseActivity<AlltruePresenter> implements AllmaterialConstract.View {
    private static final String TAG = "MaterialListActivity";
    private String title;
    private String time;
    /**
     * False unless the activity was launched through the showAnswer overload; it is passed on to
     * every page.
     */
    private boolean showAnswer;
    private String exam_id;
    private Allmaterial_bean allmaterial_bean;
    /**
     * Filled from the pages only at submission time, and rebuilt from empty each time updataData
     * runs.
     */
    private List<PostAnswer> postAnswers = new ArrayList<>();
    /**
     * Holds only MaterialFragment instances, which updataData casts back.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Launches the screen for answering. showAnswer is not put in the intent, so it reads as
     * false; title and time are used only when a new local record is created.
     */
    public static void show(Context context, String examId, String title, String time) {
        if (context != null) {
            Intent intent = new Intent(context, MaterialListActivity.class);
            intent.putExtra("exam_id", examId);
            intent.putExtra("title", title);
            intent.putExtra("time", time);
            context.startActivity(intent);
        }
    }

    /**
     * Launches the screen with the answer flag. title and time are not passed, so initView reads
     * them as null.
     */
    public static void show(Context context, String examId, boolean showAnswer) {
        if (context != null) {
            Intent intent = new Intent(context, MaterialListActivity.class);
            intent.putExtra("exam_id", examId);
            intent.putExtra("showAnswer", showAnswer);
            context.startActivity(intent);
        }
    }

    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.vp_summary)
    ViewPager vpSummary;
    @BindView(R.id.tv_material)
    TextView tvMaterial;

    @Override
    protected void initView() {
        tv_original.setVisibility(View.GONE);
        exam_id = getIntent().getStringExtra("exam_id");
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");
        // The right-hand button becomes the submit control, with its own label and color.
        tv_right.setText("交卷");
        tv_right.setTextColor(Color.parseColor("#3084FC"));
        showAnswer = getIntent().getBooleanExtra("showAnswer", false);
        // The request body is a JSON object holding only the exam id, the same as on the answer
        // screen.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id", exam_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mPresenter.getAlltruematerialList(Constants.Real_question_essay, jsonObject.toString());
        // Looks up the local record for this exam. If none exists, a new one is stored with the
        // title, time and fixed values for the remaining fields.
        TestRecodeRepository testRecodeRepository = TestRecodeRepository.getInstance(new AppExecutors(), LocalTestRecodeDataSource.getInstance());
        testRecodeRepository.findTestRecodeById(exam_id, "", new LoadTestRecodeCallback() {
            @Override
            public void onTestRecodeLoaded(TestRecode testRecode) {
                if (testRecode == null) {
                    TestRecode testRecode1 = new TestRecode(exam_id, 2, title, time, false, "");
                    testRecodeRepository.insertOrUpdateTestRecode(testRecode1);
                } else {
                    // When a record already exists, it is looked up again and only its id is
                    // logged; nothing is changed.
                    testRecodeRepository.findTestRecodeById(exam_id, "", new LoadTestRecodeCallback() {
                        @Override
                        public void onTestRecodeLoaded(TestRecode testRecode) {
                            if (testRecode != null) {
                                LogUtil.e("ssssssssss", testRecode.getTestId() + "申论全真id");
                            }
                        }

                        @Override
                        public void onTestRecodeListLoaded(List<TestRecode> testRecode) {
                        }
                    });
                }
            }

            @Override
            public void onTestRecodeListLoaded(List<TestRecode> testRecode) {

            }
        });

    }

    /**
     * A null list opens nothing; otherwise a dialog fragment showing the materials is shown under
     * a fixed tag.
     */
    private void initMaterial(List<Allmaterial_bean.DataBean.RequireResultBean.MaterialResultBean> material_results_) {
        if (material_results_ != null) {
            AllTrueMaterialDialogFragment allTrueMaterialDialogFragment = AllTrueMaterialDialogFragment.newInstance(material_results_);
            allTrueMaterialDialogFragment.show(getSupportFragmentManager(), "MaterialListActivity");
        }
    }


    /**
     * Rebuilds postAnswers in pager order from every page and skips pages whose getData returns
     * null. For example, three pages with one null result give two entries.
     */
    public void updataData() {
        postAnswers.clear();
        for (int i = 0; i < fragmentList.size(); i++) {
            MaterialFragment materialFragment = (MaterialFragment) fragmentList.get(i);
            PostAnswer postAnswer = materialFragment.getData();
            if (postAnswer != null) {
                postAnswers.add(postAnswer);
            }
        }
    }

    //交卷存储数据
    private void insertData() {
        // Saves each collected answer as a topic record keyed by exam id and requirement id, with
        // both trailing values set to 0. It must run after updataData to see this submission's
        // answers, and its callback only logs.
        TestTopicRecodeRepository testTopicRecodeRepository = new TestTopicRecodeRepository(new AppExecutors(), LocalTestTopicRecodeDataSource.getInstance());
        for (int i = 0; i < postAnswers.size(); i++) {
            TestTopicRecode testTopicRecode = new TestTopicRecode(exam_id, postAnswers.get(i).getId_(), postAnswers.get(i).getContent_(), 0, 0);
            testTopicRecodeRepository.insertOrUpdateTestTopicRecode(testTopicRecode, new LoadTestTopicRecodeCallback() {
                @Override
                public void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecode) {
                    if (testTopicRecode != null) {
                        LogUtil.e("xxxxxxx", "申论id" + testTopicRecode.getId_());
                    }
                }

                @Override
                public void onTestTopicRecodeListLoaded(List<TestTopicRecode> testTopicRecodeList) {

                }

                @Override
                public void returnPosition(int position) {

                }
            });
        }
    }

    @Override
    protected AlltruePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new AlltruePresenter(new AllmaterialModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alltrue_main;
    }

    SummaryTitleListAdapter summaryTitleListAdapter;

    /**
     * Creates a page per requirement from its index, the exam id, the requirement id, its title
     * and the first content entry passed through StringUtil.splitData. Each requirement's content
     * list therefore needs at least one entry, or get(0) throws.
     */
    private void initSummery(Allmaterial_bean allmaterial_bean) {
        for (int i = 0; i < allmaterial_bean.getData().getRequire_result_().size(); i++) {
            fragmentList.add(MaterialFragment.getInstance(i, exam_id, allmaterial_bean.getData().getRequire_result_().get(i).getId_(),
                    "", allmaterial_bean.getData().getRequire_result_().get(i).getTitle_(), StringUtil.splitData(allmaterial_bean.getData().getRequire_result_().get(i).getContent_list_().get(0)), showAnswer));
        }
        summaryTitleListAdapter = new SummaryTitleListAdapter(getSupportFragmentManager(), fragmentList);
        vpSummary.setAdapter(summaryTitleListAdapter);
        // A limit equal to the page count keeps every page's view alive, instead of dropping pages
        // more than one step away from the current one.
        vpSummary.setOffscreenPageLimit(fragmentList.size());
        tabLayout11.setupWithViewPager(vpSummary);
        tabLayout11.setTabMode(TabLayout.MODE_FIXED);
    }

    @BindView(R.id.tab_layout11)
    TabLayout tabLayout11;

    @Override
    public void returnAllmaterial_beanList(Allmaterial_bean allmaterial_bean) {
        // The bean is stored before the pages are built, so the material button works as soon as
        // pages exist; a failure state only shows the bean's message.
        if (allmaterial_bean.getState() == 1) {
            this.allmaterial_bean = allmaterial_bean;
            initSummery(allmaterial_bean);
        } else {
            com.solnovik.exampletest.utils.T.showShort(allmaterial_bean.getMsg());
        }
    }

    @Override
    public void returnAllmaterialAnswerList(AllmaterialAnswer_bean allmaterialAnswer_bean) {

    }

    @Override
    public void returnAllTrueAnswer(BaseResult baseResult) {
        // On success it shows a toast, opens the answer screen for the same exam and finishes.
        // Otherwise it shows the server's message and the user stays on this screen.
        if (baseResult.getState() == 1) {
            com.solnovik.exampletest.utils.T.showShort("交卷成功");
            MaterialAnswerListActivity.show(this, exam_id);
            finish();
        } else {
            com.solnovik.exampletest.utils.T.showShort(baseResult.getMsg());
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Order matters: updataData refreshes postAnswers, insertData stores them locally, and
            // then the same list is converted by Gson into a JSONArray sent under
            // require_answer_list along with exam_id. The local save happens before any reply, so
            // it stays even if submission fails.
            case R.id.tv_right:
                updataData();
                insertData();
                JSONObject jsonObject = new JSONObject();
                try {
                    JSONArray jsonArray = new JSONArray(new Gson().toJson(postAnswers));
                    LogUtil.e("zzzzz", jsonArray.toString());
                    jsonObject.put("require_answer_list", jsonArray);
                    jsonObject.put("exam_id", exam_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.sendAllTrueAnswer(Constants.Real_question_user_answer, jsonObject.toString());
                break;
            case R.id.tv_material:
                if (allmaterial_bean != null) {
                    // The pager's current index picks the requirement, which matches because pages
                    // are created in the same order as the requirement list.
                    initMaterial(allmaterial_bean.getData().getRequire_result_().get(vpSummary.getCurrentItem()).getMaterial_result_());
                }
                break;
        }
    }
}
