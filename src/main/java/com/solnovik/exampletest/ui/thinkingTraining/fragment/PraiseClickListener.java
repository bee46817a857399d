/*
 * Toggles the like on the answer shown by AnswerFragment when its praise button is tapped, after a
 * login check driven by the CheckLogin annotation on onClick. onClick builds a join point by hand
 * and reads the annotation once by reflection into a static cache. checkLoginBeforePraise then
 * either runs runPraiseClick, starts login, or does nothing. runPraiseClick sends the request,
 * updates the answer and button right away, and posts a praise_answer event so other screens can
 * follow.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PraiseClickListener implements View.OnClickListener {
    PraiseClickListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    final AnswerFragment fragment;

    static {
        // The static part has to exist before the first tap. The field below has no initializer,
        // so the value set here is kept.
        createPointcut();
    }

    private static JoinPoint.StaticPart pointcut;
    private static Annotation annotationCache;

    // 创建切点的静态信息
    private static void createPointcut() {
        Factory factory = new Factory("AnswerFragment.java", PraiseClickListener.class);
        pointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.thinkingTraining.fragment.AnswerFragment$2", "android.view.View", "v", "", "void"
                ), 193);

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
            // Filled on the first tap. A failed lookup is rethrown unchecked by the catch below.
            if (PraiseClickListener.annotationCache == null) {
                PraiseClickListener.annotationCache = PraiseClickListener.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(CheckLogin.class);
            }
            CheckLogin checkLogin = (CheckLogin) PraiseClickListener.annotationCache;
            checkLoginBeforePraise(PraiseClickListener.this, v, joinPoint, aspect, info, checkLogin);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logged-in users go straight to the toggle. For logged-out users, moduleName 01060105 matches
     * no case and becomes the key itself.
     */
    private static final void checkLoginBeforePraise(final PraiseClickListener p, View v, JoinPoint jp, CheckLoginAspect aspect, ProceedingJoinPoint info, CheckLogin checkLogin) {
        String message = "joinPoint.target=" + info.getTarget();
        if (AppPrefs.isLoggedIn()) {
            runPraiseClick(p, v, info);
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
                            runPraiseClick(p, v, info);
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
            // A blank key lets the toggle run.
            if (StringUtils.isBlank(authKey)) {
                runPraiseClick(p, v, info);
                return;
            }
            // When the key equals 00000000 or LoginChecker.isAuthorized accepts it, nothing is
            // toggled, and login starts only when jumpLogin is true. Otherwise the toggle runs.
            if ("00000000".equals(authKey) || LoginChecker.isAuthorized(authKey)) {
                if (jumpLogin) {
                    OneKeyLoginManager.getInstance().startLogin();
                }
            } else {
                runPraiseClick(p, v, info);
            }
        }
    }

    private static final void runPraiseClick(final PraiseClickListener p, View v, JoinPoint jp) {
        // The request is built from the state before the toggle. Then the count, label, flag and
        // selected state are all updated at once, without waiting for a reply. Example: liked with
        // 5 likes sends action 0, and the answer becomes unliked with 4; unliked with 5 sends 1
        // and becomes liked with 6.
        boolean hasPraise = p.fragment.answer.getIsPraise() == 1;
        p.fragment.praiseAnswer(p.fragment.answer.getId(), hasPraise);
        int praiseCount = p.fragment.answer.getPraiseCount();
        if (hasPraise) {
            praiseCount -= 1;
        } else {
            praiseCount += 1;
        }
        p.fragment.answer.setPraiseCount(praiseCount);
        p.fragment.tvPraise.setText(praiseCount + "");
        p.fragment.answer.setIsPraise(hasPraise ? 0 : 1);
        p.fragment.tvPraise.setSelected(p.fragment.answer.getIsPraise() == 1);
        NamedBundle namedBundle = new NamedBundle("praise_answer");
        Bundle bundle = new Bundle();
        // realPosition tells listeners which answer changed.
        bundle.putInt("position", p.fragment.realPosition);
        namedBundle.setBundle(bundle);
        EventBus.getInstance().post(namedBundle);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
        // unwrapped.
        throw (T) thrown;
    }
}
