package com.solnovik.exampletest.ui.easechat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.SendTopic;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowDateText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowExcerptText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowSummaryText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowTopicText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.bean.calendar.CalendarShareBean;
import com.solnovik.exampletest.widget.AudioRecordButton;
import com.solnovik.exampletest.widget.photo.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's fragment: the messages of one conversation (a user's or a group's, from the arguments "userId"
 * and "chatType", 1 single and 2 group) in a list, a box to type text, a send button, a button that picks a
 * picture and one to hold while speaking, which sends the recording as a voice message. Each message goes out through the chat SDK after the {@link ChatSendListener} has added its attributes;
 * the list shows the conversation again when the SDK reports the message sent.
 */
public class EaseChatFragment extends Fragment {

    /**
     * The screen's hooks: message attributes, clicks, and the app's own message kinds (topics, calendar items,
     * summaries, excerpts), which the activity sends when a picker returns.
     */
    public interface ChatSendListener {

        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        void sendTopics(List<SendTopic.DataBean.RowsBean> rows);

        void sendTopic(SendTopic.DataBean.RowsBean rows);

        void sendCalendarItems(List<CalendarShareBean.ItemBean> rows);

        void sendSummaryTips(List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> rows);

        void sendSummary(String point, String point_str, String id, String type);

        void sendExcerpt(ExcerptItemDetailBean.DataBean.RowsBean item);
    }

    protected String toChatUsername;
    protected int chatType;
    protected EaseTitleBar titleBar;
    protected EditText inputEditText;
    protected ListView messageList;
    protected EMConversation conversation;
    private boolean turnOnTyping;
    private ChatSendListener chatSendListener;
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = view.findViewById(R.id.title_bar);
        messageList = view.findViewById(R.id.message_list);
        inputEditText = view.findViewById(R.id.et_sendmessage);
        Bundle args = getArguments();
        toChatUsername = args.getString("userId");
        chatType = args.getInt("chatType", 1);
        setUpView();
    }

    /**
     * Shows the conversation and wires the title bar, the list and the input.
     */
    protected void setUpView() {
        if (chatType == 2) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            titleBar.setTitle(group != null ? group.getGroupName() : toChatUsername);
        } else {
            titleBar.setTitle(toChatUsername);
            titleBar.setTvRightVisible(View.GONE);
        }
        titleBar.setLeftLayoutClickListener(v -> onBackPressed());
        titleBar.setRightLayoutClickListener(v -> chatSendListener.onEnterToChatDetails());
        messageList.setAdapter(adapter);
        messageList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
                chatSendListener.onMessageBubbleClick(messages.get(position)));
        messageList.setOnItemLongClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            chatSendListener.onMessageBubbleLongClick(messages.get(position));
            return true;
        });
        getView().findViewById(R.id.btn_send).setOnClickListener(v -> {
            String content = inputEditText.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                inputEditText.setText("");
                sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
            }
        });
        getView().findViewById(R.id.btn_picture).setOnClickListener(v -> PhotoPicker.pickAlbum(getActivity(), false));
        ((AudioRecordButton) getView().findViewById(R.id.btn_press_to_speak)).setAudioFinishRecorderListener(
                new AudioRecordButton.AudioFinishRecorderListener() {
                    @Override
                    public void onFinished(float seconds, String filePath) {
                        sendMessage(EMMessage.createVoiceSendMessage(filePath, Math.round(seconds), toChatUsername));
                    }

                    @Override
                    public void onStart() {
                    }
                });
        prepareToSend();
    }

    /**
     * Opens the conversation (made if new) and marks its messages read.
     */
    public void prepareToSend() {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        conversation.markAllMessagesAsRead();
        refresh();
    }

    public void setChatSendListener(ChatSendListener listener) {
        this.chatSendListener = listener;
    }

    /**
     * Whether the other side is to see that this user is typing (single chats).
     */
    public void setTurnOnTyping(boolean turnOnTyping) {
        this.turnOnTyping = turnOnTyping;
    }

    public void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    /**
     * Sends the message to this chat's user or group and shows it.
     */
    protected void sendMessage(EMMessage message) {
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        chatSendListener.onSetMessageAttributes(message);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                refreshOnUiThread();
            }

            @Override
            public void onError(int code, String error) {
                refreshOnUiThread();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    /**
     * Puts "@username " into the input, after the "@" the user typed unless autoAddAtSymbol.
     */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        inputEditText.append((autoAddAtSymbol ? "@" : "") + username + " ");
    }

    public void onBackPressed() {
        getActivity().finish();
    }

    private void refreshOnUiThread() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::refresh);
        }
    }

    private void refresh() {
        messages.clear();
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * One row a message, of the row class that its kind calls for.
     */
    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRow row;
            if (message.getType() == EMMessage.Type.IMAGE) {
                row = new EaseChatRowImage(getContext(), message, position, this);
            } else if (message.getType() == EMMessage.Type.VOICE) {
                row = new EaseChatRowVoice(getContext(), message, position, this);
            } else if (message.getBooleanAttribute("message_attr_is_topic", false)) {
                row = new EaseChatRowTopicText(getContext(), message, position, this);
            } else if (message.getBooleanAttribute("message_attr_is_summary", false)) {
                row = new EaseChatRowSummaryText(getContext(), message, position, this);
            } else if (message.getBooleanAttribute("message_attr_is_excerpt", false)) {
                row = new EaseChatRowExcerptText(getContext(), message, position, this);
            } else if (message.getBooleanAttribute("message_attr_is_date", false)) {
                row = new EaseChatRowDateText(getContext(), message, position, this);
            } else {
                row = new EaseChatRowText(getContext(), message, position, this);
            }
            row.setUpView(message, position);
            return row;
        }
    }
}
