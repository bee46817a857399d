/*
 * Chat row for a message that carries a shared calendar entry as JSON in its
 * message_attr_is_date_content attribute. onSetUpView parses that JSON with Gson into a list of
 * CalendarShareBean1.ItemBean and hands it to CalendarDateAdapter1 inside the row's RecyclerView.
 * The adapter is kept between setups and rebuilt only when the JSON text changes. A tap starts the
 * activity registered for action "calendar", with the raw JSON as an extra.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.CalendarDateAdapter1;

import java.util.List;

public class EaseChatRowDateText extends EaseChatRowText {


    private RecyclerView recyclerView;
    private CalendarDateAdapter1 chatTopicAdapter;
    /**
     * JSON text the current adapter was built from; null until the first setup whose JSON parses
     * to a list.
     */
    private String boundJson;
    private Context context;

    public EaseChatRowDateText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.context = context;
    }

    @Override
    protected void onInflateView() {
        // Both layouts must hold the percentage and recyclerView ids looked up next.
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

        String json1 = message.getStringAttribute("message_attr_is_date_content", "");


        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds ItemBean objects
        // instead of maps.
        List<CalendarShareBean1.ItemBean> rowsBean = gson.fromJson(json1, new TypeToken< List<CalendarShareBean1.ItemBean>>() {}.getType());
        // A null parse result leaves the row with whatever adapter it already had.
        if (rowsBean != null) {

            // The adapter and its listener are created again whenever the message JSON changes.
            // Otherwise setups only call notifyDataSetChanged on the current adapter.
            if (chatTopicAdapter == null || !json1.equals(boundJson)) {
                boundJson = json1;
                chatTopicAdapter = new CalendarDateAdapter1(getContext(), rowsBean, message.direct() == EMMessage.Direct.RECEIVE);
                chatTopicAdapter.setItemClickListener(new CalendarDateAdapter1.onItemClickListener() {
                    @Override
                    public void onClick(String ids) {
                        Intent intent = new Intent();
                        intent.putExtra("sendTopic", false);
                        // json1 is captured here; since a new listener comes with every JSON
                        // change, it always equals boundJson.
                        intent.putExtra("json", json1);
                        intent.setAction("calendar");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The target activity must declare action "calendar" with the default
                        // category, or startActivity throws ActivityNotFoundException.
                        getContext().startActivity(intent);
                    }
                });
                recyclerView.setAdapter(chatTopicAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setNestedScrollingEnabled(false);
            } else {
                chatTopicAdapter.notifyDataSetChanged();
            }

        }


    }
}
