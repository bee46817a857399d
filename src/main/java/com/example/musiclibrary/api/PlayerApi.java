/*
 * Contract for a player over album type B and track type M. It is set up with a PlayerListener,
 * chooses and moves between tracks, and controls playback and speed. It exposes its current album,
 * track, index, list and modes both as getters and as MutableLiveData.
 */
package com.example.musiclibrary.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.example.musiclibrary.model.base.BaseTrack;
import com.example.musiclibrary.model.base.TrackSource;
import com.example.musiclibrary.model.state.PlaybackProgress;
import com.example.musiclibrary.model.state.TrackState;

import java.util.List;

/**
 * What a player offers over an album B of tracks M.
 */
public interface PlayerApi<B extends BaseTrack, M extends TrackSource> {

    void init(Context context, PlayerListener listener);

    void play(B item);

    void playAt(B item, int index);

    void selectIndex(int index);

    void playNext();

    void playPrevious();

    void resume();

    void pause();

    void togglePlayPause();

    void restart();

    void resumePlayback();

    void clear();

    void release();

    void seekTo(int s);

    void setSpeed(float f);

    void updateState(boolean b);

    void syncState();

    void refreshRepeatMode();

    B getCurrentItem();

    M getCurrentTrack();

    int getCurrentIndex();

    List<M> getPlaylist();

    boolean isPaused();

    boolean isPlaying();

    boolean isShuffleEnabled();

    /**
     * Modes come back as raw Enum, so callers cast them to the implementation's own enum type.
     */
    Enum getRepeatMode();

    Enum getPlayMode();

    String formatSeconds(int seconds);

    MutableLiveData<TrackState> getItemData();

    MutableLiveData<PlaybackProgress> getProgressData();

    MutableLiveData<Boolean> getPausedData();

    MutableLiveData<Enum> getRepeatModeData();
}
