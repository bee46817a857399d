/*
 * Handles taps on the header's publish button behind a login check done in place. onClick builds
 * an AspectJ join point, caches its own CheckLogin annotation and passes both to
 * checkLoginAndClick. That method calls performClick at once for a logged-in user; otherwise it
 * first resolves a module name from the annotation and the arguments. performClick reads the
 * fragment's topicBean, answerAdapter, topicId and sortType, so it acts on whatever the fragment
 * loaded last. It opens the user's answer for an answered topic and the publish page otherwise.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PublishClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static Annotation onClickAnnotation;
    final GeneralizationFragment.HeaderHolder holder;
    /**
     * The fragment supplies the topic, the answers, topicId and sortType, and these are read anew
     * on every click.
     */
    final GeneralizationFragment fragment;

    static {
        initJoinPoints();
    }

    PublishClickListener(GeneralizationFragment.HeaderHolder holder, GeneralizationFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    @CheckLogin(moduleName = "01060102")
    public void onClick(View v) {
        try {
            // The clicked view is the only argument, so getArgs() later has length 1.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            // Reflection runs until a non-null annotation is cached. A failed lookup reaches the
            // catch and is rethrown unchanged.
            if (annotation == null) {
                annotation = PublishClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(CheckLogin.class);
                onClickAnnotation = annotation;
            }
            checkLoginAndClick(this, v, joinPoint, aspect, joinPointInfo, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void initJoinPoints() {

        Factory factory = new Factory("GeneralizationFragment.java", PublishClickListener.class);
        // The strings describe a public onClick(View v) returning void, and the join point reports
        // this as its signature.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.generalization.fragment.GeneralizationFragment$HeaderHolder$1", "android.view.View", "v", "", "void"), 567);

    }

    private static final void performClick(PublishClickListener publishClickListener, View v, JoinPoint joinPoint) {
        // Nothing happens before a topic has loaded.
        if (publishClickListener.fragment.topicBean == null) return;
        if (publishClickListener.fragment.topicBean.getIsAnswer() == 1) {
            //查看回复
            if (publishClickListener.fragment.answerAdapter != null && publishClickListener.fragment.answerAdapter.getData().size() > 0&&publishClickListener.fragment.answerAdapter.getData().get(0)!=null) {
                AnswerBean bean= publishClickListener.fragment.answerAdapter.getData().get(0);
                if(bean.getIsMyComment()==1){
                    ArrayList<AnswerBean> list = new ArrayList<>();
                    list.add(bean);
                    AppRouter.openGeneralizationAnswer(publishClickListener.fragment.getContext(), publishClickListener.fragment.topicId, list, 0, 1, 1,publishClickListener.fragment.sortType);
                }else{
                    ToastUtils.showLongToast("暂未找到你的回答，请稍后再试");
                }
            }
        } else {
            //我来回答
            AppRouter.openPublishGeneralizationAnswer(publishClickListener.fragment.getContext(), publishClickListener.fragment.topicId);//发布思维训练回答页面
            // overridePendingTransition must follow the activity start to replace its animation;
            // here the publish page enters from the bottom.
            publishClickListener.fragment.getActivity().overridePendingTransition(R.anim.enter_bottom_fragment, R.anim.no_translate);
        }
    }

    private static final void checkLoginAndClick(PublishClickListener publishClickListener, View v, JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint joinPointInfo, CheckLogin checkLogin) {
        String msg = "joinPoint.target=" + joinPointInfo.getTarget();
        // A logged-in user skips every module check.
        if (AppPrefs.isLoggedIn()) {
            performClick(publishClickListener, v, joinPointInfo);
            return;
        }
        // This listener's annotation gives "01060102", which no case matches, so the default
        // branch keeps it.
        String moduleName = checkLogin.moduleName();
        boolean jumpLogin = checkLogin.jumpLogin();
        // args holds only the view, so each three-argument check below falls to its else branch
        // and sets the name to null.
        Object[] args = joinPointInfo.getArgs();
        switch (moduleName) {
            case "trainingModule":
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    // The position is parsed from args[2]'s text, and the adapter item at that
                    // position is cast to ModuleBean. A blank auth key runs the click without
                    // further checks; otherwise the key becomes the module name.
                    ModuleBean bean = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isBlank(bean.getAuthKey())) {
                        performClick(publishClickListener, v, joinPointInfo);
                        return;
                    }
                    moduleName = bean.getAuthKey();
                } else {
                    moduleName = null;
                }
                break;
            case "courseModule":
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean bean = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isBlank(bean.getAuthKey())) {
                        performClick(publishClickListener, v, joinPointInfo);
                        return;
                    }
                    moduleName = bean.getAuthKey();
                } else {
                    moduleName = null;
                }
                break;
            case "wrongBook":

                if (args != null && args.length == 3) {
                    try {
                        // Unboxing a non-Integer throws a ClassCastException, which is caught
                        // below. Subjects 0 to 3 each map to a fixed code, and any other subject
                        // clears the name.
                        int subjectId = (int) args[2];
                        switch (subjectId) {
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
                                moduleName = null;
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        moduleName = null;
                    }
                } else {
                    moduleName = null;
                }
                break;
            default:
                break;
        }
        // When StringUtils.isBlank reports the resolved name blank, the click proceeds without
        // asking LoginChecker.
        if (StringUtils.isBlank(moduleName)) {
            performClick(publishClickListener, v, joinPointInfo);
        } else {
            if ("00000000".equals(moduleName) || LoginChecker.isAuthorized(moduleName)) {
                if (jumpLogin) {
                    OneKeyLoginManager.getInstance().startLogin();
                }
            } else {
                performClick(publishClickListener, v, joinPointInfo);
            }
        }
    }

    /**
     * Type erasure makes the cast a no-op, so the original throwable escapes onClick unchanged
     * while callers still write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
