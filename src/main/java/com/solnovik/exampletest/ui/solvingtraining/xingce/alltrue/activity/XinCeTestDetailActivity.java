/*
 * Runs a timed practice paper. initData reads the paper's sections and questions from the
 * launching Intent, and loadTopicFragments turns them into one pager page per section heading and
 * per question while a Chronometer times the attempt. The answer sheet dialog, opened from a
 * toolbar button or after the last question, submits through SubmitListener into submitPaper.
 * submitPaper serializes the chosen answers and sends them through TestDetailPresenter, after
 * which onMarkChanged either calls loadOutTopic or finishes the paper. The scratch paper and
 * favourites buttons must pass a login and permission check first; favourites use
 * FeaturedPresenter and a NotePadDialog that also receives picked photos.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.postparam.CoreMethodContentParam;
import com.solnovik.exampletest.bean.postparam.OutTopicParam;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.course.contract.CoreMethodContentContract;
import com.solnovik.exampletest.ui.course.presenter.CoreMethodSubmitCompletePresenter;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.OutTopicContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.BasicMaterialFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.BasicTestNormalFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.BasisTopicTitleFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.TestDetailPresenter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.widget.AnswerSheetDialog3;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.EnsureDialogBuilder;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.guide.GuideManager;
import com.solnovik.exampletest.widget.guide.page.GuidePage;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Work is done by three presenters stored under string keys in createPresenters and fetched by key
 * later. The class implements the view callbacks of all three.
 */
public class XinCeTestDetailActivity extends MvpActivity
        implements FeaturedContract.FeaturedView, OutTopicContract.OutTopicView, CoreMethodContentContract.CoreMethodContentView {
    private static final String TAG = "XinCeTestDetailActivity";

    /**
     * Rebuilt on every back press; the confirm handler dismisses whichever dialog was built most
     * recently.
     */
    private EnsureDialogBuilder exitDialog;
    private XinCeBasisTopicPagerAdapter1 pagerAdapter;
    @BindView(R.id.chronometer)
    Chronometer mChronometer;
    private String testName;
    private String examId;
    private String examType;
    /**
     * In core-method mode no section heading pages are added, and finishing reports completion
     * through the submit-complete presenter instead of opening the result screen.
     */
    private boolean isCoreMethod;
    private String coreMethodClassId;
    private String configureContentId;
    private String contentId;
    /**
     * Holds the same map that createPresenters returns. finishPaper reads the submit-complete
     * presenter from here, while other code goes through presenters or getPresenter.
     */
    private HashMap<String, BasePresenter> presenters10;
    private String recordId;
    /**
     * Zero-based index of the question to resume at, counting questions only. A value of 0 opens
     * the first page.
     */
    private int continuePosition;
    /**
     * The number of heading pages that come before the resume question; adding it to
     * continuePosition gives that question's pager index.
     */
    private int continueIndex;
    /**
     * Set once any heading page is added. It decides whether the guide shows at once or waits
     * until page index 1 is selected.
     */
    private boolean hasTitleFragment;
    /**
     * Extra count taken from the Intent and added to the number of loaded questions when
     * onMarkChanged calls loadOutTopic.
     */
    private int totalNumber = 0;
    /**
     * Receives the chronometer's text on each tick, but only while the answer sheet is showing.
     */
    public interface TimeTickListener {
        void onTick(String time);
    }
    /**
     * Sum of question counts over all sections, passed to every question page as the total. It
     * only ever grows, so it is correct only if loadTopicFragments runs once.
     */
    private int totalTopics;
    public TimeTickListener timeListener;
    /**
     * Keys under which createPresenters stores each presenter; every lookup must use the same
     * constants.
     */
    private static final String FEATURED_BOOK_KEY = "featuredBook";
    private static final String TEST_DETAIL_KEY = "testDetail";
    private static final String SUBMIT_COMPLETE_KEY = "submitComplete";
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @OnClick({R.id.iv_answer_sheet, R.id.iv_left, R.id.iv_scratch_paper, R.id.iv_topic_collect})
    public void onViewClicked(View view) {
        // Maps the toolbar buttons. The answer sheet button opens the sheet and the left button
        // acts like back, which shows the exit dialog. Scratch paper and collect go through the
        // login check in Ga and ra.
        switch (view.getId()) {
            case R.id.iv_answer_sheet:
                openAnswerSheet();
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_scratch_paper:
                Ga();
                break;
            case R.id.iv_topic_collect:
                ra();
                break;
            default:
                break;
        }
    }

    private void openAnswerSheet() {
        showAnswerSheet();
    }

    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.iv_answer_sheet)
    ImageView iv_answer_sheet;
    @BindView(R.id.iv_scratch_paper)
    ImageView iv_scratch_paper;
    @BindView(R.id.iv_topic_collect)
    ImageView iv_topic_collect;

    /**
     * Flat list of every question in pager order. It is shared with the answer sheet dialog and
     * counted in onMarkChanged.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList = new ArrayList<>();
    /**
     * Pager pages in display order, with heading pages interleaved among question pages; an index
     * here equals a ViewPager position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList;
    private ScratchPaperPopup popup;
    private NotePadDialog noteDialog;
    /**
     * Set true when the sheet is shown and set false by SubmitListener.onExit. The chronometer
     * forwards ticks only while it is true.
     */
    boolean answerSheetShowing;
    /**
     * Created once in showAnswerSheet and reused. It is package-private so SubmitListener can
     * dismiss it.
     */
    AnswerSheetDialog3 answerSheetDialog;
    public static void start(Context context, String examId, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBean,
                             String test_name, boolean hasTimer, String type, String views,
                             int continue_position) {
        // A null context makes this a no-op. The list must really be an ArrayList, or the cast
        // throws ClassCastException.
        if (context != null) {
            Intent intent = new Intent(context, XinCeTestDetailActivity.class);
            intent.putExtra("exam_id", examId);
            intent.putExtra("test_name", test_name);
            intent.putParcelableArrayListExtra("bigTopicListBeans", (ArrayList) bigTopicListBean);
            intent.putExtra("showSelect", hasTimer);
            intent.putExtra("continue_position", continue_position);
            context.startActivity(intent);
        }
    }
    /**
     * Like start, but also passes the type, the message type, the core-method ids and the record
     * id that submitAnswers later sends back.
     */
    public static void startWithDetails(Context context, String examId, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBean,
                                        String test_name, boolean hasTimer, String type, String views,
                                        int continue_position, boolean isCoreMethod, String coreMethodClassId, String configureContentId, String contentId, String record_id) {
        if (context != null) {
            Intent intent = new Intent(context, XinCeTestDetailActivity.class);
            intent.putExtra("exam_id", examId);
            intent.putExtra("test_name", test_name);
            intent.putParcelableArrayListExtra("bigTopicListBeans", (ArrayList) bigTopicListBean);
            intent.putExtra("showSelect", hasTimer);
            intent.putExtra("type", type);
            intent.putExtra("messageType", views);
            intent.putExtra("continue_position", continue_position);
            intent.putExtra("isCoreMethod", isCoreMethod);
            intent.putExtra("coreMethodClassId", coreMethodClassId);
            intent.putExtra("configureContentId", configureContentId);
            intent.putExtra("contentId", contentId);
            intent.putExtra("record_id", record_id);
            context.startActivity(intent);
        }
    }

    private void finishPaper() {
        LogUtils.logDebugTagged("TAG","goNextActivity=======");
        // finish() runs right after either branch and does not wait for the presenter request to
        // return.
        if (isCoreMethod) {
            CoreMethodContentParam param = new CoreMethodContentParam();
            param.setCoreMethodClassId(coreMethodClassId);
            param.setContentId(contentId);
            param.setConfigureContentId(configureContentId);
            param.setStatus(2);
            String s = "param=" + param.toString();
            ((CoreMethodSubmitCompletePresenter) presenters10.get(SUBMIT_COMPLETE_KEY))
                    .submitContent(param);
        } else {
            // When reached from submitPaper the chronometer is already stopped, so this text is
            // the time frozen at submission.
            String time = mChronometer.getText().toString();
            LogUtils.logDebugTagged("dddddd",testName + "试卷名称");
            AnswerSheetResultUpdateActivity.start(this,
                    bigTopicList, time, testName, examId, false);
        }
        finish();
    }

    private void goNextTopic(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean,
                             long current_timestamp) {
        // Any page but the last moves forward one page after 200 ms. The Runnable reads the
        // current item when it runs, so a swipe made during the delay shifts where it lands.
        if (vpTopic.getCurrentItem() != vpTopic.getAdapter().getCount() - 1){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpTopic.setCurrentItem(vpTopic.getCurrentItem() + 1, true);
                }
            },200);
        }else {
            // On the last page the dialog offers to go back, or to open the answer sheet from
            // which the paper is submitted.
            showLastQuestionDialog();
        }
    }

    public void setTimeListener(TimeTickListener timeListener) {
        this.timeListener = timeListener;
    }

    public TimeTickListener getTimeListener() {
        return timeListener;
    }


    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    public void showGuide(){
        // Adds six guide pages under the label guide2 with a show count of 1. Cancel is disabled
        // on each, so only its iv_next view moves on.
        GuideManager.with(this)
                .setLabel("guide2")
                .setShowCounts(1)
                .addPage(GuidePage.newInstance().setCancelable(false)
                        .setLayoutRes(R.layout.view_guide_scratch_paper, R.id.iv_next))
                .addPage(GuidePage.newInstance().setCancelable(false).setLayoutRes(R.layout.view_guide_answer_sheet, R.id.iv_next))
                .addPage(GuidePage.newInstance().setCancelable(false).setLayoutRes(R.layout.view_guide_time, R.id.iv_next))
                .addPage(GuidePage.newInstance().setCancelable(false).setLayoutRes(R.layout.view_guide_collect, R.id.iv_next))
                .addPage(GuidePage.newInstance().setCancelable(false)
                        .setLayoutRes(R.layout.view_guide_material, R.id.iv_next))
                .addPage(GuidePage.newInstance().setCancelable(false)
                        .setLayoutRes(R.layout.view_guide_pratice, R.id.iv_next))
                .show();
    }

    public void showLastQuestionDialog() {
        HorizontalDialog dialog = new HorizontalDialog(this);
        dialog.showContent(getString(R.string.last_question_desc), "", getString(R.string.back_to_checking),
                getString(R.string.commit_the_paper));
        // The left button only closes the dialog; the right button closes it and opens the answer
        // sheet.
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                openAnswerSheet();
            }
        });
    }
    @Override
    public void onMarkChanged(boolean success) {
        // A non-blank examType routes to loadOutTopic; a blank one finishes the paper.
        if (!StringUtils.isBlank(examType)){
            LogUtils.logDebugTagged("ddddddfgre",examType + "-----");
            if (presenters.containsKey(TEST_DETAIL_KEY)) {
                OutTopicParam outTopicParam = new OutTopicParam();
                outTopicParam.setSerialNumber(examType);
                if (topicList!= null) {
                    // The number sent is the count of loaded questions plus the Intent's
                    // totalNumber; for example, 20 + 40 gives 60.
                    outTopicParam.setNumber(topicList.size() + totalNumber);
                }else {
                    outTopicParam.setNumber(totalNumber);
                }
                ((TestDetailPresenter)presenters.get(TEST_DETAIL_KEY)).loadOutTopic(outTopicParam);
            }
        }else {
            finishPaper();
        }

    }

    @Override
    public void onSubmitted(boolean success, boolean isDestroy) {
        // On success the record's details are requested by recordId; on failure the activity
        // simply closes.
        if (success) {
            ((TestDetailPresenter) presenters.get(TEST_DETAIL_KEY)).loadRecordDetail(recordId);
        } else {
            finish();
        }
    }

    @Override
    public void showFeatured(FeaturedBean result, String topicId) {
        // The note dialog is created once and reused; both the favourites callbacks and the photo
        // result reach it through this field.
        if (noteDialog == null) {
            noteDialog = new NotePadDialog(this,this);
        }
        noteDialog.show();
        noteDialog.setTitles("收藏到我的优题本","新建优题本");
        noteDialog.showFeaturedNotes(result.getData().getNote_result_(),topicId);
        noteDialog.showListPanel();
        // The listener is replaced on every call, so only the most recent handler runs.
        noteDialog.setListener(new NotePadDialog.NotePadListener() {
            @Override
            public void onNoteSelected(String id, String content) {
                // The payload carries the current page's question ids. A heading page is neither
                // fragment type, so picking a note while one is shown sends nothing.
                if (fragments.get(vpTopic.getCurrentItem()) instanceof BasicTestNormalFragment){
                    String topicId = ((BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
                    String dataAnalysisId = ((BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem())).getDataAnalysisId();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("note_id_", id);
                        object.put("question_id_", topicId);
                        object.put("content_", testName);
                        object.put("data_analysis_id_", dataAnalysisId);
                        object.put("examPaperId", examId);//试卷id
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).sendRequest(
                            ApiConstants.SEND_REQUEST_URL, object.toString());
                }else if (fragments.get(vpTopic.getCurrentItem()) instanceof BasicMaterialFragment){
                    String topicId = ((BasicMaterialFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
                    String dataAnalysisId = ((BasicMaterialFragment) fragments.get(vpTopic.getCurrentItem())).getDataAnalysisId();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("note_id_", id);
                        object.put("question_id_", topicId);
                        object.put("content_", testName);
                        object.put("data_analysis_id_", dataAnalysisId);
                        object.put("examPaperId", examId);//试卷id
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).sendRequest(
                            ApiConstants.SEND_REQUEST_URL, object.toString());
                }
            }
        });

    }

    // 登录校验切面使用的连接点信息
    private static JoinPoint.StaticPart scratchPaperJoinPoint;
    /**
     * Filled from Ga's annotation on its first call and reused afterwards.
     */
    private static Annotation scratchPaperAnnotation;
    /**
     * Static part for ra; its annotation is cached the same way in collectAnnotation.
     */
    private static JoinPoint.StaticPart collectJoinPoint;
    private static Annotation collectAnnotation;

    static {
        // The static fields above have no initializers, so the values set here are not
        // overwritten, and they are ready before any click handler runs.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("XinCeTestDetailActivity.java", XinCeTestDetailActivity.class);
        scratchPaperJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showScratchPaper", "com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity", "", "", "", "void"), 431);
        collectJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collection", "com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity", "", "", "", "void"), 439);
    }

    // 方法名通过反射查找，不能改名
    @CheckLogin(moduleName = "testDraft")
    private void Ga() {
        // Builds a join point with this activity as both caller and target and no arguments, then
        // lets guardWithAuth decide whether showTitlePopup runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(scratchPaperJoinPoint, this, this);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = scratchPaperAnnotation;
            if (annotation == null) {
                // If the lookup fails, its NoSuchMethodException escapes unchecked through
                // rethrow.
                annotation = XinCeTestDetailActivity.class.getDeclaredMethod("Ga").getAnnotation(CheckLogin.class);
                scratchPaperAnnotation = annotation;
            }
            guardWithAuth(this, joinPoint, aspect, proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final void showTitlePopup(XinCeTestDetailActivity that, JoinPoint joinPoint) {
        // The popup is created once and reused, shown anchored to the in_title view.
        if (that.popup == null) {
            that.popup = new ScratchPaperPopup(that);
        }
        that.popup.show(that.findViewById(R.id.in_title));
    }

    // 已登录或模块无需校验时直接执行，否则按模块权限决定是否跳转登录
    private static final void guardWithAuth(XinCeTestDetailActivity that, JoinPoint joinPoint, CheckLoginAspect checkLoginAspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {
        StringBuilder sb = new StringBuilder();
        sb.append("joinPoint.target=");
        sb.append(proceedingJoinPoint.getTarget());
        // A logged-in user opens the scratch paper without any module check.
        if (AppPrefs.isLoggedIn()) {
            showTitlePopup(that, proceedingJoinPoint);
            return;
        }
        // Ga's value testDraft matches no case below, so the switch keeps it and the outcome
        // depends on LoginChecker.isAuthorized("testDraft").
        String moduleName = checkLogin.moduleName();
        boolean jumpLogin = checkLogin.jumpLogin();
        Object[] args = proceedingJoinPoint.getArgs();
        switch (moduleName) {
            case "trainingModule":
            case "courseModule":
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    // This branch is reached only for the two module keys. The third argument
                    // becomes a list position: an Integer 5 reads getItem(5), and that item's
                    // authKey replaces the module name. A blank authKey runs the action at once.
                    ModuleBean item = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isBlank(item.getAuthKey())) {
                        showTitlePopup(that, proceedingJoinPoint);
                        return;
                    }
                    moduleName = item.getAuthKey();
                } else {
                    moduleName = null;
                }
                break;
            case "wrongBook":
                moduleName = null;
                // A third argument of 0 to 3 maps to a fixed code. Any other Integer leaves
                // moduleName null, and a non-Integer value throws ClassCastException, which is
                // caught below.
                if (args != null && args.length == 3) {
                    try {
                        switch ((Integer) args[2]) {
                            case 0:
                                moduleName = "01090100";
                                break;
                            case 1:
                                moduleName = "01090200";
                                break;
                            case 2:
                                moduleName = "01090300";
                                break;
                            case 3:
                                moduleName = "01090400";
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        // An unresolved name runs the action. A resolved name runs it only if it is not the
        // excluded constant and LoginChecker grants it. Otherwise login starts only when the
        // annotation's jumpLogin is true.
        if (StringUtils.isBlank(moduleName)) {
            showTitlePopup(that, proceedingJoinPoint);
        } else if (!"00000000".equals(moduleName) && LoginChecker.isAuthorized(moduleName)) {
            showTitlePopup(that, proceedingJoinPoint);
        } else if (jumpLogin) {
            OneKeyLoginManager.getInstance().startLogin();
        }
    }

    // 方法名通过反射查找，不能改名
    @CheckLogin(moduleName = "01240000")
    private void ra() {
        // Same pattern as Ga, but the guard's action is loadFeaturedList.
        try {
            JoinPoint joinPoint = Factory.makeJP(collectJoinPoint, this, this);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = collectAnnotation;
            if (annotation == null) {
                annotation = XinCeTestDetailActivity.class.getDeclaredMethod("ra").getAnnotation(CheckLogin.class);
                collectAnnotation = annotation;
            }
            guardCollect(this, joinPoint, aspect, proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Requests the favourites book list for type 4 with topic id "0", whereas onUploadResult
     * passes the real topic id.
     */
    private static final void loadFeaturedList(XinCeTestDetailActivity that, JoinPoint joinPoint) {
        JSONObject object = new JSONObject();
        try {
            object.put("type_", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((FeaturedPresenter) that.getPresenter(FEATURED_BOOK_KEY)).loadFeatured(
                ApiConstants.FEATURED_LIST_URL, object.toString(),"0");
    }
    /**
     * Makes the same decision as guardWithAuth, with loadFeaturedList as the action.
     */
    private static final void guardCollect(XinCeTestDetailActivity that, JoinPoint joinPoint, CheckLoginAspect checkLoginAspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {
        StringBuilder sb = new StringBuilder();
        sb.append("joinPoint.target=");
        sb.append(proceedingJoinPoint.getTarget());
        if (AppPrefs.isLoggedIn()) {
            loadFeaturedList(that, proceedingJoinPoint);
            return;
        }
        // Here the value is 01240000; again no case below matches it, so LoginChecker.isAuthorized
        // decides.
        String moduleName = checkLogin.moduleName();
        boolean jumpLogin = checkLogin.jumpLogin();
        Object[] args = proceedingJoinPoint.getArgs();
        switch (moduleName) {
            case "trainingModule":
            case "courseModule":
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean item = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isBlank(item.getAuthKey())) {
                        loadFeaturedList(that, proceedingJoinPoint);
                        return;
                    }
                    moduleName = item.getAuthKey();
                } else {
                    moduleName = null;
                }
                break;
            case "wrongBook":
                moduleName = null;
                if (args != null && args.length == 3) {
                    try {
                        switch ((Integer) args[2]) {
                            case 0:
                                moduleName = "01090100";
                                break;
                            case 1:
                                moduleName = "01090200";
                                break;
                            case 2:
                                moduleName = "01090300";
                                break;
                            case 3:
                                moduleName = "01090400";
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        // Uses the same order as the scratch paper guard: unresolved name, then the permission
        // check, then optional login.
        if (StringUtils.isBlank(moduleName)) {
            loadFeaturedList(that, proceedingJoinPoint);
        } else if (!"00000000".equals(moduleName) && LoginChecker.isAuthorized(moduleName)) {
            loadFeaturedList(that, proceedingJoinPoint);
        } else if (jumpLogin) {
            OneKeyLoginManager.getInstance().startLogin();
        }
    }

    //作答优题本拍照或者选择图片后回显
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onResult(String path, int requestCode) {
                String s = path;
                // The path goes through PhotoPathResolver only for request code 1411 when SdkVersionUtils.checkedAndroid_Q()
                // returns true; any other result keeps the raw path.
                if (requestCode == 1411 && SdkVersionUtils.checkedAndroid_Q()) {
                    s = PhotoPathResolver.getFilePath(XinCeTestDetailActivity.this, path);
                }
                // A photo result that arrives before any note dialog exists is dropped.
                if (noteDialog != null)
                    noteDialog.setPicturePath(s);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShortToast(error);
            }
        });


    }

    @Override
    public void showDetail(FeaturedDetailBean featuredDetailBean, boolean drag) {

    }

    @Override
    public void onUploadResult(BaseResult result, String topicId) {
        // State 1 reloads the favourites list for this topic id; any other state toasts the server
        // message.
        if (result.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).loadFeatured(
                    ApiConstants.FEATURED_LIST_URL, object.toString(),topicId);
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> topicLists, boolean showSameIcon, boolean hasError, int position) {

    }

    @Override
    public void onOutTopicCleared() {

    }

    @Override
    public void onTopicsLoaded() {

    }

    @Override
    public void onDeleteResult(BaseResult result) {

    }

    @Override
    public void onSubmitResult(BaseResult result) {

    }

    @Override
    public void onSendResult(BaseResult result) {
        // State 1 toasts success and closes the note dialog; otherwise the message is shown and
        // the dialog stays open.
        if (result.getState() == 1) {
            ToastUtils.showLongToast("收藏成功");
            if (noteDialog != null)
                noteDialog.dismiss();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void onReplyResult(BaseResult result) {

    }

    public void onTopicNext(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean, long current_timestamp) {
        // goNextTopic uses only the pager position; the bean and timestamp are passed along
        // without being read.
        goNextTopic(topicListBean,current_timestamp);
    }

    @Override
    public void onContentSubmitted() {
        finishPaper();
    }

    /**
     * Only paths accepted by the filter are compressed, and ignoreBy(100) tells Luban to leave
     * files of 100 KB or less as they are. Compressed output goes to PhotoConfig's compress
     * directory.
     */
    public void uploadImage(String path, String title, String content) {
        Luban.with(this)
                //传入原图
                .load(path)
                //设置压缩后文件大小
                .ignoreBy(100)
                //设置压缩后文件存储位置
                .setTargetDir(PhotoConfig.getCompressDir())
                //开启压缩条件
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded, and lowercasing first makes .GIF
                        // count as well.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                //返回压缩后的文件
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        ((FeaturedPresenter) getPresenter(FEATURED_BOOK_KEY)).uploadFile(
                                ApiConstants.UPLOAD_FILE_URL, file, title, content,"4","1");
                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError("图片压缩失败");
                    }
                }).launch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_paper_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle bundle) {
        // No single presenter is used; all work goes through the keyed map from createPresenters.
        return null;
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // Builds the three presenters under the key constants. The map is kept in presenters10 and
        // also returned.
        presenters10 = new HashMap<>();
        presenters10.put(FEATURED_BOOK_KEY, new FeaturedPresenter(new FeaturedModel(), this));
        presenters10.put(TEST_DETAIL_KEY, new TestDetailPresenter(this));
        presenters10.put(SUBMIT_COMPLETE_KEY,
                new CoreMethodSubmitCompletePresenter(this));
        return presenters10;
    }
    public void goToPosition(int currentNumber) {
        // Dismisses the sheet and jumps with animation; currentNumber is used directly as a pager
        // index, and pager indexes count heading pages too.
        answerSheetDialog.dismiss();
        vpTopic.setCurrentItem(currentNumber, true);
    }

    @Override
    protected void onDestroy() {
        // Stops the chronometer so it no longer ticks into the time listener once the screen is
        // gone.
        if (mChronometer!= null) {
            mChronometer.stop();
        }
        super.onDestroy();
    }

    /**
     * 最终提交卷子结果
     * @throws JSONException
     */
    final void submitPaper() throws  JSONException {
        // Stopping first freezes the displayed time that finishPaper later passes to the result
        // screen.
        if (mChronometer != null) {
            mChronometer.stop();
        }
        // true marks a final submission; the back-press path sends false instead.
        submitAnswers(true);
    }
    private void submitAnswers(boolean submit) throws JSONException {
        JSONArray array = new JSONArray();
        // Only answered questions are sent, each with its id, its chosen answer and 1 or 0 for
        // correctness; three questions with the second unanswered give a two-item array.
        // bigTopicList must be non-null, or the loop throws NullPointerException.
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicList) {
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicBean : bigTopicListBean.getTopicList()){
                if (topicBean.isSelected()){
                    JSONObject object1 = new JSONObject();
                    object1.put("question_id",topicBean.getId());
                    object1.put("select_answer",topicBean.getSelectAnswer());
                    if (topicBean.isSelect_true()){
                        object1.put("is_correct",1);
                    }else {
                        object1.put("is_correct",0);
                    }
                    array.put(object1);
                }
            }
        }
        JSONObject object = new JSONObject();
        try {
            // If either put throws, the exception is printed and the partly built object is still
            // sent.
            object.put("record_id", recordId);
            object.put("answers", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("ssssswwwww",object.toString());
        ((TestDetailPresenter)presenters.get(TEST_DETAIL_KEY)).markTopic(submit, object.toString());
    }

    /**
     * Back never calls super, so the system back action always asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        //退出提示
        exitDialog = new EnsureDialogBuilder(this)
                .build()
                .setGravity(Gravity.CENTER)
                .setTitleWithColor("是否确认退出练习", getResources().getColor(R.color.base_black))
                .setSubTitle("退出后未完成的练习可在「首页-我的训练」中查看")
                .setCancelable(false)
                .setCancelButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setSureButtonWithColor("确认",
                        getResources().getColor(R.color.white), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm dismisses the dialog and sends the answers with submit
                                // false; this handler does not call finish itself.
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
    @Override
    protected void initData() {
        // Extras that are absent fall back to false, 0 or null.
        isCoreMethod = getIntent().getBooleanExtra("isCoreMethod", false);
        coreMethodClassId = getIntent().getStringExtra("coreMethodClassId");
        configureContentId = getIntent().getStringExtra("configureContentId");
        contentId = getIntent().getStringExtra("contentId");
        testName = getIntent().getStringExtra("test_name");
        bigTopicList = getIntent().getParcelableArrayListExtra("bigTopicListBeans");
        recordId = getIntent().getStringExtra("record_id");
        examId = getIntent().getStringExtra("exam_id");
        examType = getIntent().getStringExtra("examType");
        totalNumber = getIntent().getIntExtra("totalNumber",0);
        continuePosition = getIntent().getIntExtra("continue_position",0);
        LogUtils.logDebugTagged("continue_position", continuePosition + "+进度位置");
        // The pages are built before the chronometer starts, so build time is not counted.
        loadTopicFragments();
        // Setting the base to the current elapsed time makes the display start from zero.
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.setFormat("%s");
        mChronometer.start();
        mChronometer.setVisibility(View.VISIBLE);
            mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Ticks reach the sheet only after showAnswerSheet has set the listener, and
                    // only while the sheet is showing.
                    if (timeListener!= null && answerSheetShowing) {
                        timeListener.onTick(mChronometer.getText().toString());
                    }
                }
            });
        vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // When heading pages exist, the guide waits until page index 1 is selected;
                // otherwise loadTopicFragments has already shown it.
                if (hasTitleFragment&&i == 1){
                    showGuide();
                }
                LogUtils.logDebugTagged("ddddd", i + "ssss");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void loadTopicFragments() {
        // A null list builds nothing but still reaches the guide check at the end; an empty list
        // shows the empty state and returns before that check.
        if (bigTopicList != null) {
            LogUtils.logDebug("time _start");
            if (bigTopicList.size()==0){
                multipleStatusView.showEmpty();
                return;
            }
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicList) {
                if (bigTopicListBean.getTopicList() != null) {
                    totalTopics += bigTopicListBean.getTopicList().size();
                }
            }

            // currentNumber is the 1-based question number and titleCount counts heading pages
            // added so far, so a question's pager index is currentNumber - 1 + titleCount.
            int currentNumber = 1;
            int titleCount = 0;
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean testParserEntry : bigTopicList) {
                // A heading page needs both a title and content, and it is never added in
                // core-method mode.
                if (!StringUtils.isBlank(testParserEntry.getTitle())
                        && !StringUtils.isBlank(testParserEntry.getContent_())) {
                    //大题型
                    if (!isCoreMethod) {
                        BasisTopicTitleFragment fragment = BasisTopicTitleFragment.newInstance(testParserEntry.getOrder(), testParserEntry.getTitle()
                                , testParserEntry.getContent_());
                        fragments.add(fragment);
                        hasTitleFragment = true;
                        titleCount++;
                    }
                }
                if (testParserEntry.getTopicList() != null) {

                    for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicContent : testParserEntry.getTopicList()) {
                        if (topicContent.getMaterialList() != null && topicContent.getMaterialList().size() > 0) {
                            // Questions with materials get the material page and the rest get the
                            // plain page. The last argument equals this question's pager index
                            // plus one.
                            BasicMaterialFragment fragment = BasicMaterialFragment.newInstanceFull(currentNumber, totalTopics, topicContent, examId, recordId, true, examType,currentNumber + titleCount);
                            fragments.add(fragment);
                        } else {
                            BasicTestNormalFragment fragment =
                                    BasicTestNormalFragment.newInstanceWithRecord(currentNumber, totalTopics, topicContent, examId, recordId, true, examType,currentNumber + titleCount);
                            fragments.add(fragment);
                        }
                        // Restores a saved answer. The option whose order equals selectAnswer is
                        // marked, the question is marked answered, and it counts as correct when
                        // that option's answer_ is "1". getOptionList must be non-null, or the
                        // loop throws.
                        for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionContent : topicContent.getOptionList()) {
                            if (topicContent.getSelectAnswer() != null && topicContent.getSelectAnswer().equals(""+optionContent.getOrder_())){
                                optionContent.setSelected(true);
                                topicContent.setSelected(true);
                                if (optionContent.getAnswer_().equals("1")){
                                    topicContent.setSelect_true(true);
                                }
                            }
                        }
                        topicList.add(topicContent);
                        topicContent.setShowNumber(currentNumber);
                        // Records how many heading pages precede the resume question. With a
                        // heading before each of two 3-question sections, continuePosition 4 is
                        // question 5, reached with titleCount 2, so the pager later opens at 4 + 2
                        // = 6.
                        if (continuePosition + 1 == currentNumber){
                            continueIndex = titleCount;
                        }
                        // Stores the pager index, so question 5 after two headings gives 5 - 1 + 2
                        // = 6.
                        topicContent.setTrue_position(currentNumber-1+titleCount);
                        currentNumber++;
                    }


                }
            }
            pagerAdapter = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
            LogUtils.logDebug("time _before_adapter");
            vpTopic.setAdapter(pagerAdapter);
            // A resume target beyond the page count falls back to the last page; a
            // continuePosition of 0 opens the first page.
            if (continuePosition!= 0) {
                if (continuePosition+continueIndex <= vpTopic.getAdapter().getCount()) {
                    vpTopic.setCurrentItem(continuePosition + continueIndex);
                }else {
                    vpTopic.setCurrentItem(vpTopic.getAdapter().getCount()-1);
                }
            }else {
                vpTopic.setCurrentItem(0);
            }
            LogUtils.logDebug("time _after_adapter");
            LogUtils.logDebug("time _finish");
        }
        // Without heading pages, the guide appears immediately.
        if (!hasTitleFragment) {
            showGuide();
        }
    }
    /**
     * Created along with the activity, so the delayed page moves run on the looper of the thread
     * that constructs it.
     */
    private Handler handler = new Handler();
    public void showAnswerSheet() {
        // The sheet is built once with the current question list and time, and later calls reuse
        // it, so its time display advances only through the tick listener.
        if (answerSheetDialog == null) {
            answerSheetDialog = AnswerSheetDialog3.newInstance(topicList, true,
                    mChronometer.getText().toString(),false,true,isCoreMethod);
            setTimeListener(new TimeTickListener() {
                @Override
                public void onTick(String time) {
                    answerSheetDialog.showUseTime(time);
                }
            });
            // The SubmitListener routes the sheet's commit and exit actions back into this
            // activity.
            answerSheetDialog.setListener(new SubmitListener(this));
        }
        // Showing a fragment that is already added throws IllegalStateException, so the sheet is
        // shown only when it is not added, not visible and not being removed.
        if (!(answerSheetDialog.isAdded() || answerSheetDialog.isVisible() || answerSheetDialog.isRemoving())) {
            answerSheetShowing = true;
            answerSheetDialog.show(getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Because T is inferred as RuntimeException at the call site, any Throwable, checked or not,
     * passes through unchanged. This lets Ga and ra rethrow without declaring exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
