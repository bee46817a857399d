/*
 * Runs a timed multiple-choice practice screen. initData reads the topic groups from the launching
 * Intent, builds one XingceTestFragment per topic into a ViewPager, and restores earlier
 * selections. Each answer reaches the presenter through onAnswerSelected, which also records
 * correct picks in selectedAnswers and then either advances the pager or, on the last page, opens
 * the submit dialog. Confirming submission calls presenter.finishRecord; the view callback
 * setLoading stops the chronometer, opens the answer-sheet screen through AppRouter with the
 * elapsed time and a pass flag, and finishes. The fragments list, topicList and each topic's
 * true_position all share the pager's page index, so these must stay aligned.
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
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreTurnTestActivity1 extends BaseActivity<XingcePresenter> implements XingceContract.XingceView {

    private static final String TAG = "MoreTurnTestActivity";
    @BindView(R.id.tv_collection)
    TextView tv_collection;

    @BindView(R.id.video_player)
    SampleCoverVideo sampleCoverVideo; //视频
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.chronometer)
    MyChronometer chronometer;
    /**
     * Record the answers are saved under; onAnswerSelected skips the presenter call when it is
     * empty.
     */
    private String recordId;
    private String examId;
    /**
     * Page to open first, from the topic_position extra; initData moves to the last page when this
     * is past the end.
     */
    private int topicPosition;
    private OrientationUtils orientationUtils; //手动横竖屏切换工具类
    private ScratchPaperPopup scratchPaperPopup; //草稿弹窗
    /**
     * Topic groups from the bigTopicListBeans extra; each group's topics are flattened into pages
     * in order.
     */
    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean> bigTopicListBeans;
    /**
     * Round number: only round 1 shows the video in playVideo, and only rounds 3 and 5 compute a
     * pass flag in setLoading.
     */
    private int currentOrder = 1;
    /**
     * Sent to the answer sheet as the result of currentOrder >= questionCount.
     */
    private int questionCount;
    private XinCeBasisTopicPagerAdapter1 pagerAdapter;
    /**
     * Total topics across all groups. It is summed before any fragment is created, because every
     * fragment receives it, and it is the denominator of the pass ratio.
     */
    private int topicCount;
    /**
     * Indexed by pager position; the current page's fragment is read back from here by
     * getCurrentItem().
     */
    private List<Fragment> fragments = new ArrayList<>();//基础测试fragment容器
    private boolean showVideo;
    private String title;
    private EnsureDialogBuilder exitDialog;
    /**
     * True between onPause and onResume; while set, onConfigurationChanged does not forward
     * rotation to the player.
     */
    private boolean paused;
    private boolean showSelect;

    /**
     * 初始化播放器
     *
     * @param url 播放地址
     */
    private void playVideo(final String url) {
        sampleCoverVideo.loadVideo(url);
        // Later rounds still load the URL but keep the player hidden.
        if (currentOrder > 1) {
            sampleCoverVideo.setVisibility(View.GONE);
        } else {
            sampleCoverVideo.setVisibility(View.VISIBLE);
        }
        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);

        //不可以手动横竖屏切换
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // Rotation stays disabled until the onPrepared override below turns it on, so the screen cannot
        // rotate before the video is ready.
        gsyVideoOptionBuilder.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {


                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // videoPrepared gates both rotation forwarding in onConfigurationChanged
                        // and player release in onDestroy.
                        videoPrepared = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            //竖屏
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
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                sampleCoverVideo.startWindowFullscreen(MoreTurnTestActivity1.this, true, true);
            }
        });
    }


    /**
     * Puts the module, question count, round and test id into the Intent and starts the screen;
     * returns without starting anything when context is null.
     */
    public static void launch(Context context, String moduleId, int questionCount, int currentOrder, String testId, boolean showVideo) {
        Intent intent = new Intent(context, MoreTurnTestActivity1.class);
        if (context == null) {
            return;
        }
        intent.putExtra("fiveTrainNodeId", moduleId);
        intent.putExtra("exam_count_", questionCount);
        intent.putExtra("current_order", currentOrder);
        intent.putExtra("fiveTrainingId", testId);
        intent.putExtra("showVideo", showVideo);
        context.startActivity(intent);
    }

    /**
     * Same as launch, plus a title extra.
     */
    public static void launchWithTitle(Context context, String moduleId, int questionCount, int currentOrder, String testId, boolean showVideo, String title) {
        Intent intent = new Intent(context, MoreTurnTestActivity1.class);
        if (context == null) {
            return;
        }
        intent.putExtra("fiveTrainNodeId", moduleId);
        intent.putExtra("exam_count_", questionCount);
        intent.putExtra("current_order", currentOrder);
        intent.putExtra("fiveTrainingId", testId);
        intent.putExtra("showVideo", showVideo);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    /**
     * Adds title, desc and delete_id extras but no current_order extra, so the receiver gets that
     * key's default.
     */
    public static void launchWithDesc(Context context, String moduleId, int questionCount, String testId, boolean showVideo, String title, String desc, String delete_id) {
        Intent intent = new Intent(context, MoreTurnTestActivity1.class);
        if (context == null) {
            return;
        }
        intent.putExtra("fiveTrainNodeId", moduleId);
        intent.putExtra("exam_count_", questionCount);
        intent.putExtra("fiveTrainingId", testId);
        intent.putExtra("showVideo", showVideo);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("delete_id", delete_id);
        context.startActivity(intent);
    }


    private void openAnswerSheet() {
        showAnswerSheetDialog();
    }

    /**
     * The popup is created on first use and reused afterwards, anchored to the in_title view.
     */
    private void showScratchPaper() {
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }

    /**
     * Entry point for the answer sheet's commit; the timer is stopped before the confirmation
     * dialog appears.
     */
    final void stopAndCommit() {
        if (chronometer != null) {
            chronometer.stop();
        }
        showSubmitDialog();
    }

    @Override
    protected XingcePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a fresh model and this activity as its view.
        return new XingcePresenter(new XingceModel(), this);
    }

    @Override
    public void showResult(BaseResult result) {

    }

    @Override
    public void showXingceIndex(XingceIndexBean bean) {

    }

    @Override
    public void showXingceChild(XingceIndexChildBean bean) {

    }

    @Override
    public void showTest(XingceTestBean bean) {

    }

    @Override
    public void setChecked(boolean isChecked) {

    }

    @Override
    public void showToast(String msg) {
        // The message goes through the base class and is also shown as a long toast.
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void setLoading(boolean loading) {
        // The time text is read after stopping, so it holds the final elapsed value.
        String time = "";
        if (chronometer != null) {
            chronometer.stop();
            time = chronometer.getText().toString();
        }
        // Rounds 3 and 5 pass only when the share of correct answers reaches 60%: 6 of 10 gives
        // 0.6 and passes, while 5 of 10 gives 0.5 and fails. The float cast keeps 6/10 from
        // becoming integer 0.
        if (currentOrder == 3 || currentOrder == 5) {
            // With no topics, both the ratio and the answer sheet are skipped; the screen still
            // finishes below.
            if (topicCount != 0) {
                boolean isPass = (float) selectedAnswers.size() / topicCount >= 0.6F;
                AppRouter.openMoreTurnAnswerSheet(MoreTurnTestActivity1.this, currentOrder >= questionCount, topicList,
                        "", "fiveTrainNodeId",
                        "fiveTrainingId",
                        showVideo,
                        isPass,
                        examId,
                        currentOrder,
                        questionCount,
                        title,
                        time);
            }
        } else {
            // Every other round sends false as the pass flag.
            AppRouter.openMoreTurnAnswerSheet(MoreTurnTestActivity1.this, currentOrder >= questionCount, topicList,
                    "", "fiveTrainNodeId",
                    "fiveTrainingId",
                    showVideo,
                    false,
                    examId,
                    currentOrder,
                    questionCount,
                    title,
                    time);
        }
        // Runs on every path, including the topicCount 0 case where no sheet was opened.
        finish();
    }

    /**
     * Dismisses the sheet if it was ever built, then smooth-scrolls; the position is a pager
     * index, the same value as a topic's true_position.
     */
    public void jumpToQuestion(int postion) {
        if (answerSheetDialog != null) {
            answerSheetDialog.dismiss();
        }
        viewpager.setCurrentItem(postion, true);
    }


    /**
     * The cast holds because initData fills fragments only with XingceTestFragment instances.
     */
    public void sendAnswerToFragment(String answer, String reason, String imgs) {
        //获取到Fragment进行回调
        XingceTestFragment fragment = (XingceTestFragment) fragments.get(viewpager.getCurrentItem());
        fragment.compressAndUpload(answer, reason, imgs);
    }

    /**
     * Holds the true_position values of topics currently answered correctly; its size is the
     * correct count used for the pass ratio.
     */
    private List<Integer> selectedAnswers = new ArrayList<>();//存放当前答案

    /**
     * Forwards an answer and its type to the presenter under the current recordId.
     */
    public void saveAnswer(String type, String topicId, int trueOrder, boolean isRight) {
        presenter.submitAnswer(recordId, type, topicId, trueOrder, isRight);
    }

    /**
     * Handler bound to the thread that creates the activity; it delays the page advance.
     */
    private Handler handler = new Handler();

    public void onAnswerSelected(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean, String answers, boolean isSelect_true2) {
        // Answers are sent only when a record id came in through the Intent; local tracking below
        // runs either way.
        if (!TextUtils.isEmpty(recordId)) {
            presenter.submitAnswer(recordId, topicListBean.getId(), answers, topicListBean.getTrue_position(), isSelect_true2);
        }
        // Integer.valueOf makes this remove(Object), so it drops the value rather than the element
        // at that index. Removing first and re-adding only when correct keeps at most one entry
        // per topic; a topic changed from right to wrong leaves the list.
        selectedAnswers.remove(Integer.valueOf(topicListBean.getTrue_position()));
        if (isSelect_true2) {
            selectedAnswers.add(Integer.valueOf(topicListBean.getTrue_position()));
        }
        // On the last page the submit dialog opens instead of an advance.
        if (viewpager.getCurrentItem() == viewpager.getAdapter().getCount() - 1) {
            showSubmitDialog();
        } else {
            // The runnable reads the current item when it runs after 200 ms, not when it is
            // posted.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
                }
            }, 200);
        }
    }

    /**
     * Flat list of every topic in page order; it is handed to the answer-sheet dialog and to
     * AppRouter.
     */
    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicList = new ArrayList<>();

    /**
     * Package-private so AnswerSheetAction can dismiss it.
     */
    MoreTurnAnswerSheetDialog answerSheetDialog;

    public void showAnswerSheetDialog() {
        // Built on the first open with AnswerSheetAction as its callback; later opens reuse the
        // same instance.
        if (answerSheetDialog == null) {
            answerSheetDialog = MoreTurnAnswerSheetDialog.newInstance(topicList, title, true, false, true, false);
            answerSheetDialog.setCallback(new AnswerSheetAction(this));
        }
        // Showing a DialogFragment that is already added fails, so nothing happens while it is
        // attached, visible or being removed.
        if (answerSheetDialog.isAdded() || answerSheetDialog.isVisible() || answerSheetDialog.isRemoving()) {

        } else {
            answerSheetDialog.show(getSupportFragmentManager(), "MoreTurnTestActivity");
        }

    }

    public void showSubmitDialog() {
        // A new dialog is built on each call. The right button ends the record through the
        // presenter; the left button only closes the dialog and leaves the chronometer as it is.
        HorizontalDialog dialog = new HorizontalDialog(this);
        dialog.showContent(getString(R.string.last_question_desc), "", getString(R.string.back_to_checking), getString(R.string.commit_the_paper));
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                presenter.finishRecord(recordId);
            }
        });
    }


    /**
     * Hands the picked photo path to the fragment on the current page. For photoType 1411, the
     * path goes through PhotoPathResolver first when SdkVersionUtils.isQ() returns true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onSuccess(String path, int photoType) {
                String finalPath = path;
                if (photoType == 1411 && SdkVersionUtils.isQ()) {
                    finalPath = PhotoPathResolver.resolvePath(MoreTurnTestActivity1.this, path);
                }
                //获取到Fragment进行回调
                XingceTestFragment fragment = (XingceTestFragment) fragments.get(viewpager.getCurrentItem());
                fragment.setNoteDialogTitle(finalPath);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_scratch_paper, R.id.tv_answer_sheet})
    public void onViewClicked(View view) {
        // iv_left finishes directly, without the exit confirmation that onBackPressed shows.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            case R.id.tv_answer_sheet:
                openAnswerSheet();
                break;
        }
    }

    /**
     * Returns the video to portrait first. When GSYVideoManager.backFromWindowFull(this) returns true nothing else happens.
     * Otherwise a non-cancelable confirm dialog is built, and only its confirm button finishes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            //竖屏
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Kept in a field so that the confirm button's listener can dismiss it before finishing.
        exitDialog = new EnsureDialogBuilder(this).build().setGravity(Gravity.CENTER)
                .setTitleWithColor("是否确认退出练习", getResources().getColor(R.color.base_black))
                .setSubTitle("退出后未完成的练习可在「首页-我的训练」中查看")
                .setCancelable(false)
                .setCancelButton("取消", new View.OnClickListener() {
                    public void onClick(View view) {

                    }
                })
                .setSureButtonWithColor("确认", getResources().getColor(R.color.white), new View.OnClickListener() {
                    public void onClick(View view) {
                        exitDialog.dismiss();
                        finish();
                    }
                });
        exitDialog.show();
    }

    //视频
    private boolean videoPrepared; //是否视频已经加载完全
    /**
     * Forwards rotation to the player only once the video is prepared and while paused is false.
     * paused is set in onPause and cleared in onResume.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoPrepared) {
            if (!paused) {
                sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            }
        }
    }


    /**
     * The player is released only if onPrepared has set videoPrepared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only after it was prepared; the orientation listener and the
        // timer are released either way.
        if (videoPrepared && sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (chronometer != null) {
            chronometer.stop();
        }
    }

    /**
     * Pauses playback and sets paused, which stops onConfigurationChanged from forwarding
     * rotations to the player until onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused each time the screen leaves the foreground.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        LogUtils.logDebugTagged("zzzz", "isPause");
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingcetest;
    }

    @Override
    protected void initData() {
        //禁止收藏
        tv_collection.setVisibility(View.INVISIBLE);
        // The base is set to now so the timer counts from zero; it runs only if the layout shows
        // it.
        chronometer.setBase(SystemClock.elapsedRealtime());
        if (chronometer.getVisibility() == View.VISIBLE) {
            chronometer.start();
        }
        examId = getIntent().getStringExtra("exam_id");
        recordId = getIntent().getStringExtra("record_id");
        showVideo = getIntent().getBooleanExtra("showVideo", true);
        title = getIntent().getStringExtra("title");

        topicPosition = getIntent().getIntExtra("topic_position", 0);
        bigTopicListBeans = getIntent().getParcelableArrayListExtra("bigTopicListBeans");
        showSelect = getIntent().getBooleanExtra("showSelect", false);
        // Without topic groups there are no pages and no adapter, and the video keeps its layout
        // visibility.
        if (bigTopicListBeans == null) {
            return;
        }
        // The video is hidden whenever topics are present.
        sampleCoverVideo.setVisibility(View.GONE);
        // The total is summed in a separate first pass because each fragment is created with it.
        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {
            topicCount = topicCount + bigTopicListBean.getTopicList().size();
        }
        // show is the 1-based number of the next topic across all groups. For example, groups of 3
        // and 2 topics give numbers 1 to 5 and true_position 0 to 4, matching the pager pages.
        int show = 0 + 1;
        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {
            List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> moduleName = bigTopicListBean.getTopicList();
            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean moduleBean : moduleName) {
                XingceTestFragment fragment = XingceTestFragment.newInstance(show, topicCount, moduleBean, "", "fiveTrainingId", examId, questionCount, currentOrder, showSelect, title);
                fragments.add(fragment);//将其添加到拥有滑动效果的fragment碎片集合中
                // Restores an earlier pick: the option whose order, as text, equals selectAnswer
                // is marked. When that option's answer is "1", the topic counts as correct and its
                // page index goes into selectedAnswers.
                for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : moduleBean.getOptionList()) {
                    if (moduleBean.getSelectAnswer() != null && moduleBean.getSelectAnswer().equals(optionListBean.getOrder() + "")) {
                        optionListBean.setSelected(true);
                        moduleBean.setSelected(true);
                        if (optionListBean.getAnswer().equals("1")) {
                            moduleBean.setSelect_true(true);
                            selectedAnswers.add(Integer.valueOf(show - 1));
                        }

                    }


                }
                // Added right after its fragment, so topicList and fragments share indices.
                topicList.add(moduleBean);
                moduleBean.setShowNumber(show); //当前题号
                moduleBean.setTrue_position(show - 1 + 0);
                show++;

            }
        }
        // The adapter wraps the same fragments list that sendAnswerToFragment and onActivityResult
        // index by page.
        pagerAdapter = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // The starting page is capped at the last one: with 5 pages, a topic_position of 7 opens
        // page 4.
        if (topicPosition <= viewpager.getAdapter().getCount() - 1) {
            viewpager.setCurrentItem(topicPosition, true);
        } else {
            viewpager.setCurrentItem(viewpager.getAdapter().getCount() - 1, true);
        }
    }


    @Override
    public void setToggleState(boolean showHeader, boolean showFooter) {

    }
}
