/*
 * Loads one exam's questions from the server, shows one answer page per requirement in a tabbed
 * pager, and submits the answers. initData asks the presenter for the exam, and showUpdate passes
 * a successful reply to setupPages. setupPages fills fragments, requireIds and topicBeans in the
 * same order, so index i in each list is the same page, and the pager and tab listeners keep
 * currentPosition on that index for showMaterialDialog. Submitting collects answers from every
 * page, saves them locally, posts a count request and sends the answers through the presenter.
 * showResult opens the answer list on success.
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
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.material.AnswerContract;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment.AllTrueMaterialDialogUpdateFragment;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment.MaterialUpdateFragment;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.model.AllmaterialModel;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.presenter.AlltruePresenter;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申论全真
 */
public class MaterialListActivityUpdate extends BaseActivity<AlltruePresenter> implements AnswerContract.MaterialView {
    /**
     * Also used as the fragment tag when the material dialog is shown.
     */
    private static final String TAG = "MaterialListActivityUpdate";
    @BindView(R.id.tab_layout11)
    TabLayout tabLayout11;
    @BindView(R.id.vp_summary)
    ViewPager vpSummary;
    /**
     * Created once in setupPages, after the page list is complete.
     */
    SummaryTitleListAdapter adapter;
    /**
     * One MaterialUpdateFragment per requirement, in the same order as requireIds and topicBeans.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String examId;
    private String title;
    /**
     * Stays 0 until a page or tab is selected, so the material button refers to the first page by
     * default.
     */
    private int currentPosition;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    /**
     * Rebuilt on each submit by collectAnswers, then read by saveTopicRecords and serialized for
     * the request body.
     */
    private List<PostAnswer> answers = new ArrayList<>();
    private List<String> requireIds = new ArrayList<>();
    /**
     * Holds the parent topic of each page, so a topic with several requirements appears once per
     * requirement; for example, a topic with two requirements fills two consecutive entries.
     */
    private List<AllmaterialBeanUpdate.DataBean.BigTopicListBean.TopicListBean> topicBeans = new ArrayList<>();

    @BindView(R.id.tv_original)
    TextView tv_original;
    //考试时间
    private String time;
    //是否显示答案
    private boolean showAnswer;

    /**
     * Opens a normal attempt. Because a title is passed, initData and saveTopicRecords write local
     * records; showAnswer is not set and reads as false. A null context opens nothing.
     */
    public static void start(Context context, String id, String secondCatalogueName, String time) {
        if (context != null) {
            Intent intent = new Intent(context, MaterialListActivityUpdate.class);
            intent.putExtra("exam_id", id);
            intent.putExtra("title", secondCatalogueName);
            intent.putExtra("time", time);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the exam with answers optionally shown. No title extra is set, so title stays null and
     * both local-record steps are skipped.
     */
    public static void startWithAnswer(Context context, String id, boolean showAnswer) {
        if (context != null) {
            Intent intent = new Intent(context, MaterialListActivityUpdate.class);
            intent.putExtra("exam_id", id);
            intent.putExtra("showAnswer", showAnswer);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alltrue_main;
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

        // The body is {"exam_id": examId}; if the extra is missing, org.json's put with a null
        // value drops the key and the body is {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id", examId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply comes back through showUpdate, which builds the pages.
        presenter.updateMaterial(ApiConstants.ALLTRUE_MATERIAL_UPDATE, jsonObject.toString());

        // Runs only when a title was passed, which happens on the start path; the constant
        // arguments go to TestRecode as they stand.
        if (title != null) {
            TestRecordRepository testTopicRepository = TestRecordRepository.getInstance(new AppExecutors(), TestRecodeRepo.getInstance());
            //做题记录
            TestRecode testRecode = new TestRecode(examId, 2, title, time, false, "");
            testTopicRepository.saveRecord(testRecode);
        }
    }

    /**
     * Single handler for the back button, the material button and the submit text.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_material})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_material:
                showMaterialDialog();
                break;
            case R.id.tv_right:
                //交卷
                collectAnswers();
                //保存做过的题
                saveTopicRecords();
                //做题量
                postCorrelation();

                JSONArray jsonArray = null;
                JSONObject jsonObject = new JSONObject();
                try {
                    // Gson turns the PostAnswer list into JSON text, and it is parsed back so it
                    // nests as a real array rather than a quoted string. If parsing fails, the
                    // exception is only printed and the body is sent without the fields that were
                    // not added.
                    jsonArray = new JSONArray(new Gson().toJson(answers));
                    LogUtils.logDebugTagged("zzzzz", jsonArray.toString());
                    jsonObject.put("require_answer_list", jsonArray);
                    jsonObject.put("exam_id", examId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The server reply arrives in showResult.
                presenter.submitResult(ApiConstants.ALLTRUE_SUBMIT_ANSWER, jsonObject.toString());
                break;
        }
    }

    /**
     * Every page is cast to MaterialUpdateFragment, so fragments must hold only that type. A page
     * that returns null adds nothing, so answers can be shorter than fragments. Results are
     * collected afresh into answers, which is cleared first.
     */
    public void collectAnswers() {
        answers.clear();
        for (int i = 0; i < fragments.size(); i++) {
            MaterialUpdateFragment materialListFragmentUpdate = (MaterialUpdateFragment) fragments.get(i);
            PostAnswer answer = materialListFragmentUpdate.createPostAnswer();
            if (answer != null) {
                answers.add(answer);
            }
        }
    }

    /**
     * Stores one local topic record per collected answer, keyed by exam id and answer id with the
     * answer content. It is skipped when title is null, as on the startWithAnswer path. The
     * callback only logs each stored record.
     */
    private void saveTopicRecords() {
        if (title != null) {
            //做题记录
            TestTopicRepository testTopicRepository = new TestTopicRepository(new AppExecutors(), TestTopicRepo.getInstance());
            for (int i = 0; i < answers.size(); i++) {
                testTopicRepository.saveTopic(new TestTopicRecode(examId, answers.get(i).getId_(), answers.get(i).getContent_(), 0, 0), new TestTopicRecodeCallback() {
                    @Override
                    public void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecode) {
                        if (testTopicRecode != null) {
                            LogUtils.logDebugTagged("xxxxxxx", "申论id" + testTopicRecode.getId_());
                        }
                    }

                    @Override
                    public void onTopicIndexChanged(int currentIndex) {

                    }

                    @Override
                    public void onTestTopicRecodesLoaded(List<TestTopicRecode> testTopicRecodes) {

                    }
                });
            }
        }
    }

    @Override
    protected AlltruePresenter createPresenter(@Nullable Bundle saveInstanceState) {
        // The presenter reports back to this activity through showUpdate and showResult.
        return new AlltruePresenter(new AllmaterialModel(), this);
    }

    @Override
    public void showResult(BaseResult result) {
        // Only state 1 counts as success; any other state shows the server's message and leaves
        // the screen open.
        if (result.getState() == 1) {
            ToastUtils.showLongToast("交卷成功");
            //交卷成功
            MaterialAnswerListActivity.start(MaterialListActivityUpdate.this, examId, requireIds, topicBeans);
            finish();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * Left empty; this screen builds its pages from showUpdate instead.
     */
    @Override
    public void showMaterial(Allmaterial_bean allmaterial_bean) {

    }

    @Override
    public void showAnswer(AllmaterialAnswer_bean allmaterial_bean) {

    }

    @Override
    public void showUpdate(AllmaterialBeanUpdate update) {
        // On a failed state no pages are built and the pager stays empty.
        if (update.getState() == 1) {
            setupPages(update);
        } else {
            ToastUtils.showLongToast(update.getMsg());
        }
    }

    /**
     * Flattens big topics, then topics, then requirements into one page per requirement, numbering
     * pages across the whole exam. For example, with two big topics holding one topic each, and
     * those topics having two and one requirements, there are pages 0, 1 and 2, and topicBeans is
     * [first topic, first topic, second topic]. The lists are appended to and never cleared.
     */
    private void setupPages(AllmaterialBeanUpdate allmaterialBeanUpdate) {
        int pageIndex = 0;
        for (int i = 0; i < allmaterialBeanUpdate.getData().getBigTopicList().size(); ++i) {
            AllmaterialBeanUpdate.DataBean.BigTopicListBean bigTopicListBean = allmaterialBeanUpdate.getData().getBigTopicList().get(i);

            for (int x = 0; x < bigTopicListBean.getTopicList().size(); ++x) {
                AllmaterialBeanUpdate.DataBean.BigTopicListBean.TopicListBean topicListBean = bigTopicListBean.getTopicList().get(x);

                for (int y = 0; y < topicListBean.getRequireList().size(); ++y) {
                    AllmaterialBeanUpdate.DataBean.BigTopicListBean.TopicListBean.RequireListBean requireListBean = topicListBean.getRequireList().get(y);
                    fragments.add(MaterialUpdateFragment.newInstance(pageIndex, examId, requireListBean.getRequireId(), requireListBean.getTitle(), requireListBean.getContentList(), requireListBean.getFileList(), showAnswer));
                    requireIds.add(requireListBean.getRequireId());
                    topicBeans.add(topicListBean);
                    pageIndex++;
                }
            }
        }

        adapter = new SummaryTitleListAdapter(getSupportFragmentManager(), fragments);
        vpSummary.setAdapter(adapter);
        // Using the page count as the limit keeps every page's fragment alive, so collectAnswers
        // can read input from pages far from the current one.
        vpSummary.setOffscreenPageLimit(fragments.size());

        vpSummary.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                currentPosition = index;
                // Hides the keyboard so it does not stay open over a page the user has left.
                KeyboardUtils.hideActivitySoftInput(MaterialListActivityUpdate.this);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The tabs follow the pager's pages, and fixed mode fits all tabs across the width instead
        // of scrolling them.
        tabLayout11.setupWithViewPager(vpSummary);
        tabLayout11.setTabMode(TabLayout.MODE_FIXED);
        tabLayout11.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Writes the same index as onPageSelected, so either source keeps currentPosition
                // current.
                currentPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 点击材料后对应弹出相应的材料
     */
    private void showMaterialDialog() {
        // Guards against missing pages. Before the exam loads, topicBeans is empty, so 0 > 0 fails
        // and a toast is shown instead of a dialog.
        if (topicBeans.size() > currentPosition) {
            List<String> stringList = new ArrayList<>();
            // Materials belong to the parent topic, so every requirement page of one topic shows
            // the same material list.
            for (AllmaterialBeanUpdate.DataBean.BigTopicListBean.TopicListBean.MaterialListBean materialListBean : topicBeans.get(currentPosition).getMaterialList()) {
                stringList.add(materialListBean.getContent_());
            }
            LogUtils.logDebugTagged("sasdsee", stringList.size() + "个数");
            AllTrueMaterialDialogUpdateFragment.newInstance(stringList).show(getSupportFragmentManager(), TAG);
        } else {
            ToastUtils.showLongToast("没有该材料");
        }
    }

    /**
     * Posts a ready JSON string to insertRealQuestionAnswer; the reply and any error are received
     * and ignored.
     */
    private void postJson(String json) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        apiService.insertRealQuestionAnswer(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 做题量
     */
    private void postCorrelation() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("correlationId", examId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.increaseEssayCount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the exam id with examType "7" to insertUserExamRecord; the reply and any error are
     * ignored.
     */
    private void postExamStart() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("examId", examId);
            jsonObject.put("examType", "7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.insertUserExamRecord(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
