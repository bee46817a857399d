/*
 * Runs one training test screen. It loads the test for a training node and order, builds one
 * question fragment per topic in a ViewPager, and records choices as the user pages through.
 * showTest rebuilds topicList, fragments and answeredIndexes together, so a page index, a topic
 * position and an answered index all refer to the same zero-based slot. onOptionChosen reports
 * each answer and moves to the next page. On the last page, or when the answer sheet commits, a
 * confirmation dialog leads to submitAnswers, which sends every selected answer under the record
 * id. An optional video header, a scratch-paper popup and an exit dialog sit around this flow.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.moreturn.widget.MoreTurnAnswerSheetDialog;
import com.solnovik.exampletest.ui.moreturn.xingce.fragment.XingceTestFragment;
import com.solnovik.exampletest.ui.moreturn.xingce.model.XingceModel;
import com.solnovik.exampletest.ui.moreturn.xingce.presenter.XingcePresenter;
import com.solnovik.exampletest.ui.xingce.XingceContract;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.MyChronometer;
import com.solnovik.exampletest.widget.dialog.EnsureDialogBuilder;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements XingceView so the presenter can hand back the loaded test through showTest and report
 * outcomes through setLoading and setToggleState; the index, child, result and checked callbacks
 * do nothing here.
 */
public class MoreTurnTestActivity extends BaseActivity<XingcePresenter> implements XingceContract.XingceView {

    private static final String TAG = MoreTurnTestActivity.class.getSimpleName();
    @BindView(R.id.viewpager) ViewPager viewpager;

    @BindView(R.id.sampleCoverVideo) SampleCoverVideo sampleCoverVideo;

    /**
     * Topics in page order: index i is the topic shown by fragments.get(i) and by ViewPager page
     * i. Their selection flags are what submitAnswers sends.
     */
    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicList =
        new ArrayList<>();
    private XinCeBasisTopicPagerAdapter1 pagerAdapter;
    private String fileId;

    /**
     * Holds one XingceTestFragment per topic and is rebuilt on each showTest; the pager's current
     * item indexes into it directly.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Set in onPause and cleared in onResume so that rotation does not drive fullscreen while the
     * screen is in the background.
     */
    private boolean isPaused = false;

    @BindView(R.id.tv_collection) TextView tv_collection;


    /**
     * Becomes true only when the player reports onPrepared; it gates rotation handling and player
     * release.
     */
    private boolean isVideoStarted;

    /**
     * Created in initVideoPlayer, so it stays null when the video is not shown. Uses outside that
     * method either check for null or run only after isVideoStarted is set.
     */
    private OrientationUtils orientationUtils;


    /**
     * Kept as a field so the confirm button's listener can dismiss the dialog that contains it.
     */
    private EnsureDialogBuilder exitDialog;

    /**
     * The intent is always built, but it is only filled and started when a context exists. The
     * extra keys must match the ones initData reads.
     */
    public static void launch(Context context, String trainingNodeId, int totalCount, int order,
        String trainingId, boolean showVideo) {
        Intent intent = new Intent(context, MoreTurnTestActivity.class);
        if (context != null) {
            intent.putExtra("fiveTrainNodeId", trainingNodeId);
            intent.putExtra("exam_count_", totalCount);
            intent.putExtra("current_order", order);
            intent.putExtra("fiveTrainingId", trainingId);
            intent.putExtra("showVideo", showVideo);
            context.startActivity(intent);
        }
    }

    /**
     * Same as launch, plus a title; initData reads it as the starting title, and showTest replaces
     * it with the exam title.
     */
    public static void launchWithTitle(Context context, String trainingNodeId, int totalCount, int order,
                                       String trainingId, boolean showVideo, String title) {
        Intent intent = new Intent(context, MoreTurnTestActivity.class);
        if (context != null) {
            intent.putExtra("fiveTrainNodeId", trainingNodeId);
            intent.putExtra("exam_count_", totalCount);
            intent.putExtra("current_order", order);
            intent.putExtra("fiveTrainingId", trainingId);
            intent.putExtra("showVideo", showVideo);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * Puts no current_order, so initData falls back to order 1. desc and delete_id are also put on
     * the intent.
     */
    public static void launchWithDesc(Context context, String trainingNodeId, int totalCount,
                                      String trainingId, boolean showVideo, String title, String desc, String delete_id) {
        Intent intent = new Intent(context, MoreTurnTestActivity.class);
        if (context != null) {
            intent.putExtra("fiveTrainNodeId", trainingNodeId);
            intent.putExtra("exam_count_", totalCount);
            intent.putExtra("fiveTrainingId", trainingId);
            intent.putExtra("showVideo", showVideo);
            intent.putExtra("title", title);
            intent.putExtra("desc", desc);
            intent.putExtra("delete_id", delete_id);
            context.startActivity(intent);
        }
    }

    private String trainNodeId;
    private String trainingId;
    private String examId;
    private String title;
    private String recordId;
    /**
     * Sum of topic counts across all big topics. It is computed before any fragment is made
     * because each fragment is given the total.
     */
    private int totalTopicCount;
    /**
     * Page to open on load: the server's processing value plus one, clamped to the last page in
     * showTest.
     */
    private int processingPosition;
    private boolean showVideo;
    private String filePath;
    /**
     * Position of this test in the training sequence. It selects the request, the video visibility
     * and the answer-sheet rules.
     */
    private int currentOrder = 1;
    private int examCount;
    private boolean showSelect;
    /**
     * Created together with the activity and used to delay the automatic move to the next page.
     */
    private Handler handler = new Handler();
    private ScratchPaperPopup scratchPaperPopup;

    private void initVideoPlayer(String videoUrl) {
        sampleCoverVideo.setUp(videoUrl);

        // The video view is shown only when currentOrder % 7 == 1, for example order 1 or 8.
        // Orders 2 and 7 hide it, although the player is still set up.
        if(currentOrder % 7 ==1){
            sampleCoverVideo.setVisibility(View.VISIBLE);
        }else{
            sampleCoverVideo.setVisibility(View.GONE);
        }
        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);


        // Touch gestures are on, while auto rotation, landscape lock and caching during play are
        // off. Rotation is enabled only once playback is prepared.
        com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder gsyVideoOption = new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
        gsyVideoOption
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoUrl)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    //开始播放了才能旋转和全屏
                    orientationUtils.setEnable(true);
                    // Marks playback as started so that onConfigurationChanged and onDestroy begin
                    // acting on the player.
                    isVideoStarted = true;
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    if (orientationUtils != null) {
                        // Returns the screen to portrait when the user leaves fullscreen.
                        orientationUtils.backToProtVideo();
                    }
                }
            }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);


        //直接横屏
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                sampleCoverVideo.startWindowFullscreen(MoreTurnTestActivity.this, true, true);
            }
        });


        //设置返回按键功能
        sampleCoverVideo.setUpWithBackListener(new SampleCoverVideo.OnBackClickListener() {
            @Override
            public void onBackClick(boolean backFull) {
                // In fullscreen, back goes through onBackPressed, which leaves window fullscreen
                // first. Otherwise the presenter is asked to delete this course node's record, and
                // fileId is posted through submitCorrelation.
                if (backFull) {
                    onBackPressed();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("courseId", trainingId);
                        jsonObject.put("courseNodeId", trainNodeId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.deleteRecord(jsonObject.toString());
                    submitCorrelation();
                }
            }
        }, videoUrl, true);

    }

    /**
     * Creates the popup on first use and reuses it afterwards.
     */
    ScratchPaperPopup getScratchPaperPopup(){
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(MoreTurnTestActivity.this);
        }
        return scratchPaperPopup;
    }

    /**
     * Zero-based positions of answered topics, each stored once. It is filled from saved answers
     * in showTest and from onOptionChosen, and its size feeds the 60% rule in setLoading.
     */
    private List<Integer> answeredIndexes = new ArrayList<>();

    /**
     * Builds the submission from topicList alone: only topics with isSelected produce an entry,
     * with is_correct 1 when the chosen option was marked correct and 0 otherwise. For example,
     * three selected topics out of ten give an answers array of three objects. shouldFinish is
     * passed straight to presenter.toggleState.
     */
    private void submitAnswers(boolean shouldFinish) throws JSONException {
        JSONArray array = new JSONArray();
        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topic : topicList) {
            if (topic.isSelected()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("question_id", topic.getId());
                jsonObject.put("select_answer", topic.getSelectAnswer());
                if (topic.isSelect_true()) {
                    jsonObject.put("is_correct", 1);
                } else {
                    jsonObject.put("is_correct", 0);
                }
                array.put(jsonObject);
            }
        }

        // The outer object pairs the answers with record_id from the loaded test.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("record_id", recordId);
            jsonObject.put("answers", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("ssssswwwww", jsonObject.toString());
        presenter.toggleState(shouldFinish, jsonObject.toString());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingcetest;
    }

    @Override
    protected void initData() {

        tv_collection.setVisibility(View.INVISIBLE);

        // Timing counts from the moment the screen loads, but the chronometer only starts when its
        // view is visible.
        chronometer.setBase(SystemClock.elapsedRealtime());
        if (chronometer.getVisibility() == View.VISIBLE) {
            chronometer.startTiming();
        }

        // Defaults apply when the launcher left an extra out: order 1, exam count 0, video shown
        // and selection mode off.
        showSelect = getIntent().getBooleanExtra("showSelect", false);
        currentOrder = getIntent().getIntExtra("current_order", 1);
        examCount = getIntent().getIntExtra("exam_count_", 0);
        trainNodeId = getIntent().getStringExtra("fiveTrainNodeId");
        trainingId = getIntent().getStringExtra("fiveTrainingId");
        showVideo = getIntent().getBooleanExtra("showVideo", true);
        title  = getIntent().getStringExtra("title") ;

        // Request body: node id, order and the fixed type "7". reloadTest sends the same body.
        JSONObject object = new JSONObject();
        try {
            object.put("fiveTrainNodeId", trainNodeId);
            object.put("order", currentOrder);
            object.put("type", "7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadTest(ApiConstants.TRAINING_INFO_PATH, object.toString());

    }

    /**
     * Only state 1 counts as success. Any other state shows the server message and leaves the
     * pager as it was.
     */
    @Override
    public void showTest(XingceTestBean testBean) {

        if (testBean.getState() == 1) {
            examId = testBean.getData().getExam_details().getId_();
            title = testBean.getData().getExam_details().getTitle_();
            recordId = testBean.getData().getExam_details().getRecord_id();
            // Example: processing 4 opens page 5. With 10 pages, processing 9 gives 10, which the
            // check below clamps to page 9.
            processingPosition = testBean.getData().getExam_details().getProcessing() + 1;
            // Only the first attached file's path is kept; it is later handed to the answer sheet.
            if(testBean.getData().getExam_details().getFileList() !=null && testBean.getData().getExam_details().getFileList().size() > 0){
                filePath =   testBean.getData().getExam_details().getFileList().get(0).getPath();
            }

            if (showVideo) {
                initVideoPlayer(testBean.getData().getPath());
            } else {
                sampleCoverVideo.setVisibility(View.GONE);
            }

            fileId = testBean.getData().getFile_id();
            // All three lists and the total are reset before rebuilding, so a reload does not
            // append a second copy of the topics.
            totalTopicCount = 0;
            fragments.clear();
            topicList.clear();
            answeredIndexes.clear();
            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean bigTopicListBean : testBean
                .getData().getExam_details().getBigTopicList()) {
                totalTopicCount = totalTopicCount + bigTopicListBean.getTopicList().size();
            }
            // One-based number shown for a topic. It keeps counting across big topics, so the
            // second group continues after the first.
            int fragmentIndex = 1;

            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean bigTopicBean : testBean
                .getData()
                .getExam_details().getBigTopicList()) {

                for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean :
                    bigTopicBean.getTopicList()) {
                    XingceTestFragment fragment =
                        XingceTestFragment.newInstance(fragmentIndex, totalTopicCount,
                            topicListBean, trainNodeId, trainingId, examId, examCount, currentOrder,
                            showSelect, title);
                    fragments.add(fragment);

                    for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean choiceBean : topicListBean
                        .getOptionList()) {
                        // A saved answer is matched against each option's order as a string. A
                        // match marks both the option and the topic as selected, and an option
                        // answer of "1" also marks the topic as correct.
                        if (topicListBean.getSelectAnswer() != null && topicListBean.getSelectAnswer().equals("" + choiceBean.getOrder())) {
                            choiceBean.setSelected(true);
                            topicListBean.setSelected(true);
                            if (choiceBean.getAnswer().equals("1")) {
                                topicListBean.setSelect_true(true);
                            }
                        }
                    }
                    topicList.add(topicListBean);
                    // Previously answered topics are recorded at their zero-based slot, so they
                    // count toward the 60% rule.
                    if (topicListBean.isSelected()) {
                        answeredIndexes.add(fragmentIndex - 1);
                    }

                    topicListBean.setShowNumber(fragmentIndex);
                    // true_position is the zero-based pager index that onOptionChosen later
                    // reports and stores.
                    topicListBean.setTrue_position(fragmentIndex - 1 + 0);
                    fragmentIndex++;
                }
            }

            // A new adapter is set on each load, replacing any earlier one.
            pagerAdapter = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
            viewpager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            if (processingPosition <= viewpager.getAdapter().getCount() - 1) {
                viewpager.setCurrentItem(processingPosition, true);
            } else {
                viewpager.setCurrentItem(viewpager.getAdapter().getCount() - 1, true);
            }
        } else {
            com.solnovik.exampletest.utils.ToastUtils.showLongToast(testBean.getMsg());
        }


    }

    @Override
    public void showXingceIndex(XingceIndexBean indexBean) {

    }

    @Override
    public void showXingceChild(XingceIndexChildBean childBean) {

    }

    @Override
    public void showResult(BaseResult result) {

    }

    @Override
    public void setChecked(boolean isChecked) {

    }



    @Override
    public void showToast(String message) {
        super.showToast(message);
        // The message is passed to the base class and also shown as a long toast.
        ToastUtils.showLongToast(message);
    }

    /**
     * Here this callback ends the test: it stops the timer, reads the used time, opens the answer
     * sheet and finishes this activity in every case.
     */
    @Override
    public void setLoading(boolean show) {
        String usedTime = "";
        if (chronometer != null) {
            chronometer.stopTiming();
            usedTime = chronometer.getText().toString();
        }
        // The first flag is true when currentOrder >= examCount. For orders 3 and 5, the sheet
        // opens only when there are topics, and it is told whether at least 60% were answered. The
        // float cast keeps the ratio fractional, so 6 of 10 gives 0.6 and passes, while 5 of 10
        // does not. Other orders always pass false.
        if (currentOrder==3 || currentOrder==5){
            if (this.totalTopicCount != 0){
                AppRouter.openMoreTurnAnswerSheet(MoreTurnTestActivity.this, (currentOrder >= examCount),
                        topicList, filePath, trainNodeId, trainingId, showVideo, (float)answeredIndexes.size()/totalTopicCount >= 0.6f,
                        examId, currentOrder, examCount, title, usedTime);
            }
        } else {
            AppRouter.openMoreTurnAnswerSheet(MoreTurnTestActivity.this, (currentOrder >= examCount),
                    topicList, filePath, trainNodeId, trainingId, showVideo, false,
                    examId, currentOrder, examCount, title, usedTime);
        }

        // Runs even when order 3 or 5 had no topics and no sheet was opened.
        finish();
    }

    @Override
    public void setToggleState(boolean isChecked, boolean updateView) {
        // True asks the presenter to finish the record on the server; false just leaves the
        // screen.
        if (isChecked) {
            presenter.finishRecord(recordId);
        } else {
            finish();
        }
    }

    /**
     * page is a zero-based pager index. The answer sheet, if created, is dismissed first so the
     * chosen page is visible.
     */
    public void goToPage(int page) {
        if (answerSheetDialog != null) {
            answerSheetDialog.dismiss();
        }
        viewpager.setCurrentItem(page, true);
    }


    public void updateCurrentFragment(String title, String content, String favoriteIds) {
        // Relies on showTest having filled fragments; the current pager item indexes it directly.
        XingceTestFragment fragment = (XingceTestFragment) fragments.get(viewpager.getCurrentItem());
        fragment.compressAndUpload(title, content,favoriteIds);
    }

    public void reloadTest() {
        JSONObject object = new JSONObject();
        try {
            object.put("fiveTrainNodeId", trainNodeId);
            object.put("order", currentOrder);
            object.put("type", "7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadTest(ApiConstants.TRAINING_INFO_PATH, object.toString());
    }

    @Override
    protected XingcePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new XingcePresenter(new XingceModel(), this);
    }

    public void saveAnswer(String examId, String qid, int qindex, boolean selectAnswer) {
        // Sends one answer under the loaded recordId, passing the arguments to submitAnswer in the
        // order received.
        presenter.submitAnswer(recordId, examId, qid, qindex, selectAnswer);
    }

    public void onOptionChosen(
        XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean data, String examId,
        boolean isTrueAnswer) {
        // Answers go to the server only once a record id exists, but they are tracked locally
        // either way.
        if (!TextUtils.isEmpty(recordId)) {
            presenter.submitAnswer(recordId, data.getId(), examId, data.getTrue_position(), isTrueAnswer);
        }
        // The contains check keeps each position once, so changing an answer does not raise the
        // answered count.
        if (!answeredIndexes.contains(data.getTrue_position())) {
            answeredIndexes.add(data.getTrue_position());
        }
        // When not on the last page, the pager moves one page forward after 200 ms, reading the
        // current item when the delay ends. On the last page the submit confirmation opens
        // instead.
        if (viewpager.getCurrentItem() != (viewpager.getAdapter().getCount() - 1)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
                }
            }, 200);
        } else {
            confirmSubmit();
        }
    }


    /**
     * Posts fileId as correlationId; the response and any error are ignored.
     */
    public void submitCorrelation() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject rootJson = new JSONObject();
        try {
            rootJson.put("correlationId", fileId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService
            .increaseCourseCount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                rootJson.toString()))
            .compose(RetrofitClient.schedulersTransformer)
            .subscribe(new Observer<BaseResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResult xingceTestBean) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    MoreTurnAnswerSheetDialog answerSheetDialog;

    /**
     * The dialog is built once, with topicList and this activity as its callback; later calls
     * reuse it.
     */
    public void showAnswerSheetDialog() {
        if (answerSheetDialog == null) {
            answerSheetDialog = MoreTurnAnswerSheetDialog.newInstance(topicList, title, true, false,
                true, false);
            answerSheetDialog.setCallback(new AnswerSheetListener(MoreTurnTestActivity.this));
        }
        // Showing is skipped while the dialog is already added, visible or being removed, so
        // repeated taps do not add it twice.
        if (!answerSheetDialog.isAdded() && !answerSheetDialog.isVisible() && !answerSheetDialog
            .isRemoving()) {
            answerSheetDialog.show(getSupportFragmentManager(), TAG);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image path goes to the current page's fragment. Request code 1411 takes an
        // extra path resolving step when SdkVersionUtils.isQ() is true.
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onSuccess(String path, int requestCode) {

                String selectedPath = path;
                if (requestCode == 1411 && SdkVersionUtils.isQ()) {
                    selectedPath = PhotoPathResolver.resolvePath(MoreTurnTestActivity.this, selectedPath);
                }
                // The picked image goes to the fragment on the current page.
                XingceTestFragment fragment = (XingceTestFragment) fragments.get(viewpager.getCurrentItem());
                fragment.setNoteDialogTitle(selectedPath);
            }

            @Override
            public void onError(String details) {
                ToastUtils.showShortToast(details);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_answer_sheet,R.id.tv_scratch_paper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_answer_sheet:
                showAnswerSheet();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
        }
    }

    private void showAnswerSheet() {
        showAnswerSheetDialog();
    }

    private void showScratchPaper() {
        // The popup is anchored to the title bar view.
        getScratchPaperPopup().show(findViewById(R.id.in_title));
    }

    /**
     * The left button only closes the dialog so the user can keep checking answers; the right
     * button submits with shouldFinish true.
     */
    public void confirmSubmit() {
        HorizontalDialog dialog = new HorizontalDialog(this);
        dialog.showContent(getString(R.string.last_question_desc), "", getString(R.string.back_to_checking),
            getString(R.string.commit_the_paper));
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                try {
                    submitAnswers(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reached from the answer sheet's commit. The timer stops before the dialog opens, and neither
     * dialog choice restarts it.
     */
    void finishTest() {
        if(chronometer != null){
            chronometer.stopTiming();
        }

        confirmSubmit();
    }


    /**
     * Order matters: orientation is reset and window fullscreen is left first. Only a back press
     * that the player does not consume reaches the exit dialog.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // A new dialog is built on each back press that gets this far. Cancel has an empty
        // listener, and confirm submits with shouldFinish false.
        exitDialog = new EnsureDialogBuilder(this).build()
            .setGravity(Gravity.CENTER)
            .setTitleWithColor("是否确认退出练习", getResources().getColor(R.color.base_black))
            .setSubTitle("退出后未完成的练习可在「首页-我的训练」中查看")
            .setCancelable(false)
            .setCancelButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            })
            .setSureButtonWithColor("确认", getResources().getColor(R.color.white), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    try {
                        submitAnswers(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        exitDialog.show();

    }

    /**
     * Rotation drives fullscreen only after playback has started and while the screen is not
     * paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isVideoStarted && !isPaused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if it reached onPrepared; the orientation listener and the
        // timer are stopped whenever they exist.
        if (isVideoStarted && sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        if (chronometer != null) {
            chronometer.stopTiming();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground, even when the video view is
        // hidden.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        LogUtils.logDebugTagged("zzzz", "isPause");
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    /**
     * Bound by ButterKnife. initData uses it directly, while setLoading, finishTest and onDestroy
     * check it for null first.
     */
    @BindView(R.id.chronometer) MyChronometer chronometer;
}
