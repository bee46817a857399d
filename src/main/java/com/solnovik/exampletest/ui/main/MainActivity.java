/*
 * Main screen that hosts four fragments behind a four-tab TabLayout and runs the start-up checks.
 * onCreate posts a short-delayed runnable that builds or restores the fragments, shows the
 * training one, checks for an app update, picks the first tab and starts the config, user and
 * unread-count requests; results come back through the presenter callbacks. The fragments list
 * order (training, write, interview, mine) must match tab positions 0 to 3, and currentTabIndex,
 * shared by the tab listener and saved state, names the visible one. The update flow either
 * installs a cached APK or binds DownLoadService, and the unknown-sources permission result
 * returns through onActivityResult with request code 10086.
 */
package com.solnovik.exampletest.ui.main;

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
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.bean.common.CommonConfigBean;
import com.solnovik.exampletest.bean.common.MessageBean;
import com.solnovik.exampletest.bean.common.VersionBean;
import com.solnovik.exampletest.bean.storage.WrongQuestionReason;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.event.RxSendMessage;
import com.solnovik.exampletest.ui.course.fragment.CourseFragment;
import com.solnovik.exampletest.ui.course.fragment.CourseGoodByInterviewFragment;
import com.solnovik.exampletest.ui.course.fragment.CourseGoodByWriteFragment;
import com.solnovik.exampletest.ui.course.fragment.InterviewCourseFragment;
import com.solnovik.exampletest.ui.course.fragment.MineFragment;
import com.solnovik.exampletest.ui.dialog.PopupImageDialog;
import com.solnovik.exampletest.ui.main.contract.MainContract;
import com.solnovik.exampletest.ui.main.presenter.MainPresenter;
import com.solnovik.exampletest.ui.message.contract.MessageContract;
import com.solnovik.exampletest.ui.message.presenter.KtMessagePresenter;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.XingceIndexActivity;
import com.solnovik.exampletest.ui.training.fragment.NewTrainingFragment;
import com.solnovik.exampletest.ui.wrong.contract.WrongQuestionReasonQueryContract;
import com.solnovik.exampletest.ui.wrong.presenter.WrongQuestionReasonQueryPresenter;
import com.solnovik.exampletest.update.fileload.DownLoadService;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.AppUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter>
        implements MainContract.View, MessageContract.MessageView,
        WrongQuestionReasonQueryContract.View2 {

    TextView statusText;

    private static final String TAG = "MainActivity";
    private KtMessagePresenter messagePresenter;
    private WrongQuestionReasonQueryPresenter wrongQuestionPresenter;
    /**
     * Bound by ButterKnife and package-visible so the tab click listeners can call selectTab on
     * it; tab positions 0 to 3 index the fragments list.
     */
    @BindView(R.id.home_tabLayout)
    TabLayout tabLayout;
    private CourseGoodByWriteFragment writeFragment;
    private CourseGoodByInterviewFragment interviewFragment;
    private MineFragment mineFragment;
    private NewTrainingFragment trainingFragment;
    /**
     * Position of the visible tab: 0 on a fresh start, read back from saved state after a restore,
     * and set at the end of onTabSelected after the old fragment has been hidden.
     */
    private int currentTabIndex;
    private AlertDialog.Builder alertBuilder;

    /**
     * 是否已经闪退了
     **/
    private boolean isCrashed;
    /**
     * Created in showVersionDialog; the bound service's onFinish callback dismisses it.
     */
    private Dialog updateDialog;
    /**
     * Set either from the binder in onServiceConnected or by direct construction when the APK is
     * already downloaded; onActivityResult installs through it only when it is non-null.
     */
    private DownLoadService downLoadService;
    /**
     * True when the version bean's isUpdate() is not 0; then the update dialog has no close row,
     * and backing out of the install-permission screen finishes all activities.
     */
    private boolean forceUpdate;
    /**
     * URL from the version bean, handed to the service once it connects.
     */
    private String downloadUrl;
    private String msgType;
    private RelativeLayout updateLayout;

    /**
     * Filled by restoreFragments in tab order: index 0 training, 1 write, 2 interview, 3 mine. It
     * is appended to and never cleared, so the indexes hold only while restoreFragments runs once
     * per instance.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    public boolean isConflict = false;
    /**
     * Set right after bindService; onDestroy unbinds only when it is true.
     */
    private boolean isServiceBound = false;

    /**
     * Holds the onCreate event subscription and the download's subscription. onDestroy calls dispose()
     * on it and then sets it to null.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Used by the bind in the update button's download path. On connect it gives the service the
     * URL and force flag plus a listener: an error asks for the unknown-sources permission, the
     * download's Disposable joins subscriptions so onDestroy disposes it, and finishing dismisses
     * the update dialog.
     */
    protected ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            DownLoadService.DownloadBinder binder = (DownLoadService.DownloadBinder) iBinder;
            downLoadService = binder.getService();
            downLoadService.setDownloadUrl(downloadUrl,forceUpdate);
            downLoadService.setOnProgressListener(new DownLoadService.OnProgressListener() {
                @Override
                public void onError2(String error) {
                    // runOnUiThread puts the dialog on the main thread, where Android requires
                    // dialogs to be shown, whatever thread the service reports from.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialog.Builder(MainActivity.this)
                                    .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The unknown-sources settings page exists from
                                            // Android O (API 26), so on older versions the button
                                            // only closes the dialog.
                                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                                                requestInstallPermission();
                                            }
                                        }
                                    })
                                    .create()
                                    .show();
                        }
                    });

                }

                @Override
                public void onSubscribe(Disposable d) {

                    subscriptions.add(d);
                }

                @Override
                public void onProgress(long progress) {

                }

                @Override
                public void onFinish() {
                    updateDialog.dismiss();

                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared so that onActivityResult's null check skips installing through a service
            // that has gone away.
            downLoadService = null;
        }
    };
    /**
     * 删除旧版本apk
     */
    private void deleteOldApk() {
        // Deletes the cached APK once the installed version has caught up with it, then asks for
        // the update check. Example: installed versionCode 25 and a cached file of 25 give 25 >=
        // 25, so the file is deleted; a cached 26 is kept so the update button can install it
        // without downloading again.
        File newApk = new File(PhotoConfig.getDownloadDir(), ApiConstants.APK_NAME);
        int versionCode = AppUtils.getVersionCode(this);
        if (newApk.exists() && versionCode >= getApkVersionCode(this, newApk.getAbsolutePath())) {
            try {
                newApk.delete();
                LogUtils.d("ssss2222222222222", "删除文件");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not a file was deleted; the answer arrives in showUpdateVersion or
        // noUpdateVersion.
        presenter.getUpdateVersion();
    }

    /**
     * 刷新配置
     **/
    private void refreshConfig() {
        // The result arrives in showCommonConfig.
        presenter.getCommonConfig();
    }

    /**
     * 刷新未读信息的数量
     **/
    /**
     * Shows the unread count again (the chat screens call it after a conversation is deleted).
     */
    public void updateUnreadLabel() {
        refreshUnreadMessage();
    }

    /**
     * Hides the tab bar while the friend circle's comment box has the keyboard (the older main screen's call).
     */
    public void setTabLayoutVisible(boolean isShow) {
        tabLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void refreshUnreadMessage() {
        // Created in createPresenter; the count comes back in onGetUnReadMessageSuccess.
        if (messagePresenter != null) {
            messagePresenter.getUnReadMessageCount();
        }
    }

    /**
     * 启动方法
     * 也是恢复状态的方法
     */
    private void restoreFragments(@Nullable Bundle savedInstanceState) {

        //加载状态
        if (savedInstanceState != null) {
            LogUtils.d("zzwwww", "mainActivity恢复状态");
            // Keys are the simple class names that onSaveInstanceState used with putFragment; a
            // fragment that was not added then was not saved, so getFragment gives null here and a
            // new instance is made below.
            trainingFragment = (NewTrainingFragment) getSupportFragmentManager().getFragment(savedInstanceState, NewTrainingFragment.class.getSimpleName());
            writeFragment = (CourseGoodByWriteFragment) getSupportFragmentManager().getFragment(savedInstanceState, CourseGoodByWriteFragment.class.getSimpleName());
            interviewFragment = (CourseGoodByInterviewFragment) getSupportFragmentManager().getFragment(savedInstanceState, CourseGoodByInterviewFragment.class.getSimpleName());
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(savedInstanceState, MineFragment.class.getSimpleName());
            LogUtils.d("zzwwww", "mineFragment" + mineFragment);
            currentTabIndex = savedInstanceState.getInt("currentTabIndex");
            // Defaults to true, and onSaveInstanceState always writes true, so any restored
            // activity starts with isCrashed set; onTabSelected uses it when the saved tab is
            // selected again.
            isCrashed=savedInstanceState.getBoolean("isCrash",true);
            LogUtils.d("zzwwww", "isCrash" + isCrashed);
        }//新建
        // A fresh start, or a fragment missing from the saved state, gets a new instance.
        if (trainingFragment == null) {
            trainingFragment = NewTrainingFragment.newInstance();
        }
        if (writeFragment == null) {
            writeFragment = CourseGoodByWriteFragment.Companion.newInstance();
        }
        if (interviewFragment == null) {
            interviewFragment = CourseGoodByInterviewFragment.Companion.newInstance();
        }
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance();
        }
        LogUtils.d("zzwwww", "mineFragment" + mineFragment);
        LogUtils.d("xcxcxcxcxcxc", fragments.size() + "----");
        // Order must stay training, write, interview, mine, matching the tabs added in initData.
        fragments.add(trainingFragment);
        fragments.add(writeFragment);
        fragments.add(interviewFragment);
        fragments.add(mineFragment);

    }

    private void showTrainingFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a restore the fragment may already be attached; showing it instead of adding it
        // avoids a second copy under the same tag.
        if (trainingFragment.isAdded() || getFragmentManager().findFragmentByTag(trainingFragment.getClass().getSimpleName()) != null) {
            transaction.show(trainingFragment);
        } else {
            transaction.add(R.id.homeContent, trainingFragment, NewTrainingFragment.class.getSimpleName()).show(trainingFragment);

        }
        // commitAllowingStateLoss does not throw if the state was already saved by the time the
        // posted start-up runnable runs.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Handles the events from createSubscription: a pushed unread count is applied directly, and a
     * refresh request asks the presenter for the count again. Other names fall through; the
     * onCreate subscription handles those. Declaring throws Exception is allowed because RxJava's
     * Consumer may throw.
     */
    private void handleEvent(NamedBundle namedBundle) throws Exception {
        switch (namedBundle.getName()) {
            case "refresh.unRead_message":
                Bundle bundle = namedBundle.getBundle();
                // getInt returns 0 when the key is missing, which hides the red dot.
                int unReadMessageCount = bundle.getInt("unReadMessageCount");
                onGetUnReadMessageSuccess(unReadMessageCount);
                break;
            case "refresh.main.unread.message":
                refreshUnreadMessage();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * msg_type is read once by the start-up runnable in onCreate: "1", "2" or "3" switch to tab 1
     * and open a page, while "-1" or no extra opens nothing. onNewIntent does not read it.
     */
    public static void startWithMsgType(Context context, String msgType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("msg_type", msgType);
        context.startActivity(intent);
    }

    private void showBanner(BannerBean banner) {
        // Nothing is shown if the URL is empty or the id equals AppPrefs.getSavePopupImageId().
        if (banner == null || StringUtils.isEmpty(banner.getUrl())) {
            return;
        }
        if (AppPrefs.getSavePopupImageId() == banner.getId()) {
            return;
        }
        new PopupImageDialog(context, banner).show();
    }

    /**
     * Shows the thinking-training prompt unless the preferences rule it out. The dialog cannot be
     * cancelled by back or an outside touch, so only the close icon or the go button
     * (DialogCloseClickListener, which also opens the training) closes it.
     */
    private void showThinkDialog() {
        if (!AppPrefs.shouldShowThinkingDialog() || AppPrefs.isThinkDialogHidden()) {
            return;
        }

        Dialog dialog = new Dialog(this,R.style.BottomDialog);
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_think_trianing, null);
        dialog.setContentView(view1);
        TextView textView = view1.findViewById(R.id.tv_go);
        ImageView imageView = view1.findViewById(R.id.iv_close);
        TextView text = view1.findViewById(R.id.tv_notshow_think);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textView.setOnClickListener(new DialogCloseClickListener(this,dialog));
        // The label works as a checkbox: its selected state mirrors the saved do-not-show flag, so
        // the first tap stores true and selects it, and a second tap stores false and clears it.
        text.setOnClickListener((e) -> {
            if (text.isSelected()) {
                AppPrefs.setNotShowThinkDialog(false);
                text.setSelected(false);
            } else {
                AppPrefs.setNotShowThinkDialog(true);
                text.setSelected(true);
            }
        });
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // Sizing is applied after show(): the dialog window becomes full width and content height,
        // centered, with its attributes written back.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setAttributes(lp);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestInstallPermission() {
        // Opens the system page for this package's unknown-sources setting; request code 10086 is
        // matched in onActivityResult.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }
    /**
     * Builds the update dialog from the version bean. Example: isUpdate 0 shows the close row; 1
     * hides it and, with cancelling disabled, leaves only the update button. The button either
     * installs an APK already in the download folder or binds DownLoadService to fetch
     * downloadUrl.
     */
    private void showVersionDialog(VersionBean versionBean) {
        forceUpdate = versionBean.isUpdate() != 0;
        //apk地址
        downloadUrl =versionBean.getUrl();
        /** 更新 **/
        updateDialog = new Dialog(this,R.style.BottomDialog);
        View updateView = LayoutInflater.from(this).inflate(R.layout.dialog_update1, null);
        updateDialog.setContentView(updateView);
        //dialog内容
        TextView updateContent = updateDialog.findViewById(R.id.tv_msg);

        //版本名称
        TextView  versionName  =  updateDialog.findViewById(R.id.tv_version);
        updateContent.setText(versionBean.getDesc());
        versionName.setText("版本号："+versionBean.getVersion());


        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //更新按钮
        TextView updateBtn =  updateView.findViewById(R.id.tv_new_update);
        updateLayout =  updateView.findViewById(R.id.rl_layout);
        LinearLayout close_layout=updateView.findViewById(R.id.ll_close);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        ImageView close_btn =  updateView.findViewById(R.id.iv_close);
        if (versionBean.isUpdate() == 0) {
            close_layout.setVisibility(View.VISIBLE);
            close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateDialog.dismiss();
                }
            });
        }else {
            close_layout.setVisibility(View.GONE);

        }
        updateDialog.show();
        WindowManager.LayoutParams lp = updateDialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        updateDialog.getWindow().setGravity(Gravity.CENTER);
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateDialog.getWindow().setAttributes(lp);
        // The button area is hidden and the dialog dismissed before either install path starts.
        updateBtn.setOnClickListener(v -> {
                PhotoConfig.requestPermission(MainActivity.this);
                LogUtils.log("权限获取成功");
                File apkFile = new File(PhotoConfig.getDownloadDir(), ApiConstants.APK_NAME);
                updateLayout.setVisibility(View.GONE);
                updateDialog.dismiss();
                // A file here is one deleteOldApk kept as newer or one fetched earlier; it is
                // installed without downloading again.
                if (apkFile.exists()){
                    //直接安装
                    downLoadService = new DownLoadService();
                    downLoadService.setOnProgressListener(new DownLoadService.OnProgressListener() {
                        @Override
                        public void onError2(String error) {
                            MainActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new AlertDialog.Builder(MainActivity.this)
                                            .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                                                        requestInstallPermission();
                                                    }
                                                }
                                            })
                                            .create()
                                            .show();
                                }
                            });
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onProgress(long progress) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                    // Inside this lambda, this is MainActivity.
                    downLoadService.installApk(this, apkFile);
                }else {
                    LogUtils.d("ssss2222222222222","开启服务");
                    Intent intent = new Intent(MainActivity.this, DownLoadService.class);
                    // BIND_AUTO_CREATE creates the service if needed; the download is set up in
                    // serviceConnection.onServiceConnected.
                    bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                    isServiceBound = true;
                    LogUtils.d("ssss2222222222222","开启服务");
                }



        });


    }
    /**获取apk版本号**/
    public int getApkVersionCode(Context context,String path){
        // Reads the version code from the APK file at path, giving 0 when the file is missing or
        // cannot be parsed, which lets deleteOldApk's >= check pass for any non-negative installed
        // version code.
        PackageManager pm = context.getPackageManager();
        //通过path获取apk
        PackageInfo pi = pm.getPackageArchiveInfo(path,PackageManager.GET_ACTIVITIES);
        if (pi!=null){
            int code = pi.versionCode;
            return code;
        }else {
            return 0;
        }
    }


    @Override
    protected MainPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The message and wrong-question presenters are made alongside the main presenter and
        // released in onDestroy.
        messagePresenter = new KtMessagePresenter(this);
        wrongQuestionPresenter = new WrongQuestionReasonQueryPresenter(this);
        return new MainPresenter(this);
    }

    @Override
    protected Disposable createSubscription() {
        // Event stream handled by handleEvent. The empty error handler swallows errors, so an
        // exception thrown in handleEvent ends this subscription without crashing the app.
        return EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(namedBundle -> handleEvent(namedBundle), throwable -> {

                });
    }

    @Override
    public void noUpdateVersion() {
        // The popup image is requested only on this no-update path, so this code does not show it
        // alongside the update dialog.
        presenter.getPopupImage();
    }


    @Override
    public void onShowThinkDialog() {
        showThinkDialog();
    }

    @Override
    public void showUpdateVersion(@NonNull VersionBean versionBean) {

        showVersionDialog(versionBean);
    }

    @Override
    public void showPopupImage(@NonNull BannerBean banner) {
        showBanner(banner);
    }

    @Override
    public void showCommonConfig(@NonNull CommonConfigBean config) {
        // Forwards the material-icon flag to its listeners, then registers the push alias and tags
        // with JPush using sequence 1. A null tag list becomes an empty set, and HashSet drops
        // duplicate tags.
        RxSendMessage.instance.sendShowMaterialIcon(config.getShowMaterialIcon());
        //向极光推送设置别名和标签
        JPushInterface.setAlias(context, 1, config.getJPushAlias());
        if (config.getJPushTags() != null) {
            JPushInterface.setTags(context, 1, new HashSet(config.getJPushTags()));
        } else {
            JPushInterface.setTags(context, 1, new HashSet<String>());
        }

    }


    /**处理未知来源安装授权的结果**/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG,requestCode+"");
        // Only request code 10086 from requestInstallPermission is handled. With permission
        // granted, the APK is installed if it exists and a service instance is known; if the user
        // backs out and the update is forced, every activity is finished.
        if (resultCode==RESULT_OK && requestCode==10086){
            File apkFile = new File(PhotoConfig.getDownloadDir(), ApiConstants.APK_NAME);
            if (apkFile.exists()) {
                //安装应用
                if (downLoadService!=null){
                    downLoadService.installApk(this, apkFile);
                }

            }
        }else if (resultCode==RESULT_CANCELED && requestCode==10086){
            if (forceUpdate == true) {
                AppManager.getInstance().finishAllActivities();
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup is posted to the main thread with a 1 ms delay, so it runs after onCreate has
        // returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppManager.getInstance().finishAllExceptClass(MainActivity.class);

                // Second event subscription, for login, config and score events; kept in
                // subscriptions so onDestroy disposes it.
                subscriptions.add(EventBus.getInstance().observe(NamedBundle.class)
                        .subscribe(namedBundle -> dispatchEvent(namedBundle)));
                // Fragments must exist before showTrainingFragment and before any tab is selected,
                // since onTabSelected indexes the fragments list.
                restoreFragments(savedInstanceState);
                showTrainingFragment();
                // Also triggers the update check, whose outcome decides between the update dialog
                // and the popup image.
                deleteOldApk();
                OneKeyLoginManager.getInstance().prefetchPhoneNumber();



                msgType = getIntent().getStringExtra("msg_type");
                // Selecting tab 1 sets currentTabIndex to 1 through the listener. The later select
                // of currentTabIndex therefore stays on tab 1. A recreated activity opens no page
                // again.
                if (savedInstanceState == null && msgType != null && !msgType.equals("-1")) {
                    tabLayout.getTabAt(1).select();
                    if (msgType.equals("1")) {
                        XingceIndexActivity.start(context, getIntent().getStringExtra("id"), true);

                    } else if (msgType.equals("2")) {
                        ShenlunVideoListActivity.startWithParams(context, 1, getIntent().getStringExtra("id"),
                                false);
                    }else if (msgType.equals("3")) {
                        ShenlunVideoListActivity.startWithParams(context, 0, getIntent().getStringExtra("id"), false);
                    }
                }
                // 0 on a fresh start, the saved index after a restore. Selecting a tab that is
                // already selected fires onTabReselected, which is empty, so a fresh start without
                // msg_type changes nothing here.
                tabLayout.getTabAt(currentTabIndex).select();
                refreshConfig();
                presenter.getUserInfo();
                refreshUnreadMessage();
            }

            // Handles the events from the onCreate subscription. Login and logout reload the
            // training fragment at once and flag the other three for refresh only if they are
            // attached and found by tag, then refresh config, unread count and wrong-question
            // reasons. get.score.prompt hands the bundle's id, content type, start and end times
            // and task id to presenter.submitTask2.
            private void dispatchEvent(NamedBundle namedBundle) throws Exception {
                switch (namedBundle.getName()) {
                    case "login":
                    case "login_out":
                        if (trainingFragment != null) {
                            trainingFragment.refreshData();
                        }
                        if (writeFragment != null && writeFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(CourseGoodByWriteFragment.class.getSimpleName()) != null) {
                            writeFragment.setRefreshForce(true);
                        }
                        if (interviewFragment != null && interviewFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(CourseGoodByInterviewFragment.class.getSimpleName()) != null) {
                            interviewFragment.setRefreshForce(true);
                        }
                        if (mineFragment != null && mineFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(MineFragment.class.getSimpleName()) != null) {
                            mineFragment.setNeedsRefresh(true);
                        }
                        refreshConfig();
                        refreshUnreadMessage();
                        if (wrongQuestionPresenter != null) {
                            wrongQuestionPresenter.getWrongQuestionReasons();
                        }
                        break;
                    case "refresh.config":
                        refreshConfig();
                        break;
                    case "get.score.prompt":
                        Bundle bundle = namedBundle.getBundle();
                        String id = bundle.getString("id");
                        int contentType = bundle.getInt("contentType");
                        long times = bundle.getLong("startTime");
                        long endTimes = bundle.getLong("endTime");
                        String taskId = bundle.getString("learningTaskId");
                        presenter.submitTask2(id,contentType,times,endTimes,taskId);
                        break;
                }
            }
        },1);
        String densityDebug = "density=" + getResources().getDisplayMetrics().density;
        String densityDpi = "densityDpi=" + getResources().getDisplayMetrics().xdpi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onProgressUpdated(int progress) {

    }


    @Override
    protected void onDestroy() {
        // Releases both side presenters, unbinds the service if it was bound, and disposes the
        // subscriptions; after this subscriptions is null.
        super.onDestroy();
        if(messagePresenter != null) {
            messagePresenter.release();
        }

        if(wrongQuestionPresenter != null) {
            wrongQuestionPresenter.release();
        }
        if (alertBuilder!=null){
            alertBuilder.create().dismiss();
            alertBuilder=null;
        }
        if(isServiceBound) {
            try {
                // unbindService throws IllegalArgumentException if the connection is not
                // registered, so the call is guarded.
                unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (subscriptions != null) {
            LogUtils.d("BaseMainActivity", "结束订阅1");
            // Ends both the onCreate event subscription and any download subscription added in
            // onSubscribe.
            subscriptions.dispose();
            subscriptions = null;
        }
        if (downLoadService != null) {

            downLoadService = null;
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppManager.getInstance().finishAllExceptClass(MainActivity.class);
        // A new intent reuses this instance: other activities are finished and the tab from the
        // position extra, default 0, is selected. Example: position 3 selects the mine tab. Values
        // outside 0 to 3 make getTabAt return null.
        int position = intent.getIntExtra("position", 0);
        tabLayout.getTabAt(position).select();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // putFragment needs a fragment attached to this manager, so only added fragments are
        // saved; the rest are rebuilt in restoreFragments.
        if (trainingFragment != null && trainingFragment.isAdded()) {
            fragmentManager.putFragment(outState, NewTrainingFragment.class.getSimpleName(), trainingFragment);
        }
        if (writeFragment != null && writeFragment.isAdded()) {
            fragmentManager.putFragment(outState, CourseGoodByWriteFragment.class.getSimpleName(), writeFragment);
        }
        if (interviewFragment != null && interviewFragment.isAdded()) {
            fragmentManager.putFragment(outState, CourseGoodByInterviewFragment.class.getSimpleName(), interviewFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            fragmentManager.putFragment(outState, MineFragment.class.getSimpleName(), mineFragment);
        }
        if (isConflict) {
            outState.putBoolean("isConflict", true);
        }


        outState.putInt("currentTabIndex", currentTabIndex);
        LogUtils.d("MainActivity","是否闪退"+isCrashed);
        // Written as true every time, so a restored activity enters the isCrashed branch of
        // onTabSelected.
        outState.putBoolean("isCrash",true);
    }

    @Override
    public void onGetMessageSuccess(@NonNull List<MessageBean> messages, boolean isRefresh, boolean hasNextPage) {

    }

    @Override
    public void onMarkReadMessageSuccess(int position) {

    }

    @Override
    public void onGetUnReadMessageSuccess(int unreadCount) {
        // Passes the count on to the fragments, then toggles the red dot on the mine tab. Example:
        // 0 hides it, 5 shows it. The catch covers the case where tab 3 or its custom view is not
        // there yet.
        RxSendMessage.instance.sendFragmentUnReadMessageCount(unreadCount);
        //消息 view  vw_mine_reddot
        try {
            if (unreadCount <= 0) {
                tabLayout.getTabAt(3).getCustomView().findViewById(R.id.vw_mine_reddot).setVisibility(View.GONE);
            } else {
                tabLayout.getTabAt(3).getCustomView().findViewById(R.id.vw_mine_reddot).setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

        // Builds the four tabs from the same custom layout, each with its icon, label, tag and a
        // click listener on its custom view; that listener calls selectTab, which reaches
        // onTabSelected below.
        View customView = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
        ImageView iv = customView.findViewById(R.id.iv_tab);
        TextView tv = customView.findViewById(R.id.tv_tab);
        iv.setImageResource(R.drawable.course_tab_se);
        tv.setText("训练");
        TabLayout.Tab t = tabLayout.newTab().setTag(NewTrainingFragment.class.getSimpleName());
        t.setCustomView(customView);
        customView.setOnClickListener(new TabClickListener(this, t));
        tabLayout.addTab(t);

        View customView2 = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
        ImageView iv2 = customView2.findViewById(R.id.iv_tab);
        TextView tv2 = customView2.findViewById(R.id.tv_tab);
        iv2.setImageResource(R.drawable.training_tab_se);
        tv2.setText("笔试");
        TabLayout.Tab t2 = tabLayout.newTab().setTag(CourseFragment.class.getSimpleName());
        t2.setCustomView(customView2);
        customView2.setOnClickListener(new TrainingTabClickListener(this, t2));
        tabLayout.addTab(t2);


        View customView3 = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
        ImageView iv3 = customView3.findViewById(R.id.iv_tab);
        TextView tv3 = customView3.findViewById(R.id.tv_tab);
        iv3.setImageResource(R.drawable.interview_tab_se);
        tv3.setText("面试");
        TabLayout.Tab t3 = tabLayout.newTab().setTag(InterviewCourseFragment.class.getSimpleName());
        t3.setCustomView(customView3);
        customView3.setOnClickListener(new InterviewTabClickListener(this, t3));
        tabLayout.addTab(t3);

        View view4 = LayoutInflater.from(this).inflate(R.layout.custom_tab_layout, null);
        ImageView iv4 = view4.findViewById(R.id.iv_tab);
        TextView tv4 = view4.findViewById(R.id.tv_tab);
        iv4.setImageResource(R.drawable.mine_tab_se);
        tv4.setText("我的");
        TabLayout.Tab t4 = tabLayout.newTab().setTag(MineFragment.class.getSimpleName());
        t4.setCustomView(view4);
        view4.setOnClickListener(new MineTabClickListener(this, t4));
        tabLayout.addTab(t4);

        // Swaps fragments on selection. The first tab is already selected when this listener is
        // added, so no callback fires for it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Different tab: hide the current fragment, add the target if neither it nor a
                // fragment with its tag is attached, then show it. Example: going from 0 to 2
                // hides training and adds or shows interview.
                if (currentTabIndex != tab.getPosition()) {
                    FragmentTransaction transaction =
                            getSupportFragmentManager().beginTransaction();
                    String currentFragmentInfo = "fragments.get(" + currentTabIndex + ")=" +
                            fragments.get(currentTabIndex);
                    transaction.hide(fragments.get(currentTabIndex));
                    if (fragments.get(tab.getPosition()) != null) {
                        if (fragments.get(tab.getPosition()) == mineFragment) {
                            // The mine fragment is flagged for refresh each time a selection
                            // switches to it.
                            mineFragment.setNeedsRefresh(true);
                        }
                        if (!fragments.get(tab.getPosition()).isAdded() && getSupportFragmentManager().findFragmentByTag(fragments.get(tab.getPosition()).getClass().getSimpleName()) == null) {
                            transaction.add(R.id.homeContent, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getSimpleName());
                            LogUtils.d("rrrrrr", fragments.get(tab.getPosition()).getClass().getSimpleName());
                        }
                        LogUtils.d("rrrrrr1111", fragments.get(tab.getPosition()).getClass().getSimpleName());
                        transaction.show(fragments.get(tab.getPosition())).commitAllowingStateLoss();
                    }
                } else {
                    // Same index means currentTabIndex and the TabLayout's selection disagreed, as
                    // after a restore. showTrainingFragment has just shown fragment 0, so it is
                    // hidden and the saved tab's fragment shown; isCrashed is then cleared.
                    // Example: restored with index 2, select(2) hides training and shows
                    // interview.
                    if (isCrashed) {
                        LogUtils.d("zzwwww", "进入闪退逻辑");
                        FragmentTransaction transaction =
                                getSupportFragmentManager().beginTransaction();
                        //隐藏训练中心
                        transaction.hide(fragments.get(0));
                        transaction.show(fragments.get(tab.getPosition())).commitAllowingStateLoss();
                    }
                    LogUtils.d("zzwwww", "退出闪退逻辑");
                    isCrashed = false;

                }


                // Updated last so the hide above uses the old index.
                currentTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Fetches reasons and methods; onGetWrongQuestionReasons does nothing with the result
        // here.
        if (wrongQuestionPresenter != null) {
            wrongQuestionPresenter.getWrongQuestionReasons();
            wrongQuestionPresenter.getMethods();
        }
    }
    @Override
    public void onGetWrongQuestionReasons(@NonNull List<WrongQuestionReason> reasons) {
    }


}
