/*
 * Broadcast receiver that, on each broadcast, reads the "state", "name" and "microphone" extras
 * from the intent; the two int extras fall back to 0 when the sender left them out.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity.huanxing.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadsetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra("state", 0);
        String name = intent.getStringExtra("name");
        int microphone = intent.getIntExtra("microphone", 0);
    }
}
