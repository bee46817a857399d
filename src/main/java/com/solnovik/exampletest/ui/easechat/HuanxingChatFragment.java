/*
 * A chat screen built on EaseChatFragment that acts as its own send listener. It stamps outgoing
 * messages with the local user's profile from preferences, opens group or chat-room detail
 * screens, and turns app content (topics, calendar items, summary tips, excerpts) into text
 * messages whose attributes carry flags, JSON or plain fields. In group chats, typing a single "@"
 * opens a member picker and inserts the chosen name. The "isOfficial" argument is read in
 * setUpView before the parent's setup runs, so the fragment should be created through newInstance.
 * Most send paths end in the inherited sendMessage, but sendTopicListMessage sets the chat type
 * and profile attributes itself and hands the message straight to the chat manager.
 */
package com.solnovik.exampletest.ui.easechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.SendTopic;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class HuanxingChatFragment extends EaseChatFragment implements EaseChatFragment.ChatSendListener {

    /**
     * Request codes for startActivityForResult; both details screens launch with
     * REQUEST_CODE_DETAILS.
     */
    private static final int REQUEST_CODE_TOPIC = 12;
    private static final int REQUEST_CODE_DETAILS = 13;
    private static final int REQUEST_CODE_SUMMARY = 14;
    private static final int REQUEST_CODE_EXCERPT = 15;
    private static final int REQUEST_CODE_CALENDAR = 16;
    //result
    private static final int RESULT_CODE_TOPIC = 11;
    private static final int RESULT_CODE_DETAILS = 12;
    private static final int RESULT_CODE_SUMMARY = 13;
    private static final int RESULT_CODE_EXCERPT = 14;
    private static final int RESULT_CODE_CALENDAR = 15;

    /**
     * Matched against the inherited chatType: 2 turns on the @ watcher, the group details screen
     * and GroupChat type, and 3 selects the chat-room screen and ChatRoom type.
     */
    private static final int CHAT_TYPE_SINGLE = 1;
    private static final int CHAT_TYPE_GROUP = 2;
    private static final int CHAT_TYPE_CHATROOM = 3;
    //消息类型
    private static final int MSG_TYPE_TOPIC=4;
    private static final int MSG_TYPE_SUMMARY=5;
    private static final int MSG_TYPE_EXCERPT=6;
    private static final int MSG_TYPE_CALENDAR=9;
    /**
     * Comes from the arguments in setUpView. When true it hides the title bar's right item, and it
     * is passed on to the group details screen.
     */
    private boolean isOfficial;
    /**
     * Kept as a field so that a repeated setUpView, for example after the avatar screen returns
     * OK, can remove the old watcher before adding a new one. Without that step, each call would
     * stack another watcher and a single "@" would open several pickers.
     */
    private TextWatcher atWatcher;
    @Override
    protected void setUpView() {
        setChatSendListener(this);
        // getArguments() must not be null here, and newInstance supplies the bundle. A missing key
        // reads as false.
        isOfficial = getArguments().getBoolean("isOfficial");
        if (isOfficial) {
            titleBar.setTvRightVisible(View.GONE);
        }
        super.setUpView();
        // Checked after super.setUpView, so the @ watcher is only installed in group chats.
        if (chatType == CHAT_TYPE_GROUP) {
            //群聊的时候输入的@
            if (atWatcher != null) {
                inputEditText.removeTextChangedListener(atWatcher);
            }
            atWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count == 1 means exactly one character was inserted at start. Typing "hi @"
                    // gives start 3 and count 1, s.charAt(3) is '@', so the picker opens. Pasting
                    // "@bob" gives count 4 and is ignored.
                    if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
                        Intent intent = new Intent(getActivity(), PickAtUserActivity.class);
                        // In a group chat, toChatUsername holds the group id.
                        intent.putExtra("groupId", toChatUsername);
                        new ActivityResultHelper(getActivity()).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                            @Override
                            public void onResult(int resultCode, Intent data) {
                                // A cancelled picker or one that returns no data inserts nothing.
                                if (resultCode == Activity.RESULT_OK && data != null) {
                                    String username = data.getStringExtra("username");
                                    inputAtUsername(username, false);
                                }
                            }
                        });
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            inputEditText.addTextChangedListener(atWatcher);
        }
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        //设置个人资料
        String userPic = PrefsHelper.getDefaultInstance().getString("user_image_url");
        if (!TextUtils.isEmpty(userPic)) {
            message.setAttribute("userPic", userPic);
        }
        String userNick = PrefsHelper.getDefaultInstance().getString("user_nick");
        String username = PrefsHelper.getDefaultInstance().getString("username");
        if (!TextUtils.isEmpty(userNick)) {
            message.setAttribute("userNick", userNick);
        } else {
            message.setAttribute("userNick", "");
        }
        message.setAttribute("userName", username);


    }

    @Override
    public void onEnterToChatDetails() {
        // Only group and chat-room conversations open a details screen; a single chat does nothing
        // here.
        if (chatType == CHAT_TYPE_GROUP) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            // A null group from the group manager shows a toast, and no screen is opened.
            if (group == null) {
                Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            /**
             * 跳转的时候,获群ID
             */
            startActivityForResult(new Intent(getActivity(), GroupDetailsUpdateActivity.class).putExtra("groupId", toChatUsername).putExtra("isOfficial", isOfficial), REQUEST_CODE_DETAILS);
        } else if (chatType == CHAT_TYPE_CHATROOM) {
            startActivityForResult(new Intent(getActivity(), ChatRoomDetailsActivity.class).putExtra("roomId", toChatUsername), REQUEST_CODE_DETAILS);
        }
    }

    @Override
    public void onAvatarClick(String username) {
        //handling when user click avatar
        Intent intent = new Intent(getActivity(), KbDetailUpdateActivity.class);
        intent.putExtra("login_name", username);
        // The profile screen for the tapped user is opened through ActivityResultHelper. On
        // RESULT_OK, setUpView runs again to refresh the view, and the atWatcher removal keeps the
        // @ handling from doubling.
        new ActivityResultHelper(getActivity()).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
            @Override
            public void onResult(int resultCode, Intent data) {

                    if (resultCode == Activity.RESULT_OK) {
                        setUpView();
                    }

            }
        });
    }

    @Override
    public void onAvatarLongClick(String username) {
        //handling when user long click avatar

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        LogUtils.d("HuanxingChatFragment","sss");
        //消息框点击事件，demo这里不做覆盖，如需覆盖，return true

        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //消息框长按

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {

        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Returning null supplies no custom chat row provider.
        return null;
    }


    @Override
    public void sendTopics(List<SendTopic.DataBean.RowsBean> rows) {

        sendTopicListMessage(rows);
    }

    @Override
    public void sendTopic(SendTopic.DataBean.RowsBean rows) {

        sendTopicMessage(rows);
    }

    @Override
    public void sendCalendarItems(List<CalendarShareBean.ItemBean> rows) {
        // The body is a fixed label. The items are serialized whole as JSON under
        // message_attr_is_date_content, and "message" gets a readable list with one line per item:
        // key, four spaces, name. Two items ("09:00","Meet") and ("14:00","Call") give "09:00
        // Meet\n14:00    Call\n". An empty list gives "".
        EMMessage message = EMMessage.createTxtSendMessage("我的日程", toChatUsername);
        message.setAttribute("message_attr_is_date",true);
        String calendarcontent = new Gson().toJson(rows);
        message.setAttribute("message_attr_is_date_content",calendarcontent);

        message.setAttribute("type", "日程");


        StringBuilder stringBuilder=new StringBuilder();
        String line;
        for (int i=0;i<rows.size();i++){
            line=rows.get(i).getKey()+"    "+rows.get(i).getName()+"\n";
            stringBuilder.append(line);
        }
        message.setAttribute("message",stringBuilder.toString());
        LogUtils.d("dddddaa",stringBuilder.toString());

        sendMessage(message);
    }

    @Override
    public void sendSummaryTips(List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> rows) {
        // Only the first row is sent, so an empty list throws IndexOutOfBoundsException at
        // rows.get(0). The JSON of all rows is only logged.
        EMMessage message = EMMessage.createTxtSendMessage(rows.get(0).getContent_(), toChatUsername);
        message.setAttribute("message_attr_is_summary",true);
        String content = new Gson().toJson(rows);
        LogUtils.d("dddddddddddddddddd",content);
        message.setAttribute("message_attr_is_summery_content",rows.get(0).getContent_());//考点
        message.setAttribute("id__",rows.get(0).getId_());//id
        message.setAttribute("type_",rows.get(0).getChoice_type_());

        // Choice type "1" maps to tips, "4" to drill and "3" to study. Any other value leaves
        // "type" unset, and a null choice type throws NullPointerException.
        if (rows.get(0).getChoice_type_().equals("1")){
            message.setAttribute("type", "tips");      // 提示

        }else  if (rows.get(0).getChoice_type_().equals("4")){
            message.setAttribute("type", "drill");    // 巩固

        }else  if (rows.get(0).getChoice_type_().equals("3")){
            message.setAttribute("type", "study");    // 学习

        }
        message.setAttribute("id",rows.get(0).getId_());//id
        message.setAttribute("message",rows.get(0).getContent_());

        sendMessage(message);
    }

    @Override
    public void sendSummary(String point, String point_str, String id, String type) {
        // Uses the same attribute layout as sendSummaryTips, but built from plain strings. Type
        // "2" maps to exam, "3" to study and "4" to drill; any other value sets no "type", and a
        // null type throws NullPointerException.
        EMMessage message = EMMessage.createTxtSendMessage(point, toChatUsername);
        message.setAttribute("message_attr_is_summary",true);

        message.setAttribute("message_attr_is_summery_content",point);//考点
        message.setAttribute("id__",id);//id
        message.setAttribute("type_",type);

        message.setAttribute("id",id);//id
        message.setAttribute("message",point);


        if (type.equals("2")){
            message.setAttribute("type", "exam");              // 考试
        }else  if (type.equals("3")){
            message.setAttribute("type", "study");              // 学习
        }else  if (type.equals("4")){
            message.setAttribute("type", "drill");              // 巩固
        }
        sendMessage(message);

    }

    @Override
    public void sendExcerpt(ExcerptItemDetailBean.DataBean.RowsBean item) {
        // The excerpt text becomes the body, the content attribute and "message", and its id is
        // written under both "id__" and "id".
        EMMessage message = EMMessage.createTxtSendMessage(item.getContent_(), toChatUsername);
        message.setAttribute("message_attr_is_excerpt",true);

        message.setAttribute("message_attr_is_excerpt_content",item.getContent_());//考点
        message.setAttribute("id__",item.getId_());//id
        message.setAttribute("type", "摘记");
        message.setAttribute("id",item.getId_());//id
        message.setAttribute("message",item.getContent_());
        sendMessage(message);
    }

    protected void sendTopicListMessage(List<SendTopic.DataBean.RowsBean> rows) {
        // Sends the whole topic list as one message with the rows as JSON and fixed placeholder id
        // and message values. Because it bypasses sendMessage, it sets the chat type from chatType
        // itself; a single chat keeps the type createTxtSendMessage gives. It also calls
        // onSetMessageAttributes directly to add the profile fields.
        EMMessage message = EMMessage.createTxtSendMessage("行测", toChatUsername);
        message.setAttribute("message_attr_is_topic",true);
        //开始转json数据
        String content = new Gson().toJson(rows);
        message.setAttribute("message_attr_is_topic_content",content);
        message.setAttribute("type", "行测");
        message.setAttribute("id","123456");
        message.setAttribute("message","123456");
        if (chatType == CHAT_TYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == CHAT_TYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        onSetMessageAttributes(message);

        EMClient.getInstance().chatManager().sendMessage(message);
        Log.e("at22", "成功");



    }

    protected void sendTopicMessage(SendTopic.DataBean.RowsBean rows) {

        // A single topic uses its title as the body and carries the row as JSON, plus its id and
        // data analysis id as module_id.
        EMMessage message = EMMessage.createTxtSendMessage(rows.getTitle_(), toChatUsername);

        message.setAttribute("message_attr_is_topic",true);
        //开始转json数据
        String content = new Gson().toJson(rows);
        LogUtils.d("ssssssssss",content);
        message.setAttribute("message_attr_is_topic_content",content);
        message.setAttribute("type", "行测");
        message.setAttribute("id",rows.getId_());
        message.setAttribute("message",rows.getTitle_());
        message.setAttribute("module_id",rows.getData_analysis_id_());


        sendMessage(message);
        Log.e("at22", "成功");



    }

    /**
     * The only place shown that builds the arguments bundle setUpView reads.
     */
    public static HuanxingChatFragment newInstance(boolean isOfficial) {
        HuanxingChatFragment fragment = new HuanxingChatFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("isOfficial",isOfficial);
        fragment.setArguments(bundle);
        return fragment;
    }

}
