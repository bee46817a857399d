package com.example.musiclibrary.status;

/**
 * Whether the player's current track has finished preparing, so that it can play, pause, seek and
 * change speed. {@link com.example.musiclibrary.player.PlayerEngine} keeps it up to date.
 */
public class PlayerStatus {

    private static final PlayerStatus INSTANCE = new PlayerStatus();

    /**
     * True from the end of preparation until another track is loaded or the player is released.
     */
    public volatile boolean prepared;

    private PlayerStatus() {
    }

    public static PlayerStatus getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return prepared;
    }
}
