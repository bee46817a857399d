package com.example.musiclibrary.api;

/**
 * Told when the player starts or stops holding a track, for a notification or a mini player.
 */
public interface PlayerListener {
    /**
     * @param active true while a track is loaded (playing or paused), false once the player was
     *               released or cleared
     */
    void onActiveChanged(boolean active);
}
