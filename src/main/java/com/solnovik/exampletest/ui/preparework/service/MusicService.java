/*
 * Holds a track list, the index of the current track and at most one MediaPlayer, and drives them
 * from local broadcasts. onStartCommand only loads a new list and goes back to the first track;
 * nothing plays until a PLAY broadcast opens the current track. Skips, the end of a track and
 * FINISH all go through release, which frees the player and sets it to null so the next play opens
 * the track at current from its start. Each change is reported back as a status broadcast, and a
 * track's duration is sent before its first PLAY status.
 */
package com.solnovik.exampletest.ui.preparework.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solnovik.exampletest.ui.preparework.bean.MusicData;
import com.solnovik.exampletest.ui.preparework.fragment.PrepareVoiceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio preview's background player, started by PrepareVoiceFragment with the tracks in PARAM_MUSIC_LIST. It
 * talks to the screen only through local broadcasts: it takes ACTION_OPT_MUSIC_* and answers ACTION_STATUS_MUSIC_*.
 */
public class MusicService extends Service implements MediaPlayer.OnCompletionListener {

    private final List<MusicData> musicDatas = new ArrayList<>();
    /**
     * Index into musicDatas; skip wraps it into range, and it is reset to 0 on a new list and
     * after the last track ends.
     */
    private int current;
    private MediaPlayer mediaPlayer;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "ACTION_OPT_MUSIC_PLAY":
                    play();
                    break;
                case "ACTION_OPT_MUSIC_PAUSE":
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    // The pause status is sent even when nothing was playing, so the screen gets
                    // the paused state either way.
                    send(new Intent("ACTION_STATUS_MUSIC_PAUSE"));
                    break;
                case "ACTION_OPT_MUSIC_NEXT":
                    skip(current + 1);
                    break;
                case "ACTION_OPT_MUSIC_LAST":
                    skip(current - 1);
                    break;
                case "ACTION_OPT_MUSIC_SEEK_TO":
                    if (mediaPlayer != null) {
                        // An intent without the extra seeks to 0 ms, the start of the track.
                        mediaPlayer.seekTo(intent.getIntExtra("PARAM_MUSIC_SEEK_TO", 0));
                    }
                    break;
                case "ACTION_OPT_MUSIC_FINISH":
                    // Frees the player but keeps the list and the index, so a later PLAY reopens
                    // the same track from its start.
                    release();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"PLAY", "PAUSE", "NEXT", "LAST", "SEEK_TO", "FINISH"}) {
            filter.addAction("ACTION_OPT_MUSIC_" + action);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        List<MusicData> list = intent == null ? null
                : intent.<MusicData>getParcelableArrayListExtra(PrepareVoiceFragment.PARAM_MUSIC_LIST);
        // A restart with a null intent, or an intent without the list, keeps what is loaded; with
        // START_NOT_STICKY the system does not recreate the service after killing it.
        if (list != null) {
            release();
            musicDatas.clear();
            musicDatas.addAll(list);
            current = 0;
        }
        return START_NOT_STICKY;
    }

    /** Resumes the track, or opens it from the start and tells its duration first. */
    private void play() {
        if (musicDatas.isEmpty()) {
            return;
        }
        if (mediaPlayer == null) {
            // The player is created only when none exists, so PLAY after PAUSE resumes at the
            // paused position instead of reopening the track.
            mediaPlayer = MediaPlayer.create(this, musicDatas.get(current).getMusicRes());
            mediaPlayer.setOnCompletionListener(this);
            send(new Intent("ACTION_STATUS_MUSIC_DURATION").putExtra("PARAM_MUSIC_DURATION", mediaPlayer.getDuration()));
        }
        mediaPlayer.start();
        send(new Intent("ACTION_STATUS_MUSIC_PLAY")
                .putExtra("PARAM_MUSIC_CURRENT_POSITION", mediaPlayer.getCurrentPosition()));
    }

    private void skip(int index) {
        if (musicDatas.isEmpty()) {
            return;
        }
        release();
        // Wraps both ways: with 3 tracks, LAST from 0 gives (-1 + 3) % 3 = 2, and NEXT from 2
        // gives (3 + 3) % 3 = 0.
        current = (index + musicDatas.size()) % musicDatas.size();
        play();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // After the last track the player is freed and the index returns to 0 with no autoplay;
        // earlier tracks move straight on to the next one.
        boolean isOver = current == musicDatas.size() - 1;
        send(new Intent("ACTION_STATUS_MUSIC_COMPLETE").putExtra("PARAM_MUSIC_IS_OVER", isOver));
        if (isOver) {
            release();
            current = 0;
        } else {
            skip(current + 1);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops broadcasts from reaching the receiver while the player is
        // being freed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
