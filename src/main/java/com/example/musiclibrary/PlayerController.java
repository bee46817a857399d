/*
 * Generic playback controller that keeps a PlayQueue of tracks, drives the shared PlayerEngine
 * singleton and publishes LiveData for the item, the progress, the paused flag and the repeat or
 * speed mode. A track change goes through updateState(context, true), which marks the state
 * stopped, refreshes item and progress from the queue and saves the queue. resume then sees
 * stopped and reloads through loadUrl. When a load succeeds, startPlayback clears stopped and
 * notifies the listener. loadUrl also registers onPlayerEvent, which publishes progress and, near
 * the end of a track, moves the queue according to the repeat mode. initialize sets up the queue,
 * the cache server and the optional listener.
 */
package com.example.musiclibrary;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.musiclibrary.model.base.BaseTrack;
import com.example.musiclibrary.model.base.TrackSource;
import com.example.musiclibrary.model.state.PlaybackProgress;
import com.example.musiclibrary.model.state.TrackState;
import com.example.musiclibrary.api.PlayerListener;
import com.example.musiclibrary.player.PlayerEngine;
import com.example.musiclibrary.player.PlayerFactory;
import com.example.musiclibrary.util.NetworkUtils;

import com.danikula.videocache.HttpProxyCacheServer;

import java.util.List;

/**
 * 类说明 ：所有播放逻辑都通过此类访问。它提供通用的播放状态和事件处理。
 *         观察该类的 LiveData 字段，以更新UI。管理播放列表播放状态。
 */
public class PlayerController<B extends BaseTrack, M extends TrackSource> extends ViewModel {


  /**
   * Local paused state, mirrored into pausedData; resume() reads it to choose resumePlayback.
   */
  private boolean paused;
  /**
   * True after a track change, release or stopAndReset; resume() then stops the media player and
   * reloads the URL instead of continuing.
   */
  private boolean stopped;

  /**
   * Holds the album, the playlist, the current index and the repeat, speed and shuffle modes;
   * every track lookup goes through it.
   */
  private PlayQueue<B,M> playQueue = new PlayQueue<>();
  private MutableLiveData<TrackState> itemData = new MutableLiveData<>();
  private MutableLiveData<PlaybackProgress> progressData = new MutableLiveData<>();

  private MutableLiveData<Boolean> pausedData = new MutableLiveData<>();
  private MutableLiveData<Enum> repeatModeData = new MutableLiveData<>();
  /**
   * A single PlaybackProgress object, reused for every update and published again through
   * progressData each time.
   */
  private PlaybackProgress progress = new PlaybackProgress<>("00:00","00:00");

  /**
   * A reused TrackState, refreshed by updateState(true) and published again through itemData.
   */
  private TrackState item = new TrackState<>();
  /**
   * Caching proxy server; initialize shuts down any previous instance before building a new one,
   * and onCleared shuts it down.
   */
  private HttpProxyCacheServer exoPlayer;

  /**
   * Optional; every notification checks it for null first.
   */
  private PlayerListener listener;

  /**
   * Branches on the URL form. Empty pauses, and http, https or ftp needs a network connection
   * first. Anything else goes through UrlUtils.encodeUrl. A false result from the engine shows a toast
   * instead of reaching startPlayback.
   */
  private void loadUrl(final Context context) {

    // Assumes the queue has a current track, because the result of getCurrentMusic() is used
    // without a null check.
    String url = playQueue.getCurrentMusic().getUrl();
    if (TextUtils.isEmpty(url)) {
      pause2();
    }else if (url.contains("http:")||url.contains("ftp:")||url.contains("https:")) {

      // For remote URLs the encoded form is tried first, then the raw URL, and a toast appears
      // only if both loads fail.
      if(NetworkUtils.isConnected(context)){
        if(PlayerEngine.getInstance().load(UrlUtils.encodeUrl(url))){
          startPlayback(context);
        }else if(PlayerEngine.getInstance().load(url)){
          startPlayback(context);
        }else{
          Toast.makeText(context,"获取url失败",Toast.LENGTH_LONG).show();
        }

      }else{
        Toast.makeText(context, R.string.unconnnect,Toast.LENGTH_SHORT).show();
      }
    }else {
      // Both branches make the same encoded load, so a path containing storage is handled like any
      // other non-network string.
      if(url.contains("storage")) {
        if(PlayerEngine.getInstance().load(UrlUtils.encodeUrl(url))){
          startPlayback(context);
        }else{
          Toast.makeText(context,"获取url失败",Toast.LENGTH_LONG).show();
        }
      } else {
        if(PlayerEngine.getInstance().load(UrlUtils.encodeUrl(url))){
          startPlayback(context);
        }else{
          Toast.makeText(context,"获取url失败",Toast.LENGTH_LONG).show();
        }
      }
    }

    // Runs after every branch, including an empty URL or a failed load, so onPlayerEvent receives
    // events with this call's context.
    PlayerEngine.getInstance().setProgressInterval(1000).setEventListener((event, engine, args) -> {
      onPlayerEvent(context, event, engine, args);
    });

  }


  /**
   * Sets the album and the index, then loads at once; play() passes index 0.
   */
  private void playItemAt( Context context,B item, int index) {

    playQueue.setAlbum(item);
    playQueue.setCurrentIndex(index);
    // Runs before loadUrl so that itemData and the saved state already show the new track; a
    // successful load then calls updateState(false).
    updateState(context,true);
    loadUrl(context);
  }


  /**
   * Same URL branching as loadUrl, but it goes through loadIfChanged instead of load and registers no event
   * callback.
   */
  private void playCached(final Context context) {

    String url = playQueue.getCurrentMusic().getUrl();
    if (TextUtils.isEmpty(url)) {
      pause2();
    }else if (url.contains("http:")||url.contains("ftp:")||url.contains("https:")) {
      if(NetworkUtils.isConnected(context)){
        if(PlayerEngine.getInstance().loadIfChanged(UrlUtils.encodeUrl(url))){
          startPlayback(context);
        }else if(PlayerEngine.getInstance().loadIfChanged(url)){
          startPlayback(context);
        }else{
          Toast.makeText(context,"获取url失败",Toast.LENGTH_LONG).show();
        }
      }else{
        Toast.makeText(context,R.string.unconnnect,Toast.LENGTH_SHORT).show();
      }
    }else {
      if(url.contains("storage")) {
        if (PlayerEngine.getInstance().loadIfChanged(UrlUtils.encodeUrl(url))) {
            startPlayback(context);
        } else {
          Toast.makeText(context, "获取url失败", Toast.LENGTH_LONG).show();
        }
      } else {
          if (PlayerEngine.getInstance().loadIfChanged(UrlUtils.encodeUrl(url))) {
              startPlayback(context);
          } else {
            Toast.makeText(context, "获取url失败", Toast.LENGTH_LONG).show();
          }
      }
    }
  }

  /**
   * Called only after a successful load; updateState(false) clears stopped without refreshing the
   * item or saving the state.
   */
  private void startPlayback(final Context context) {
    updateState(context, false);
    paused = true;
    pausedData.setValue(true);

    // 通知监听器。
    if (listener != null){
      listener.onActiveChanged(true);
    }
  }

  /**
   * Formats whole seconds as mm:ss with two-digit padding. Minutes are not capped at 59, so 3725
   * gives 62:05, while 7 gives 00:07.
   */
  private String formatTime(int seconds) {
    if(seconds >= 60 ){
      int mm = seconds / 60;
      int ss = seconds % 60;
      // For example, 125 seconds gives mm 2 and ss 5, which become "02" and ":05", so the result
      // is 02:05.
      return (mm < 10 ? "0" + mm : mm) + (ss < 10 ? ":0" + ss : ":" + ss);
    }else{
      return seconds < 10 ? "00:0" + seconds : "00:" + seconds;
    }

  }

  /**
   * Takes milliseconds; integer division drops the fraction, so 125999 becomes 125 seconds and
   * formats as 02:05.
   */
  public String formatSeconds(int duration) {
    return formatTime(duration/1000);
  }


  // 处理播放器的进度、准备和完成事件。
  private void onPlayerEvent(final Context context, final PlayerEngine.PlayerEvent event, final PlayerEngine nugget, final Object[] args) {
    event.name();
    // PROGRESS reads the position and duration in milliseconds, stores their mm:ss text and raw
    // values in the shared progress object, and publishes it again.
    if (event == PlayerEngine.PlayerEvent.PROGRESS) {
       int position = nugget.getMediaPlayer().getCurrentPosition();
       int duration = nugget.getMediaPlayer().getDuration();
      progress.setCurrentTime(formatTime(position/1000));
      progress.setTotalTime(formatTime(duration/1000));
      progress.getCurrentTime();
      progress.getTotalTime();
      progress.setDuration(duration);
      progress.setProgress(position);
      progressData.setValue(progress);
      // The "00:00" guard covers both tests, so a zero duration does not fire. The second
      // test fires when under 2 whole seconds remain. For example, 180500 ms total and
      // 179000 ms position give 180 - 179 = 1.
      if(!progress.getTotalTime().equals("00:00") && (progress.getTotalTime().equals(progress.getCurrentTime())|| duration/1000- position/1000<2)){
        getRepeatMode().name();
        // ONCE moves to the first track, resets the shown time to 00:00 and reloads through
        // loadUrl, which registers this callback again.
        if (getRepeatMode() == PlayQueue.RepeatMode.ONCE ) {
          /**
           * 回到第一首并暂停
           */
          progress.setCurrentTime("00:00");
          progress.setProgress(0);
          playQueue.moveToFirst();
          updateState(context, true);
          progressData.setValue(progress);
          loadUrl(context);
        }else if (getRepeatMode() == PlayQueue.RepeatMode.ONE_LOOP){
          /**
           *当前播放循环
           */
          restart(context);
        }else {
          /**
           * 播放下一首
           */
          playNext(context);
         }
         return;
      }

    }else if (event == PlayerEngine.PlayerEvent.PREPARE){
      progress.setCurrentTime(formatTime(nugget.getMediaPlayer().getCurrentPosition()/1000));
      progress.setTotalTime(formatTime(nugget.getMediaPlayer().getDuration()/1000));
      progress.setProgress(nugget.getMediaPlayer().getCurrentPosition());
      progress.setDuration(nugget.getMediaPlayer().getDuration());
      progressData.setValue(progress);
    }else if (event == PlayerEngine.PlayerEvent.COMPLETE){
      String msg = "完成了"+ event.name()+"总时间"+progress.getTotalTime()+"当前时间"+progress.getCurrentTime();

    }
  }


  /**
   * 恢复播放列表 / 专辑
   */
  public void resume(final Context context) {

    // stopped means the track changed or playback was released, so the old media is stopped and
    // the current URL is loaded.
    if (stopped) {
      PlayerEngine.getInstance().getMediaPlayer().stop();
      loadUrl(context);

    }else if (paused) {
      resumePlayback(context);

    }else {
      paused = true;
    }
  }

  /**
   * 选择下标
   */
  public void selectIndex( Context context,int index) {

    // Selecting the track that is already playing does nothing; any other index, or the same index
    // while idle, is marked stopped and reloaded by resume.
    if(isPlaying() && index == playQueue.getCurrentIndex()){

    }else{
      playQueue.setCurrentIndex(index);
      updateState( context,true);
      resume(context);
    }

  }

  /**
   * 播放下一首
   */
  public void playNext(final Context context) {

    // updateState(true) sets stopped, so the resume() that follows reloads the new track instead
    // of continuing the old one.
    playQueue.moveToNext();
    updateState(context,true);
    resume(context);
  }

  /**
   * 上一首
   */
  public void playPrevious(final Context context) {

    // As in playNext, the stopped flag set here makes resume reload the previous track.
    playQueue.moveToPrevious();
    updateState(context,true);
    resume(context);
  }

  /**
   * 释放
   */
  public void release(final Context context) {
    // Detaches the event callback before release(), then marks stopped so a later resume() reloads.
    PlayerEngine.getInstance().setProgressInterval(1000).setEventListener(null);
    PlayerEngine.getInstance().release();

    setStopped(context);


    if (listener != null){
      listener.onActiveChanged(false);
    }


  }

  /**
   * 改变状态
   */
  public void syncState() {
    // Publishes the current progress, item and paused values again, so new observers get the
    // latest state without waiting for a player event.
    progressData.setValue(progress);
    itemData.setValue(item);
    pausedData.setValue(paused);
  }

  /**
   * Forces the stopped state, so the next resume reloads, and refreshes and saves the current item
   * state.
   */
  public void setStopped(Context context) {
    stopped = true;
    updateState(context,true);
  }


  /**
   * Starts the media player when it is idle; when it is already playing, playCached reloads only
   * if the URL changed. In both cases progress updates restart and paused is cleared.
   */
  public void resumePlayback(Context context) {

    if (!PlayerEngine.getInstance().getMediaPlayer().isPlaying()) {
      PlayerEngine.getInstance().getMediaPlayer().start();
    } else {
      playCached(context);
    }
    PlayerEngine.getInstance().startProgressUpdates();
    paused = false;
    pausedData.setValue(paused);

    if (listener != null){
      listener.onActiveChanged(true);
    }
  }

  /**
   * 状态更新
   */
  public void updateState(Context context, boolean requested) {
    // stopped mirrors requested. True marks a track change that resume() must reload. Only then
    // are item and progress refreshed and saveState(context) called.
    stopped = requested;
    if (requested) {
      item.setBaseInfo(playQueue.getAlbum(), getCurrentTrack());
      itemData.setValue(item);
      progress.setBaseInfo(playQueue.getAlbum(), getCurrentTrack());
      playQueue.saveState(context);
    }
  }

  /**
   * The position goes to the engine's media player unchanged, in the same milliseconds that
   * progress reports.
   */
  public void seekTo2(int position){
    PlayerEngine.getInstance().getMediaPlayer().seekTo(position);
  }


  /**
   * 状态改变播放 ：暂停
   */
  public void togglePlayPause(final Context context) {
    // Decides from the media player's live state rather than from the paused field.
    if (isPlaying()) {
      pause2();
    } else {
      resume(context);
    }
  }


  /**
   * 刷新状态
   */
  public void refreshRepeatMode() {
    // Each call asks the queue to change its repeat mode and publishes the returned value to
    // observers of repeatModeData.
    repeatModeData.setValue(playQueue.changeRepeatMode());

  }

  /**
  设置播放速度
   * */
  public void setSpeed2(float f){
    // setPlaybackParams needs API 23 (M); below that the speed stays as it was, but the listener
    // and the mode update still run.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if(PlayerEngine.getInstance().getMediaPlayer().isPlaying()){
        PlayerEngine.getInstance().getMediaPlayer().setPlaybackParams(PlayerEngine.getInstance().getMediaPlayer().getPlaybackParams().setSpeed(f));
      }else {
        // When the player is not playing, pause() follows the new params so that applying the
        // speed does not leave it playing.
        PlayerEngine.getInstance().getMediaPlayer().setPlaybackParams(PlayerEngine.getInstance().getMediaPlayer().getPlaybackParams().setSpeed(f));
        PlayerEngine.getInstance().getMediaPlayer().pause();
      }
    }

  if (listener != null){
      listener.onActiveChanged(true);
  }
    repeatModeData.setValue(playQueue.changeSpeedMode());
  }


  /**
  暂停后重置
   * */
  public void stopAndReset(Context context){
    // setStopped runs after the engine is stopped and reset, and after the queue's clear(context), so
    // stopped stays true and the item state is refreshed.
    stopped = true;
    PlayerEngine.getInstance().getMediaPlayer().stop();
    PlayerEngine.getInstance().getMediaPlayer().reset();
    playQueue.clear(context);
    pausedData.setValue(true);
    setStopped(context);

    // Detaches the event callback so that no later PROGRESS event moves the cleared queue.
    PlayerEngine.getInstance().setProgressInterval(1000).setEventListener(null);

    if (listener != null){
      listener.onActiveChanged(false);
    }

  }

  public B getCurrentItem() {
    return playQueue.getAlbum();
  }

  public int getCurrentIndex() {
    return playQueue.getCurrentIndex();
  }

  public List<M> getPlaylist() {
    return playQueue.getPlaylist();
  }

  public MutableLiveData<TrackState> getItemData() { return itemData; }
  /**
   * The current track from the queue; updateState uses it to fill in item and progress.
   */
  public M getCurrentTrack() { return playQueue.getCurrentMusic();}

  public MutableLiveData<Boolean> getPausedData() {
    return pausedData;
  }

  public MutableLiveData<Enum> getRepeatModeData() { return repeatModeData; }

  public MutableLiveData<PlaybackProgress> getProgressData() { return progressData; }

  public Enum getRepeatMode() { return playQueue.getRepeatMode(); }
  /**
   * Returns the queue's speed mode, which setSpeed2 changes.
   */
  public Enum getPlayMode() {
    return playQueue.getSpeedMode();
  }

  public boolean isShuffleEnabled() {
    return playQueue.isShuffleEnabled();
  }

  public boolean isPaused() {
    return paused;
  }

  /**
   * Reads the engine's media player, so it reflects the real player rather than the paused field.
   */
  public boolean isPlaying() {
    return PlayerEngine.getInstance().getMediaPlayer().isPlaying();
  }


  /**
   * 播放
   */
  public void play(final Context context, B item){
    // Loads index 0 of the album without calling resume, unlike playAt.
    playItemAt(context,item,0);
  }

  /**
   * 播放
   */
  public void playAt(final Context context, B item, int index) {
    playItemAt(context,item,index);
    // After a successful load, startPlayback leaves stopped false and paused true, so resume goes
    // to resumePlayback and starts the player. If the load failed, stopped is still true and
    // resume calls loadUrl again.
    resume(context);
  }


  /**
   *  暂停
   */
  public void pause2() {
    // Pauses only when the player is playing, but always stops progress updates and marks the
    // state paused, so repeated calls leave the same state.
    if (PlayerEngine.getInstance().getMediaPlayer().isPlaying()) {
      PlayerEngine.getInstance().getMediaPlayer().pause();
    }
    PlayerEngine.getInstance().stopProgressUpdates();
    paused = true;
    pausedData.setValue(paused);

    if (listener != null){
      listener.onActiveChanged(true);
    }

  }

  /**
  重新播放
  * */
  public void restart(final Context context) {
    // Marks the state stopped so resume reloads the current track's URL; the ONE_LOOP branch of
    // onPlayerEvent uses this.
    updateState(context, true);
    resume(context);
  }


  /*
   * 初始化队列和侦听器状态。
   * @param playlist 添加到播放引擎的列表，可以为空。
   * @param listener 播放/暂停状态的可选侦听器。
   */
  public void initialize(final Context context, final List<String> playlist, final PlayerListener listener) {
    playQueue.init(context);
    // Shuts down any earlier cache server, so calling initialize again does not leave a second one
    // running.
    if (exoPlayer != null) {
      exoPlayer.shutdown();
    }
    // maxCacheSize takes bytes: 2147483648 is 2 GiB, one more than Integer.MAX_VALUE, hence the
    // long literal.
    exoPlayer = new HttpProxyCacheServer.Builder(context)
            .fileNameGenerator(new PlayerFactory())
            .maxCacheSize(2147483648L)
            .build();

    this.listener = listener;
    // A null playlist adds nothing; MusicPlayer.init always passes null.
    if(playlist!=null){
      PlayerEngine.getInstance().getUrlList().addAll(playlist);
    }

  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // The null check covers a controller that was never initialized or was already cleared, and
    // clearing the field keeps a second call from shutting the server down twice.
    if (exoPlayer != null) {
      exoPlayer.shutdown();
      exoPlayer = null;
    }
  }
}
