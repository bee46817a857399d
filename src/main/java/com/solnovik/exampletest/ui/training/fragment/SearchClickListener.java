/*
 * Handles taps on the search icon by running a login gate and then a debounce check before opening
 * search. onClick builds an AspectJ join point with the clicked view and passes the CheckLogin
 * annotation to checkLoginAdvice. When the gate lets the tap through, proceedWithSingleClick reads
 * the SingleClick annotation, and singleClickAdvice forwards the tap only if
 * ClickUtils.isClickAllowed approves it. openSearch then routes to the search screen and always
 * records the click with TraceManager. The static part and both annotation caches are shared by
 * every instance and filled once.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.aop.trace.TraceManager;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.login.activity.CodeLoginActivity;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 搜索按钮 iv_search
 */
class SearchClickListener implements View.OnClickListener {
    /**
     * Execution description of onClick, built when the class loads and reused by both stages.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * SingleClick annotation, cached by the first tap that gets past the login gate.
     */
    private static Annotation singleClickAnnotation;
    /**
     * CheckLogin annotation, cached by the first tap of any kind.
     */
    private static Annotation loginAnnotation;
    final MainTrainingFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainTrainingFragment.java", SearchClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.ui.training.fragment.MainTrainingFragment$1", "android.view.View", "v", "", "void"), 155);
    }

    /**
     * Runs only from the pass-through branches of checkLoginAdvice, so a tap that the login gate
     * blocks is never seen by ClickUtils.
     */
    private static final void proceedWithSingleClick(SearchClickListener searchClickListener, View view, JoinPoint joinPoint) {
        try {
            SingleClickAspect clickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // A changed onClick signature makes this throw NoSuchMethodException, which is
                // rethrown unchecked.
                annotation = SearchClickListener.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            singleClickAdvice(searchClickListener, view, joinPoint, clickAspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @CheckLogin(moduleName = "01010000")
    @SingleClick
    public void onClick(View v) {

        try {
            // The clicked view is the sole argument; singleClickAdvice later finds it by scanning
            // the arguments.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            CheckLoginAspect loginAspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = loginAnnotation;
            if (annotation == null) {
                annotation = SearchClickListener.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(CheckLogin.class);
                loginAnnotation = annotation;
            }
            // The login check comes first; the debounce check and search routing happen inside its
            // call chain.
            checkLoginAdvice(this, v, joinPoint, loginAspect, proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static final void singleClickAdvice(SearchClickListener searchClickListener, View v, JoinPoint joinPoint, SingleClickAspect clickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        View view = null;
        // Keeps the last View argument found, which here is v itself.
        for (int i = 0; i < proceedingJoinPoint.getArgs().length; i++) {
            Object arg = proceedingJoinPoint.getArgs()[i];
            if (arg instanceof View) {
                view = (View) arg;
            }
        }
        // Without a View argument the tap is dropped and no trace is recorded.
        if (view == null) {
            return;
        }
        // The annotation's clickIntervals sets the minimum gap, and ClickUtils.isClickAllowed
        // decides for this view.
        long clickIntervals = singleClick.clickIntervals();
        if (ClickUtils.isClickAllowed(view, clickIntervals)) {
            openSearch(searchClickListener, v, proceedingJoinPoint);
        }
    }

    /**
     * A logged-in user proceeds at once. Otherwise this listener's moduleName, "01010000", matches
     * no case, so default makes it authKey. When LoginChecker.isAuthorized accepts the key, the
     * tap ends there and the code-login screen may open; when it rejects the key, the tap
     * continues to the debounce stage.
     */
    private static final void checkLoginAdvice(SearchClickListener searchClickListener, View view, JoinPoint joinPoint, CheckLoginAspect loginAspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {

        Log.d("TAG", "joinPoint.target=" + proceedingJoinPoint.getTarget());
        if (AppPrefs.isLoggedIn()) {
            proceedWithSingleClick(searchClickListener, view, proceedingJoinPoint);
            return;
        }
        String value = checkLogin.moduleName();
        boolean needLogin = checkLogin.jumpLogin();
        Object[] args = proceedingJoinPoint.getArgs();
        String authKey = null;
        switch (value) {
            case "trainingModule":
            case "courseModule": {
                // Needs three arguments led by an adapter; onClick's single View argument never
                // matches, so authKey would stay null.
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) args[0];
                    ModuleBean moduleBean = (ModuleBean) quickAdapter.getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isEmpty(moduleBean.getAuthKey())){
                        proceedWithSingleClick(searchClickListener, view, proceedingJoinPoint);
                        return;
                    }
                    authKey = moduleBean.getAuthKey();
                }
                break;
            }
            case "wrongBook": {
                if (args != null && args.length == 3) {
                    try {
                        // A non-Integer third argument throws ClassCastException, which is logged
                        // and leaves authKey null, as does any type outside 0 to 3.
                        int type = (Integer) args[2];
                        switch (type) {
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
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                authKey = value;
                break;
            }
        }
        if (StringUtils.isEmpty(authKey)) {
            proceedWithSingleClick(searchClickListener, view, proceedingJoinPoint);
        } else if (LoginChecker.isAuthorized(authKey)) {
            // jumpLogin must be set, and CodeLoginActivity must not already be current, before the
            // code-login screen opens.
            if (needLogin && !(AppManager.getInstance().getCurrentActivity() instanceof CodeLoginActivity)) {
                AppRouter.openCodeLogin(AppApplication.getAppContext());
            }
        } else {
            proceedWithSingleClick(searchClickListener, view, proceedingJoinPoint);
        }
    }

    SearchClickListener(MainTrainingFragment fragment) {
        this.fragment = fragment;
    }

    private static final void openSearch(SearchClickListener searchClickListener, View view, JoinPoint joinPoint) {
        try {
            // Uses the fragment's context at the time of the tap.
            AppRouter.openSearch(searchClickListener.fragment.getContext());
        } finally {
            // Runs in finally, so the click is traced even if routing throws.
            TraceManager.getInstance().afterClick(joinPoint);
        }
    }

    /**
     * The generic cast is unchecked, so any Throwable, checked or not, escapes as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
