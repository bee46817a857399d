/*
 * Extends the chat fragment and makes itself that fragment's helper, so the callbacks here decide
 * how outgoing messages are stamped and what avatar, details and share actions do.
 * onSetMessageAttributes copies the sender's stored picture, nickname and username onto a message.
 * Each share method builds a text message addressed to toChatUsername. It tags the message with a
 * boolean marker attribute and a content attribute, plus shared "type", "id" and "message" keys,
 * then passes it to sendMessage. In group chats, setUpView also watches the input box so that
 * typing "@" opens a member picker whose result is inserted into the text.
 */
package com.solnovik.exampletest.huanxing;

import android.app.Activity;
import android.content.Intent;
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
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.fragment.friend.activity.KbDetailActivity;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.List;

public class HuanxingChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    private static final int MESSAGE_TYPE_SENT_VOICE_CALL = 1;
    private static final int MESSAGE_TYPE_RECV_VOICE_CALL = 2;
    private static final int MESSAGE_TYPE_SENT_VIDEO_CALL = 3;
    private static final int MESSAGE_TYPE_RECV_VIDEO_CALL = 4;
    private static final int MESSAGE_TYPE_CONFERENCE_INVITE = 5;
    private static final int MESSAGE_TYPE_LIVE_INVITE = 6;
    private static final int MESSAGE_TYPE_RECALL = 9;

    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    private static final int REQUEST_CODE_SELECT_FILE = 12;
    private static final int REQUEST_CODE_GROUP_DETAIL = 13;
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;

    private static final int ITEM_FILE = 12;
    private static final int ITEM_VOICE_CALL = 13;
    private static final int ITEM_VIDEO_CALL = 14;
    private static final int ITEM_CONFERENCE_CALL = 15;
    private static final int ITEM_LIVE = 16;

    private TextWatcher atUserWatcher;

    /**
     * Reads three values from PrefsHelper. "userPic" is set only when a picture URL is stored.
     * "userNick" is always set, falling back to an empty string, so the key is present on every
     * stamped message. "userName" is set with whatever value is stored, with no emptiness check.
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        String userImageUrl = PrefsHelper.getDefaultInstance().getString("user_image_url");
        if (!TextUtils.isEmpty(userImageUrl)) {
            message.setAttribute("userPic",userImageUrl);
        }
        String userNick = PrefsHelper.getDefaultInstance().getString("user_nick");
        String username = PrefsHelper.getDefaultInstance().getString("username");
        if (!TextUtils.isEmpty(userNick)) {
            message.setAttribute("userNick",userNick);
        } else {
            message.setAttribute("userNick","");
        }
        message.setAttribute("userName",username);
    }



    @Override
    protected void setUpView() {
        // The helper is registered before the base setup runs, so anything the base fragment does
        // during setup already finds this object as its helper.
        setChatFragmentHelper(this);
        super.setUpView();
        // group chat: typing "@" opens the member picker
        if (chatType == 2) {
            // setUpView can run more than once, for example after the avatar profile screen
            // returns RESULT_OK. Removing the previous watcher keeps a single "@" from opening the
            // picker once per earlier run.
            if (atUserWatcher != null) {
                sendEdt.removeTextChangedListener(atUserWatcher);
            }
            atUserWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires only when exactly one character was inserted and it is "@". Typing "@"
                    // at position 5 gives start 5 and count 1, and s.charAt(5) is '@'. Pasting
                    // "@bob" gives count 4, so it does not open the picker.
                    if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
                        Intent intent = new Intent(getActivity(), PickAtUserActivity.class);
                        // In a group chat, toChatUsername holds the group id, which the picker
                        // receives as "groupId".
                        intent.putExtra("groupId", toChatUsername);
                        new ActResultRequest(getActivity()).launchForResult(intent, new ActResultRequest.Callback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // A cancelled picker, or one returning no data, leaves the input
                                // unchanged.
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

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
            };
            sendEdt.addTextChangedListener(atUserWatcher);
        }
    }

    @Override
    public void onEnterToChatDetails() {
        // 2: group chat, 3: chat room
        if (chatType == 2) {
            // Looks the group up in the client's local group manager. If it is not found, a toast
            // is shown and no screen opens.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            if (group == null) {
                Toast.makeText(getActivity(), R.string.gorup_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            // Group and chat-room details both use REQUEST_CODE_GROUP_DETAIL, so a result cannot
            // be told apart by request code. Other chat types do nothing here.
            startActivityForResult(
                    (new Intent(getActivity(), GroupDetailsActivity1.class).putExtra("groupId", toChatUsername)),
                    REQUEST_CODE_GROUP_DETAIL);
        } else if (chatType == 3) {
            startActivityForResult(new Intent(getActivity(), ChatRoomDetailsActivity.class).putExtra("roomId", toChatUsername), REQUEST_CODE_GROUP_DETAIL);
        }
    }


    @Override
    public void onAvatarClick(String username) {
        //handling when user click avatar
        Intent intent = new Intent(getActivity(), KbDetailActivity.class);
        intent.putExtra("login_name", username);
        // The profile screen is launched through ActResultRequest. Only a RESULT_OK return reruns
        // setUpView, which depends on the watcher removal above to avoid duplicate listeners.
        new ActResultRequest(getActivity()).launchForResult(intent, new ActResultRequest.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    setUpView();
                }
            }
        });
    }


    @Override
    public void onAvatarLongClick(String username) {
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，这里不响应
        LogUtil.e("HuanxingChatFragment", "sss");
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
    }


    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return null;
    }

    @Override
    public void sendTopic(List<SendTopic.DataBean.RowsBean> topicBean) {
        sendTopicMessage(topicBean);
    }

    @Override
    public void sendSingleTopic(SendTopic.DataBean.RowsBean topicBeanSingle) {
        sendSingleTopicMessage(topicBeanSingle);
    }

    @Override
    public void sendDate(List<CalendarShareBean.ItemBean> list) {
        // The message body is fixed text. The full list is serialized with Gson into the date
        // content attribute.
        EMMessage conversationList = EMMessage.createTxtSendMessage("我的日程", toChatUsername);
        //将数据包装进message对象中
        conversationList.setAttribute("message_attr_is_date", true);
        Gson gson = new Gson();
        String json = gson.toJson(list);
        conversationList.setAttribute("message_attr_is_date_content", json);
        conversationList.setAttribute("type", "日程");
        StringBuilder stringBuilder = new StringBuilder();
        // Builds one line per item: key, four spaces, name, newline. Items (k1, A) and (k2, B)
        // give "k1    A\nk2    B\n". An empty list gives an empty "message" attribute.
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getKey() + "    " + list.get(i).getName() + "\n");
        }
        conversationList.setAttribute("message", stringBuilder.toString());

        LogUtil.e("dddddaa", stringBuilder.toString());

        sendMessage(conversationList);

    }

    /**
     * 发送习题或者巩固题的消息
     */
    @Override
    public void sendSummary(List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> exercisesList) {
        // Only the first element supplies the body, id and type. The list must be non-empty, or
        // get(0) throws before anything is sent.
        EMMessage conversationList = EMMessage.createTxtSendMessage(exercisesList.get(0).getContent_(), toChatUsername);
        //将数据包装进message对象中
        conversationList.setAttribute("message_attr_is_summary", true);
        Gson gson = new Gson();
        String json = gson.toJson(exercisesList);
        LogUtil.e("dddddddddddddddddd", json);
        conversationList.setAttribute("message_attr_is_summery_content", exercisesList.get(0).getContent_());
        conversationList.setAttribute("id__", exercisesList.get(0).getId_());
        conversationList.setAttribute("type_", exercisesList.get(0).getChoice_type_());

        // Maps the choice type "1" to tips, "4" to drill and "3" to study. Any other value leaves
        // "type" unset. A null choice type throws at equals.
        if (exercisesList.get(0).getChoice_type_().equals("1")) {
            conversationList.setAttribute("type", "tips");
        } else if (exercisesList.get(0).getChoice_type_().equals("4")) {
            conversationList.setAttribute("type", "drill");
        } else if (exercisesList.get(0).getChoice_type_().equals("3")) {
            conversationList.setAttribute("type", "study");
        }
        conversationList.setAttribute("id", exercisesList.get(0).getId_());
        conversationList.setAttribute("message", exercisesList.get(0).getContent_());
        sendMessage(conversationList);
    }

    @Override
    public void sendSummary(String content, String excerpt_title, String toString, String choice_type_) {
        // The parameter named toString is used as the id for both "id__" and "id". The content
        // fills the body, the summary content attribute and "message".
        EMMessage conversationList = EMMessage.createTxtSendMessage(content, toChatUsername);
        //将数据包装进message对象中
        conversationList.setAttribute("message_attr_is_summary", true);
        conversationList.setAttribute("message_attr_is_summery_content", content);
        conversationList.setAttribute("id__", toString);
        conversationList.setAttribute("type_", choice_type_);
        conversationList.setAttribute("id", toString);
        conversationList.setAttribute("message", content);

        // The type mapping here differs from the list overload: "2" becomes exam, "3" study and
        // "4" drill, and "1" gets no type. choice_type_ must be non-null.
        if (choice_type_.equals("2")) {
            conversationList.setAttribute("type", "exam");
        } else if (choice_type_.equals("3")) {
            conversationList.setAttribute("type", "study");
        } else if (choice_type_.equals("4")) {
            conversationList.setAttribute("type", "drill");
        }

        sendMessage(conversationList);
    }

    @Override
    public void sendExcerpt(ExcerptItemDetailBean.DataBean data) {
        // The excerpt's content fills the body, the excerpt content attribute and "message". Its
        // id fills both "id__" and "id".
        EMMessage conversationList = EMMessage.createTxtSendMessage(data.getContent_(), toChatUsername);
        //将数据包装进message对象中
        conversationList.setAttribute("message_attr_is_excerpt", true);
        conversationList.setAttribute("message_attr_is_excerpt_content", data.getContent_());
        conversationList.setAttribute("id__", data.getId_());
        conversationList.setAttribute("type", "摘记");
        conversationList.setAttribute("id", data.getId_());
        conversationList.setAttribute("message", data.getContent_());
        sendMessage(conversationList);
    }

    /**
     * 发送topic消息
     */
    protected void sendTopicMessage(List<SendTopic.DataBean.RowsBean> topicBean) {
        // The body is fixed text. The whole topic list travels as Gson JSON in the topic content
        // attribute, and "id" and "message" are fixed values.
        EMMessage conversationList = EMMessage.createTxtSendMessage("行测", toChatUsername);
        //将数据包装进message对象中
        conversationList.setAttribute("message_attr_is_topic", true);

        Gson gson = new Gson();
        String json = gson.toJson(topicBean);
        conversationList.setAttribute("message_attr_is_topic_content", json);
        conversationList.setAttribute("type", "行测");
        conversationList.setAttribute("id", "123456");
        conversationList.setAttribute("message", "123456");
        //发送消息
        sendMessage(conversationList);
        Log.e("at22", "成功");

    }

    /**
     * 发送topic消息
     */
    protected void sendSingleTopicMessage(SendTopic.DataBean.RowsBean topicBeanSingle) {
        // Uses the same topic marker and content key as the list version, but the JSON here is a
        // single object rather than an array. The title serves as both the body and "message".
        EMMessage conversationList = EMMessage.createTxtSendMessage(topicBeanSingle.getTitle_(), toChatUsername);
        //将数据包装进message对象中
        conversationList.setAttribute("message_attr_is_topic", true);

        Gson gson = new Gson();
        String json = gson.toJson(topicBeanSingle);
        LogUtil.e("ssssssssss", json);
        conversationList.setAttribute("message_attr_is_topic_content", json);
        conversationList.setAttribute("type", "行测");
        conversationList.setAttribute("id", topicBeanSingle.getId_());
        conversationList.setAttribute("message", topicBeanSingle.getTitle_());
        //发送消息
        sendMessage(conversationList);
        Log.e("at22", "成功");

    }
}
