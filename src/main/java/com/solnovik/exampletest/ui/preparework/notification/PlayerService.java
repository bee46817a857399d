/*
 * Started service that keeps the playback notification in step with PlayerHelper. Each start
 * command lazily builds one PlayerController2, whose callbacks forward toggle, next, previous and
 * is-playing to the PlayerHelper singleton, and then refreshes the notification. With no current
 * track the service stops itself instead. onDestroy removes the notification, so stopping the
 * service also clears it.
 */
package com.solnovik.exampletest.ui.preparework.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.ui.preparework.controller.PlayerController2;
import com.solnovik.exampletest.ui.preparework.helper.PlayerHelper;

public class PlayerService extends Service {

    /**
     * 通知相关常量
     */
    private static final String channelId = "channel_001";
    private static final String groupId = "group_001";

    /**
     * These action strings are only declared here; onStartCommand never reads the intent's action.
     */
    public static final String ACTION_CLOSE = "pure_music.kunminx.close";
    public static final String ACTION_PREVIOUS = "pure_music.kunminx.previous";
    public static final String ACTION_PLAY = "pure_music.kunminx.play";
    public static final String ACTION_PAUSE = "pure_music.kunminx.pause";
    public static final String ACTION_NEXT = "pure_music.kunminx.next";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only: no client can bind to it.
        return null;
    }


    /**
     * Created on the first onStartCommand and reused afterwards, so every notification refresh
     * goes through the same controller.
     */
    private PlayerController2 playerController;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 删除通知
        playerController.cancelNotification(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each startService call on a running service reaches onStartCommand again on the same
        // instance, and this check keeps a single controller across those calls.
        if (playerController == null) {
            playerController = new PlayerController2(new PlayerController2.PlaybackCallback() {
                @Override
                public boolean togglePlayback() {
                    return PlayerHelper.getInstance().togglePlayback();
                }

                @Override
                public void playNext() {
                    PlayerHelper.getInstance().playNext();
                }

                @Override
                public void playPrevious() {
                    PlayerHelper.getInstance().playPrevious();
                }

                @Override
                public boolean isPlaying() {
                    return PlayerHelper.getInstance().isPlaying();
                }
            });
        }
        // Without a current track there is nothing to show, so the service stops instead of
        // posting a notification.
        if (PlayerHelper.getInstance().getCurrentMusic() == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        //更新通知
        playerController.updateNotification(getApplicationContext());
        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed until something starts it again.
        return START_NOT_STICKY;
    }
}
