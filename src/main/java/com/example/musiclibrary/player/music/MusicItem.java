/*
 * Adds an artist of any type A to a TrackSource; the artist stays null until setArtist is called.
 */
package com.example.musiclibrary.player.music;

import com.example.musiclibrary.model.base.TrackSource;

/**
 * A track with its artist.
 */
public class MusicItem<A> extends TrackSource {

    private A artist;

    public A getArtist() {
        return artist;
    }

    public void setArtist(A artist) {
        this.artist = artist;
    }
}
