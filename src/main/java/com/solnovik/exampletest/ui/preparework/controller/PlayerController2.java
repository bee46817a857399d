/*
 * Builds and posts one notification with four broadcast buttons and routes their taps back into a
 * PlaybackCallback. updateNotification registers the receiver on its first call, then reads
 * isPlaying to choose the text, the middle button and whether the notification is ongoing. Each
 * tap the receiver gets calls the callback and then updateNotification again, so the notification
 * shows the state after the action. The receiver field is the shared state: non-null means
 * registered, and cancelNotification unregisters and clears it so a later updateNotification
 * registers again.
 */
package com.solnovik.exampletest.ui.preparework.controller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.preparework.notification.PlayerService;

/**
 * The playback notification that PlayerService shows: previous, play or pause, next and close.
 * A button sends its PlayerService action as a broadcast; the receiver hands it to the service's
 * PlaybackCallback and shows the notification again (close pauses and removes it).
 */
public class PlayerController2 {

    /**
     * The return value of togglePlayback is not read here; isPlaying is asked again when the
     * notification is rebuilt.
     */
    public interface PlaybackCallback {
        boolean togglePlayback();

        void playNext();

        void playPrevious();

        boolean isPlaying();
    }

    private static final String CHANNEL_ID = "channel_001";
    /**
     * A fixed id, so each notify replaces the previous notification rather than adding one, and
     * cancel removes it.
     */
    private static final int NOTIFICATION_ID = 1;

    private final PlaybackCallback callback;
    private BroadcastReceiver receiver;

    public PlayerController2(PlaybackCallback callback) {
        this.callback = callback;
    }

    public void updateNotification(final Context context) {
        // Registration happens once; the receiver keeps the context of this first call and uses it
        // for every later rebuild and for cancelling.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    String action = intent.getAction();
                    if (PlayerService.ACTION_PREVIOUS.equals(action)) {
                        callback.playPrevious();
                    } else if (PlayerService.ACTION_NEXT.equals(action)) {
                        callback.playNext();
                    } else if (PlayerService.ACTION_CLOSE.equals(action)) {
                        // Close toggles only while playing, since a toggle on a paused player
                        // would start it, and it returns before the rebuild so the notification is
                        // not posted again.
                        if (callback.isPlaying()) {
                            callback.togglePlayback();
                        }
                        cancelNotification(context);
                        return;
                    } else {
                        // ACTION_PLAY and ACTION_PAUSE both land here and are handled alike, as
                        // one toggle.
                        callback.togglePlayback();
                    }
                    updateNotification(context);
                }
            };
            IntentFilter filter = new IntentFilter();
            for (String action : new String[]{PlayerService.ACTION_PREVIOUS, PlayerService.ACTION_PLAY,
                    PlayerService.ACTION_PAUSE, PlayerService.ACTION_NEXT, PlayerService.ACTION_CLOSE}) {
                filter.addAction(action);
            }
            // The RECEIVER_NOT_EXPORTED flag exists from API 33 and keeps other apps' broadcasts
            // out; the button intents carry this app's package, so they still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with the same values does nothing, so
            // repeating this on every rebuild is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "播放", NotificationManager.IMPORTANCE_LOW));
        }
        boolean playing = callback.isPlaying();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(playing ? "正在播放" : "已暂停")
                .setOngoing(playing)
                .addAction(0, "上一首", action(context, PlayerService.ACTION_PREVIOUS))
                .addAction(0, playing ? "暂停" : "播放", action(context, playing ? PlayerService.ACTION_PAUSE : PlayerService.ACTION_PLAY))
                .addAction(0, "下一首", action(context, PlayerService.ACTION_NEXT))
                .addAction(0, "关闭", action(context, PlayerService.ACTION_CLOSE));
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void cancelNotification(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    private static PendingIntent action(Context context, String action) {
        // The package makes the broadcast explicit to this app; the request code comes from the
        // action string, and FLAG_IMMUTABLE sets the mutability that newer Android versions
        // require.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
