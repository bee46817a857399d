/*
 * Opens the comment dialog of the owning AnswerFragment when a preview comment row is tapped, but
 * only after two gates: a repeat-click check driven by the SingleClick annotation, then a login
 * check driven by CheckLogin. The join point is built by hand from a static part created once when
 * the class loads. Each annotation is read by reflection once and cached in a static field.
 * Control runs through onItemClick, checkSingleClickItem, proceedWithLoginCheck,
 * checkLoginBeforeItemClick and finally runItemClick. Any exception thrown along the way is
 * rethrown unchecked.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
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

class CommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    CommentItemClickListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    final AnswerFragment fragment;

    static {
        // The static part must exist before any tap builds a join point. The fields declared below
        // have no initializers, so the values set here are kept.
        createPointcut();
    }

    private static JoinPoint.StaticPart pointcut;
    /**
     * annotationCache holds the CheckLogin annotation and annotationCacheMulti holds the
     * SingleClick one. Both are filled on the first tap.
     */
    private static Annotation annotationCache;
    private static Annotation annotationCacheMulti;

    // 创建切点的静态信息
    private static void createPointcut() {
        Factory factory = new Factory("AnswerFragment.java", CommentItemClickListener.class);
        // Describes a method-execution join point for an onItemClick taking adapter, view and
        // position and returning void.
        pointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.solnovik.exampletest.ui.thinkingTraining.fragment.AnswerFragment$7", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"
                ), 350);

    }

    @Override
    @CheckLogin(moduleName = "01060105")
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The int position is boxed so the join point's arguments are adapter, view and
            // position, in that order.
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, new Object[]{adapter, view, org.aspectj.runtime.internal.Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint info = (ProceedingJoinPoint) joinPoint;
            // getDeclaredMethod throws if the method's name or parameter types change, and the
            // catch below rethrows that exception unchecked.
            if (CommentItemClickListener.annotationCacheMulti == null) {
                CommentItemClickListener.annotationCacheMulti = CommentItemClickListener.class
                        .getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class)
                        .getAnnotation(SingleClick.class);
            }
            SingleClick singleClick = (SingleClick) CommentItemClickListener.annotationCacheMulti;
            checkSingleClickItem(CommentItemClickListener.this, adapter, view, position, joinPoint, aspect, info, singleClick);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logged-in users go straight to the action. For logged-out users, the CheckLogin moduleName
     * picks the key: trainingModule and courseModule take it from the tapped ModuleBean, wrongBook
     * maps positions 0 to 3 to fixed keys, and any other name becomes the key itself. The
     * moduleName here is 01060105, so the default branch applies.
     */
    private static final void checkLoginBeforeItemClick(final CommentItemClickListener p, BaseQuickAdapter adapter, View view, int position, JoinPoint jp, CheckLoginAspect aspect, ProceedingJoinPoint info, CheckLogin checkLogin) {
        String message = "joinPoint.target=" + info.getTarget();
        if (AppPrefs.isLoggedIn()) {
            runItemClick(p, adapter, view, position, info);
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
                            runItemClick(p, adapter, view, position, info);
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
                            int itemPosition = (int) args[2];
                            switch (itemPosition) {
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
                runItemClick(p, adapter, view, position, info);
                return;
            }
            // When the key equals 00000000 or LoginChecker.isAuthorized accepts it, the action
            // does not run, and the login flow starts only when jumpLogin is true. Otherwise the
            // action runs.
            if ("00000000".equals(authKey) || LoginChecker.isAuthorized(authKey)) {
                if (jumpLogin) {
                    OneKeyLoginManager.getInstance().startLogin();
                }
            } else {
                runItemClick(p, adapter, view, position, info);
            }
        }
    }

    // 防重复点击通过后，再做登录校验
    private static final void proceedWithLoginCheck(final CommentItemClickListener p, BaseQuickAdapter adapter, View view, int position, JoinPoint jp) {
        try {
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint info = (ProceedingJoinPoint) jp;
            if (CommentItemClickListener.annotationCache == null) {
                CommentItemClickListener.annotationCache = CommentItemClickListener.class
                        .getDeclaredMethod("onItemClick", BaseQuickAdapter.class, View.class, int.class)
                        .getAnnotation(CheckLogin.class);
            }
            CheckLogin checkLogin = (CheckLogin) CommentItemClickListener.annotationCache;
            checkLoginBeforeItemClick(p, adapter, view, position, jp, aspect, info, checkLogin);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static final void checkSingleClickItem(final CommentItemClickListener p, BaseQuickAdapter adapter, View view, int position, JoinPoint jp, SingleClickAspect aspect, ProceedingJoinPoint info, SingleClick singleClick) {
        // The last View among the arguments becomes the click target. With no View argument the
        // tap is dropped.
        View targetView = null;
        for (int i = 0; i < info.getArgs().length; i++) {
            Object obj = info.getArgs()[i];
            if (obj instanceof View) {
                targetView = (View) obj;
            }
        }
        if (targetView == null) return;
        String message = "singleClick.length=" + singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            for (int ignoreView : singleClick.ignoreView()) {
                // A view id listed in ignoreView skips the interval check, unless the id is -1,
                // which View uses for no id.
                if (targetView.getId() == ignoreView && targetView.getId() != -1) {
                    proceedWithLoginCheck(p, adapter, view, position, info);
                    return;
                }
            }
        }
        // ClickUtils decides from the target view and the annotation's clickIntervals whether the
        // tap passes. A refused tap does nothing.
        if (ClickUtils.isClickAllowed(targetView, singleClick.clickIntervals())) {
            proceedWithLoginCheck(p, adapter, view, position, info);
        }
    }

    private static final void runItemClick(final CommentItemClickListener p, BaseQuickAdapter adapter, View view, int position, JoinPoint jp) {
        // Every tap that passes both gates opens the same dialog for this answer, whichever row
        // was tapped.
        p.fragment.showCommentDialog();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves unwrapped
        // even though the signature declares no checked exception.
        throw (T) thrown;
    }
}
