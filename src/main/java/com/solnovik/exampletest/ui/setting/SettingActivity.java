/*
 * Runs the settings screen. It fills the phone, push-switch and cache-size rows on start, and
 * sends every bound click through one switch to navigation, cache clearing, the push toggle,
 * update checks or logout. Server work goes through a SettingPresenter built with a SettingModel,
 * and its logout result returns via onLogoutResult. A detector for four taps within two seconds
 * can point both Retrofit clients at other hosts after a confirm dialog.
 */
package com.solnovik.exampletest.ui.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.http.KtRetrofitClient;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.AboutActivity;
import com.solnovik.exampletest.ui.setting.contract.SettingContract;
import com.solnovik.exampletest.ui.setting.model.SettingModel;
import com.solnovik.exampletest.ui.setting.presenter.SettingPresenter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.CacheUtils;
import com.solnovik.exampletest.update.fileload.UpdateManager;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import java.io.File;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View2 {

    static final int CLICK_COUNT = 4; //连续点击次数
    static final long CLICK_WINDOW_MS = 2000; //时间（点击按钮之间间隔不能超过该时间）

    /**
     * Sliding window of the last CLICK_COUNT tap times in uptime milliseconds. Index 0 holds the
     * oldest tap, and all zeros means no taps since the last reset.
     */
    long[] clickTimes = new long[CLICK_COUNT];

    /**
     * Shifts the window left, stores the new tap at the end, and fires when the oldest of the last
     * four taps is no older than CLICK_WINDOW_MS. Example: taps at 10000, 10500, 10900 and 11500
     * leave 10000 at index 0, and 10000 >= 11500 - 2000, so the dialog opens.
     */
    private void checkRapidClick() {
        //检查快速点击
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (clickTimes[0] >= SystemClock.uptimeMillis() - CLICK_WINDOW_MS) {
            // Resetting the window means the next trigger needs four fresh taps, instead of firing
            // again on the fifth.
            clickTimes = new long[CLICK_COUNT];
            //快速点击
            new AlertDialog.Builder(this).setCancelable(false)
                    .setMessage("是否切换测试环境")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Passes true when the Kotlin client's global domain equals the
                            // hard-coded host string, which selects the first branch of
                            // switchEnvironment.
                            switchEnvironment(KtRetrofitClient.Companion.getInstance().getGlobalDomain().equals("http://api.prd.app.example"));
                        }
                    })
                    .create().show();
        }

    }

    public static void start(Context c) {
        if (c != null) {
            c.startActivity(new Intent(c, SettingActivity.class));
        }
    }


    /**
     * SettingActivity_ViewBinding assigns these fields and its unbind sets them back to null, so
     * they hold views only while bound.
     */
    @BindView(R.id.tv_login_info)
    TextView tvLoginInfo;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.tv_message_on)
    TextView tvMessageOn;

    /**
     * Shows the message through the base class and then again as a long toast via ToastUtils.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    /**
     * A true flag turns on RetrofitClient debug mode if it is off and sets one RetrofitClient
     * address. A false flag sets the other address. Both branches give the Kotlin client the same
     * domain.
     */
    public void switchEnvironment(boolean isProdEnv) {
        Toast.makeText(this, "连续点击了4次", Toast.LENGTH_LONG).show();
        if (isProdEnv) {
            if (!RetrofitClient.getInstance().isDebugEnabled()) {
                RetrofitClient.getInstance().setDebugEnabled(true);
            }
            RetrofitClient.getInstance().setGlobalDomain("https://203.0.113.10:9095");
            KtRetrofitClient.Companion.getInstance().setGlobalDomain("https://api.test.app.example");
        } else {
            RetrofitClient.getInstance().setGlobalDomain("https://203.0.113.11:9095");
            KtRetrofitClient.Companion.getInstance().setGlobalDomain("https://api.test.app.example");
        }
    }

    /**
     * The presenter gets this activity as its View2, and that is how onLogoutResult gets called.
     */
    @Override
    protected SettingPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SettingPresenter(new SettingModel(), this);
    }

    /**
     * The phone row shows the stored username preference, and the push row's selected state
     * mirrors the saved switch. A failure while measuring the cache size is only logged, which
     * leaves the size text as the layout set it.
     */
    @Override
    protected void initData() {
        tv_phone.setText(PrefsHelper.getDefaultInstance().getString("username"));
        tvMessageOn.setSelected(AppPrefs.isMessageSwitchOn());
        try {
            tvCacheSize.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @OnClick({R.id.fl_change_password, R.id.fl_clear_cache, R.id.iv_left, R.id.rl_layout_account, R.id.tv_commit, R.id.tv_customer_service, R.id.tv_help_and_about, R.id.tv_message_on, R.id.tv_feedback, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_change_password: //修改密码
                AppRouter.openForgetPasswordWithPhone(context, AppPrefs.getUsername());
                break;
            // Clears the memory and disk caches and deletes a fixed folder on external storage
            // plus the photo and crop folders. The displayed size is recomputed only after all of
            // these deletions.
            case R.id.fl_clear_cache: {
                CacheUtils.clearMemory();
                CacheUtils.clearDiskCache();

                final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "M_DEFAULT_DIR";
                CacheUtils.deleteDir(path);
                final String photoPath = PhotoConfig.getPhotoDir();
                CacheUtils.deleteDir(photoPath);
                final String cropPath = PhotoConfig.getCropDir();
                CacheUtils.deleteDir(cropPath);
                try {
                    tvCacheSize.setText(CacheUtils.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.iv_left: //返回
                onBackPressed();
                break;
            case R.id.rl_layout_account: //注销账户
                AppRouter.openLogoutAccount(context);
                break;
            case R.id.tv_commit: //退出登录
                logout();
                break;
            case R.id.tv_customer_service:  //客服中心
                AppRouter.openOpinionFeedback(this);
                break;
            case R.id.tv_help_and_about: //关于
                AboutActivity.start(this);
                break;
            case R.id.tv_message_on: //消息推送开关
                // All three reads see the old flag because it is written last. When the flag is
                // on, the row becomes unselected, requestState(0) is sent and false is stored.
                // When it is off, the same steps use selected, 1 and true.
                tvMessageOn.setSelected(!AppPrefs.isMessageSwitchOn());
                presenter.requestState(AppPrefs.isMessageSwitchOn()?0:1);
                AppPrefs.setMessageSwitch(!AppPrefs.isMessageSwitchOn());
                break;
            case R.id.tv_update: //版本更新
                new UpdateManager(this).checkUpdate(true);
                break;
            default:
                break;
        }
    }

    /**
     * Signs out locally with no server call. It clears stored login data first, then posts a
     * login_out NamedBundle on the EventBus, then opens the main screen with message type -1.
     */
    public void logout() {
        AppPrefs.logout();
        EventBus.getDefault().post(new NamedBundle("login_out"));
        AppRouter.openMainWithMessageType(context, "-1");
    }

    /**
     * States 1 and 9 both sign out locally. Any other state only shows the server message as a
     * long toast.
     */
    @Override
    public void onLogoutResult(BaseResult t) {
        if (t.getState() == 1) {
            logout();
        } else if (t.getState() == 9){
            logout();
        } else {
            ToastUtils.showLongToast(t.getMsg());
        }
    }

}
