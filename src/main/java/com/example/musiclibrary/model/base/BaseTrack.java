package com.example.musiclibrary.model.base;

import java.util.ArrayList;
import java.util.List;

/**
 * An album: the ordered tracks that the player plays as one list.
 */
public class BaseTrack<M extends TrackSource> {

    private List<M> musics = new ArrayList<>();

    public List<M> getMusics() {
        return musics;
    }

    public void setMusics(List<M> musics) {
        this.musics = musics;
    }
}
