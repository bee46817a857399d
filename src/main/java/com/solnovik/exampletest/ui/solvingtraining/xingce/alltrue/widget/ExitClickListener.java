/*
 * Handles the exit tap of AnswerSheetDialog3 behind a login check configured by the @CheckLogin
 * annotation on onClick. onClick builds an AspectJ join point for itself, looks up the annotation
 * once by reflection, and passes everything to onClickAdvice. onClickAdvice decides whether
 * onClickBody runs, a login is started, or nothing happens. onClickBody performs the real action
 * by calling the dialog listener's onExit when one is set. The join point's static part is made
 * once in the static initializer and shared by every click.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

class ExitClickListener implements View.OnClickListener {
    /**
     * Set once by the static block and reused to build a join point on each click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Filled on the first click and read on later ones.
     */
    private static Annotation checkLoginAnnotation;
    final AnswerSheetDialog3 dialog;

    static {
        initStaticPart();
    }

    ExitClickListener(final AnswerSheetDialog3 dialog) {
        this.dialog = dialog;
    }

    private static void initStaticPart() {
        Factory factory;
        // Describes onClick(View) as a method-execution join point.
        onClickStaticPart = (factory = new Factory("AnswerSheetDialog3.java", ExitClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.widget.AnswerSheetDialog3$1",
                "android.view.View", "v", "", "void"), 142);
    }

    /**
     * Does not dismiss the dialog, and if no listener is set the tap has no effect.
     */
    private static final void onClickBody(ExitClickListener clickListener, View v, JoinPoint joinPoint) {
        if (clickListener.dialog.listener != null) {
            clickListener.dialog.listener.onExit();
        }
    }

    // Runs the click only when logged in or when the module's auth key does not require a login
    private static final void onClickAdvice(ExitClickListener clickListener, View v, JoinPoint joinPoint,
            CheckLoginAspect aspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {
        String message = "joinPoint.target=" + proceedingJoinPoint.getTarget();
        // A logged-in user skips every key check.
        if (AppPrefs.isLoggedIn()) {
            onClickBody(clickListener, v, proceedingJoinPoint);
            return;
        }
        String key = checkLogin.moduleName();
        boolean jumpLogin = checkLogin.jumpLogin();
        // Here makeJP receives only the View, so args has length 1 and the branches below that
        // need three arguments are not entered.
        Object[] args = proceedingJoinPoint.getArgs();
        // Here the annotation key is "testSave", which falls to the default case. The key stays
        // non-empty and is not "00000000", so when logged out the result depends on
        // LoginChecker.isAuthorized("testSave").
        switch (key) {
            case "trainingModule":
            case "courseModule":
                // Expects (adapter, ?, position) arguments. The item's auth key replaces the
                // module name, and an empty auth key runs the body at once.
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    ModuleBean item = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isEmpty(item.getAuthKey())) {
                        onClickBody(clickListener, v, proceedingJoinPoint);
                        return;
                    }
                    key = item.getAuthKey();
                    break;
                }
                // For any other argument shape the key is cleared, so the empty-key branch below
                // runs the body.
                key = null;
                break;
            case "wrongBook":
                // Cleared first, so an unknown type or a failed cast leaves the key null and the
                // body runs.
                key = null;
                if (args != null && args.length == 3) {
                    try {
                        // args[2] must be an Integer. Anything else throws here, the exception is
                        // printed, and the key stays null.
                        int type = (Integer) args[2];
                        switch (type) {
                            case 0:
                                key = "01090100";
                                break;
                            case 1:
                                key = "01090200";
                                break;
                            case 2:
                                key = "01090300";
                                break;
                            case 3:
                                key = "01090400";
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
        if (StringUtils.isEmpty(key)) {
            onClickBody(clickListener, v, proceedingJoinPoint);
        } else if (!"00000000".equals(key) && !LoginChecker.isAuthorized(key)) {
            onClickBody(clickListener, v, proceedingJoinPoint);
        } else if (jumpLogin) {
            OneKeyLoginManager.getInstance().startLogin();
        }
    }

    @CheckLogin(moduleName = "testSave")
    @Override
    public void onClick(View v) {
        try {
            // The listener is both this and target, and the View is the only argument recorded.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = checkLoginAnnotation;
            if (annotation == null) {
                // The lookup needs the exact onClick(View) signature; renaming either one makes
                // getDeclaredMethod throw, and that exception is rethrown below.
                annotation = ExitClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(CheckLogin.class);
                checkLoginAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow always throws itself; the throw keyword only lets the catch block end
            // abruptly under Java's flow rules.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
