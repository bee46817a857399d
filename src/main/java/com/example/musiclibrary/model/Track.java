package com.example.musiclibrary.model;

import com.example.musiclibrary.model.base.BaseTrack;
import com.example.musiclibrary.model.base.TrackSource;

/**
 * The album type of {@link com.example.musiclibrary.MusicPlayer}, with {@link TrackType} as its
 * tracks.
 */
public class Track extends BaseTrack<Track.TrackType> {

    public static class TrackType extends TrackSource {
    }
}
