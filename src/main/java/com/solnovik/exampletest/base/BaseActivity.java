/*
 * A base class for every screen that fixes the order of setup and teardown and supplies the view
 * callbacks presenters use. onCreate first registers the screen with AppManager and may lock it to
 * portrait. It then sets the layout, binds views and builds the presenter through overridable
 * hooks. After that it styles the status bar, runs the init hooks, wires the agreement links and
 * subscribes to app events. onDestroy undoes these steps. Between the two, the class shows toasts
 * and loading dialogs and handles expired tokens. It routes back presses through an optional
 * confirm dialog and overrides getResources to pin font scale and display density.
 */
package com.solnovik.exampletest.base;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.QNTokenBean;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.event.RxSendMessage;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.permission.PermissionHelper;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.dialog.ConfirmDialog;
import com.solnovik.exampletest.ui.login.activity.RegisterTextActivity;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.AppRatingUtils;
import com.solnovik.exampletest.utils.ClipboardUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.widget.StatusBarUtil;
import com.solnovik.exampletest.widget.dialog.LoadingDialog;
import com.solnovik.exampletest.widget.dialog.ShareLinkDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity <P extends BasePresenter> extends RxAppCompatActivity implements MvpView, IView {
    /**
     * Assigned `this` in onCreate after setContentView, so it is null in initBeforeCreate and
     * doBeforeSetcontentView; dialogs and link spans use it.
     */
    public Context context;
    /**
     * Built once by createPresenter in onCreate and mirrored in mPresenter. It is null when no
     * presenter hook is overridden and is reset to null in onDestroy, so callbacks check it before
     * use.
     */
    public P presenter;
    /**
     * The same context and presenter as above, under the names the Kotlin screens use.
     */
    protected Context mContext;
    protected P mPresenter;
    /**
     * Created lazily by showLoading or showLoadingWithMessage and then reused; onDestroy dismisses
     * it if it is still showing.
     */
    public LoadingDialog loadingDialog;
    /**
     * Looked up by the id status_bar_view right after setContentView; null when the layout has no
     * such view. It is passed to ImmersionBar as a status bar placeholder.
     */
    protected View statusBarView;
    /**
     * Set in initBeforeCreate, before super.onCreate. It is the key that onDestroy uses to remove
     * this screen from AppManager.
     */
    private Activity activity;
    private Unbinder unbinder;
    /**
     * Subscription to NamedBundle events made by subscribeEvents; disposed in onDestroy.
     */
    private Disposable notifyDisposable;
    /**
     * Whatever createSubscription returned at the end of onCreate, possibly null; disposed in
     * onDestroy when present and still active.
     */
    private Disposable extraDisposable;

    /**
     * Called twice in onCreate. Returning 0 skips setContentView, so the subclass must provide its
     * content another way.
     */
    protected abstract int getLayoutId();

    /**
     * The first of three init hooks, all called at the end of onCreate after the presenter and the
     * status bar are ready, in this order: initData, initView, initViews.
     */
    protected void initData() {
    }

    /**
     * Runs right after initData, once the presenter exists. Screens override one or the other.
     */
    protected void initView() {
    }

    /**
     * The default delegates to initPresenter, so overriding either name works. onCreate stores the
     * result in both presenter and mPresenter.
     */
    protected P createPresenter(@Nullable Bundle savedInstanceState) {
        return initPresenter(savedInstanceState);
    }

    /**
     * The presenter hook the Kotlin screens override; createPresenter returns its result.
     */
    protected P initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The third init hook, and the only one given the saved state bundle (null on a fresh start).
     */
    protected void initViews(Bundle savedInstanceState) {
    }

    /**
     * A colour resource id, not a colour value; initImmersionBar reads it.
     */
    protected int getStatusBarColor() {
        return statusColor();
    }

    /**
     * The status bar colour resource; getStatusBarColor returns it unless overridden itself.
     */
    protected int statusColor() {
        return R.color.white;
    }

    /**
     * Returning false skips initImmersionBar in onCreate, leaving the status bar to the subclass.
     */
    protected boolean useImmersionBar() {
        return true;
    }

    /**
     * Called last in onCreate. The Disposable it returns is kept and disposed in onDestroy, and
     * null is allowed.
     */
    protected Disposable createSubscription() {
        return registerDefaultObservable();
    }

    /**
     * The name the Kotlin screens override; createSubscription returns its result.
     */
    protected Disposable registerDefaultObservable() {
        return null;
    }

    /**
     * Every live BaseActivity subscribes to the same event stream. An exception thrown while
     * handling one event is caught and printed, so the subscription survives it. An error from the
     * stream itself reaches the empty error consumer and ends the subscription.
     */
    private void subscribeEvents() {
        notifyDisposable =  EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(event -> {
                            try {
                                handleCommentNotify(event);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        throwable -> { });
    }

    /**
     * Only the name "app.comment.notify" does anything; other names fall through the switch. Every
     * open screen receives the event, so the current-activity check lets only the foreground
     * screen show the rating dialog, and only when the stored flag equals 1.
     */
    private void handleCommentNotify(NamedBundle event) throws Exception {
        switch (event.getName()) {
            case "app.comment.notify":
                if (AppManager.getInstance().getCurrentActivity() == this && AppPrefs.getAppCommentNotify() == 1) {
                    new ConfirmDialog.Builder(context)
                            .setMessage(AppPrefs.getAppCommentNotifyText())
                            .setNegativeText("残忍拒绝")
                            .setPositiveText("去评分")
                            .setPositiveListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The positive button opens the app store from this activity.
                                    AppRatingUtils.openAppStore(activity);
                                }
                            })
                            .build().show();
                    // The config request is made as soon as the dialog is shown, not when a button
                    // is pressed. The presenter is null on screens without one.
                    if (presenter != null) {
                        presenter.requestConfig();
                    }
                }
                break;
        }
    }

    public boolean allowBackPress() {
        return true;
    }

    /**
     * Calls the framework's back handling directly, skipping this class's onBackPressed override;
     * going through the override would show the exit dialog again.
     */
    private void superBackPressed(View view) {
        super.onBackPressed();
    }

    /**
     * Consulted by onBackPressed; the default follows isShowTips, which returns false.
     */
    public boolean isShowExitDialog() {
        return isShowTips();
    }

    /**
     * True on editing screens, whose back press asks before leaving; see isShowExitDialog.
     */
    public boolean isShowTips() {
        return false;
    }

    /**
     * Null or empty messages are dropped. Toast.makeText has to run on a thread with a Looper, so
     * background callers should use showToastSafely.
     */
    private void showToast2(String message) {
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        showToast2(message);
    }

    private void applyStatusBarView() {
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        }
    }

    @Override
    public void onStateChanged(int newState) {

    }

    @Override
    public void showErrorCode(int code) {

    }

    @Override
    public void onQnTokenLoaded(QNTokenBean qnTokenBean) {

    }

    @Override
    public void onUrlLoaded(String url) {

    }

    @Override
    public void onConfigLoaded() {
        // Broadcasts a config refresh through RxSendMessage so that other subscribers can reload.
        RxSendMessage.instance.sendRefreshConfig();
    }

    /** The error callback that the summary screens' contract names: shown as showErrorMessage shows it. */
    public void showError(String message) {
        showErrorMessage(message);
    }

    /** The older screens' IView names: showMsg is showMessage, showError(int) is showErrorCode. */
    public void showMsg(String msg) {
        showMessage(msg);
    }

    public void showMsg(int msgId) {
        showMessage(getString(msgId));
    }

    public void showError(int errorCode) {
        showErrorCode(errorCode);
    }

    /**
     * Every message is logged, but only non-empty ones reach the centred toast.
     */
    public void showErrorMessage(String message) {
        LogUtils.d("BaseActivity", message);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.showCenterToast(message);
        }
    }

    /**
     * From a background thread the toast is posted to the main looper and appears later. On the
     * main thread it shows at once.
     */
    public void showToastSafely(final String message) {
        if (!isMainThread()) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    showToast2(message);
                }
            });
        } else {
            showToast2(message);
        }
    }

    /**
     * The dialog's context is expected to be a ContextWrapper around the owning activity; the cast
     * throws otherwise. Showing a dialog for a finishing or destroyed activity fails with a window
     * token error, so the call is skipped in that case. A non-activity base context is shown
     * unconditionally.
     */
    public void showLoadingWithMessage(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        Context baseContext = ((ContextWrapper) loadingDialog.getContext()).getBaseContext();
        if (baseContext instanceof Activity) {
            Activity ownerActivity = (Activity) baseContext;
            if (!ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                loadingDialog.showWithMessage(message);
            }
        } else {
            loadingDialog.showWithMessage(message);
        }

    }

    /**
     * 隐藏ActionBar
     */
    public void hideActionBar() {
        // Uses the platform ActionBar, not the AppCompat support bar; when it is null nothing
        // happens.
        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * 解锁屏幕方向
     */
    private boolean unlockScreenOrientation() {
        // Uses reflection to set the private mActivityInfo's orientation to unspecified. Returns
        // true on success and false when any exception is raised, such as a missing field or
        // denied access.
        boolean result = false;
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 判断当前Activity是否透明
     */
    private boolean isTranslucentActivity() {
        // Reads the hidden Window styleable attributes against this screen's theme and passes them
        // to the hidden ActivityInfo.isTranslucentOrFloating. Any reflection failure returns
        // false, which treats the screen as opaque.
        boolean result = false;
        try {
            Class<?> styleable = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleable.getField("Window");
            int[] windowAttr = (int[]) windowField.get(null);
            TypedArray ta = this.obtainStyledAttributes(windowAttr);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, ta);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 返回false时不锁定竖屏
     */
    protected boolean isNeedFixOrientation() {
        // A true result allows initBeforeCreate to lock portrait.
        return isScreenOrientationPortrait();
    }

    /**
     * The name the Kotlin screens override; false leaves a full-screen player free to rotate.
     */
    protected boolean isScreenOrientationPortrait() {
        return true;
    }

    /**
     * Runs after super.onCreate and before setContentView, where window features are requested.
     */
    protected void doBeforeSetcontentView(Bundle savedInstanceState) {
    }

    /**
     * Runs before super.onCreate, so the orientation request and the AppManager entry exist before
     * the window is set up. Portrait is locked only when three things hold: the hook allows it,
     * the device is not a tablet, and the theme is not translucent or floating. For example, a
     * phone with an opaque theme and default hooks is locked to portrait, while a tablet is left
     * free to rotate.
     */
    protected void initBeforeCreate(Bundle savedInstanceState) {
        activity = this;
        AppManager.getInstance().pushActivity(activity);
        if (isNeedFixOrientation()) {
            if (!MediaViewUtils.isTablet(this) && !isTranslucentActivity()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    public boolean isPortrait() {
        // Reads the application-wide configuration, so any value other than landscape, including
        // undefined, counts as portrait.
        return getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The (View) signature matches an android:onClick attribute in XML, letting a layout button
     * trigger the same back handling.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden first, so it does not stay up behind the exit dialog or the next
        // screen.
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
        }
        if (isShowExitDialog()) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Only the positive button leaves, through superBackPressed; the negative button leaves the
     * screen open.
     */
    protected void showExitConfirmDialog() {
        new ConfirmDialog.Builder(this)
                .setNegativeText("取消")
                .setPositiveText("退出")
                .setMessage("是否退出编辑")
                .setPositiveListener(view -> superBackPressed(view))
                .build().show();
    }


    /**
     * commitNowAllowingStateLoss runs the transaction synchronously and does not throw after
     * onSaveInstanceState, but such a change can be lost on restore. No back stack entry is added,
     * so back does not undo it.
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Removes whatever fragments the container holds before adding this one, with the same
     * synchronous, state-loss-tolerant commit as addFragment.
     */
    protected void replaceFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Sets night mode for this activity only, overriding the app default, according to the saved
     * preference.
     */
    protected void applyNightMode() {
        if (AppPrefs.isNightMode()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    protected boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    protected void setSoftInputAdjustPan() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Runs on every resource lookup. It pins fontScale to 1 so the system font size setting does
     * not scale text. On API 24 and above it also resets densityDpi to the device's stable
     * density, or to 92% of it when the current density is below stable. For example, with a
     * stable density of 480, a current density of 2.75 is below 3.0, so densityDpi becomes
     * (int)(480 × 0.92) = 441. The shared Resources object is changed in place.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.fontScale = 1.0f;//1是字体不随系统字体的变化而变化
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (metrics.density < DisplayMetrics.DENSITY_DEVICE_STABLE / 160.f)
                metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEVICE_STABLE * 0.92);
            else
                metrics.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
            configuration.densityDpi = metrics.densityDpi;
        }
        createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, metrics);
        return resources;
    }

    /**
     * requestWindowFeature throws once content is set, so this must be called before
     * setContentView, such as from doBeforeSetcontentView.
     */
    public void setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideActionBar();
    }


    /**
     * 进入页面时对应的状态栏的样式
     */
    public void setStatusBarColor2(FragmentActivity activity) {
        StatusBarUtil.setColor(activity, Color.parseColor("#000000"));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        hideActionBar();
    }

    /**
     * onCreate calls this on every screen; it does nothing unless the layout has loginAgreement.
     * Characters 10–16 open RegisterTextActivity with 0 and characters 17–23 open it with 2, so
     * the view's text must be at least 23 characters long or setSpan throws
     * IndexOutOfBoundsException.
     */
    protected void setAgreementLinks() {
        TextView tv_secrecy = findViewById(R.id.loginAgreement);
        if (tv_secrecy != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(tv_secrecy.getText().toString());
            ClickableSpan secrecySpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    RegisterTextActivity.start(context, 0);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#0078FF"));
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan agreementSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    RegisterTextActivity.start(context, 2);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#0078FF"));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(secrecySpan, 10, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.setSpan(agreementSpan, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // A zero-alpha highlight hides the tap highlight LinkMovementMethod draws; the
            // movement method itself is what lets the ClickableSpans receive taps.
            tv_secrecy.setHighlightColor(0x0000000);
            tv_secrecy.setMovementMethod(LinkMovementMethod.getInstance());
            tv_secrecy.setText(ssb);

        }
    }

    /**
     * Does nothing after setSupportActionBar if no support bar results. Navigation clicks go
     * through onBackPressed, so keyboard hiding and the exit dialog apply.
     */
    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() == null) return;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** The older screens' name for initToolbar. */
    protected void setToolBar(Toolbar toolbar) {
        initToolbar(toolbar);
    }

    /**
     * The copy action copies only the link to the clipboard, not the password.
     */
    protected void showCopyDialog(String link, String password) {
        ShareLinkDialog dialog = new ShareLinkDialog(context, link, password);
        dialog.setListener(new ShareLinkDialog.CopyListener() {
            @Override
            public void onCopy(TextView title) {
                ClipboardUtils.copyText(context, link);
                ToastUtils2.showCenterToast("已复制到粘贴板");
            }

            @Override
            public void onClick(View view) {

            }
        });
        dialog.show();
    }

    protected void showActionBarFullscreen() {
        // Below API 16 this only clears the fullscreen flag. From API 16 it forces non-fullscreen
        // and shows the platform action bar when one exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {//4.1以下
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }

    /**
     * Below API 16 it requests no title, which must happen before setContentView. From API 16 it
     * uses system UI flags that hide the status and navigation bars; the system clears the
     * hide-navigation flag on the next user touch.
     */
    protected void setImmersiveStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {//4.1以下
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    protected void initImmersionBar() {
        // The placeholder view lets ImmersionBar pad content under the status bar; keyboardEnable
        // resizes the layout for the soft keyboard; dark icons suit the white bars.
        ImmersionBar.with(this)
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(R.color.white)
                .statusBarView(statusBarView)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        doBeforeSetcontentView(savedInstanceState);
        // After doBeforeSetcontentView, so window features requested there are still accepted.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        context = this;
        mContext = this;
        // Must follow setContentView, or the lookup returns null and no placeholder reaches
        // ImmersionBar.
        statusBarView = findViewById(R.id.status_bar_view);
        // Binds before the presenter and init hooks are created, so all of them see injected
        // views.
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter(savedInstanceState);
        mPresenter = presenter;
        // The status bar is styled after statusBarView is known and before the init hooks run.
        if (useImmersionBar()) {
            initImmersionBar();
        }
        initData();
        initView();
        initViews(savedInstanceState);
        // Wired after the init hooks, so a hook that replaces the agreement text is what receives
        // the spans.
        setAgreementLinks();
        subscribeEvents();
        // Last in onCreate, so subscriptions start only after views and the presenter exist.
        extraDisposable = createSubscription();
    }

    @Override
    protected void onDestroy() {
        // Released in the reverse of onCreate: AppManager entry, subscriptions, view bindings,
        // then presenter and loading dialog, before the framework teardown.
        if (activity != null) {
            // Removing the entry keeps AppManager from treating a destroyed screen as current.
            AppManager.getInstance().removeActivity(activity);
        }
        if (notifyDisposable != null && !notifyDisposable.isDisposed()) {
            notifyDisposable.dispose();
        }
        if (extraDisposable != null && !extraDisposable.isDisposed()) {
            extraDisposable.dispose();
        }
        unbinder.unbind();
        if (presenter != null) {
            presenter.release();
        }
        // Clearing both fields makes the null checks in late callbacks such as handleCommentNotify
        // skip the released presenter.
        presenter = null;
        mPresenter = null;
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the call in onResume so the analytics agent can record time spent on each
        // screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);
        PhotoConfig.restoreState(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void hideKeyboard() {
        // The window token comes from the focused view, so nothing happens when no view has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showDialog(String code, String message) {
        // The expected code is compared on the left side, so a null code goes to the toast branch.
        // A token-expired code logs the user out and starts one-key login without showing the
        // message.
        if (DataResult.Companion.getTokenExpiredCode().equals(code)) {
            AppPrefs.logout();
            OneKeyLoginManager.getInstance().startLogin();
        } else {
            ToastUtils2.showCenterToast(message);
        }
    }

    @Override
    public void showMessage(String msg) {
        // A custom toast, unlike the centred toast showErrorMessage and showDialog use.
        ToastUtils2.showCustomToast(msg);
    }

    /**
     * The same owner-alive guard as showLoadingWithMessage, with no message text.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        Context baseContext = ((ContextWrapper) loadingDialog.getContext()).getBaseContext();
        if (baseContext instanceof Activity) {
            Activity ownerActivity = (Activity) baseContext;
            if (!ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                loadingDialog.showWithMessage(null);
            }
        } else {
            loadingDialog.showWithMessage(null);
        }
    }

    @Override
    public void hideLoading() {
        // Skips dismissing while the owner is finishing or destroyed; onDestroy dismisses the
        // dialog then.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Context baseContext = ((ContextWrapper) loadingDialog.getContext()).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity ownerActivity = (Activity) baseContext;
                if (!ownerActivity.isFinishing() && !ownerActivity.isDestroyed()) {
                    loadingDialog.dismiss();
                }
            } else {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public <T> LifecycleTransformer<T> getProvider() {
        // Presenters apply this transformer so their Rx streams end when this activity reaches
        // DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * 显示权限授权被拒绝提示Dialog
     */
    public void showPermissionDeniedDialog(Context context, PermissionHelper.Permission2... permissions) {
        // Builds one line per permission description; a null array gives an empty message. The
        // context parameter, not the field, builds the dialog and the settings intent.
        StringBuffer sb = new StringBuffer();
        if (permissions != null) {
            for (PermissionHelper.Permission2 permission : permissions) {
                sb.append(permission.description).append("\n");
            }
        }
        Dialog dialog = new AlertDialog.Builder(context, R.style.MyDialog)
                .setTitle("授权被禁止，需要手动授权")
                .setMessage(sb)
                .setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // The new-task flag lets the settings screen start even when the passed
                        // context is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                        dialog.dismiss();
                        // After opening settings, every activity AppManager tracks is finished, so
                        // the user returns by relaunching.
                        AppManager.getInstance().finishAllActivities();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Set after show because the dialog window only takes layout changes once created. It
        // sizes the dialog to four fifths of the screen width, for example 864 px on a 1080 px
        // screen.
        lp.width = (int) (4 * MediaViewUtils.getScreenWidth(this) / 5.0f);
        dialogWindow.setAttributes(lp);
    }
}
