/*
 * Runs a self-chosen practice test. On start it asks the option-test presenter for questions using
 * the saved option settings and starts an elapsed-time clock; the loaded paper becomes one
 * BasicTestNormalFragment per question in a ViewPager. Two presenters sit in a map under fixed
 * keys and answer through the view callbacks below, so every getPresenter call must use those same
 * keys. A flat topicList mirrors the pager order and feeds the answer sheet and the score, and
 * submitting stops the clock, posts the score and opens the result screen. The other presenter
 * handles saving the current question to a featured book and uploading images.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.solvingtraining.contract.OptionTestContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.AnswerSheetResultUpdateActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.BasicTestNormalFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.widget.AnswerSheetDialog3;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.model.OptionModel;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.presenter.OptionBeanPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.luck.picture.lib.tools.SdkVersionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements both view contracts so each presenter built in createPresenters can call back into
 * this activity.
 */
public class OptionTestActivity extends MvpActivity implements FeaturedContract.FeaturedView, OptionTestContract.OptionTestView {

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    /**
     * Set by showAnswerSheet so an open answer sheet follows the clock; null until then, and the
     * tick handler checks for that.
     */
    public TimeListener timeListener;
    private XinCeBasisTopicPagerAdapter1 topicPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private static final String TAG = "XinCeTestDetailActivity";
    private NotePadDialog noteDialog;
    private ScratchPaperPopup scratchPaperPopup;
    /**
     * Stays null until showOptionTest gets a non-empty paper, which the answer-sheet button tests
     * before opening the sheet.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList; //整张试卷
    /**
     * Flat list of every question in pager order, so index i here is pager page i and
     * true_position i.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList = new ArrayList<>();
    private AnswerSheetDialog3 answerSheetDialog;
    /**
     * Added to in initTopics and never reset, so it is correct only when one paper is loaded per
     * activity.
     */
    private int totalCount;//总题数
    private static final String FEATURED_BOOK_KEY = "featuredBook";
    private static final String OPTION_TEST_KEY = "option_test";
    /**
     * Keys are FEATURED_BOOK_KEY and OPTION_TEST_KEY; a lookup with any other key finds no
     * presenter.
     */
    private HashMap<String, BasePresenter> presenters12;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_optiontest;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showDetail(FeaturedDetailBean questionPageBean, boolean isRefresh) {

    }

    @Override
    public void onDeleteResult(BaseResult questionPageBean) {

    }

    @Override
    public void onReplyResult(BaseResult questionPageBean) {

    }

    @Override
    public void onTopicsLoaded() {

    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> featuredQuestionTopicLists, boolean isRefresh, boolean isMyFeatured, int pageType) {

    }

    /**
     * Opens the notebook dialog, reusing it across calls, lists the notes for questionId and shows
     * the list panel.
     */
    @Override
    public void showFeatured(FeaturedBean featuredBean, String questionId) {
        if (noteDialog == null) {
            noteDialog = new NotePadDialog(this, this);
        }
        noteDialog.show();
        noteDialog.setTitles("收藏到我的优题本", "新建优题本");
        noteDialog.showFeaturedNotes(featuredBean.getData().getNote_result_(), questionId);
        noteDialog.showListPanel();
        noteDialog.setListener(new NotePadDialog.NotePadListener() {
            @Override
            public void onNoteSelected(String noteId, String questionId) {
                // Checks both the index and the page type, because the pager may still be empty or
                // hold another fragment type before a cast.
                if (vpTopic.getCurrentItem() < fragments.size()
                        && fragments.get(vpTopic.getCurrentItem()) instanceof BasicTestNormalFragment) {
                    String topic_id = ((BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
                    String data_analysis_id = ((BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem())).getDataAnalysisId();
                    // The request ties the current page's question and analysis ids to the chosen
                    // note; content_ and examPaperId go out empty.
                    JSONObject jsonObjectaddfeaturedquestion = new JSONObject();
                    try {
                        jsonObjectaddfeaturedquestion.put("note_id_", noteId);
                        jsonObjectaddfeaturedquestion.put("question_id_", topic_id);
                        jsonObjectaddfeaturedquestion.put("content_", "");
                        jsonObjectaddfeaturedquestion.put("data_analysis_id_", data_analysis_id);
                        jsonObjectaddfeaturedquestion.put("examPaperId", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).sendRequest(ApiConstants.ADD_FEATURED_QUESTION_URL, jsonObjectaddfeaturedquestion.toString());
                }
            }
        });
    }

    @Override
    public void onSendResult(BaseResult baseResult) {
        // State 1 means the save succeeded, so the note list is requested again with type 4 and id
        // "0"; any other state shows the server message.
        if (baseResult.getState() == 1) {
            JSONObject jsonObjectgetfaturedlist = new JSONObject();
            try {
                jsonObjectgetfaturedlist.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).loadFeatured(ApiConstants.FEATURED_NOTE_LIST_URL, jsonObjectgetfaturedlist.toString(), "0");
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void onSubmitResult(BaseResult result) {

    }

    //初始化题目
    private void initTopics() {
        // Builds pages only once a paper has been stored; an empty section list shows the empty
        // state and stops.
        if (null != bigTopicList) {
            LogUtils.logDebug("time _start");
            if (bigTopicList.size() == 0) {
                multipleStatusView.showEmpty();
                return;
            }

            // First pass counts questions across sections so each page can show the total;
            // sections of 5 and 3 questions give 8, and a null section list counts as 0.
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicList) {
                if (bigTopicListBean.getTopicList() != null){
                    totalCount += bigTopicListBean.getTopicList().size();
                }
            }

            // With no questions at all the user is told and the screen closes.
            if (totalCount <= 0) {
                ToastUtils.showLongToast("未查询到题目");
                finish();
            }
            // Second pass numbers questions continuously across sections: with sections of 5 and
            // 3, the second section's first question gets number 6 and true_position 5, matching
            // its pager index and its topicList index.
            int showNumber = 1;
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicList) {
                if (bigTopicListBean.getTopicList() != null){
                    for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean :
                            bigTopicListBean.getTopicList()) {
                        BasicTestNormalFragment fragment = BasicTestNormalFragment.newInstance(showNumber, totalCount,topicListBean);
                        fragments.add(fragment);
                        topicList.add(topicListBean);//用于答题卡
                        topicListBean.setShowNumber(showNumber);
                        topicListBean.setTrue_position(0+showNumber-1);
                        showNumber++;
                    }
                }
            }

            // The adapter is built over the filled fragments list, so pages appear in the
            // numbering order above.
            topicPagerAdapter = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
            LogUtils.logDebug("time _before_adapter");
            vpTopic.setAdapter(topicPagerAdapter);
            LogUtils.logDebug("time _after_adapter");
            LogUtils.logDebug("time _finish");
        }
    }

    /**
     * Starts the test with no extras, so any extra read later from the intent is absent unless a
     * caller adds it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OptionTestActivity.class));
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // Keys used here must match every getPresenter lookup in this class.
        presenters12 = new HashMap<>();
        presenters12.put(FEATURED_BOOK_KEY, new FeaturedPresenter(new FeaturedModel(), this));
        presenters12.put(OPTION_TEST_KEY, new OptionBeanPresenter(new OptionModel(), this));
        return presenters12;
    }

    @Override
    public void showOptionTest(OptionTestBean testBean) {
        // State 1 means the request succeeded; only then is the paper checked for sections and the
        // pages built.
        if (testBean.getState() == 1) {
            //传递所有题目类型到答题卡
            if (null != testBean && null != testBean.getData() && null != testBean.getData().getBigTopicList()
                    && testBean.getData().getBigTopicList().size() != 0) {
                // Keeps the section list both for building pages and for passing whole to the
                // result screen after submit.
                bigTopicList = testBean.getData().getBigTopicList();
            } else {
                ToastUtils.showShortToast("未查询到题目");
                finish();
            }
            initTopics();
        } else {
            ToastUtils.showLongToast(testBean.getMsg());
        }
    }

    @Override
    protected void initViews() {
        // The test settings come from preferences under "optionSetting"; the answer arrives in
        // showOptionTest.
        OptionBeanPresenter presenter = (OptionBeanPresenter) getPresenter(OPTION_TEST_KEY);
        presenter.loadOptionTest(ApiConstants.OPTION_TEST_URL, PrefsHelper.getDefaultInstance().getString("optionSetting"));
        // The base and the tick handler both use the wall clock, so the shown text is time elapsed
        // since this line, written by the handler rather than by the format.
        chronometer.setBase(System.currentTimeMillis());//开始计时时间
        chronometer.setVisibility(View.VISIBLE);
        chronometer.start();
        chronometer.setFormat("用时:00:00:00");
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Splits elapsed milliseconds into h, m, s with integer division: 3725000 ms gives
                // hour 1, minute (3725000-3600000)/60000 = 2, second (125000-120000)/1000 = 5,
                // shown as "01:02:05".
                long time = System.currentTimeMillis() - chronometer.getBase();
                int hour = (int) (time / 3600000);
                int minute = (int) (time - hour * 60 * 60 * 1000) / 60000;
                int second = (int) (time - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                // Pads each part below 10 with a leading zero; hours of 100 or more print all
                // their digits.
                String hh = hour < 10 ? "0" + hour : hour + "";
                String mm = minute < 10 ? "0" + minute : minute + "";
                String ss = second < 10 ? "0" + second : second + "";
                OptionTestActivity.this.chronometer.setText("用时:" + hh + ":" + mm + ":" + ss);
                // Passes the formatted text on each tick so an open answer sheet shows the same
                // time.
                if (timeListener != null)
                    timeListener.onTimeTick(OptionTestActivity.this.chronometer.getText().toString());
            }
        });
    }

    public TimeListener getTimeListener() {
        return timeListener;
    }

    public void setTimeListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public interface TimeListener {
        void onTimeTick(String time);
    }

    /**
     * Needs showAnswerSheet to have run first, since it dismisses that dialog; position is a pager
     * index, the same as a question's true_position.
     */
    public void goToTopic(int position) {
        answerSheetDialog.dismiss();
        vpTopic.setCurrentItem(position, true);
    }

    //选择图片成功后压缩上传
    public void compressAndUpload(String UploadFile, String questionId, String examPaperId) {
        // Compresses the picked image into the compress directory before upload; Luban skips
        // compression for files under the ignoreBy size in KB.
        Luban.with(this)
                .load(UploadFile)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif files, in any letter case, are not compressed.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).uploadFile(ApiConstants.UPLOAD_FILE_URL, file, questionId, examPaperId, "4", "1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        // On compression failure the loading state started in onStart is cleared
                        // and a toast is shown.
                        hideLoading();
                        ToastUtils.showShortToast("图片压缩失败");
                    }
                }).launch();
    }

    /**
     * Moves to the next page after a short pause, or on the last page opens the answer sheet
     * instead.
     */
    private void goToNextTopic(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean, long delay) {
        int itemCount = vpTopic.getAdapter().getCount();
        // Captured before posting so the delayed step advances from the page shown at call time,
        // not a later one.
        final int currentItem = vpTopic.getCurrentItem();
        if (currentItem != itemCount - 1) {
            // The page change runs 200 ms later on a Handler bound to the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpTopic.setCurrentItem(currentItem + 1, true);
                }
            }, 200);
        } else {
            showAnswerSheet();
        }
    }

    //上报该题的作答次数
    private void requestByCorrelationId(String correlationid) {
        // Reports one more answer for the question by posting {"correlationId": id}; every result
        // and error is ignored.
        JSONObject jsonObjectadd1addChoiceCount = new JSONObject();
        try {
            jsonObjectadd1addChoiceCount.put("correlationId", correlationid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);

        // Sends the JSON text as the raw request body with a JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectadd1addChoiceCount.toString());
        apiService.increaseChoiceCount(requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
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

    //上传做题结果
    private void postRequest(JSONObject jsonObject) {
        // Posts the given answer JSON to the topic-result endpoint; responses and errors are
        // ignored.
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.postQuestionAction2(ApiConstants.POST_TOPIC_RESULT_URL, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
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

    @Override
    protected OptionBeanPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker turns the activity result into a picked path or an error message.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoSelected(String oldPath, int requestCode) {
                String resPath = oldPath;
                // For request code 1411 on Android Q and later the returned path is turned into a
                // usable file path before use.
                if (requestCode == 1411 && SdkVersionUtils.checkedAndroid_Q()) {
                    resPath = PhotoPathResolver.resolvePath(OptionTestActivity.this, oldPath);
                }
                // The path is only handed to the notebook dialog if it has been created.
                if (noteDialog != null) {
                    noteDialog.setPicturePath(resPath);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    @Override
    public void onUploadResult(BaseResult baseResult, String exam_id_) {
        // After a successful upload the note list is requested again for this exam id; a failure
        // shows the server message.
        if (baseResult.getState() == 1) {
            JSONObject jsonObjectgetfaturedlist = new JSONObject();
            try {
                jsonObjectgetfaturedlist.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).loadFeatured(ApiConstants.FEATURED_NOTE_LIST_URL, jsonObjectgetfaturedlist.toString(), exam_id_);
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the clock so no more ticks reach the listener after the screen is gone.
        if (chronometer != null) {
            chronometer.stop();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_answer_sheet, R.id.tv_scratch_paper, R.id.tv_collection, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_answer_sheet:
                // The sheet opens only after a paper has loaded, since it is built from topicList.
                if (bigTopicList != null) {
                    showAnswerSheet();
                } else {
                    ToastUtils.showLongToast("没有题目");
                }
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            case R.id.tv_collection:
                // Asks for the type-4 note list with id "0" to start saving the current question.
                JSONObject jsonObjectgetfaturedlist = new JSONObject();
                try {
                    jsonObjectgetfaturedlist.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).loadFeatured(ApiConstants.FEATURED_NOTE_LIST_URL, jsonObjectgetfaturedlist.toString(), "0");
                break;
        }
    }

    private void showScratchPaper() {
        // Created once and reused, and shown anchored to the title bar.
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }

    //显示答题卡
    private void showAnswerSheet() {
        // Each call builds a new sheet from topicList with the time at this moment.
        final String time = chronometer.getText().toString();
        answerSheetDialog = AnswerSheetDialog3.newInstance(topicList, true, time, false, false, false);
        answerSheetDialog.show(getSupportFragmentManager(), TAG);
        // Replaces any earlier listener, so ticks update only the newest sheet from now on.
        setTimeListener(new TimeListener() {
            @Override
            public void onTimeTick(String time) {
                answerSheetDialog.showUseTime(time);
            }
        });
        hideLoading();
        // Exit only closes the sheet; commit submits the whole test.
        answerSheetDialog.setListener(new AnswerSheetDialog3.AnswerSheetListener() {
            @Override
            public void onExit() {
                answerSheetDialog.dismiss();
            }

            @Override
            public void commit() {
                submitAnswers();
            }
        });
    }

    //提交
    private void submitAnswers() {
        // Stops the clock first so the time string sent and passed on is final.
        chronometer.stop();
        String time = chronometer.getText().toString();
        // Score is the count of questions marked answered correctly and the total is the question
        // count: 6 right out of 8 sends score_ "6" and totalscore "8", both as strings.
        int score = 0;
        for (int i = 0; i < topicList.size(); i++) {
            if (topicList.get(i).isSelect_true()) {
                score++;
            }
        }
        JSONObject jsonObjectgetfaturedlist = new JSONObject();
        try {
            // The exam id comes from the "trainId" intent extra, and the same value goes to the
            // result screen.
            jsonObjectgetfaturedlist.put("exam_id_", getIntent().getStringExtra("trainId"));
            jsonObjectgetfaturedlist.put("score_", "" + score);
            LogUtils.logDebugTagged(TAG, "分数" + score);
            jsonObjectgetfaturedlist.put("totalscore", "" + topicList.size());
            LogUtils.logDebugTagged(TAG, "总分" + topicList.size());
            jsonObjectgetfaturedlist.put("desc_", "行测");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectgetfaturedlist.toString());
        apiService.postQuestionAction(ApiConstants.SUBMIT_SCORE_URL, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The result screen opens whether the server accepts the score or not;
                        // only the log line differs.
                        if (baseResult.getState() == 1) {
                            LogUtils.logDebugTagged("success", baseResult.getMsg() + "上传成功");
                        } else {
                            LogUtils.logDebugTagged("error", baseResult.getMsg() + "上传失败");
                        }
                        LogUtils.logDebugTagged("aaaaaaaaww", time);
                        AnswerSheetResultUpdateActivity.start(OptionTestActivity.this, bigTopicList, time,
                                "自选测试", getIntent().getStringExtra("trainId"), false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error still opens the result screen with the same data.
                        LogUtils.logDebugTagged("aaaaaaaaww", time);
                        AnswerSheetResultUpdateActivity.start(OptionTestActivity.this, bigTopicList, time,
                                "自选测试", getIntent().getStringExtra("trainId"), false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Public entry point so pages can ask the activity to go to the next question or to the answer
     * sheet.
     */
    public void advanceTopic(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean, long delay) {
        goToNextTopic(topicListBean, delay);
    }
}
