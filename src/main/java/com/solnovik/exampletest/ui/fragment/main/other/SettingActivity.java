/*
 * Runs the settings screen. On open it shows the stored username and the current cache size. Taps
 * on its rows open other screens, clear the cache or log out. Logout goes from onViewClicked to
 * SettingPresenter.logout, then to SettingModel, and back to returnLogoutResult. On a state of 1
 * that method clears the login flag, logs out of DemoHelper and ChatClient, finishes all
 * activities, opens AccountActivity and resets the JPush alias.
 */
package com.solnovik.exampletest.ui.fragment.main.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.mall.activtity.DeliveryAddressManagerActivity;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.ui.activity.AccountActivity;
import com.solnovik.exampletest.ui.activity.StatusFirstActivity;
import com.solnovik.exampletest.ui.activity.VerificationCodeActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.friend.activity.helper.DemoHelper;
import com.solnovik.exampletest.ui.fragment.main.other.constract.SettingConstract;
import com.solnovik.exampletest.ui.fragment.main.other.model.SettingModel;
import com.solnovik.exampletest.ui.fragment.main.other.presenter.SettingPresenter;
import com.solnovik.exampletest.utils.CacheUtils;
import com.solnovik.exampletest.utils.T;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Description:设置
 */

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingConstract.View {

    /**
     * These fields are filled by SettingActivity_ViewBinding from the layout and set to null by
     * its unbind, so they are valid only between those two calls.
     */
    @BindView(R.id.tv_login_info)
    TextView tvLoginInfo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    /**
     * A null context does nothing, and the intent carries no extras.
     */
    public static void show(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, SettingActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        // The phone row shows the "username" preference, while the password change below reads the
        // "phone" preference.
        tvPhone.setText(SPUtil.getInstance().getString("username"));
        RxPermissions rxPermissions = new RxPermissions(this);
        // The callback fills in the cache size for both a granted and a refused result, because
        // aBoolean is never read.
        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Any exception from getTotalCacheSize is only printed, so the row keeps whatever
                // text it had before.
                try {
                    tvCacheSize.setText(CacheUtils.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a fresh model and this activity as its view, so its results come back
        // to returnLogoutResult and showError here.
        return new SettingPresenter(new SettingModel(), this);
    }

    /**
     * The click listeners are attached by SettingActivity_ViewBinding, and each one passes the
     * tapped view, so this switch picks the action by its id.
     */
    @OnClick({R.id.iv_left, R.id.tv_change_pwd, R.id.tv_new_notice, R.id.tv_exam_info_change, R.id.tv_delivery_address_management, R.id.tv_blacklist_management, R.id.fl_clear_cache, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_change_pwd:
                //修改密码
                VerificationCodeActivity.show(this, SPUtil.getInstance().getString("phone"), true);
                break;
            case R.id.tv_exam_info_change:
                StatusFirstActivity.show(this, true);
                break;
            case R.id.tv_delivery_address_management:
                //收货地址管理
                DeliveryAddressManagerActivity.start(this);
                break;
            case R.id.fl_clear_cache:
                // The cache is deleted before the size is recomputed below, so the row shows the
                // total left after the delete.
                CacheUtils.clearDiskCache();
                // The directory path is built under the external storage root with the platform
                // file separator.
                CacheUtils.deleteDir(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "M_DEFAULT_DIR");
                try {
                    tvCacheSize.setText(CacheUtils.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_commit:
                //退出登录
                mPresenter.logout(Constants.User_exit, "{}");
                break;
        }
    }

    @Override
    public void returnLogoutResult(BaseResult result) {
        // Only state 1 counts as a successful logout; any other state shows the server message and
        // leaves the stored login flag unchanged.
        if (result.getState() == 1) {
            //1.清除账号相关
            SPUtil.getInstance().put("isLogin", false);
            //2.退出环信
            DemoHelper.getInstance().logout(false, null);
            ChatClient.getInstance().logout(true, new Callback() {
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
            // 3.跳转
            AppManager.getInstance().finishAllActivities();
            AccountActivity.show(this);
            // 4.取消推送别名
            JPushInterface.setAlias(this, 1, "");
        } else {
            T.showShort(result.getMsg());
        }
    }

    @Override
    public void showError(String message) {
        // The base class handles the message first, then it is also shown as a short toast; the
        // presenter calls this before hideLoading.
        super.showError(message);
        T.showShort(message);
    }
}
