/*
 * Pairs ProgressInfo's time text and milliseconds with the album and track they belong to. The
 * constructor takes only the times, so album and track stay null until setBaseInfo is called.
 */
package com.example.musiclibrary.model.state;

import com.example.musiclibrary.model.base.BaseTrack;
import com.example.musiclibrary.model.base.TrackSource;
import com.example.musiclibrary.player.progress.ProgressInfo;

/**
 * Playback progress of the track now loaded, with that album and track.
 */
public class PlaybackProgress<B extends BaseTrack, M extends TrackSource> extends ProgressInfo {

    private B album;
    private M music;

    public PlaybackProgress(String currentTime, String totalTime) {
        super(currentTime, totalTime);
    }

    /**
     * Sets album and track together; neither is checked, so null is kept as given.
     */
    public void setBaseInfo(B album, M music) {
        this.album = album;
        this.music = music;
    }

    public B getAlbum() {
        return album;
    }

    public M getMusic() {
        return music;
    }
}
