/*
 * Hosts a helpdesk chat: a CustomChatFragment goes into R.id.container and receives the launching
 * intent's extras as its arguments. When launched with an "extra_bundle" whose "img_selected" is 1
 * or 2, a preset text message with extra content is saved through the chat manager; 3 or 4 sends
 * one to the service number. The static instance points to the live activity and is cleared on
 * destroy only by that same activity. onNewIntent keeps the chat when the service number is
 * unchanged and otherwise finishes and restarts with the new intent.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.recorder.MediaManager;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.friend.MessageContentFactory;

/**
 * 聊天客服页面
 */
public class ChatKeFuActivity extends BaseActivity {

    /**
     * Static handle to the current screen, set in initView and cleared in onDestroy.
     */
    public static ChatKeFuActivity instance = null;
    private ChatFragment chatFragment;
    String serviceImNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.hd_activity_chat;
    }

    @Override
    protected void initView() {
        instance = this;
        // Requires the launching intent to carry extras; the service number read here is the
        // recipient of preset messages and the key compared in onNewIntent.
        serviceImNumber = getIntent().getExtras().getString("extra_service_im_number");
        chatFragment = new CustomChatFragment();
        //pass parameters to chat fragment
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        handleExtraBundle();
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    private void handleExtraBundle() {
        Bundle bundle = getIntent().getBundleExtra("extra_bundle");
        if (bundle != null) {
            // A missing key gives 0, which, like any value other than 1 to 4, does nothing.
            int targetItem = bundle.getInt("img_selected", 0);
            switch (targetItem) {
                case 1:
                case 2:
                    saveSelectedMessage(targetItem);
                    break;
                case 3:
                case 4:
                    sendSelectedMessage(targetItem);
                    break;
                default:
                    break;
            }
        }
    }

    private void saveSelectedMessage(int selection) {
        // Choices 1 and 2 go through saveMessage rather than sendMessage, with content built by
        // createContent.
        Message txtMessage = Message.createTxtSendMessage(getMessageText(selection), serviceImNumber);
        txtMessage.addContent(MessageContentFactory.createContent(this,selection));
        ChatClient.getInstance().chatManager().saveMessage(txtMessage);
    }

    private void sendSelectedMessage(int selection) {
        // Choices 3 and 4 use createSendContent and go out through sendMessage to the service
        // number.
        Message txtMessage = Message.createTxtSendMessage(getMessageText(selection), serviceImNumber);
        txtMessage.addContent(MessageContentFactory.createSendContent(this,selection));
        ChatClient.getInstance().chatManager().sendMessage(txtMessage);
    }

    /**
     * Maps choices 1 to 4 to fixed preset texts; any other value returns an empty string.
     */
    private String getMessageText(int selection) {
        String text = "";
        switch (selection) {
            case 1:
                text = "古驰亮色夹克";
                break;
            case 2:
                text = "铂金女士手提袋";
                break;
            case 3:
                text = "缪缪女士高跟鞋";
                break;
            case 4:
                text = "卡地亚的一块手表";
                break;
            default:
                break;

        }
        return text;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared media manager when the chat closes.
        MediaManager.release();
        // Compared first so that an older activity being destroyed does not clear a newer one that
        // already took its place.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // make sure only one chat is active
        setIntent(intent);//must store the new intent, otherwise getIntent() will return the old one
        String username = intent.getStringExtra("extra_service_im_number");
        // For example, a new intent with the same service number keeps this chat; a different or
        // missing number gives false, so the activity finishes and restarts with the new intent.
        if (serviceImNumber.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates to the superclass.
        super.onConfigurationChanged(newConfig);
    }

}
