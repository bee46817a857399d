package com.example.musiclibrary.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.example.musiclibrary.status.PlayerStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The one media player of the process. It loads a track by URL or path, prepares it in the
 * background and reports preparation, progress ticks while playing, and completion to its event
 * listener. {@link PlayerStatus} tells whether the loaded track is prepared.
 */
public class PlayerEngine {

    public enum PlayerEvent {
        /**
         * The loaded track finished preparing; duration and position are now known.
         */
        PREPARE,
        /**
         * Sent every progress interval while the track plays.
         */
        PROGRESS,
        /**
         * The track played to its end.
         */
        COMPLETE
    }

    public interface EventListener {
        void onEvent(PlayerEvent event, PlayerEngine engine, Object... args);
    }

    private static final PlayerEngine INSTANCE = new PlayerEngine();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urlList = new ArrayList<>();
    private EngineMediaPlayer mediaPlayer;
    private EventListener eventListener;
    private int progressInterval = 1000;
    private String currentPath;
    private boolean preparing;
    private boolean progressRunning;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (!progressRunning) {
                return;
            }
            if (eventListener != null && PlayerStatus.getInstance().prepared && getMediaPlayer().isPlaying()) {
                eventListener.onEvent(PlayerEvent.PROGRESS, PlayerEngine.this);
            }
            handler.postDelayed(this, progressInterval);
        }
    };

    private PlayerEngine() {
    }

    public static PlayerEngine getInstance() {
        return INSTANCE;
    }

    /**
     * The player; a new one is made after {@link #release()}. Its start() waits for preparation
     * when called early.
     */
    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new EngineMediaPlayer();
        }
        return mediaPlayer;
    }

    /**
     * URLs handed to the player at initialisation.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    /**
     * Resets the player, sets the track and starts preparing it. False when the player refuses
     * the source.
     */
    public boolean load(String path) {
        EngineMediaPlayer player = (EngineMediaPlayer) getMediaPlayer();
        try {
            player.reset();
            player.setDataSource(path);
            currentPath = path;
            preparing = true;
            player.prepareAsync();
            return true;
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            preparing = false;
            return false;
        }
    }

    /**
     * Like {@link #load(String)}, but keeps the player as it is when that track is already loaded
     * or preparing.
     */
    public boolean loadIfChanged(String path) {
        if (path != null && path.equals(currentPath) && (preparing || PlayerStatus.getInstance().prepared)) {
            return true;
        }
        return load(path);
    }

    public PlayerEngine setProgressInterval(int intervalMs) {
        this.progressInterval = intervalMs;
        return this;
    }

    /**
     * Replaces the listener; null stops all events.
     */
    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public void startProgressUpdates() {
        if (progressRunning) {
            return;
        }
        progressRunning = true;
        handler.post(progressTick);
    }

    public void stopProgressUpdates() {
        progressRunning = false;
        handler.removeCallbacks(progressTick);
    }

    /**
     * Stops the progress ticks and frees the player.
     */
    public void release() {
        stopProgressUpdates();
        PlayerStatus.getInstance().prepared = false;
        preparing = false;
        currentPath = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void send(PlayerEvent event) {
        if (eventListener != null) {
            eventListener.onEvent(event, this);
        }
    }

    /**
     * A MediaPlayer that holds a start() called while preparing until preparation ends, and that
     * ignores stop and seek calls while nothing is prepared.
     */
    private class EngineMediaPlayer extends MediaPlayer {
        private boolean startPending;

        EngineMediaPlayer() {
            setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    preparing = false;
                    PlayerStatus.getInstance().prepared = true;
                    send(PlayerEvent.PREPARE);
                    if (startPending) {
                        startPending = false;
                        start();
                    }
                }
            });
            setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    send(PlayerEvent.COMPLETE);
                }
            });
            setOnErrorListener(new OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    preparing = false;
                    startPending = false;
                    PlayerStatus.getInstance().prepared = false;
                    return true;
                }
            });
        }

        @Override
        public void start() throws IllegalStateException {
            if (preparing) {
                startPending = true;
                return;
            }
            if (PlayerStatus.getInstance().prepared) {
                super.start();
                startProgressUpdates();
            }
        }

        @Override
        public void pause() throws IllegalStateException {
            startPending = false;
            if (PlayerStatus.getInstance().prepared) {
                super.pause();
            }
        }

        @Override
        public void stop() throws IllegalStateException {
            startPending = false;
            if (PlayerStatus.getInstance().prepared) {
                super.stop();
                PlayerStatus.getInstance().prepared = false;
            }
        }

        @Override
        public void reset() {
            startPending = false;
            preparing = false;
            currentPath = null;
            PlayerStatus.getInstance().prepared = false;
            super.reset();
        }

        @Override
        public void seekTo(int msec) throws IllegalStateException {
            if (PlayerStatus.getInstance().prepared) {
                super.seekTo(msec);
            }
        }
    }
}
