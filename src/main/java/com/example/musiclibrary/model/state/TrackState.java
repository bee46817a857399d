/*
 * Holds the album and track pair that PlaybackProgress carries, without any times; both stay null
 * until setBaseInfo is called.
 */
package com.example.musiclibrary.model.state;

import com.example.musiclibrary.model.base.BaseTrack;
import com.example.musiclibrary.model.base.TrackSource;

/**
 * The album and track now loaded in the player.
 */
public class TrackState<B extends BaseTrack, M extends TrackSource> {

    private B album;
    private M music;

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
