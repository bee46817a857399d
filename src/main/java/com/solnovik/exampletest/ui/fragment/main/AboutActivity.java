/*
 * Shows the help and about screen: a title, the app's version, and three clickable entries for
 * going back, opening the customer service chat, and reading the service information. Views and
 * clicks are wired through the binding annotations, and the screen has no presenter.
 */
package com.solnovik.exampletest.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.login.activity.RegisterTextActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.friend.MessageHelper;
import com.solnovik.exampletest.ui.friend.activity.ChatKeFuActivity;
import com.solnovik.exampletest.utils.DisplayUtils;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * A null context makes this return early instead of failing when the intent is built.
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.help_and_about));
        // The version name gets a "v " prefix, so a version name of 1.0 is shown as "v 1.0".
        tvVersion.setText("v " + DisplayUtils.getVersionName(getApplicationContext()));
    }

    /**
     * One handler covers all three views, and each branch returns, so at most one action runs per
     * click.
     */
    @OnClick({R.id.iv_left, R.id.tv_customer_service, R.id.tv_service_info,})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            onBackPressed();
            return;
        }
        if (id == R.id.tv_customer_service) {
            //click customer service
            Bundle bundle = new Bundle();
            bundle.putInt("img_selected", 0);
            // The chat screen opens only if the chat client reports an earlier login; otherwise
            // the click does nothing.
            if (ChatClient.getInstance().isLoggedInBefore( )) {
                // The bundle's img_selected value of 0 and the visitor, queue and nickname
                // settings travel with the intent to ChatKeFuActivity.
                Intent intent = new IntentBuilder(this)
                        .setTargetClass(ChatKeFuActivity.class)
                        .setVisitorInfo(MessageHelper.createVisitorInfo())
                        .setServiceIMNumber("SERVICE_IM_NUMBER")
                        .setScheduleQueue(MessageHelper.createQueueIdentity("zzzzzzzzz"))
                        .setShowUserNick(true)
                        .setBundle(bundle).build();
                startActivity(intent);
            }
            return;
        }
        if (id == R.id.tv_service_info) {
            RegisterTextActivity.start(this, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null leaves this screen with no presenter.
        return null;
    }
}
