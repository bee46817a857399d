/*
 * Exposes one process-wide player through PlayerApi and forwards every call to a single
 * PlayerController typed on Track and Track.TrackType. The instance is created when the class
 * loads. init should run first, because it stores the application context that the forwarding
 * methods pass to the controller and hands the listener to controller.initialize. Until init runs,
 * the stored context is null. The LiveData getters return the controller's own objects, so
 * observers see changes made through any caller.
 */
package com.example.musiclibrary;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.example.musiclibrary.model.Track;
import com.example.musiclibrary.model.state.PlaybackProgress;
import com.example.musiclibrary.model.state.TrackState;
import com.example.musiclibrary.api.PlayerApi;
import com.example.musiclibrary.api.PlayerListener;

import java.util.List;

public class MusicPlayer implements PlayerApi<Track, Track.TrackType>{

    /**
     * Built eagerly at class load, so getInstance needs no locking and always returns this one
     * object.
     */
    private static MusicPlayer INSTANCE = new MusicPlayer();
    /**
     * Created once in the private constructor and shared by every caller of the singleton.
     */
    private PlayerController<Track, Track.TrackType> controller;
    /**
     * Application context set by init and passed to each controller call that loads, saves state
     * or shows a toast.
     */
    private Context context;

    private MusicPlayer(){
        controller = new PlayerController<>();
    }


    //获取单例
    public static MusicPlayer getInstance(){
        return INSTANCE;
    }


    /**
     *播放下一首
     */
    @Override
    public void playNext() {
        controller.playNext(context);
    }

    /**
     * 选择播放
     */
    @Override
    public void selectIndex(int index) {
        // The controller ignores an index equal to the one already playing; any other index is
        // marked stopped and reloaded through resume.
        controller.selectIndex(context,index);
    }

    /**
    获取当前playlist
     */
    @Override
    public Track getCurrentItem() {
        // Returns the current album (Track), while getCurrentTrack returns the TrackType at the
        // current index.
        return controller.getCurrentItem();
    }

    /**
     * 获取当前track
     * @return Track.TrackType
     */
    @Override
    public Track.TrackType getCurrentTrack() {
        return controller.getCurrentTrack();
    }

    /**
     * 播放track
     */
    @Override
    public void play(Track item) {
        // Only loads the item at index 0; unlike playAt it does not call resume afterwards.
        controller.play(context,item);
    }

    /**
     * 在index位置播放track
     */
    @Override
    public void playAt(Track item, int index) {
        // After a successful load, the controller's resume takes the resumePlayback path and
        // starts the media player.
        controller.playAt(context,item,index);
    }

    /**
     * 是否暂停
     * @return boolean
     */
    @Override
    public boolean isPaused() {
        return controller.isPaused();
    }

    /**
     * 重新播放
     */
    @Override
    public void resume() {
        controller.resume(context);
    }

    /**
     * 暂停播放
     */
    @Override
    public void pause() {
        // Forwards to pause2, which stops progress updates and publishes true to the paused
        // LiveData.
        controller.pause2();
    }

    /**
     * stop and clear playlist
     */
    @Override
    public void clear() {
        // stopAndReset stops and resets the media player, clears the queue and detaches the
        // engine's event callback.
        controller.stopAndReset(context);
    }

    /**
     * 重新获取音频数据源
     */
    @Override
    public void resumePlayback() {

        controller.resumePlayback(context);
    }

    /**
     * 设置速度
     */
    @Override
    public void setSpeed(float f) {
        // The speed changes only on API 23 and later, but the queue's new speed mode is published
        // on every call.
        controller.setSpeed2(f);
    }

    /**
     * 播放上一首
     */
    @Override
    public void playPrevious() {
        controller.playPrevious(context);
    }

    /**
     * 重复状态
     */
    @Override
    public Enum getRepeatMode() {
        return controller.getRepeatMode();
    }

    /**
     * 获取当前播放下标
     */
    @Override
    public int getCurrentIndex() {
        return controller.getCurrentIndex();
    }

    /**
     *是否播放
     */
    @Override
    public boolean isPlaying() {
        return controller.isPlaying();
    }

    /**
     *获取播放列表
     */
    @Override
    public List<Track.TrackType> getPlaylist() {
        return controller.getPlaylist();
    }

    /**
     * 重复模式列表状态
     */
    @Override
    public MutableLiveData<Enum> getRepeatModeData() {
        return controller.getRepeatModeData();
    }

    /**
     * 返回播放模式
     */
    @Override
    public Enum getPlayMode() {
        // Returns the queue's speed mode, the value that setSpeed changes.
        return controller.getPlayMode();
    }

    /**
     * 同步
     */
    @Override
    public void syncState() {
        controller.syncState();
    }

    /**
     * 获取curentItem Track
     */
    @Override
    public MutableLiveData<TrackState> getItemData() {
        return controller.getItemData();
    }

    /**
     * 改变播放状态
     */
    @Override
    public void togglePlayPause() {
        controller.togglePlayPause(context);
    }

    /**
     * 获取播放进度数据
     */
    @Override
    public MutableLiveData<PlaybackProgress> getProgressData() {
        return controller.getProgressData();
    }

    /**
     * 状态改变
     */
    @Override
    public void updateState(boolean b) {

        // true marks the state stopped and saves it, so the next resume reloads the track; false
        // only clears the stopped flag.
        controller.updateState(context,b);
    }

    /**
     * 释放
     */
    @Override
    public void release() {
        // Detaches events, releases the engine and marks the state stopped, so a later resume
        // reloads the track.
        controller.release(context);
    }

    @Override
    public String formatSeconds(int seconds) {
        // The argument is in milliseconds: 65000 becomes 65 seconds and formats as 01:05.
        return controller.formatSeconds(seconds);
    }

    /**
     * 返回随机状态
     * @return boolean
     */
    @Override
    public boolean isShuffleEnabled() {
        return controller.isShuffleEnabled();
    }

    /**
     * 返回播放器状态监听
     */
    @Override
    public MutableLiveData<Boolean> getPausedData() {
        return controller.getPausedData();
    }

    /**
     * 重置当前歌曲
     */
    @Override
    public void restart() {
        controller.restart(context);
    }

    /**
     * 刷新状态
     */
    @Override
    public void refreshRepeatMode() {
        controller.refreshRepeatMode();
    }

    /**
     * 改变播放器位置
     */
    @Override
    public void seekTo(int s) {
        // The position goes unchanged to the engine's media player, in the same milliseconds that
        // the progress data reports.
        controller.seekTo2(s);
    }

    /**
     * 初始化
     */
    @Override
    public void init(Context context, PlayerListener listener) {
        // Only the application context is kept, so the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
        // A null playlist is passed, so nothing is added to the engine's URL list.
        controller.initialize(this.context,null,listener);
    }
}
