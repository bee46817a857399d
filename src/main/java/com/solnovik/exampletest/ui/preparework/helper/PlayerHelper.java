package com.solnovik.exampletest.ui.preparework.helper;

import android.content.Context;

import com.example.musiclibrary.player.music.MusicItem;
import com.solnovik.exampletest.bean.preparework.TestAlbum;
import com.solnovik.exampletest.ui.preparework.player.PlayerManager;

/**
 * What the playback notification (PlayerService) and the detail screen need of the shared
 * PlayerManager.
 */
public class PlayerHelper {

    private static final PlayerHelper INSTANCE = new PlayerHelper();

    private PlayerHelper() {
    }

    public static PlayerHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        PlayerManager.getInstance().init(context);
    }

    /**
     * Plays or pauses; returns whether it is playing afterwards.
     */
    public boolean togglePlayback() {
        PlayerManager.getInstance().playOrPause();
        return PlayerManager.getInstance().isActive();
    }

    public void playNext() {
        PlayerManager.getInstance().playNext();
    }

    public void playPrevious() {
        PlayerManager.getInstance().playPrevious();
    }

    public boolean isPlaying() {
        return PlayerManager.getInstance().isActive();
    }

    /**
     * Null until an album has been loaded.
     */
    public MusicItem<TestAlbum.TestArtist> getCurrentMusic() {
        return PlayerManager.getInstance().getCurrentMusic();
    }
}
