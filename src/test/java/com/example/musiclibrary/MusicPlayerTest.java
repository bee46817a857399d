/*
 * Plays a three-item Track through the MusicPlayer singleton on Robolectric's ShadowMediaPlayer.
 * The first two paths are registered with lengths of 60 and 90 seconds, which the progress data
 * should show as 01:00 and 01:30. The third path has no media info, and moving to it should raise
 * the toast the test expects. The callback given to init records each active flag the player
 * reports.
 */
package com.example.musiclibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.musiclibrary.model.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    @Test
    public void aListPlaysItsItemsThroughTheMediaPlayerAndAnItemThePlayerRefusesIsToldOf() {
        // MediaInfo takes the length in milliseconds and a preparation delay, here 10 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/audio/1.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 10));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/audio/2.mp3"), new ShadowMediaPlayer.MediaInfo(90000, 10));
        List<Boolean> active = new ArrayList<>();
        MusicPlayer player = MusicPlayer.getInstance();
        player.init(RuntimeEnvironment.getApplication(), active::add);
        Track album = new Track();
        album.setMusics(Arrays.asList(item("/sdcard/audio/1.mp3"), item("/sdcard/audio/2.mp3"), item("/sdcard/audio/3.mp3")));

        player.playAt(album, 0);
        // Advancing the main looper by a second lets the 10 ms preparation finish, so playback has
        // begun when isPlaying is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(player.isPlaying());
        assertEquals("01:00", player.getProgressData().getValue().getTotalTime());

        player.playNext();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Right after playNext the player is not playing; the togglePlayPause below starts it.
        assertFalse(player.isPlaying());
        player.togglePlayPause();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(player.isPlaying());
        assertEquals(1, player.getCurrentIndex());
        assertEquals("01:30", player.getProgressData().getValue().getTotalTime());
        // The last value passed to the active callback is true while the second item plays.
        assertTrue(active.get(active.size() - 1));

        player.playNext();
        // The third path was never registered, and moving on to it shows this toast text.
        assertEquals("获取url失败", ShadowToast.getTextOfLatestToast());
    }

    private static Track.TrackType item(String url) {
        Track.TrackType item = new Track.TrackType();
        item.setUrl(url);
        return item;
    }
}
