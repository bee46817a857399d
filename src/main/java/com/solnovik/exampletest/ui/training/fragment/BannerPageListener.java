/*
 * Handles taps on the fragment's banner carousel and applies a login and permission gate before
 * opening the tapped banner. onPageClick packs the tap into an AspectJ join point, looks up the
 * method's CheckLogin annotation and passes both to checkLoginAdvice. checkLoginAdvice then opens
 * the banner through openBannerTarget, opens the code-login screen, or does nothing. The
 * join-point static part is built once in the static initializer, and the annotation is cached on
 * the first tap; both are static and shared by every instance.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.router.BannerRouter;
import com.solnovik.exampletest.ui.login.activity.CodeLoginActivity;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Banner 点击跳转
 */
class BannerPageListener implements BannerViewPager.OnPageClickListener {
    /**
     * Describes the onPageClick execution for Factory.makeJP. initJoinPoints sets it once when the
     * class loads, and every tap reuses it.
     */
    private static JoinPoint.StaticPart onPageClickJoinPoint;
    /**
     * CheckLogin annotation of onPageClick. It is read by reflection on the first tap and reused
     * for all later taps.
     */
    private static Annotation onPageClickAnnotation;
    /**
     * Supplies the banner data list, the context and the fragment that openBannerTarget hands to
     * BannerRouter.
     */
    final MainTrainingFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MainTrainingFragment.java", BannerPageListener.class);
        onPageClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageClick", "com.solnovik.exampletest.ui.training.fragment.MainTrainingFragment$6", "int", "position", "", "void"), 213);
    }

    @Override
    @CheckLogin(moduleName = "01030000")
    public void onPageClick(View clickedView, int position) {

        try {
            // Only the boxed position is recorded as a join-point argument, so getArgs() later
            // holds a single element and the clicked view is not part of it.
            JoinPoint joinPoint = Factory.makeJP(onPageClickJoinPoint, this, this, Conversions.intObject(position));
            CheckLoginAspect loginAspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onPageClickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod throws the checked NoSuchMethodException if this method's
                // signature stops matching View and int; the catch below rethrows it unchecked.
                annotation = BannerPageListener.class.getDeclaredMethod("onPageClick", new Class[]{View.class, Integer.TYPE}).getAnnotation(CheckLogin.class);
                onPageClickAnnotation = annotation;
            }
            checkLoginAdvice(this, position, joinPoint, loginAspect, proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, including checked reflection errors, leaves onPageClick unwrapped;
            // the throw keyword is there only because sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A logged-in user goes straight to the banner. Otherwise the key comes from moduleName: for
     * this listener it is "01030000", which matches no case and becomes authKey through default.
     * When LoginChecker.isAuthorized returns true for a non-empty key, the tap is swallowed; the
     * code-login screen opens only if jumpLogin is set and CodeLoginActivity is not already
     * current. An empty key, or one that isAuthorized rejects, opens the banner.
     */
    private static final void checkLoginAdvice(BannerPageListener bannerPageListener, int position, JoinPoint joinPoint, CheckLoginAspect loginAspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {

        Log.d("TAG", "joinPoint.target=" + proceedingJoinPoint.getTarget());
        if (AppPrefs.isLoggedIn()) {
            openBannerTarget(bannerPageListener, position, proceedingJoinPoint);
            return;
        }
        String value = checkLogin.moduleName();
        boolean needLogin = checkLogin.jumpLogin();
        Object[] args = proceedingJoinPoint.getArgs();
        String authKey = null;
        switch (value) {
            case "trainingModule":
            case "courseModule": {
                // This branch needs three join-point arguments with an adapter first. The banner's
                // single position argument never satisfies it, so authKey would stay null and the
                // banner would open.
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) args[0];
                    ModuleBean moduleBean = (ModuleBean) quickAdapter.getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isEmpty(moduleBean.getAuthKey())){
                        openBannerTarget(bannerPageListener, position, proceedingJoinPoint);
                        return;
                    }
                    authKey = moduleBean.getAuthKey();
                }
                break;
            }
            case "wrongBook": {
                if (args != null && args.length == 3) {
                    try {
                        // A third argument that is not an Integer throws ClassCastException, which
                        // is caught and logged and leaves authKey null. A type outside 0 to 3 also
                        // leaves it null.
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
            openBannerTarget(bannerPageListener, position, proceedingJoinPoint);
        } else if (LoginChecker.isAuthorized(authKey)) {
            // The current-activity check keeps a second code-login screen from being opened on top
            // of one that is already showing.
            if (needLogin && !(AppManager.getInstance().getCurrentActivity() instanceof CodeLoginActivity)) {
                AppRouter.openCodeLogin(AppApplication.getAppContext());
            }
        } else {
            openBannerTarget(bannerPageListener, position, proceedingJoinPoint);
        }
    }

    BannerPageListener(MainTrainingFragment fragment) {
        this.fragment = fragment;
    }

    private static final void openBannerTarget(BannerPageListener bannerPageListener, int position, JoinPoint joinPoint) {

        // Indexes the carousel's current data list, which showBanners fills through create(beans),
        // so position must lie within that list.
        BannerBean bannerBean = bannerPageListener.fragment.bannerViewDash.getData().get(position);
        // The fragment passed here is the same object that MainTrainingFragment.onDestroy later
        // hands to BannerRouter.disposeFor.
        BannerRouter.requestBanner(bannerPageListener.fragment.getContext(), bannerPageListener.fragment, bannerBean.getId(), bannerBean.getLink_path());
    }

    /**
     * The cast to T is unchecked and erased, so the exception propagates as it is, checked or not;
     * the declared RuntimeException result is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
