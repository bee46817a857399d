/*
 * A bottom-anchored share sheet: a horizontal list of user entries above a row of share and action
 * buttons. onCreate gives the window no title, full width and bottom gravity, and initLayout then
 * fills the list and routes every button to onClick. Most buttons only dismiss the sheet. The
 * group entry opens SharedToKbActivity and feedback opens FeedbackActivity. The WeChat entry
 * shares a web link through the Umeng ShareAction API and reports the outcome with toasts. Reading
 * settings opens a ReadingSettingDialog, whose night-mode change is passed on to the
 * ShareCallback.
 */
package com.solnovik.exampletest.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.share.FeedbackActivity;
import com.solnovik.exampletest.share.SharedToKbActivity;
import com.solnovik.exampletest.ui.adapter.SharedUserAdapter;
import com.solnovik.exampletest.widget.dialog.BaseDialog;
import com.solnovik.exampletest.widget.dialog.ReadingSettingDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：分享弹窗
 */

public class ShareDialog extends BaseDialog implements View.OnClickListener{
    private ShareCallback shareCallback;

    /**
     * Kept because ShareAction and UMImage are built from the hosting Activity rather than from
     * the dialog's context.
     */
    private Activity activity;

    public ShareDialog(Activity activity) {
        // BottomDialogTheme styles the dialog; its placement is set on the window in onCreate.
        super(activity , R.style.BottomDialogTheme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before any content is set, so it comes ahead of
        // super.onCreate and setContentView; Android rejects feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Clearing the decor padding together with MATCH_PARENT width lets the sheet reach both
        // screen edges; WRAP_CONTENT height keeps it only as tall as its content at the bottom.
        window.getDecorView().setPadding(0,0,0,0);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        initLayout();
    }

    private void initLayout() {
        RecyclerView rvRoles = findViewById(R.id.rv_friends);
        List<String> roles = new ArrayList<>();
        // Fills the list with twenty labels, user-0 through user-19.
        for (int i = 0; i < 20; i++) {
            roles.add("user-" + i);
        }
        SharedUserAdapter adapter = new SharedUserAdapter(new SharedUserAdapter.ModuleListener() {
            @Override
            public void addModule() {

            }

            @Override
            public void shareTo(String s) {

            }
        });

        // Horizontal and not reversed, so the labels scroll sideways starting at user-0 on the
        // left.
        rvRoles.setLayoutManager(new LinearLayoutManager(getContext() , LinearLayoutManager.HORIZONTAL ,false));
        rvRoles.setAdapter(adapter);
        adapter.refreshData(roles);

        findViewById(R.id.kb_group).setOnClickListener(this);
        findViewById(R.id.kb_weibo).setOnClickListener(this);
        findViewById(R.id.kb_wechat).setOnClickListener(this);
        findViewById(R.id.kb_wechat_moments).setOnClickListener(this);
        findViewById(R.id.copy_the_link).setOnClickListener(this);
        findViewById(R.id.reading_setting).setOnClickListener(this);
        findViewById(R.id.refresh).setOnClickListener(this);
        findViewById(R.id.feedback).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.kb_group:
                dismiss();
                SharedToKbActivity.show(getContext());
                break;
            case R.id.kb_weibo:
                dismiss();
                break;
            case R.id.kb_wechat:
                // Unlike the other buttons this case does not dismiss, so the sheet stays open
                // while the share runs and its outcome is toasted.
                UMWeb web = new UMWeb("https://www.baidu.com/?tn=02049043_62_pg");
                web.setTitle("xxxxxx");//标题
                web.setThumb(new UMImage(activity, "https://www.baidu.com/img/bd_logo1.png"));  //缩略图
                web.setDescription("百度搜索");//描述

                // The share target is fixed to WEIXIN; the callback reports start, success,
                // failure and cancel through shareListener.
                new ShareAction(activity).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)//回调监听器
                        .share();

                break;
            case R.id.kb_wechat_moments:
                dismiss();
                break;
            case R.id.copy_the_link:
                dismiss();
                break;
            case R.id.reading_setting:
                // The share sheet closes before the reading-setting dialog opens, so only one of
                // them is on screen at a time.
                dismiss();
                showReadingSetting();
                break;
            case R.id.refresh:
                dismiss();
                break;
            case R.id.feedback:
                dismiss();
                FeedbackActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Toasts use the application context, so they can still be shown after this dialog has been
     * dismissed; onError appends the throwable's message to the failure text.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(AppApplication.getAppContext() , "分享成功" , Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(AppApplication.getAppContext() , "分享失败"+t.getMessage() , Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(AppApplication.getAppContext() , "取消分享" , Toast.LENGTH_LONG).show();
        }
    };

    private void showReadingSetting(){
        ReadingSettingDialog dialog = new ReadingSettingDialog(getContext());
        dialog.show();
        dialog.setOnActionListener(new ReadingSettingDialog.ReadingSettingListener() {
            @Override
            public void onFontSizeChanged(int size) {
                // Sends a broadcast that carries only the action string; the new size value is not
                // put into the intent.
                Intent intent = new Intent();
                intent.setAction("com.solnovik.civilserviceexam.size_changed");
                getContext().sendBroadcast(intent);
            }

            @Override
            public void onNightModeChanged(boolean night) {
                // Night-mode changes go only to the ShareCallback and are dropped when none is
                // set.
                if (shareCallback != null){
                    shareCallback.onNightModeChange();
                }
            }
        });
    }

    /**
     * A single callback slot; a later call replaces the earlier callback.
     */
    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public interface ShareCallback{
        void onNightModeChange();
    }
}
