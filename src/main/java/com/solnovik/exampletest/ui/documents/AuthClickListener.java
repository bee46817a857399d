/*
 * Guards the history tab: a click goes through a login and module authorization check before the
 * tab bar switches to the second tab. onClick builds an AspectJ join point for itself, reads its
 * own CheckLogin annotation by reflection and caches it in a static field. It then passes both to
 * handleClick, which decides whether to call selectSecondTab or start one-key login. The class
 * initializer must set up the static pointcut before any click, since each join point is made from
 * it.
 */
package com.solnovik.exampletest.ui.documents;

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

class AuthClickListener implements View.OnClickListener {
    /**
     * Kept so selectSecondTab can reach the activity's tab layout.
     */
    final AdministrativeDocumentsActivity activity;

    AuthClickListener(AdministrativeDocumentsActivity activity) {
        this.activity = activity;
    }

    @CheckLogin(moduleName = "01060200")
    @Override
    public void onClick(View v) {
        try {
            // Uses the pointcut static part, this as both the executing object and the target, and
            // the clicked view as the single argument.
            JoinPoint point = Factory.makeJP(clickPointcut, this, this, v);
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint joinPointInfo = (ProceedingJoinPoint) point;
            // Reflection runs only while the cache is empty, normally on the first click.
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = AuthClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(CheckLogin.class);
                cachedAnnotation = annotation;
            }
            handleClick(this, v, point, aspect, joinPointInfo, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickPointcut = null;
    private static Annotation cachedAnnotation;

    static {
        // Runs when the class loads, so clickPointcut is set before any onClick.
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("AdministrativeDocumentsActivity.java", AuthClickListener.class);
        // Describes a method-execution join point for onClick taking one View and returning void.
        // The file name and line number are only labels for the join point's location.
        clickPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.solnovik.exampletest.ui.documents.AdministrativeDocumentsActivity$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                ),
                /*lineNumber*/83
        );
    }

    /**
     * The only action here that changes the tab; v and joinPoint are not used.
     */
    private static final void selectSecondTab(final AuthClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.tablayout.setCurrentTab(1);
    }

    // Login and authorization check performed around the click
    private static final void handleClick(final AuthClickListener listener, View v, JoinPoint joinPoint, CheckLoginAspect loginAspect, ProceedingJoinPoint joinPointInfo, CheckLogin checkLogin) {
        String joinPointInfoResult = "joinPoint.target=" + joinPointInfo.getTarget();
        // A logged-in user always gets the switch, without the annotation being read.
        if (AppPrefs.isLoggedIn()) {//如果已经处于登录状态了 那么直接切换即可
            selectSecondTab(listener, v, joinPointInfo);
            return;
        }
        //注解需要进行校验


        String moduleName = checkLogin.moduleName();
        boolean jumpLogin = checkLogin.jumpLogin();

        // For this listener the arguments are just the clicked view.
        Object[] args = joinPointInfo.getArgs();


        // Turns the annotation's module name into the key to check. For this listener's "01060200"
        // the default case keeps the name unchanged.
        switch (moduleName) {
            case "trainingModule":
            case "courseModule":
                // These modules expect adapter, view and position arguments. Any other shape
                // clears the name, which later means switching without a check.
                if (null == args || args.length != 3 ||  !(args[0] instanceof BaseQuickAdapter<?, ?>)) {
                    moduleName = null;
                    break;
                }
                // The position is parsed from its string form. An item without an auth key
                // switches at once.
                ModuleBean bean = ((ModuleBean) ((BaseQuickAdapter<?, ?>) args[0]).getItem(Integer.valueOf(args[2].toString())));
                if (StringUtils.isBlank(bean.getAuthKey())) {
                    selectSecondTab(listener, v, joinPointInfo);
                    return;
                }

                moduleName = bean.getAuthKey();

                break;
            case "wrongBook":
                if (null == args || args.length != 3) {
                    moduleName = null;
                    break;
                }
                try {
                    // An unboxing cast, so a third argument that is not an Integer throws, falls
                    // into the catch and clears the name.
                    int courseTypeGroupId = (int) args[2];
                    // Group ids 0 to 3 map to fixed module keys; any other id clears the name.
                    switch (courseTypeGroupId) {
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
                break;
            default:
                break;

        }


        // A blank name switches the tab. A name equal to the fixed constant, or one LoginChecker
        // reports as authorized, does not switch; it starts one-key login when jumpLogin is set.
        // Any other name switches the tab. So with "01060200" and no login, the result depends on
        // LoginChecker.isAuthorized.
        if (StringUtils.isBlank(moduleName)) {
            selectSecondTab(listener, v, joinPointInfo);
        } else if ("00000000".equals(moduleName) || LoginChecker.isAuthorized(moduleName)) {
            if (jumpLogin) {
                OneKeyLoginManager.getInstance().startLogin();
            }
        } else {
            selectSecondTab(listener, v, joinPointInfo);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave onClick without being declared.
        // The return type lets callers write throw rethrow(...) so the statement is seen to end
        // the method.
        throw (T) thrown;
    }

}
