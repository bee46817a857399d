/*
 * Splash screen that gates start-up on privacy consent, asks the presenter for a start-page
 * banner, and then enters the main screen through one guarded auto-login call. The presenter
 * answers through the contract callbacks: a banner shows the image, the skip button and a
 * three-second countdown, while an error logs in at once. The countdown, a skip tap and a banner
 * tap all meet in autoLogin, where a flag lets only the first one through. jumpToMain then opens a
 * deep-link target or the main screen, pushes the tapped banner if any, and closes the splash.
 */
package com.solnovik.exampletest.ui.splash;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.KtLoginInfoBean;
import com.solnovik.exampletest.bean.postparam.LoginParam;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.router.PushRouter;
import com.solnovik.exampletest.router.PushRouter2;
import com.solnovik.exampletest.startup.BokeccInitTask;
import com.solnovik.exampletest.startup.BuglyInitTask;
import com.solnovik.exampletest.startup.JPushInitTask;
import com.solnovik.exampletest.startup.TokenInitTask;
import com.solnovik.exampletest.startup.UmengInitTask;
import com.solnovik.exampletest.ui.dialog.PrivacyDialog;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.splash.contract.SplashContract;
import com.solnovik.exampletest.ui.splash.presenter.SplashPresenter;
import com.solnovik.exampletest.update.fileload.DeviceIdUtils;
import com.solnovik.exampletest.user.UserInfo;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.lib_common.widget.SuperButton;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirstActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    private static final int COUNTDOWN_STEP = 1;
    private static final int DEFAULT_COUNT = 1;
    private static final String TAG = FirstActivity.class.getSimpleName();

    /**
     * Number of countdown ticks, and the value each tick is subtracted from for the skip label.
     */
    private static final int COUNTDOWN_SECONDS = 3;

    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.sb_skip)
    SuperButton mSbSkip;

    private ArrayList<View> views = new ArrayList<View>(COUNTDOWN_STEP);
    private boolean destroyed = false;
    private final AtomicBoolean autoLoginStarted = new AtomicBoolean(false);
    /**
     * Set only by the banner listener; when it is non-null, jumpToMain also routes to its
     * information after opening the next screen.
     */
    BannerBean banner;
    /**
     * Shared with both click listeners, which dispose it before they log in so that the last tick
     * cannot call autoLogin a second time.
     */
    Disposable countdownSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SplashPresenter(this);
    }

    @Override
    protected void initBeforeCreate(Bundle savedInstanceState) {
        super.initBeforeCreate(savedInstanceState);
        setFullScreen();
    }

    @Override
    protected void initData() {
        // When the splash opens on top of an existing task, it closes instead of running start-up
        // again.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initAppStartup();
    }

    @Override
    public void showToast(String msg) {
        // Only this exact message text opens the main screen; every other message is ignored here.
        if (msg.equals("网络不给力")) {
            MainActivity.start(this);
        }
    }

    @Override
    public void showDialog(String code, String message) {
        // A failed login lets a later tap on skip or the banner try again.
        autoLoginStarted.set(false);
        super.showDialog(code, message);
    }

    @Override
    public void onCheckSuccess(@NotNull String phone) {

    }

    /**
     * isClick is only passed on to the presenter's login call; the destroyed check stops a late
     * tick or callback from starting navigation.
     */
    final void autoLogin(boolean isClick) {
        if (destroyed)
            return;
        // Only the first caller, the countdown or a tap, goes on.
        if (!autoLoginStarted.compareAndSet(false, true))
            return;
        // A logged-in user or a stored visitor token goes straight on; otherwise a login is sent
        // with the stored uuid and auth type "DC", and success arrives in onLoginSuccess.
        if (AppPrefs.isLoggedIn()
                || !StringUtils.isBlank(AppPrefs.getVisitorToken())) {
            jumpToMain();
        } else {
            LoginParam param = new LoginParam();
            param.setCode(AppPrefs.getUuid());
            param.setAuthType("DC");
            AppPrefs.setCurrentVersionName();
            presenter.login(param, isClick);
        }
    }

    /**
     * Finds this process's name by matching its pid among the running app processes; returns null
     * for a null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onSendSmsSuccess() {

    }

    @Override
    public void onLoginSuccess(String phone, @NotNull KtLoginInfoBean loginInfoBean) {
        jumpToMain();
    }

    @Override
    public void onGetStartPageSuccess(@NotNull BannerBean bean) {
        // A banner replaces the immediate login: the skip button appears and the countdown's final
        // tick or a tap will call autoLogin.
        ImageLoader.loadUrl(context, bean.getUrl(), mIvBanner);
        mIvBanner.setOnClickListener(new BannerClickListener(this, bean));
        mSbSkip.setVisibility(View.VISIBLE);
        mSbSkip.setOnClickListener(new SkipClickListener(this));
        startCountdown();
    }

    @Override
    public void onGetStartPageError() {
        // Without a banner there is nothing to wait for, so login starts at once.
        autoLogin(false);
    }

    @Override
    public void onGetPermissionSuccess() {
    }

    /**
     * 解决android9.0 webview多进程冲突
     */
    public void initWebViewSuffix() {
        // From Android 9, WebView needs a separate data directory in each process, so a suffix is
        // set only when running outside the package's default process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName = getProcessName(AppApplication.getInstance());
                if (!AppApplication.getInstance().getPackageName().equals(processName)) {
                    //判断不等于默认进程名称
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void jumpToMain() {
        // A VIEW intent with data is routed by its base64 "param" query value, and the main screen
        // opens only when that routing reports failure.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            final Uri data = getIntent().getData();
            if (data != null) {
                final String base64EncodedPayload = data.getQueryParameter("param");
                if (!PushRouter2.routeBase64Payload(context,
                        base64EncodedPayload)) {
                    MainActivity.start(this);
                }
            }
        } else {
            MainActivity.start(this);
        }
        // The banner push is sent after the main screen has been started, so it opens on top of
        // it.
        if (null != banner) {
            PushRouter.push(context, banner.getBannerInformation());
        }

        // The splash always closes here.
        finish();
    }

    /**
     * check Privacy Policy
     */
    private void checkPrivacyPolicy() {
        // Consent was already given, so the start page and permissions are requested directly.
        if (AppPrefs.isAllowPrivacy()) {
            presenter.getStartPage();
            presenter.getPermission();
        } else {
            PrivacyDialog privacyDialog = new PrivacyDialog(context);
            // Declining closes the splash without loading anything.
            privacyDialog.setNotAllowListener(v -> {
                privacyDialog.dismiss();
                finish();
            });
            privacyDialog.setAllowListener(v -> {
                AppPrefs.acceptPrivacy();
                JPushInitTask.initJPush();
                UmengInitTask.initUmeng();
                BokeccInitTask.initBokeccLive();
                TokenInitTask.fetchToken();
                BuglyInitTask.initBugly();
                // The uuid is stored before the start page is requested, because autoLogin sends
                // it as the login code.
                if (StringUtils.isBlank(AppPrefs.getUuid())) {
                    AppPrefs.setUuid(DeviceIdUtils.getDeviceId(context));
                }
                presenter.getStartPage();
                presenter.getPermission();
                initWebViewSuffix();
                privacyDialog.dismiss();
            });
            privacyDialog.show();
        }
    }

    public void initAppStartup() {
        checkPrivacyPolicy();
        // Runs right after the privacy check starts, so a pending dialog does not delay this
        // crash-report field.
        CrashReport.putUserData(getApplication(), "username", UserInfo.getInstance().getUsername());
    }

    /**
     * Example: tick 1 shows "跳过(2s)", tick 2 shows "跳过(1s)" and tick 3 shows "跳过(0s)".
     */
    private void updateSkipText(Long aLong) {
        mSbSkip.setText("跳过(" + (COUNTDOWN_SECONDS - aLong) + "s)");
    }

    /**
     * intervalRange(1, 3, 1, 1, SECONDS) emits 1, 2 and 3 at one-second steps, starting one second
     * after the call.
     */
    private void startCountdown() {
        // 倒计时 3s 操作
        countdownSubscription = Observable.intervalRange(COUNTDOWN_STEP, COUNTDOWN_SECONDS, COUNTDOWN_STEP, COUNTDOWN_STEP, TimeUnit.SECONDS).subscribe(
                this::onCountdownTick);
    }

    private void onCountdownTick(Long aLong) throws Exception {
        String info = "aLong=" + aLong;
        // Ticks arrive off the main thread, so the label is updated through runOnUiThread.
        runOnUiThread(() -> updateSkipText(aLong));
        // The third tick, where 3 − 3 = 0, starts login; autoLogin itself runs on the tick's
        // thread.
        if (COUNTDOWN_SECONDS - aLong == 0) {
            autoLogin(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Back also closes every activity that AppManager tracks, not just the splash.
        AppManager.getInstance().finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        // Disposing the countdown first stops further ticks, and with them any autoLogin call,
        // once the screen goes away.
        if (null != countdownSubscription && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        super.onDestroy();
        this.destroyed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared each time the screen becomes visible again.
        destroyed = false;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.logDebugTagged("hhh", "按home键退出了");
    }
}
