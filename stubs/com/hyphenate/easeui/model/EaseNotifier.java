/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.model;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;

/**
 * Tells the user of a new chat message: a short vibration and the device's notification sound.
 */
public class EaseNotifier {

    private final Context context;

    public EaseNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public void vibrateAndPlayTone(EMMessage message) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
        }
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
