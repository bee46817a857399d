/*
 * Chat row for a summary message, built like the excerpt row: the content and id__ attributes go
 * into a SendTopic row object with a fixed label, shown by ChatTopicAdapter1 as one bubble. A
 * third attribute, type_, decides on tap which activity action starts and which extras it gets.
 * Each setup makes a new adapter and listener.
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

public class EaseChatRowSummaryText extends EaseChatRowText {


    private RecyclerView recyclerView;
    private ChatTopicAdapter1 chatTopicAdapter;

    public EaseChatRowSummaryText(Context context, EMMessage message, int position, BaseAdapter adapter) {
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
        String json = message.getStringAttribute("message_attr_is_summery_content", "");
        String id_ = message.getStringAttribute("id__", "");
        // Captured by the listener below, so the value read at setup, not at tap time, picks the
        // target.
        String type = message.getStringAttribute("type_", "");


        SendTopic.DataBean.RowsBean rowsBean = new SendTopic.DataBean.RowsBean(id_, json, true, "总结");

        chatTopicAdapter = new ChatTopicAdapter1(getContext(), rowsBean, message.direct() == EMMessage.Direct.RECEIVE);
        chatTopicAdapter.setItemClickListener(new ChatTopicAdapter1.onItemClickListener() {
            @Override
            public void onClick(String ids) {

                Intent intent = new Intent();

                // Every branch sends the id under id_; the other extras depend on type.
                intent.putExtra("id_", rowsBean.getId_());
                // Mapping: "1" starts action summary with only the id; "2" and "3" start summary1
                // with isEdit false and a position of 2 or 3; "4" starts summary2 with isEdit
                // false. Any other value matches no case, so the tap starts nothing.
                switch (type) {
                    case "1":
                        intent.setAction("summary");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        getContext().startActivity(intent);
                        break;
                    case "2":
                    case "3":
                        intent.setAction("summary1");
                        intent.putExtra("isEdit", false);
                        // Example: type "3" fails this check and sends position 3 as an int extra.
                        if (type.equals("2")) {
                            intent.putExtra("position", 2);
                        } else {
                            intent.putExtra("position", 3);
                        }
                        // Each started action needs a matching intent filter that also declares
                        // the default category.
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        getContext().startActivity(intent);
                        break;
                    case "4":
                        intent.setAction("summary2");
                        intent.putExtra("isEdit", false);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        getContext().startActivity(intent);
                        break;
                }

            }
        });
        recyclerView.setAdapter(chatTopicAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);

    }
}
