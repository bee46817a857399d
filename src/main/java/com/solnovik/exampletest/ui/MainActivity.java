/*
 * Hosts the main screen: a three-tab bar whose tabs switch the training, course and mine fragments
 * inside one container by hiding and showing them, with the instances and the chosen tab saved and
 * restored across recreation. Launch and relaunch intents carry a msg_type key that selects the
 * course tab and opens a detail screen, plus flags that raise a forced-logout dialog, which the
 * chat SDK's connection listener also reaches through handleErrorCode. At creation it sets the
 * push alias and asks the server for an app update; the update dialog installs a cached APK or
 * binds DownLoadService to fetch one, and onActivityResult handles the install-permission screen.
 * All Rx subscriptions share one CompositeDisposable cleared in onDestroy, and tab selection
 * relies on restoreFragments having filled the fragments list in tab order first.
 */
package com.solnovik.exampletest.ui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.util.EMLog;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.coupon.CouponItemAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.LoadingObserver;
import com.solnovik.exampletest.bean.coupon.CouponFirstBean;
import com.solnovik.exampletest.bean.coupon.CouponList;
import com.solnovik.exampletest.bean.main.DayTask;
import com.solnovik.exampletest.bean.update.UpdateBean;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.course.fragment.CourseFragment;
import com.solnovik.exampletest.ui.course.fragment.MineFragment;
import com.solnovik.exampletest.ui.course.fragment.OldCourseFragment;
import com.solnovik.exampletest.ui.dailycard.ui.DailyIndexActivity;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.message.JiguangWebViewActivity;
import com.solnovik.exampletest.ui.message.TextWebActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.XingceIndexActivity;
import com.solnovik.exampletest.ui.training.fragment.MainTrainingFragment;
import com.solnovik.exampletest.update.fileload.DownLoadService;
import com.solnovik.exampletest.utils.AppUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.linearlayout.FloatLayout;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;

/**
 * Fragments stay attached and are toggled with hide and show rather than replaced, so a hidden
 * tab's fragment keeps its view and data; currentTabIndex always indexes the fragments list, whose
 * slots follow the tab positions.
 */
public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    /**
     * Package-private so the three tab click listeners in this package can call selectTab on it
     * directly.
     */
    @BindView(R.id.home_tabLayout)
    TabLayout tabLayout;

    TextView textView;

    /**
     * Slots 0, 1 and 2 hold the training, course and mine fragments, matching tab positions 0, 1
     * and 2; restoreFragments fills it once and onTabSelected looks fragments up by tab position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MainTrainingFragment trainingFragment;
    private CourseFragment courseFragment;
    private MineFragment mineFragment;
    /**
     * Position of the tab whose fragment is visible; written to the saved state and read back by
     * restoreFragments so the last line of onCreate can reselect it.
     */
    private int currentTabIndex;
    @BindView(R.id.floatlayout)
    FloatLayout floatLayout;
    /**
     * Loaded from the saved state on recreation; when onTabSelected sees a selection of the
     * position that is already current, this flag makes it hide fragment 0 and show the restored
     * tab's fragment once, then it is cleared.
     */
    private boolean isCrashing;
    private long lastExitTime;

    /**
     * Becomes true once the forced-logout dialog has been shown; onResume skips checkSdkStatus
     * while this or isAccountRemoved is set, and onSaveInstanceState records it.
     */
    public boolean isConflict = false;

    /**
     * Routing key from the "msg_type" extra; null or "-1" means no detail screen is opened.
     */
    private String msgType;

    /**
     * Reused by each forced-logout dialog; the OK handler nulls it, and onDestroy treats a
     * non-null builder as a sign that conflictDialog may still be open.
     */
    private AlertDialog.Builder conflictDialogBuilder;

    private AlertDialog conflictDialog;

    /**
     * 账号被移除
     */
    private boolean isAccountRemoved = false;
    /**
     * 是否正在显示异常对话框
     */
    private boolean isExceptionDialogShowing = false;

    /**
     * Registered with ChatClient in initConnectionListener and removed in onDestroy, where it is
     * nulled so removal happens once.
     */
    private ConnectionStatusListener connectionListener;

    /**
     * Created by showUpdateDialog; the bound service's onFinish callback dismisses it after the
     * download.
     */
    private Dialog updateDialog;

    /**
     * Set only for a mandatory update; it is passed to the download service and, if the
     * install-permission screen is cancelled, onActivityResult exits the app.
     */
    private boolean forceUpdate;

    /**
     * Row inside the update dialog that is hidden as soon as the update button is tapped.
     */
    private LinearLayout updateProgressLayout;

    /**
     * Guards unbindService in onDestroy; it turns true only after the update dialog binds
     * DownLoadService.
     */
    private boolean isServiceBound = false;

    /**
     * Collects the event-bus subscription, every network call and the download progress
     * subscription, so onDestroy can dispose them all with one clear; the field is null after
     * onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stored by showUpdateDialog before the service is bound, because onServiceConnected reads it
     * to tell the service what to download.
     */
    private String versionUrl;

    /**
     * Runs when this activity is relaunched while alive: other activities are closed, the new
     * msg_type is routed, then the intent is checked for forced-logout flags.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //用来关闭所有的Activity
        AppManager.getInstance().finishAllExceptClass(MainActivity.class);
        // Overwrites the key read at creation so the newest notification decides where to go.
        msgType = intent.getStringExtra("msg_type");
        // Any key other than "-1" first selects the course tab at index 1 and then opens a screen
        // by type; for example "2" opens the video list in mode 1 for the "id" extra, while "3"
        // opens the same list in mode 0.
        if (msgType != null && !msgType.equals("-1")) {
            tabLayout.getTabAt(1).select();
            //从通知栏进去，根据不同的类型跳转到不同的页面
            if (msgType.equals("1")) {
                XingceIndexActivity.start(this, intent.getStringExtra("id"), true);
            } else if (msgType.equals("2")) {
                ShenlunVideoListActivity.startWithParams(this, 1, intent.getStringExtra("id"), false);
            } else if (msgType.equals("3")) {
                ShenlunVideoListActivity.startWithParams(this, 0, intent.getStringExtra("id"), false);
            } else if (msgType.equals("4")) {
                // Types 4 and 5 are handled only here, not in onCreate; both read the "url" extra,
                // type 4 as content for a text page and type 5 as the address for a web view.
                String content = intent.getStringExtra("url");
                TextWebActivity.start(this, "", content);
            } else if (msgType.equals("5")) {
                String url = intent.getStringExtra("url");
                JiguangWebViewActivity.start(this, url);
            }
        } else {
            // A null or "-1" key brings the user back to the training tab.
            tabLayout.getTabAt(0).select();
        }
        // Forced-logout extras are checked on every relaunch as well as at creation.
        showExceptionDialogFromIntent(intent);
    }

    /**
     * Saves the attached fragment instances under their simple class names, the same keys
     * restoreFragments reads, so the system's restored fragments are reused rather than
     * duplicated.
     */
    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager manager = getSupportFragmentManager();

        // Evaluate the state of the fragment and save a reference to it
        if (trainingFragment != null && trainingFragment.isAdded()) {
            manager.putFragment(outState, MainTrainingFragment.class.getSimpleName(), trainingFragment);
        }
        if (courseFragment != null && courseFragment.isAdded()) {
            manager.putFragment(outState, CourseFragment.class.getSimpleName(), courseFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            manager.putFragment(outState, MineFragment.class.getSimpleName(), mineFragment);
        }
        // At most one flag is written, and conflict takes precedence over account removal.
        if (isConflict) {
            outState.putBoolean("isConflict", true);
        } else if (isAccountRemoved()) {
            outState.putBoolean("account_removed", true);
        }
        //保存tab选中索引
        outState.putInt("currentTabIndex", currentTabIndex);
        LogUtils.d(TAG, "是否闪退" + isCrashing);
        // "isCrash" is written as true in every case, so each recreation from saved state runs the
        // one-time fragment switch in onTabSelected.
        outState.putBoolean("isCrash", true);
    }

    /**
     * Order matters here: restoreFragments must run before showTrainingFragment and before any tab
     * selection, because both read trainingFragment and the fragments list; the getTabAt calls
     * also expect the three tabs to exist already.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TAG", "onCreate");
        //用来关闭所有的Activity
        AppManager.getInstance().finishAllExceptClass(MainActivity.class);
        // Login and logout events from the app-wide bus refresh whichever fragments are attached;
        // the subscription lives in disposables and ends in onDestroy.
        disposables.add(EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(rxMessageWrap -> {
                    switch (rxMessageWrap.getName()) {
                        case "login":
                        case "login_out":
                            if (trainingFragment != null) {
                                trainingFragment.refreshData();
                            }
                            // The tag lookup confirms the fragment is registered in this
                            // FragmentManager under its class name before it is told to reload.
                            if (courseFragment != null && courseFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(CourseFragment.class.getSimpleName()) != null) {
                                courseFragment.loadCourseData(false);
                            }
                            if (mineFragment != null && mineFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName()) != null) {
                                mineFragment.refresh();
                            }
                            break;
                        default:
                            break;
                    }
                }));

        restoreFragments(savedInstanceState);
        showExceptionDialogFromIntent(getIntent());


        // Always adds or shows the training fragment first; if another tab was saved, the reselect
        // at the end of onCreate switches away from it.
        showTrainingFragment();
        initConnectionListener();


        setJPushAlias();
        // The update check runs each time this activity is created.
        checkAppUpdate();
        //设置浮动跳转
        floatLayout.setDailyClickListener(new FloatLayout.DailyClickListener() {
            @Override
            public void onDailyClick() {
                DailyIndexActivity.start(MainActivity.this);
            }
        });
        msgType = getIntent().getStringExtra("msg_type");

        // Routing at creation is skipped when restoring from saved state, so a recreated activity
        // does not open the detail screen again; only types 1 to 3 are handled here.
        if (savedInstanceState == null && msgType != null && !msgType.equals("-1")) {
            tabLayout.getTabAt(1).select();
            //从通知栏进去，根据不同的类型跳转到不同的页面
            if (msgType.equals("1")) {
                XingceIndexActivity.start(this, getIntent().getStringExtra("id"), true);
            } else if (msgType.equals("2")) {
                ShenlunVideoListActivity.startWithParams(this, 1, getIntent().getStringExtra("id"), false);
            } else if (msgType.equals("3")) {
                ShenlunVideoListActivity.startWithParams(this, 0, getIntent().getStringExtra("id"), false);
            }
        }
        // Worked case after recreation with tab 2 saved: currentTabIndex is 2 and isCrashing is
        // true, the training fragment was just shown, and selecting tab 2 reaches the
        // equal-position branch of onTabSelected, which hides fragment 0 and shows fragment 2.
        tabLayout.getTabAt(currentTabIndex).select();
    }

    /**
     * Posts an empty JSON body and, when the reply's state is 1, passes the completed and total
     * counts to the floating progress view; any other state shows the server's message as a toast,
     * and errors are dropped.
     */
    private void loadDayTask() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService apiService = retrofitClient.create(ApiService.class);
        String jsonStr = "{}";
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonStr);
        apiService.findDailyCompleteProportion(requestBody).map(new Function<DayTask, DayTask>() {
            @Override
            public DayTask apply(DayTask baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<DayTask>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added so onDestroy cancels the request if the activity goes away first.
                disposables.add(d);
            }

            @Override
            public void onNext(DayTask dayTask) {
                if (dayTask.getState() == 1) {
                    floatLayout.setProgress(dayTask.getData().getCompleteNumber(), dayTask.getData().getTotalNumber());
                } else {
                    ToastUtils.showMessage(dayTask.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Asks the server whether this is the user's first login; an isOne value of "1" chains into
     * queryCouponList, which leads to the new-user coupon dialog.
     */
    private void checkFirstCoupon() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService apiService = retrofitClient.create(ApiService.class);
        String jsonStr = "{}";
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonStr);


        // LoadingObserver is bound to this activity and splits the reply into onSuccess and
        // onFailure.
        apiService.findLoginIsOne(requestBody).compose(RetrofitClient.schedulersTransformer).subscribe(new LoadingObserver<CouponFirstBean>(MainActivity.this) {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(CouponFirstBean couponFirstBeanNetResult) {

                if (couponFirstBeanNetResult.getIsOne().equals("1")) {
                    queryCouponList();
                }

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }


    /**
     * Fetches the user's coupons and shows them in the new-user dialog; a null result or a failure
     * shows nothing.
     */
    private void queryCouponList() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService apiService = retrofitClient.create(ApiService.class);
        String jsonStr = "{}";
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonStr);


        apiService.findUserCoupon(requestBody).compose(RetrofitClient.schedulersTransformer).subscribe(new LoadingObserver<CouponList>(MainActivity.this) {


            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(CouponList couponList) {
                if (couponList != null) {
                    showNewPersonCoupon(couponList.getCouponList());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
    }


    /**
     * The chat message listener and the helper binding are attached here and detached in onPause,
     * so incoming messages reach this activity only while it is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isConflict && !isAccountRemoved) {
            checkSdkStatus();
        }
        DemoHelper sdkHelper = DemoHelper.getInstance();
        sdkHelper.bindActivity(this);

        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregister this event listener when this activity enters the
        // background
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);

        DemoHelper sdkHelper = DemoHelper.getInstance();
        sdkHelper.unbindActivity(this);

    }

    /**
     * Undoes what the activity set up: dismisses any open conflict dialog, unbinds the download
     * service, removes the connection listener and disposes the Rx subscriptions.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A non-null builder means a dialog may still be open, because the OK handler nulls the
        // builder when the user closes it.
        if (conflictDialogBuilder != null) {
            if (conflictDialog != null) {
                conflictDialog.dismiss();
                conflictDialog = null;
            }
            conflictDialogBuilder = null;
            isExceptionDialogShowing = false;
        }
        if (isServiceBound) {
            // unbindService throws if the binding is already gone, so the failure is only logged.
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        if (connectionListener != null) {
            ChatClient.getInstance().removeConnectionListener(connectionListener);
            connectionListener = null;
        }
        if (disposables != null) {
            LogUtils.d("BaseMainActivity", "结束订阅1");
            // clear disposes every collected subscription, so pending requests and progress
            // updates stop calling back into this activity.
            disposables.clear();
            disposables = null;
        }


        if (downLoadService != null) {
            downLoadService = null;
        }


    }

    /**
     * 根据异常类型获取提示文字的资源id
     */
    private int getExceptionMessageId(String exceptionType) {
        if (exceptionType.equals("conflict")) {
            return R.string.connect_conflict;
        }
        if (exceptionType.equals("account_removed")) {
            return R.string.em_user_remove;
        }
        if (exceptionType.equals("user_forbidden")) {
            return R.string.user_forbidden;
        }
        return R.string.Network_error;
    }

    /**
     * 退出登录并弹出下线提示
     */
    private void showExceptionDialog(String exceptionType) {
        // Set before anything else so the guards in showExceptionDialogFromIntent and
        // handleErrorCode block a second dialog while this one is up.
        isExceptionDialogShowing = true;
        // The stored login flag is cleared and the chat session is logged out even when the
        // activity is finishing and no dialog appears; the logout outcome is ignored.
        PrefsHelper.getDefaultInstance().putBoolean("isLogin", false);
        ChatClient.getInstance().logout(false, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        String st = getResources().getString(R.string.Logoff_notification);
        // Showing a window for a finishing activity fails, so the dialog is skipped in that case.
        if (!isFinishing()) {
            try {
                if (conflictDialogBuilder == null) {
                    conflictDialogBuilder = new AlertDialog.Builder(this);
                }
                conflictDialogBuilder.setTitle(st);
                conflictDialogBuilder.setMessage(getExceptionMessageId(exceptionType));
                conflictDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing resets the builder and the showing flag so a later forced logout
                        // can open a new dialog; isConflict stays true.
                        dialog.dismiss();
                        conflictDialogBuilder = null;
                        isExceptionDialogShowing = false;
                    }
                });
                // Not cancelable, so back press cannot close it and the OK button is the only way
                // out.
                conflictDialogBuilder.setCancelable(false);
                AlertDialog alertDialog = conflictDialogBuilder.create();
                conflictDialog = alertDialog;
                // Gravity and size are set after show so the dialog's own sizing during show does
                // not override them.
                alertDialog.show();
                alertDialog.getWindow().setGravity(Gravity.CENTER);
                // The dialog spans the full width and
                // is as tall as its content.
                alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Set only after the dialog was actually shown; a failure inside the try leaves it
                // unchanged.
                isConflict = true;
            } catch (Exception e) {
                EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
            }
        }
    }

    /**
     * Checks the extras in the order conflict, account_removed, user_forbidden and opens at most
     * one dialog, none while one is already showing; an intent with both conflict and
     * account_removed set shows only the conflict message.
     */
    private void showExceptionDialogFromIntent(Intent intent) {
        EMLog.e(TAG, "showExceptionDialogFromIntent");
        if (!isExceptionDialogShowing && intent.getBooleanExtra("conflict", false)) {
            showExceptionDialog("conflict");
        } else if (!isExceptionDialogShowing && intent.getBooleanExtra("account_removed", false)) {
            showExceptionDialog("account_removed");
        } else if (!isExceptionDialogShowing && intent.getBooleanExtra("user_forbidden", false)) {
            showExceptionDialog("user_forbidden");
        } else if (!intent.getBooleanExtra("kicked_by_change_password", false)) {
            intent.getBooleanExtra("kicked_by_another_device", false);
        }
    }

    /**
     * Maps chat disconnect codes: 207 and 206 open the logout dialog as account removed and
     * conflict, 204 and 202 only show a toast, and other codes do nothing; every branch is skipped
     * while a dialog is showing.
     */
    private void handleErrorCode(int errorCode) {
        if (!isExceptionDialogShowing && errorCode == 207) {
            showExceptionDialog("account_removed");
        } else if (!isExceptionDialogShowing && errorCode == 204) {
            ToastUtils.show("环信用户不存在");
        } else if (!isExceptionDialogShowing && errorCode == 206) {
            showExceptionDialog("conflict");
        } else if (!isExceptionDialogShowing && errorCode == 202) {
            ToastUtils.show("环信用户id或密码错误");
        }
    }

    public void checkSdkStatus() {
    }

    /**
     * 获取未读消息数
     */
    public int getUnreadMessageCount2() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }


    public boolean isAccountRemoved() {
        return isAccountRemoved;
    }

    private void refreshUnreadMessages() {
    }

    /**
     * onDisconnected forwards only codes 202, 204, 206 and 207, and posts them to the UI thread
     * because handleErrorCode shows dialogs and toasts.
     */
    public class ConnectionStatusListener implements ChatClient.ConnectionListener {

        @Override
        public void onConnected() {
            LogUtils.info("TAG", "环信连接成功");
        }

        @Override
        public void onDisconnected(final int errorCode) {
            LogUtils.info("TAG", "errorCode=" + errorCode);
            if (errorCode == 204 ||
                    errorCode == 206 ||
                    errorCode == 202 ||
                    errorCode == 207) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        handleErrorCode(errorCode);

                    }

                });
            }
        }
    }

    /**
     * If the launch intent already says the account was removed or was kicked by a password change
     * or another device, the chat helper is logged out first; the connection listener is
     * registered in every case.
     */
    private void initConnectionListener() {
        if (getIntent() != null && (getIntent().getBooleanExtra("account_removed", false)
                || getIntent().getBooleanExtra("kicked_by_change_password", false)
                || getIntent().getBooleanExtra("kicked_by_another_device", false))) {
            DemoHelper.getInstance().logout(true, null);
        } else if (getIntent() != null) {
            getIntent().getBooleanExtra("isConflict", false);
        }
        connectionListener = new ConnectionStatusListener();
        ChatClient.getInstance().addConnectionListener(connectionListener);
    }

    /**
     * Adds the training fragment to homeContent under its simple class name the first time, or
     * only shows it when it is already attached, as after a restore, so a restored instance is not
     * added again.
     */
    private void showTrainingFragment() {


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!trainingFragment.isAdded() && getFragmentManager().findFragmentByTag(trainingFragment.getClass().getSimpleName()) == null) {
            fragmentTransaction.add(R.id.homeContent, trainingFragment, MainTrainingFragment.class.getSimpleName()).show(trainingFragment);
        } else {
            fragmentTransaction.show(trainingFragment);
        }
        fragmentTransaction.commit();


    }

    /**
     * Builds three custom tab views from the shared custom_tab_layout; the order training, course,
     * mine sets positions 0, 1 and 2, which must match the slots of the fragments list.
     */
    @Override
    protected void initData() {

        //添加训练tab
        View trainingTabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
        ImageView trainingIcon = trainingTabView.findViewById(R.id.iv_tab);
        TextView trainingLabel = trainingTabView.findViewById(R.id.tv_tab);
        trainingIcon.setImageResource(R.drawable.course_tab_se);
        trainingLabel.setText("训练");
        TabLayout.Tab trainingTab = tabLayout.newTab().setTag(MainTrainingFragment.class.getSimpleName());
        trainingTab.setCustomView(trainingTabView);
        // The click listener sits on the custom view, so taps go through the listener's annotated
        // onClick before the tab is selected.
        trainingTabView.setOnClickListener(new TrainingTabClickListener(this, trainingTab));
        tabLayout.addTab(trainingTab);


        //添加课程tab
        View courseTabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
        ImageView courseIcon = courseTabView.findViewById(R.id.iv_tab);
        TextView courseLabel = courseTabView.findViewById(R.id.tv_tab);
        courseIcon.setImageResource(R.drawable.training_tab_se);
        courseLabel.setText("课程");
        TabLayout.Tab courseTab = tabLayout.newTab().setTag(OldCourseFragment.class.getSimpleName());
        courseTab.setCustomView(courseTabView);
        courseTabView.setOnClickListener(new CourseTabClickListener(this, courseTab));
        tabLayout.addTab(courseTab);


        //添加我的tab
        View mineTabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
        ImageView mineIcon = mineTabView.findViewById(R.id.iv_tab);
        TextView mineLabel = mineTabView.findViewById(R.id.tv_tab);
        mineIcon.setImageResource(R.drawable.mine_tab_se);
        mineLabel.setText("我的");
        TabLayout.Tab mineTab = tabLayout.newTab().setTag(MineFragment.class.getSimpleName());
        mineTab.setCustomView(mineTabView);
        mineTabView.setOnClickListener(new MineTabClickListener(this, mineTab));
        tabLayout.addTab(mineTab);

        //设置tab切换
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new position hides the current fragment and shows the chosen one, adding it
                // under its class-name tag only when it is neither attached nor found by that tag;
                // moving from tab 0 to tab 2 the first time hides the training fragment, adds
                // MineFragment to homeContent and shows it.
                if (currentTabIndex != tab.getPosition()) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.hide(fragments.get(currentTabIndex));


                    if (fragments.get(tab.getPosition()) != null) {
                        if (!fragments.get(tab.getPosition()).isAdded() && getSupportFragmentManager().findFragmentByTag(fragments.get(tab.getPosition()).getClass().getSimpleName()) == null) {
                            transaction.add(R.id.homeContent, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getSimpleName());
                        }
                    } else {
                        transaction.add(R.id.homeContent, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getSimpleName());
                    }


                    transaction.show(fragments.get(tab.getPosition())).commit();


                } else {
                    // Reached when the selected position equals currentTabIndex, as with the final
                    // select in onCreate after a restore; fragment 0 was shown by
                    // showTrainingFragment, so it is hidden in favour of the restored tab.
                    if (isCrashing) {

                        LogUtils.d("zzwwww", "进入闪退逻辑");
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(fragments.get(0));
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    }
                    LogUtils.d("zzwwww", "退出闪退逻辑");
                    // Cleared in both cases so the switch happens at most once per recreation.
                    isCrashing = false;
                }

                // Updated last, because the hide step above must use the previous position.
                currentTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Shown only when the prefs ask for it and the user has not opted out; the opt-out text
        // toggles its selected state and writes the matching preference at once.
        if (AppPrefs.shouldShowThinkingDialog() && !AppPrefs.isThinkDialogHidden()) {

            Dialog dialog = new Dialog(this, R.style.BottomDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dailog_think_trianing, null);
            dialog.setContentView(view);
            TextView tv_go = view.findViewById(R.id.tv_go);
            ImageView tv_close = view.findViewById(R.id.iv_close);
            tv_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            TextView tv_notshow_think = view.findViewById(R.id.tv_notshow_think);

            tv_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppRouter.openThinkingTraining(context);
                    dialog.dismiss();
                }
            });
            tv_notshow_think.setOnClickListener(v -> {


                if (tv_notshow_think.isSelected()) {
                    AppPrefs.setNotShowThinkDialog(false);
                    tv_notshow_think.setSelected(false);
                } else {
                    AppPrefs.setNotShowThinkDialog(true);
                    tv_notshow_think.setSelected(true);
                }


            });

            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // Gravity and full-width, content-height size are applied after show, then the
            // attributes read from the window are written back.
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(d);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setAttributes(lp);
        }


    }

    /**
     * No presenter is used; network calls in this screen go straight through ApiService.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * 设置标签
     */
    private void setJPushAlias() {

        if (!TextUtils.isEmpty(PrefsHelper.getDefaultInstance().getString("user_nick"))) {
            JPushInterface.setAlias(this, 1, PrefsHelper.getDefaultInstance().getString("user_nick"));
        } else {
            JPushInterface.setAlias(this, 1, PrefsHelper.getDefaultInstance().getString("username"));
        }
    }


    /**
     * Reattaches saved instances by the keys onSaveInstanceState used, then creates any that are
     * missing, so each slot of fragments is non-null; the list is appended to, so it must run once
     * per activity instance.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            LogUtils.d("zzwwww", "mainActivity恢复状态");
            trainingFragment = (MainTrainingFragment) getSupportFragmentManager().getFragment(savedInstanceState, MainTrainingFragment.class.getSimpleName());
            courseFragment = (CourseFragment) getSupportFragmentManager().getFragment(savedInstanceState, CourseFragment.class.getSimpleName());
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(savedInstanceState, MineFragment.class.getSimpleName());
            currentTabIndex = savedInstanceState.getInt("currentTabIndex");
            // Defaults to true if the key is absent from the saved state.
            isCrashing = savedInstanceState.getBoolean("isCrash", true);
        }
        if (trainingFragment == null) {
            trainingFragment = MainTrainingFragment.newInstance();
        }
        if (courseFragment == null) {
            courseFragment = CourseFragment.newInstance();
        }
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
        }
        fragments.add(trainingFragment);
        fragments.add(courseFragment);
        fragments.add(mineFragment);
    }


    /**
     * Plays the notifier's vibration and tone once per received message; the other callbacks only
     * refresh the unread state or do nothing.
     */
    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            LogUtils.d("MainActivity", "消息接受到了");
            for (EMMessage message : messages) {
                DemoHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            refreshUnreadMessages();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            refreshUnreadMessages();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshUnreadMessages();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };


    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * msg_type drives routing in onCreate, or in onNewIntent if this activity is already running;
     * "-1" means no routing.
     */
    public static void startWithMsgType(Context context, String msg_type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("msg_type", msg_type);
        context.startActivity(intent);

    }


    /**
     * On binding, hands the service the download URL and the update mode and wires its callbacks
     * back here: subscriptions join disposables, finishing dismisses the update dialog, and an
     * install error asks the user to allow unknown sources.
     */
    protected ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // 获取Service的onBind方法所返回的LocalBinder对象
            downLoadService = ((DownLoadService.DownloadBinder) service).getService();
            downLoadService.setDownloadUrl(versionUrl, forceUpdate);
            downLoadService.setOnProgressListener(new DownLoadService.OnProgressListener() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override
                public void onProgress(long progress) {

                }

                @Override
                public void onFinish() {
                    updateDialog.dismiss();


                }

                @Override
                public void onError2(String erroMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialog.Builder(MainActivity.this)
                                    .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The unknown-sources settings screen exists only from
                                            // API 26, hence the version check before
                                            // requestInstallPermission.
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                                requestInstallPermission();
                                            }

                                        }
                                    }).create().show();
                        }
                    });
                }


            });

        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Called when the service process is lost, not on a normal unbind.
            downLoadService = null;
        }
    };

    private DownLoadService downLoadService;

    /**
     * 检查app更新
     */
    private void checkAppUpdate() {
        File file = new File(PhotoConfig.getCacheDir(), ApiConstants.APK_NAME);
        int curVersionCode = AppUtils.getVersionCode(MainActivity.this);

        if (file.exists()) {
            int versionCode = getApkVersionCode(MainActivity.this, file.getAbsolutePath());
            // Installed version 105: a cached APK of 105 or lower is deleted, while 106 is kept
            // for the update button to install; an unreadable APK reports 0 and is deleted too.
            if (curVersionCode >= versionCode) {
                try {
                    file.delete();
                    LogUtils.d("ssss2222222222222", "删除文件");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            LogUtils.d(TAG, "curVersionCode:" + curVersionCode);
            jsonObject.put("version", curVersionCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);

        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create("{}", mediaType);
        // UPDATE_PATH is passed as the request path, and the reply is mapped to UpdateBean.
        apiService.postAssUpdate(ApiConstants.UPDATE_PATH, body).compose(RetrofitClient.schedulersTransformer).subscribe(new LoadingObserver<UpdateBean>(MainActivity.this) {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(UpdateBean data) {
                // "1" means an optional update and "2" a mandatory one; either opens the dialog
                // only when the server version is above the installed one, so installed 105 with
                // server 106 and "2" sets forceUpdate and shows a dialog with no close row.
                if (data.getIs_update_() != null) {
                    int mVersion_code = AppUtils.getVersionCode(AppApplication.getContext());
                    // 1 为普通更新，2 为强制更新
                    if (data.getIs_update_().equals("1")) {
                        if (mVersion_code < Integer.parseInt(data.getVersion_())) {
                            showUpdateDialog(data, false);
                        }
                    } else if (data.getIs_update_().equals("2")) {
                        if (mVersion_code < Integer.parseInt(data.getVersion_())) {
                            forceUpdate = true;
                            showUpdateDialog(data, true);
                        }
                    }

                }

            }


            @Override
            public void onFailure(int errCode, String errMsg) {
                MainActivity.this.showError(errMsg);
            }
        });
    }

    /**
     * 获取未安装的APK的版本号
     *
     * @param archiveFilePath APK文件的路径。如：/sdcard/download/XX.apk
     */
    public int getApkVersionCode(Context context, String archiveFilePath) {
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
        }
        return versionCode;
    }

    public void setTabLayoutVisible(boolean isShow) {
        // GONE rather than INVISIBLE, so the bar also gives up its space in the layout.
        tabLayout.setVisibility((isShow ? View.VISIBLE : View.GONE));

    }

    /**
     * Opens this app's unknown-sources settings page; the result returns to onActivityResult under
     * request code 10086.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestInstallPermission() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        // 注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    /**
     * Builds the non-cancelable update dialog; for a forced update the close row is hidden, so the
     * update button is the only way out.
     */
    private void showUpdateDialog(UpdateBean data, boolean isForceUpdate) {
        // Stored before any binding so onServiceConnected can read it.
        versionUrl = data.getVersion_url_();
        updateDialog = new Dialog(MainActivity.this, R.style.BottomDialog);


        //自定义布局
        View view1 = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_update1, null);
        updateDialog.setContentView(view1);

        TextView textView = updateDialog.findViewById(R.id.tv_msg);
        textView.setText(data.getDesc_());

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView tvUpdate = view1.findViewById(R.id.tv_new_update);
        updateProgressLayout = view1.findViewById(R.id.ll_layout);
        LinearLayout ll_close = view1.findViewById(R.id.ll_close);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        ImageView mIvClose = view1.findViewById(R.id.iv_close);
        if (!isForceUpdate) {
            ll_close.setVisibility(View.VISIBLE);
            mIvClose.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    updateDialog.dismiss();
                }
            });
        } else {
            //强制更新
            ll_close.setVisibility(View.GONE);
        }

        updateDialog.show();
        WindowManager.LayoutParams lp = updateDialog.getWindow().getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(d);
        updateDialog.getWindow().setGravity(Gravity.CENTER);
        updateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        updateDialog.getWindow().setAttributes(lp);

        tvUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                PhotoConfig.requestPermissions(MainActivity.this);
                LogUtils.log("权限获取成功");
                File file = new File(PhotoConfig.getCacheDir(), ApiConstants.APK_NAME);

                updateProgressLayout.setVisibility((View.GONE));
                // The dialog is dismissed before the install or download starts.
                updateDialog.dismiss();

                // A cached APK, kept by checkAppUpdate because it is newer, is installed directly
                // with a service object created here rather than bound; otherwise the service is
                // bound, and onServiceConnected passes it the URL.
                if (file.exists()) {
                    downLoadService = new DownLoadService();
                    downLoadService.setOnProgressListener(new DownLoadService.OnProgressListener() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }


                        @Override
                        public void onProgress(long progress) {

                        }

                        @Override
                        public void onFinish() {


                        }

                        @Override
                        public void onError2(String message) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new AlertDialog.Builder(MainActivity.this)
                                            .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                                        requestInstallPermission();
                                                    }

                                                }
                                            }).create().show();
                                }
                            });

                        }
                    });
                    downLoadService.installApk(MainActivity.this, file);
                } else {
                    LogUtils.d("ssss2222222222222", "开启服务");
                    Intent intent = new Intent(MainActivity.this, DownLoadService.class);

                    bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                    // Recorded so onDestroy knows to unbind.
                    isServiceBound = true;

                    LogUtils.d("ssss2222222222222", "开启服务");
                    ToastUtils.show("开始下载");
                }


            }
        });

    }


    /**
     * Lists the coupons in a RecyclerView whose vertical scrolling is switched off, so the list
     * does not scroll inside the dialog; the use button jumps to the course tab and closes the
     * dialog.
     */
    public void showNewPersonCoupon(List<CouponList.CouponListBean> couponListBeans) {

        Dialog dialog = new Dialog(MainActivity.this, R.style.BottomDialog);


        //自定义布局
        View view1 = LayoutInflater.from(MainActivity.this).inflate(R.layout.dailog_new_person, null);
        dialog.setContentView(view1);
        Button bt_use = dialog.findViewById(R.id.bt_use);
        RecyclerView recycler_view = dialog.findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_view.setLayoutManager(linearLayoutManager);

        CouponItemAdapter couponItemAdapter = new CouponItemAdapter(R.layout.item_newperson, couponListBeans, this);


        recycler_view.setAdapter(couponItemAdapter);


        ImageView mIvClose = view1.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bt_use.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Tab 1 is the course tab.
                tabLayout.getTabAt(1).select();

                dialog.dismiss();
            }

        });


        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(d);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Gravity and size are applied after show, the same way as the other dialogs in this
        // activity.
        dialog.getWindow().setAttributes(lp);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, requestCode + "");
        // OK from the unknown-sources screen installs the cached APK if it exists; cancel exits
        // the app only when the update is mandatory.
        if (resultCode == RESULT_OK && 10086 == requestCode) {
            File file = new File(PhotoConfig.getCacheDir(), ApiConstants.APK_NAME);
            if (file.exists()) {
                downLoadService.installApk(this, file);
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == 10086) {
            if (forceUpdate) {
                AppManager.getInstance().exit(this, false);
            }
        }
    }


}
