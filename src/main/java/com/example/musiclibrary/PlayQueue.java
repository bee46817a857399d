package com.example.musiclibrary;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.musiclibrary.model.base.BaseTrack;
import com.example.musiclibrary.model.base.TrackSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The album being played, the index of the current track in it, the repeat mode and the speed
 * mode. The repeat mode is kept in the app's preferences across runs.
 */
public class PlayQueue<B extends BaseTrack, M extends TrackSource> {

    /**
     * What happens at the end of a track.
     */
    public enum RepeatMode {
        /**
         * Go on to the next track, and from the last back to the first.
         */
        LIST_LOOP,
        /**
         * Play the same track again.
         */
        ONE_LOOP,
        /**
         * Go on to a track picked at random.
         */
        RANDOM,
        /**
         * Go back to the first track and stop there.
         */
        ONCE
    }

    /**
     * Playback speeds in the order {@link #changeSpeedMode()} steps through them: 1x, 1.5x, 2x,
     * 0.5x.
     */
    public enum SpeedMode {
        NORMAL, ONE_HALF, DOUBLE, HALF
    }

    private static final String PREFS = "music_player";
    private static final String KEY_REPEAT_MODE = "repeat_mode";
    private static final String KEY_INDEX = "current_index";

    private B album;
    private final List<M> playlist = new ArrayList<>();
    private int currentIndex;
    private RepeatMode repeatMode = RepeatMode.LIST_LOOP;
    private SpeedMode speedMode = SpeedMode.NORMAL;
    private final Random random = new Random();

    /**
     * Restores the repeat mode saved by {@link #saveState(Context)}.
     */
    public void init(Context context) {
        String saved = prefs(context).getString(KEY_REPEAT_MODE, null);
        if (saved != null) {
            for (RepeatMode mode : RepeatMode.values()) {
                if (mode.name().equals(saved)) {
                    repeatMode = mode;
                }
            }
        }
    }

    /**
     * Saves the repeat mode and the current index.
     */
    public void saveState(Context context) {
        prefs(context).edit()
                .putString(KEY_REPEAT_MODE, repeatMode.name())
                .putInt(KEY_INDEX, currentIndex)
                .apply();
    }

    /**
     * Forgets the album, its tracks and the saved index. The repeat mode stays.
     */
    public void clear(Context context) {
        album = null;
        playlist.clear();
        currentIndex = 0;
        prefs(context).edit().remove(KEY_INDEX).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Takes the album's tracks as the play list. The current index is kept, within the new list.
     */
    @SuppressWarnings("unchecked")
    public void setAlbum(B album) {
        this.album = album;
        playlist.clear();
        if (album != null && album.getMusics() != null) {
            playlist.addAll((List<M>) album.getMusics());
        }
        setCurrentIndex(currentIndex);
    }

    public B getAlbum() {
        return album;
    }

    public List<M> getPlaylist() {
        return playlist;
    }

    /**
     * Out-of-range indexes are clamped to the list.
     */
    public void setCurrentIndex(int index) {
        if (playlist.isEmpty() || index < 0) {
            currentIndex = 0;
        } else {
            currentIndex = Math.min(index, playlist.size() - 1);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The current track, or null while the list is empty.
     */
    public M getCurrentMusic() {
        return playlist.isEmpty() ? null : playlist.get(currentIndex);
    }

    /**
     * Steps to the next track, wrapping after the last; in RANDOM mode it picks any other track.
     */
    public void moveToNext() {
        if (playlist.isEmpty()) {
            return;
        }
        if (repeatMode == RepeatMode.RANDOM && playlist.size() > 1) {
            int next = random.nextInt(playlist.size() - 1);
            currentIndex = next >= currentIndex ? next + 1 : next;
        } else {
            currentIndex = (currentIndex + 1) % playlist.size();
        }
    }

    /**
     * Steps to the previous track, wrapping from the first to the last.
     */
    public void moveToPrevious() {
        if (playlist.isEmpty()) {
            return;
        }
        currentIndex = (currentIndex - 1 + playlist.size()) % playlist.size();
    }

    public void moveToFirst() {
        currentIndex = 0;
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    /**
     * Steps to the next repeat mode in declaration order and returns it.
     */
    public RepeatMode changeRepeatMode() {
        RepeatMode[] modes = RepeatMode.values();
        repeatMode = modes[(repeatMode.ordinal() + 1) % modes.length];
        return repeatMode;
    }

    public boolean isShuffleEnabled() {
        return repeatMode == RepeatMode.RANDOM;
    }

    public SpeedMode getSpeedMode() {
        return speedMode;
    }

    /**
     * Steps to the next speed mode in declaration order and returns it.
     */
    public SpeedMode changeSpeedMode() {
        SpeedMode[] modes = SpeedMode.values();
        speedMode = modes[(speedMode.ordinal() + 1) % modes.length];
        return speedMode;
    }
}
