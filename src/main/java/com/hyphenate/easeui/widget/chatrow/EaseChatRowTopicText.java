/*
 * Chat row for a topic message whose message_attr_is_topic_content attribute holds a whole
 * SendTopic row object as JSON. Gson rebuilds that object and ChatTopicAdapter1 shows it as one
 * bubble. A tap starts the activity for the custom action set in the listener, with the row's id
 * under topic_id. Each setup builds a fresh adapter.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.ChatTopicAdapter1;
import com.hyphenate.easeui.domain.SendTopic;

public class EaseChatRowTopicText extends EaseChatRowText {


    private RecyclerView recyclerView;
    private ChatTopicAdapter1 chatTopicAdapter;

    public EaseChatRowTopicText(Context context, EMMessage message, int position, BaseAdapter adapter) {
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


        String json = message.getStringAttribute("message_attr_is_topic_content", "");


        Gson gson = new Gson();
        // Gson fills the fields whose names match JSON keys; unknown keys are ignored and missing
        // ones are left unset.
        SendTopic.DataBean.RowsBean rowsBean = gson.fromJson(json, SendTopic.DataBean.RowsBean.class);
        // A null result, as for an empty attribute, skips binding, so ChatTopicAdapter1 never gets
        // a null row.
        if (rowsBean != null) {
            chatTopicAdapter = new ChatTopicAdapter1(getContext(), rowsBean, message.direct() == EMMessage.Direct.RECEIVE);
            chatTopicAdapter.setItemClickListener(new ChatTopicAdapter1.onItemClickListener() {
                @Override
                public void onClick(String ids) {
                    Intent intent = new Intent();
                    // Sent under topic_id, while the excerpt and summary rows use id_.
                    intent.putExtra("topic_id", rowsBean.getId_());
                    intent.setAction("cc.android.myaction.leo");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    getContext().startActivity(intent);
                }
            });
            recyclerView.setAdapter(chatTopicAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(false);
        }


    }
}
