/*
 * Hosts HuanxingChatFragment for one conversation, identified by the userId extra, and turns
 * activity results from pickers and other screens into send calls on that fragment. The fragment
 * receives all of the start intent's extras. A static instance points at the live activity, and
 * onNewIntent keeps one chat screen by restarting when another conversation is requested.
 * onActivityResult first hands every result to PhotoPicker for image sending, then matches request
 * and result codes to send topics, calendar items, summaries or excerpts; each of these branches
 * calls prepareToSend first.
 */
package com.solnovik.exampletest.ui.friend.activity.huanxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hyphenate.easeui.domain.SendTopic;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.easechat.HuanxingChatFragment;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面
 */
public class ChatActivity extends EaseBaseActivity {
    private HuanxingChatFragment chatFragment;
    private String userId;
    private boolean isOfficial;
    private List<SendTopic.DataBean.RowsBean> rowsBeans = new ArrayList<>();
    private List<CalendarShareBean.ItemBean> calendarItems = new ArrayList<>();
    private List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> questionRows = new ArrayList<>();
    private List<ExcerptItemDetailBean.DataBean.RowsBean> excerptRows = new ArrayList<>();
    private String topicTag;
    private LocalBroadcastManager broadcastManager;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so a
     * later chat screen is not cleared when an earlier one is destroyed.
     */
    public static ChatActivity instance;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_chat);
        instance = this;
        // onCreate里面初始化
        isOfficial = getIntent().getBooleanExtra("isOfficial", isOfficial);
        // getExtras() is used directly, so the start intent has to carry extras.
        userId = getIntent().getExtras().getString("userId");
        chatFragment = HuanxingChatFragment.newInstance(isOfficial);
        // The fragment gets every extra of the start intent, such as chatType and userId.
        chatFragment.setArguments(getIntent().getExtras());
        // 设置是否打开输入状态提示，true 打开
        chatFragment.setTurnOnTyping(true);
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        broadcastManager = LocalBroadcastManager.getInstance(ChatActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // make sure only one chat activity is opened
        String username = intent.getStringExtra("userId");
        // The same user keeps this screen; any other user, or a missing userId extra, closes it
        // and starts a new one with the new intent.
        if (userId.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is left to the fragment.
        chatFragment.onBackPressed();
    }

    public String getChatUserId() {
        return userId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first passed to PhotoPicker; a picked path leads to an image message,
        // and errors are shown as a message.
        PhotoPicker.handleActivityResult(ChatActivity.this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onResult(String filePath, int requestCode) {
                String mFilePath;
                // The path is converted only for request code 1411 when SdkVersionUtils.checkedAndroid_Q() returns true;
                // otherwise it is used as given.
                if (requestCode == 1411 && SdkVersionUtils.checkedAndroid_Q()) {
                    mFilePath = PhotoPathResolver.getRealPath(ChatActivity.this, filePath);
                } else {
                    mFilePath = filePath;
                }
                File file = new File(mFilePath);
                // If the resolved file does not exist, a centred toast is shown and nothing is
                // sent.
                if (!file.exists()) {
                    Toast toast = Toast.makeText(ChatActivity.this, R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                chatFragment.sendImageMessage(file.getAbsolutePath());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessage(msg);
            }
        });
        // Request code 17 with RESULT_OK: every returned row is given the returned topic tag and
        // sent as its own message.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            chatFragment.prepareToSend();
            rowsBeans = data.getParcelableArrayListExtra("rowsBeanList");
            topicTag = data.getStringExtra("topic_tag");
            if (rowsBeans != null && rowsBeans.size() != 0) {
                for (int i = 0; i < rowsBeans.size(); i++) {
                    rowsBeans.get(i).setTopic_tag(topicTag);
                    chatFragment.sendTopic(rowsBeans.get(i));
                }
            }
        } else if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            chatFragment.prepareToSend();
            // Request code 20: the calendar items are sent together in one call, but only if the
            // list is present.
            calendarItems = data.getParcelableArrayListExtra("itemBeans");
            if (calendarItems != null) {
                chatFragment.sendCalendarItems(calendarItems);
            }
        } else if (resultCode == 18) {
            // This branch depends on the result code 18 alone, with any request code; a list of
            // question rows is sent together, and without the list a single summary is sent from
            // four string extras.
            chatFragment.prepareToSend();
            questionRows = data.getParcelableArrayListExtra("questionRowsBeans");
            if (questionRows != null) {//多个问答
                chatFragment.sendSummaryTips(questionRows);
            } else {
                //单个问答
                String content1 = data.getStringExtra("content1");
                String content2 = data.getStringExtra("content2");
                String id = data.getStringExtra("id");
                String type = data.getStringExtra("type");
                chatFragment.sendSummary(content1, content2, id, type);
            }

        } else if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
            //摘录
            chatFragment.prepareToSend();
            // Request code 19: each excerpt row is sent separately, and an empty or missing list
            // sends nothing.
            excerptRows = data.getParcelableArrayListExtra("rowsBeanList");
            if (excerptRows != null && excerptRows.size() != 0) {
                for (int i = 0; i < excerptRows.size(); i++) {
                    chatFragment.sendExcerpt(excerptRows.get(i));
                }
            }
        } else if (resultCode == 33) {
            //发送群组变更的广播
            broadcastManager.sendBroadcast(new Intent("action_group_changed"));
            // After the group-change broadcast, result code 33 is passed back to the caller and
            // the chat screen closes.
            Intent intent = new Intent();
            setResult(33, intent);
            finish();
        }
    }
}
