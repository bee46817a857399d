/*
 * Shows a three-tab history screen and loads each tab's list through the presenter. The presenter
 * answers through showTopicHistory or showAnswerHistory, which swap the one RecyclerView between
 * two adapters. A tab click goes from onClick to L6, c9 or g9, which build an AspectJ join point,
 * cache the method's @CheckLogin annotation and hand both to a checkLogin* method; only that
 * method decides whether proceed* calls selectTab with 0, 1 or 2. selectTab marks the chosen view
 * and calls loadTabData, which maps the tab to a mode, and loadData stores that mode in
 * currentMode. Load-more paging reads currentMode, and so do event-bus updates, which patch answer
 * items only while the answer mode is active. initView must fill tabViews and read pageType before
 * the first selectTab.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.bean.common.ThinkingTopicBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.generalization.adapter.GeneralizationHistoryAdapter;
import com.solnovik.exampletest.ui.generalization.adapter.GeneralizationTeacherFeedbackAdapter;
import com.solnovik.exampletest.ui.generalization.contract.HistoryContract;
import com.solnovik.exampletest.ui.generalization.presenter.GeneralizationHistoryPresenter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 举一反三 历史
 */
public class GeneralizationHistoryFragment extends BaseFragment<GeneralizationHistoryPresenter> implements HistoryContract.HistoryView {

    /**
     * Doubles as the default pageType and as the mode that loads answers: loadData sends mode 3 to
     * loadHistoryAnswers and every other mode to loadTopics.
     */
    private static final int TAKE_PART_PAGE_TYPE = 3;
    /**
     * The three annotation caches are static, so a reflection lookup runs only on the first click
     * of each kind in the process and is shared by all instances.
     */
    private static Annotation allTopicAnnotation;
    private static Annotation myFollowAnnotation;
    private static Annotation myTakepartAnnotation;
    /**
     * Built once in the static initializer; each is passed to Factory.makeJP on every click of its
     * tab.
     */
    private static JoinPoint.StaticPart ALL_TOPIC_POINTCUT = null;
    private static JoinPoint.StaticPart MY_FOLLOW_POINTCUT = null;
    private static JoinPoint.StaticPart MY_TAKEPART_POINTCUT = null;

    @BindView(R.id.tv_all_topic)
    ImageView tvAllTopic;
    @BindView(R.id.tv_my_follow)
    ImageView tvMyFollow;
    @BindView(R.id.tv_my_takepart)
    ImageView tvMyTakepart;
    /**
     * List positions must match the tab indexes 0, 1 and 2 used by selectTab; initView adds the
     * views in that order.
     */
    private List<View> tabViews = new ArrayList<>();
    /**
     * Starts at -1 so the equality guard in selectTab does not swallow the first selectTab(0) from
     * initView.
     */
    private int selectedTab = -1;
    //默认Mode为全部主题
    private int currentMode = 0;
    @BindView(R.id.rv_topic_history)
    RecyclerView rvTopicHistory;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.iv_teacher_feedback_red_point)
    ImageView ivTeacherFeedbackRedPoint;
    /**
     * Both adapters are created on the first result of their kind and kept; the RecyclerView is
     * pointed at whichever one the latest result needs.
     */
    GeneralizationHistoryAdapter historyAdapter;
    GeneralizationTeacherFeedbackAdapter teacherFeedbackAdapter;
    /**
     * Overwritten in initView from the "pageType" argument when arguments exist, and passed to
     * every presenter call.
     */
    int pageType = TAKE_PART_PAGE_TYPE;

    static {
        // Runs on class load, so the static parts exist before any instance can receive a click.
        initPointcuts();
    }

    private static void initPointcuts() {
        // Each makeSJP call pairs a method-execution signature with its own number, and the result
        // is stored for the matching click method.
        Factory factory = new Factory("GeneralizationHistoryFragment.java", GeneralizationHistoryFragment.class);
        ALL_TOPIC_POINTCUT = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clickAllTopic", "com.solnovik.exampletest.ui.generalization.fragment.GeneralizationHistoryFragment", "", "", "", "void"), 328);
        MY_FOLLOW_POINTCUT = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clickMyFollow", "com.solnovik.exampletest.ui.generalization.fragment.GeneralizationHistoryFragment", "", "", "", "void"), 333);
        MY_TAKEPART_POINTCUT = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clickMyTakepart", "com.solnovik.exampletest.ui.generalization.fragment.GeneralizationHistoryFragment", "", "", "", "void"), 338);
    }

    /**
     * Gate for tab 0; the moduleName on the annotation is the key that checkLoginAllTopic reads.
     */
    @CheckLogin(moduleName = "01060201")
    private void L6() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ALL_TOPIC_POINTCUT, this, this);
            CheckLoginAspect aspectOf = CheckLoginAspect.getInstance();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = allTopicAnnotation;
            if (annotation == null) {
                // The lookup is by name with no parameter types, so renaming the method makes
                // getDeclaredMethod throw, and the catch below passes that exception on unchecked.
                annotation = GeneralizationHistoryFragment.class.getDeclaredMethod("L6", new Class[0]).getAnnotation(CheckLogin.class);
                allTopicAnnotation = annotation;
            }
            checkLoginAllTopic(this, joinPoint, aspectOf, linkClosureAndJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // Sends any Throwable, checked or not, to the caller unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * When AppPrefs reports a logged-in user the tab switches at once; otherwise an auth key is
     * worked out and tested. The variable info, the joinPoint parameter and the aspect parameter
     * are not read.
     */
    private static final void checkLoginAllTopic(GeneralizationHistoryFragment generalizationHistoryFragment, JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {
        String info = "joinPoint.target=" + proceedingJoinPoint.getTarget();
        if (!AppPrefs.isLoggedIn()) {
            String moduleName = checkLogin.moduleName();
            boolean jumpLogin = checkLogin.jumpLogin();
            Object[] args = proceedingJoinPoint.getArgs();
            String authKeyAllTopic = moduleName;
            // Only three module names change the key; for the annotation value here, "01060201",
            // no case matches, so the key stays "01060201" and the decision below runs on it.
            switch (moduleName) {
                case "trainingModule":
                case "courseModule":
                    if (args != null && args.length == 3 && (args[0] instanceof BaseQuickAdapter)) {
                        // args[2] is turned to an int through its string form and used as an
                        // adapter position; the item there is cast to ModuleBean.
                        ModuleBean moduleBean = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()).intValue());
                        if (!StringUtils.isBlank(moduleBean.getAuthKey())) {
                            authKeyAllTopic = moduleBean.getAuthKey();
                            // The break leaves the outer switch with the bean's key; a blank key
                            // switches the tab at once and returns, so the decision below is
                            // skipped.
                            break;
                        } else {
                            proceedAllTopic(generalizationHistoryFragment, proceedingJoinPoint);
                            return;
                        }
                    } else {
                        authKeyAllTopic = null;
                        break;
                    }
                case "wrongBook":
                    authKeyAllTopic = null;
                    if (args != null && args.length == 3) {
                        try {
                            // The cast unboxes args[2]; a non-Integer value throws
                            // ClassCastException, which is caught, leaving the key null so the tab
                            // switch goes ahead.
                            switch ((int) args[2]) {
                                case 0:
                                    authKeyAllTopic = "01090100";
                                    break;
                                case 1:
                                    authKeyAllTopic = "01090200";
                                    break;
                                case 2:
                                    authKeyAllTopic = "01090300";
                                    break;
                                case 3:
                                    authKeyAllTopic = "01090400";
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
            // A blank key switches the tab. "00000000", or a key that LoginChecker.isAuthorized
            // accepts, leaves the tab unchanged and opens one-key login only when jumpLogin is
            // set. Any other key switches the tab.
            if (StringUtils.isBlank(authKeyAllTopic)) {
                proceedAllTopic(generalizationHistoryFragment, proceedingJoinPoint);
            } else if ("00000000".equals(authKeyAllTopic) || LoginChecker.isAuthorized(authKeyAllTopic)) {
                if (jumpLogin) {
                    OneKeyLoginManager.getInstance().startLogin();
                }
            } else {
                proceedAllTopic(generalizationHistoryFragment, proceedingJoinPoint);
            }
        } else {
            proceedAllTopic(generalizationHistoryFragment, proceedingJoinPoint);
        }
    }

    /**
     * The join point is not used; reaching this method is what lets tab 0 be shown.
     */
    private static final void proceedAllTopic(GeneralizationHistoryFragment generalizationHistoryFragment, JoinPoint joinPoint) {
        generalizationHistoryFragment.selectTab(0);
    }

    /**
     * Clicking the tab that is already selected returns here, so no reload happens; it changes
     * nothing in currentMode or the adapters.
     */
    private void selectTab(int tab) {
        if (selectedTab == tab) {
            return;
        }
        selectedTab = tab;
        if (tabViews != null) {
            // Exactly one view ends up selected, the one whose list position equals tab.
            for (int i = 0; i < tabViews.size(); i++) {
                if (tab == i) {
                    tabViews.get(i).setSelected(true);
                } else {
                    tabViews.get(i).setSelected(false);
                }
            }
            //加载tab页面数据
            loadTabData(tab);
        }
    }

    /**
     * Gate for tab 1, with its own cached annotation and join point; it follows the same flow as
     * L6.
     */
    @CheckLogin(moduleName = "01060202")
    private void c9() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MY_FOLLOW_POINTCUT, this, this);
            CheckLoginAspect aspectOf = CheckLoginAspect.getInstance();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = myFollowAnnotation;
            if (annotation == null) {
                // Looked up by the name "c9" with no parameters, like the lookup in L6.
                annotation = GeneralizationHistoryFragment.class.getDeclaredMethod("c9", new Class[0]).getAnnotation(CheckLogin.class);
                myFollowAnnotation = annotation;
            }
            checkLoginMyFollow(this, joinPoint, aspectOf, linkClosureAndJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The join point is not used; this only selects tab 1, which loadTabData maps to the answer
     * list.
     */
    private static final void proceedMyFollow(GeneralizationHistoryFragment generalizationHistoryFragment, JoinPoint joinPoint) {
        generalizationHistoryFragment.selectTab(1);
    }

    /**
     * Same decision as checkLoginAllTopic, with proceedMyFollow as the outcome; with moduleName
     * "01060202" the switch takes the default branch and the key stays "01060202".
     */
    private static final void checkLoginMyFollow(GeneralizationHistoryFragment generalizationHistoryFragment, JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {
        String info = "joinPoint.target=" + proceedingJoinPoint.getTarget();
        if (!AppPrefs.isLoggedIn()) {
            String moduleName = checkLogin.moduleName();
            boolean jumpLogin = checkLogin.jumpLogin();
            Object[] args = proceedingJoinPoint.getArgs();
            String str = moduleName;
            switch (moduleName) {
                case "trainingModule":
                case "courseModule":
                    if (args != null && args.length == 3 && (args[0] instanceof BaseQuickAdapter)) {
                        ModuleBean moduleBean = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()).intValue());
                        if (!StringUtils.isBlank(moduleBean.getAuthKey())) {
                            str = moduleBean.getAuthKey();
                            break;
                        } else {
                            proceedMyFollow(generalizationHistoryFragment, proceedingJoinPoint);
                            return;
                        }
                    } else {
                        str = null;
                        break;
                    }
                case "wrongBook":
                    str = null;
                    if (args != null && args.length == 3) {
                        try {
                            switch ((int) args[2]) {
                                case 0:
                                    str = "01090100";
                                    break;
                                case 1:
                                    str = "01090200";
                                    break;
                                case 2:
                                    str = "01090300";
                                    break;
                                case 3:
                                    str = "01090400";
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
            if (StringUtils.isBlank(str)) {
                proceedMyFollow(generalizationHistoryFragment, proceedingJoinPoint);
            } else if ("00000000".equals(str) || LoginChecker.isAuthorized(str)) {
                if (jumpLogin) {
                    OneKeyLoginManager.getInstance().startLogin();
                }
            } else {
                proceedMyFollow(generalizationHistoryFragment, proceedingJoinPoint);
            }
        } else {
            proceedMyFollow(generalizationHistoryFragment, proceedingJoinPoint);
        }
    }

    /**
     * Gate for tab 2, with its own cached annotation and join point; it follows the same flow as
     * L6.
     */
    @CheckLogin(moduleName = "01060203")
    private void g9() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MY_TAKEPART_POINTCUT, this, this);
            CheckLoginAspect aspectOf = CheckLoginAspect.getInstance();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = myTakepartAnnotation;
            if (annotation == null) {
                annotation = GeneralizationHistoryFragment.class.getDeclaredMethod("g9", new Class[0]).getAnnotation(CheckLogin.class);
                myTakepartAnnotation = annotation;
            }
            checkLoginMyTakepart(this, joinPoint, aspectOf, linkClosureAndJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The join point is not used; this only selects tab 2, whose topic list uses its own empty
     * hint.
     */
    private static final void proceedMyTakepart(GeneralizationHistoryFragment generalizationHistoryFragment, JoinPoint joinPoint) {
        generalizationHistoryFragment.selectTab(2);
    }

    /**
     * Same decision as checkLoginAllTopic, with proceedMyTakepart as the outcome; with moduleName
     * "01060203" the key stays "01060203".
     */
    private static final void checkLoginMyTakepart(GeneralizationHistoryFragment generalizationHistoryFragment, JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {
        String info = "joinPoint.target=" + proceedingJoinPoint.getTarget();
        if (!AppPrefs.isLoggedIn()) {
            String moduleName = checkLogin.moduleName();
            boolean jumpLogin = checkLogin.jumpLogin();
            Object[] args = proceedingJoinPoint.getArgs();
            String str = moduleName;
            switch (moduleName) {
                case "trainingModule":
                case "courseModule":
                    if (args != null && args.length == 3 && (args[0] instanceof BaseQuickAdapter)) {
                        ModuleBean moduleBean = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()).intValue());
                        if (!StringUtils.isBlank(moduleBean.getAuthKey())) {
                            str = moduleBean.getAuthKey();
                            break;
                        } else {
                            proceedMyTakepart(generalizationHistoryFragment, proceedingJoinPoint);
                            return;
                        }
                    } else {
                        str = null;
                        break;
                    }
                case "wrongBook":
                    str = null;
                    if (args != null && args.length == 3) {
                        try {
                            switch ((int) args[2]) {
                                case 0:
                                    str = "01090100";
                                    break;
                                case 1:
                                    str = "01090200";
                                    break;
                                case 2:
                                    str = "01090300";
                                    break;
                                case 3:
                                    str = "01090400";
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
            if (StringUtils.isBlank(str)) {
                proceedMyTakepart(generalizationHistoryFragment, proceedingJoinPoint);
            } else if ("00000000".equals(str) || LoginChecker.isAuthorized(str)) {
                if (jumpLogin) {
                    OneKeyLoginManager.getInstance().startLogin();
                }
            } else {
                proceedMyTakepart(generalizationHistoryFragment, proceedingJoinPoint);
            }
        } else {
            proceedMyTakepart(generalizationHistoryFragment, proceedingJoinPoint);
        }
    }

    /**
     * Maps tab to mode: tab 0 gives mode 0 and tab 2 gives mode 2, both topic lists, while tab 1
     * gives mode 3, the answer list. Each tab switch reloads from the first page.
     */
    private void loadTabData(int tab) {
        int mode = tab;
        if (mode == 1) {
            //第二个Tab加载回答列表
            mode = TAKE_PART_PAGE_TYPE;
        }
        loadData(mode, true);
    }

    /**
     * pageType is stored under "pageType", the key initView reads back, so the value survives
     * re-creation from arguments.
     */
    public static GeneralizationHistoryFragment newInstance(int pageType) {
        GeneralizationHistoryFragment fragment = new GeneralizationHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Storing the mode first lets later load-more calls, the empty hint and the event handler see
     * the list that is currently requested.
     */
    private void loadData(int mode, boolean refresh) {
        //记录当前模式，刷新时沿用
        currentMode = mode;
        if (mode == TAKE_PART_PAGE_TYPE) {
            // refresh is passed for both of the presenter's boolean parameters.
            presenter.loadHistoryAnswers(pageType, refresh, refresh);
        } else {
            presenter.loadTopics(pageType, mode, refresh, refresh);
        }
    }

    /**
     * Wired as the load-more listener in initView. It asks for the current mode again with refresh
     * false, so the presenter's results are appended rather than replacing the list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(currentMode, false);
    }

    /**
     * Each event finds the first answer in teacherFeedbackAdapter whose id equals the event's "id"
     * and redraws only that row. Events arriving while currentMode is not 3 are ignored.
     * Exceptions thrown here reach the subscriber in createDisposable, which logs them.
     */
    private void handleEvent(NamedBundle event) throws Exception {
        Bundle b = null;
        switch (event.getName()) {
            case "publish_parent_comment":
                //发表父级评论，更新回答的评论数
                b = event.getBundle();
                if (b == null) {
                    return;
                }
                int totalCount = b.getInt("totalCount");
                String id = b.getString("id");
                Comment replyBean = b.getParcelable("newComment");
                // The values are read before this check, but a topic-mode screen drops the event
                // without using them.
                if (currentMode != TAKE_PART_PAGE_TYPE) {
                    return;
                }
                if (teacherFeedbackAdapter != null) {
                    List<AnswerBean> topicBeans = teacherFeedbackAdapter.getData();
                    for (int i = 0; i < teacherFeedbackAdapter.getItemCount(); i++) {
                        // A missing "id" makes this equals call throw NullPointerException, which
                        // the subscriber logs.
                        if (id.equals(teacherFeedbackAdapter.getItem(i).getId())) {
                            //找到对应数据
                            AnswerBean answerBean = topicBeans.get(i);
                            // The count always comes from the event, while at most three comments
                            // are kept on the bean: with two stored the new one is added, and with
                            // three stored it is not.
                            answerBean.setCommentCount(totalCount);
                            if (replyBean != null) {
                                if (answerBean.getComments() == null) {
                                    answerBean.setComments(new ArrayList<>());
                                }
                                if (answerBean.getComments().size() < 3) {
                                    answerBean.getComments().add(replyBean);
                                }
                            }
                            teacherFeedbackAdapter.refreshNotifyItemChanged(i);
                            break;
                        }
                    }
                }
                break;
            case "praise_answer_comment":
                //点赞评论
                b = event.getBundle();
                if (b == null) {
                    return;
                }
                int commentPosition = b.getInt("commentPosition");
                String ids = b.getString("id");
                if (currentMode != TAKE_PART_PAGE_TYPE) {
                    return;
                }
                if (teacherFeedbackAdapter != null) {
                    for (int i = 0; i < teacherFeedbackAdapter.getItemCount(); i++) {
                        if (ids.equals(teacherFeedbackAdapter.getItem(i).getId())) {
                            //找到对应数据
                            AnswerBean topic = teacherFeedbackAdapter.getData().get(i);
                            // A position past the stored comments ends the handler without
                            // redrawing anything.
                            if (topic.getComments() == null || commentPosition >= topic.getComments().size()) {
                                return;
                            }
                            Comment comment = topic.getComments().get(commentPosition);
                            // Flips the like flag from isPraise, then moves the praise count by
                            // one based on what isPraise returns afterwards.
                            comment.setIsCommentLike(comment.isPraise() ? 0 : 1);
                            comment.setPraiseCount(comment.isPraise() ? comment.getPraiseCount() + 1 : comment.getPraiseCount() - 1);
                            teacherFeedbackAdapter.refreshNotifyItemChanged(i);
                            break;
                        }
                    }
                }
                break;
            case "praise_answer":
                //点赞
                b = event.getBundle();
                if (b == null) {
                    return;
                }
                String id2 = b.getString("id");
                if (currentMode != TAKE_PART_PAGE_TYPE) {
                    return;
                }
                if (teacherFeedbackAdapter != null) {
                    for (int i = 0; i < teacherFeedbackAdapter.getItemCount(); i++) {
                        if (id2.equals(teacherFeedbackAdapter.getItem(i).getId())) {
                            AnswerBean topic = teacherFeedbackAdapter.getData().get(i);
                            // Flip first, then adjust the count from the new flag: isPraise 1 with
                            // count 5 becomes isPraise 0 with count 4, and isPraise 0 with count 4
                            // becomes 1 with count 5.
                            topic.setIsPraise(topic.getIsPraise() == 1 ? 0 : 1);
                            topic.setPraiseCount(topic.getIsPraise() == 0 ? topic.getPraiseCount() - 1 : topic.getPraiseCount() + 1);
                            teacherFeedbackAdapter.refreshNotifyItemChanged(i);
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The adapter is set on every call because showTopicHistory may have put the other adapter on
     * the same RecyclerView.
     */
    @Override
    public void showAnswerHistory(List<AnswerBean> topicBeans, boolean refresh, boolean hasMore) {
        if (teacherFeedbackAdapter == null) {
            teacherFeedbackAdapter = new GeneralizationTeacherFeedbackAdapter();
            teacherFeedbackAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        }
        rvTopicHistory.setAdapter(teacherFeedbackAdapter);
        // A refresh replaces the data when there are items. An empty or null refresh shows the
        // empty view over the list and leaves the adapter's old data in place.
        if (refresh) {
            if (topicBeans != null && topicBeans.size() > 0) {
                statusView.showContent();
                teacherFeedbackAdapter.setNewData(topicBeans);
            } else {
                statusView.showEmpty(ViewUtils.INSTANCE.getDocumentEmptyView(getContext(), "还没有教师反馈您的回答～"), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            refreshlayout.finishRefresh();
        } else {
            statusView.showContent();
            // A load-more page is appended after the existing items.
            teacherFeedbackAdapter.addData(topicBeans);
            refreshlayout.finishLoadMore();
        }
        // Load-more stays enabled only while the presenter reports more pages, so onRefresh cannot
        // fire past the last page.
        refreshlayout.setEnableLoadMore(hasMore);
    }

    /**
     * Asks again for the status that drives the red point, then marks the matching answer's
     * comments as read and redraws that row; an unknown id changes no row.
     */
    @Override
    public void showMessage3(String id) {
        presenter.checkStatus(pageType);
        if (teacherFeedbackAdapter != null) {
            for (int i = 0; i < teacherFeedbackAdapter.getItemCount(); i++) {
                if (id.equals(teacherFeedbackAdapter.getItem(i).getId())) {
                    AnswerBean topic = teacherFeedbackAdapter.getItem(i);
                    topic.setCommentRead(1);
                    teacherFeedbackAdapter.refreshNotifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Order matters: pageType must be read before selectTab(0), since that call already loads data
     * with pageType, and tabViews must be filled before selectTab can mark a view.
     */
    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            pageType = bundle.getInt("pageType");
        }
        //初始化界面原始数据
        tabViews.add(tvAllTopic);
        tabViews.add(tvMyFollow);
        tabViews.add(tvMyTakepart);
        selectTab(0);
        presenter.checkStatus(pageType);
        rvTopicHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only load-more is wired, to onRefresh.
        refreshlayout.setOnLoadMoreListener(refreshLayout -> onRefresh(refreshLayout));
    }

    /**
     * Mirror of showAnswerHistory for topic lists, using historyAdapter and its own empty hints.
     */
    @Override
    public void showTopicHistory(List<ThinkingTopicBean> topicBeans, boolean refresh, boolean hasMore) {
        if (historyAdapter == null) {
            historyAdapter = new GeneralizationHistoryAdapter();
            historyAdapter.setOnItemClickListener(new ItemClickListener(this));
        }
        rvTopicHistory.setAdapter(historyAdapter);
        if (refresh) {
            if (topicBeans != null && topicBeans.size() > 0) {
                statusView.showContent();
                historyAdapter.setNewData(topicBeans);
            } else {
                String hint = "暂无历史话题～";
                // Mode 2 comes from tab 2; modes 0 and 2 both arrive here, and each has its own
                // empty text.
                if (currentMode == 2) {
                    hint = "您还没有参与过话题讨论～";
                }
                statusView.showEmpty(ViewUtils.INSTANCE.getDocumentEmptyView(getContext(), hint), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            refreshlayout.finishRefresh();
        } else {
            statusView.showContent();
            historyAdapter.addData(topicBeans);
            refreshlayout.finishLoadMore();
        }
        refreshlayout.setEnableLoadMore(hasMore);
    }

    /**
     * The subscription keeps handleEvent running for every NamedBundle posted on the app event
     * bus; failures inside one event are logged, and errors from the stream itself are dropped by
     * the empty error callback.
     */
    @Override
    protected io.reactivex.disposables.Disposable createDisposable() {
        return EventBus.getInstance().observe(NamedBundle.class).subscribe(event -> {
            try {
                handleEvent(event);
            } catch (Exception e) {
                Log.w("GeneralizationHistoryFragment", "comment event not applied", e);
            }
        }, throwable -> {
        });
    }

    @Override
    protected GeneralizationHistoryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GeneralizationHistoryPresenter(this);
    }

    @Override
    public void onStatusLoaded(int statusCode) {
        // Status 0 hides the red point; every other value shows it.
        if (statusCode == 0) {
            //隐藏
            ivTeacherFeedbackRedPoint.setVisibility(View.GONE);
        } else {
            //显示
            ivTeacherFeedbackRedPoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each tab view calls its own gated method rather than selectTab directly, so the login check
     * runs before every tab switch.
     */
    @OnClick({R.id.tv_all_topic, R.id.tv_my_follow, R.id.tv_my_takepart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_topic:
                L6();
                return;
            case R.id.tv_my_follow:
                c9();
                return;
            case R.id.tv_my_takepart:
                g9();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generalization_history;
    }

    //不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause;
        // the cast does nothing at run time, the original throwable goes out unchanged, and the
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
