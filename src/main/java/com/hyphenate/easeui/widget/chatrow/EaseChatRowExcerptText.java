/*
 * Chat row for an excerpt message: it reads the content and id__ attributes, wraps them in a
 * SendTopic row object with a fixed label, and shows that through ChatTopicAdapter1 as one bubble.
 * Each setup builds a fresh adapter and listener, so no adapter state carries over between
 * messages. A tap starts the activity registered for action "excerpt", passing the row's id.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.ChatTopicAdapter1;
import com.hyphenate.easeui.domain.SendTopic;

public class EaseChatRowExcerptText extends EaseChatRowText {

    private RecyclerView recyclerView;
    private ChatTopicAdapter1 chatTopicAdapter;

    public EaseChatRowExcerptText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_receive_topic : R.layout.ease_row_send_topic, this);
    }

    @Override
    protected void onFindViewById() {
        percentageView = (TextView) findViewById(R.id.percentage);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void onSetUpView() {

        String json = message.getStringAttribute("message_attr_is_excerpt_content", "");
        String id_ = message.getStringAttribute("id__", "");

        // No null check comes before this: the row object is built from whatever the two attribute
        // reads return.
        SendTopic.DataBean.RowsBean rowsBean = new SendTopic.DataBean.RowsBean(id_, json, true, "摘记");

        chatTopicAdapter = new ChatTopicAdapter1(getContext(), rowsBean, message.direct() == EMMessage.Direct.RECEIVE);
        chatTopicAdapter.setItemClickListener(new ChatTopicAdapter1.onItemClickListener() {
            @Override
            public void onClick(String ids) {
                Intent intent = new Intent();
                // Read from this setup's row object when the tap happens.
                intent.putExtra("id_", rowsBean.getId_());
                intent.setAction("excerpt");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The target must declare action "excerpt" and the default category in its intent
                // filter.
                getContext().startActivity(intent);
            }
        });
        recyclerView.setAdapter(chatTopicAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);

    }
}
