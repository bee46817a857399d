package com.solnovik.exampletest.bean.preparework;

import com.example.musiclibrary.model.base.BaseTrack;
import com.example.musiclibrary.player.music.MusicItem;

/**
 * The album the exam-skill voice player plays: its tracks are TestMusic items whose artist is a
 * TestArtist.
 */
public class TestAlbum extends BaseTrack<MusicItem<TestAlbum.TestArtist>> {

    /**
     * The artist of a track. The player shows no artist, so it holds nothing.
     */
    public static class TestArtist {
    }

    /**
     * One track; its url is the audio to play.
     */
    public static class TestMusic extends MusicItem<TestArtist> {
    }
}
