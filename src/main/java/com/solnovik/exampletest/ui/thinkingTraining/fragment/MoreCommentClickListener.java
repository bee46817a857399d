/*
 * Opens the full comment dialog when the view-all footer under the preview comments is tapped,
 * after a login check driven by the CheckLogin annotation on onClick. onClick builds a join point
 * from a static part created when the class loads, and reads the annotation once by reflection
 * into a static cache. checkLoginBeforeMoreComment then either runs runMoreCommentClick, starts
 * the login flow, or does nothing. Exceptions from these steps are rethrown unchecked.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreCommentClickListener implements View.OnClickListener {
    MoreCommentClickListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    final AnswerFragment fragment;

    static {
        // Runs when the class loads, before any tap can build a join point. The field below has no
        // initializer, so the value set here is kept.
        createPointcut();
    }

    private static JoinPoint.StaticPart pointcut;
    private static Annotation annotationCache;

    // 创建切点的静态信息
    private static void createPointcut() {
        Factory factory = new Factory("AnswerFragment.java", MoreCommentClickListener.class);
        pointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.thinkingTraining.fragment.AnswerFragment$8", "android.view.View", "v", "", "void"
                ), 464);

    }

    @Override
    @CheckLogin(moduleName = "01060105")
    public void onClick(View v) {
        try {
            // The tapped view is the only argument, so the three-argument module checks below
            // never match for this listener.
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint info = (ProceedingJoinPoint) joinPoint;
            // Filled on the first tap. getDeclaredMethod throws if the method's name or parameter
            // type changes.
            if (MoreCommentClickListener.annotationCache == null) {
                MoreCommentClickListener.annotationCache = MoreCommentClickListener.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(CheckLogin.class);
            }
            CheckLogin checkLogin = (CheckLogin) MoreCommentClickListener.annotationCache;
            checkLoginBeforeMoreComment(MoreCommentClickListener.this, v, joinPoint, aspect, info, checkLogin);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logged-in users go straight to the action. For logged-out users, moduleName 01060105 falls
     * to the default branch and becomes the key itself.
     */
    private static final void checkLoginBeforeMoreComment(final MoreCommentClickListener p, View v, JoinPoint jp, CheckLoginAspect aspect, ProceedingJoinPoint info, CheckLogin checkLogin) {
        String message = "joinPoint.target=" + info.getTarget();
        if (AppPrefs.isLoggedIn()) {
            runMoreCommentClick(p, v, info);
        } else {
            String moduleName = checkLogin.moduleName();
            boolean jumpLogin = checkLogin.jumpLogin();
            Object[] args = info.getArgs();
            // 未登录时按模块确定需要校验的权限码
            String authKey = moduleName;
            switch (moduleName) {
                case "trainingModule":
                case "courseModule":
                    authKey = null;
                    if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                        ModuleBean data = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                        if (StringUtils.isBlank(data.getAuthKey())) {
                            runMoreCommentClick(p, v, info);
                            return;
                        } else {
                            authKey = data.getAuthKey();
                        }
                    }
                    break;
                case "wrongBook":
                    authKey = null;
                    if (args != null && args.length == 3) {
                        try {
                            int position = (int) args[2];
                            switch (position) {
                                case 0:
                                    authKey = "01090100";
                                    break;
                                case 1:
                                    authKey = "01090200";
                                    break;
                                case 2:
                                    authKey = "01090300";
                                    break;
                                case 3:
                                    authKey = "01090400";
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
            // A blank key lets the action run.
            if (StringUtils.isBlank(authKey)) {
                runMoreCommentClick(p, v, info);
                return;
            }
            // When the key equals 00000000 or LoginChecker.isAuthorized accepts it, the action
            // does not run, and login starts only when jumpLogin is true. Otherwise the action
            // runs.
            if ("00000000".equals(authKey) || LoginChecker.isAuthorized(authKey)) {
                if (jumpLogin) {
                    OneKeyLoginManager.getInstance().startLogin();
                }
            } else {
                runMoreCommentClick(p, v, info);
            }
        }
    }

    private static final void runMoreCommentClick(final MoreCommentClickListener p, View v, JoinPoint jp) {
        // Unlike the reply box, this opens the dialog without opening its input.
        p.fragment.showCommentDialog();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
        // unwrapped.
        throw (T) thrown;
    }
}
