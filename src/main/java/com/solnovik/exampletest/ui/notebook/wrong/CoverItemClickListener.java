/*
 * Handles taps on the wrong-question book covers and opens the detail screen for the tapped
 * position, but first runs a login and permission check driven by the CheckLogin annotation on
 * onItemClick. onItemClick packs its arguments into a join point, reads the annotation once by
 * reflection and caches it, then hands everything to checkAuthAndOpen. That method either calls
 * openPractice, starts the login flow or does nothing. Any Throwable raised during the check is
 * rethrown unchanged, without wrapping.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CoverItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The activity used as the context when opening the detail screen.
     */
    final WrongQuestionBookActivity activity;

    CoverItemClickListener(WrongQuestionBookActivity activity) {
        this.activity = activity;
    }
    /**
     * Static description of the onItemClick execution, built once when the class loads and reused
     * for every click's join point.
     */
    private static JoinPoint.StaticPart clickPointcut;

    static {
        initPointcuts();
    }

    /**
     * 初始化条目点击的切点
     */
    private static void initPointcuts() {
        Factory factory = new Factory("WrongQuestionBookActivity.java", CoverItemClickListener.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionBookActivity$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 129);
    }

    /**
     * Filled on the first click and reused afterwards, so the reflective lookup runs once for the
     * class.
     */
    private static Annotation cachedAnnotation;

    @Override
    @CheckLogin(moduleName = "wrongBook")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // position is boxed, so args[2] is an Integer, which the wrongBook branch below casts
            // directly.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            CheckLoginAspect aspectOf = CheckLoginAspect.getInstance();
            ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = CoverItemClickListener.class.getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class).getAnnotation(CheckLogin.class);
                cachedAnnotation = annotation;
            }
            checkAuthAndOpen(this, adapter, view, position, joinPoint, aspectOf, linkClosureAndJoinPoint, (CheckLogin) annotation);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Only the listener's activity and the position are used; the other parameters mirror the
     * intercepted method's signature.
     */
    private static final void openPractice(CoverItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        AppRouter.openWrongQuestionBookDetailUpdate(listener.activity, position);
    }

    /**
     * 校验错题本权限，通过后打开练习，否则按需跳转登录
     */
    private static final void checkAuthAndOpen(CoverItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, CheckLoginAspect aspectOf, ProceedingJoinPoint joinPointInfo, CheckLogin annotation) {
        String signature = "joinPoint.target=" + joinPointInfo.getTarget();
        // A logged-in user skips every module check and goes straight to the detail screen.
        if (AppPrefs.isLoggedIn()) {
            openPractice(listener, adapter, view, position, joinPointInfo);
            return;
        }
        String moduleName = annotation.moduleName();
        boolean jumperLogin = annotation.jumpLogin();
        Object[] args = joinPointInfo.getArgs();
        int moduleType;
        // Maps the annotation's module name to a branch. This listener's annotation names
        // wrongBook, so it takes branch 1. Unknown names get -1 and keep the name itself as the
        // permission key.
        switch (moduleName) {
            case "trainingModule":
                moduleType = 0;
                break;
            case "wrongBook":
                moduleType = 1;
                break;
            case "courseModule":
                moduleType = 2;
                break;
            default:
                moduleType = -1;
                break;
        }
        String module = moduleName;
        switch (moduleType) {
            case 0:
            case 2:
                module = null;
                // For training and course modules the key comes from the tapped ModuleBean, and an
                // item with an empty auth key opens without further checks. If the three expected
                // arguments are not present, module stays null and the item opens.
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean item = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isEmpty(item.getAuthKey())) {
                        openPractice(listener, adapter, view, position, joinPointInfo);
                        return;
                    }
                    module = item.getAuthKey();
                }
                break;
            case 1:
                module = null;
                // Positions 0 to 3 get fixed keys; for example, position 2 yields 01090300. Any
                // other position leaves module null, which opens the item below.
                if (args != null && args.length == 3) {
                    try {
                        switch ((Integer) args[2]) {
                            case 0:
                                module = "01090100";
                                break;
                            case 1:
                                module = "01090200";
                                break;
                            case 2:
                                module = "01090300";
                                break;
                            case 3:
                                module = "01090400";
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
        // Trace for a logged-out user tapping position 1: module is 01090200. If
        // LoginChecker.isAuthorized returns false, the detail screen opens. Otherwise the one-key
        // login starts only when jumpLogin is set, and if it is not set the tap is ignored. A key
        // equal to the constant on the next line skips the isAuthorized call and goes straight to
        // the jumpLogin branch.
        if (StringUtils.isEmpty(module)) {
            openPractice(listener, adapter, view, position, joinPointInfo);
        } else if (!"00000000".equals(module) && !LoginChecker.isAuthorized(module)) {
            openPractice(listener, adapter, view, position, joinPointInfo);
        } else if (jumperLogin) {
            OneKeyLoginManager.getInstance().startLogin();
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so a checked Throwable escapes
     * without a throws clause. The RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
