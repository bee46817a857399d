package com.solnovik.exampletest.ui.easechat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The details of the chat room "roomId": its id.
 */
public class ChatRoomDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView roomId = new TextView(this);
        roomId.setText(getIntent().getStringExtra("roomId"));
        setContentView(roomId);
    }
}
