package com.solnovik.exampletest.ui.preparework.player;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.example.musiclibrary.PlayerController;
import com.example.musiclibrary.model.state.PlaybackProgress;
import com.example.musiclibrary.player.music.MusicItem;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.bean.preparework.TestAlbum;

/**
 * The one audio player of the preparation-method screens: an album of exam-skill tracks played
 * through the music library's PlayerController. Observe getProgressLiveData and
 * getPlayStateLiveData to follow it.
 */
public class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();

    private final PlayerController<TestAlbum, MusicItem<TestAlbum.TestArtist>> controller = new PlayerController<>();
    private Context context;

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Needed once before the first album; later calls keep the first context. setAlbum calls it
     * with the application context when nobody has.
     */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
            controller.initialize(this.context, null, null);
        }
    }

    /**
     * Loads the album's first track, paused.
     */
    public void setAlbum(TestAlbum album) {
        init(AppApplication.getContext());
        controller.play(context, album);
    }

    public void playOrPause() {
        controller.togglePlayPause(context);
    }

    public void pause() {
        controller.pause2();
    }

    public void playNext() {
        controller.playNext(context);
    }

    public void playPrevious() {
        controller.playPrevious(context);
    }

    /**
     * Position in milliseconds.
     */
    public void seekTo(int position) {
        controller.seekTo2(position);
    }

    /**
     * True while the track is playing.
     */
    public boolean isActive() {
        return controller.isPlaying();
    }

    /**
     * True while a loaded track is paused.
     */
    public boolean isPlaying() {
        return controller.isPaused();
    }

    public MusicItem<TestAlbum.TestArtist> getCurrentMusic() {
        return controller.getCurrentTrack();
    }

    /**
     * The speed mode (PlayQueue.SpeedMode): NORMAL, ONE_HALF, DOUBLE or HALF.
     */
    public Enum getSpeed() {
        return controller.getPlayMode();
    }

    public void setSpeed(float speed) {
        controller.setSpeed2(speed);
    }

    public MutableLiveData<PlaybackProgress> getProgressLiveData() {
        return controller.getProgressData();
    }

    /**
     * True when playback pauses, false when it resumes.
     */
    public MutableLiveData<Boolean> getPlayStateLiveData() {
        return controller.getPausedData();
    }

    public PlayerController<TestAlbum, MusicItem<TestAlbum.TestArtist>> getController() {
        return controller;
    }

    /**
     * Stops playback and frees the media player; the next setAlbum loads again.
     */
    public void release() {
        if (context != null) {
            controller.release(context);
        }
    }
}
