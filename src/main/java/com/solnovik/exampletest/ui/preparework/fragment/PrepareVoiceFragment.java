/*
 * Drives a music player through local broadcasts. Setup starts MusicService with a one-track list,
 * wires the seek bar, and registers a receiver for play, pause, duration and complete status
 * actions. The play button and seek gestures send ACTION_OPT_MUSIC_* commands back. A handler
 * ticks once a second to move the seek bar and the time label forward by 1000 ms. musicStatus
 * records whether that ticking should resume after a drag. Progress past 60 000 ms ends the
 * preview. onDestroy stops the ticks, sends finish and unregisters the receiver.
 */
package com.solnovik.exampletest.ui.preparework.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.preparework.bean.MusicData;
import com.solnovik.exampletest.ui.preparework.service.MusicService;
import com.solnovik.exampletest.ui.preparework.widget.PlayerSeekBar;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

public class PrepareVoiceFragment extends BaseFragment {

    @BindView(R.id.ivPlayOrPause)
    ImageView mIvPlayOrPause;
    @BindView(R.id.tvCurrentTime)
    TextView mTvMusicDuration;
    @BindView(R.id.tvTotalTime)
    TextView mTvTotalMusicDuration;
    @BindView(R.id.play_seek)
    PlayerSeekBar mSeekBar;

    /**
     * Starts at STOP, so the first click on the play button takes the play branch.
     */
    private MusicStatus musicStatus = MusicStatus.STOP;
    /**
     * Track length in milliseconds from the last duration broadcast. It stays 0 until one arrives,
     * and while it is 0 the seek in onStopTrackingTouch is skipped entirely.
     */
    private int totalDuration;

    /**
     * 定义音乐播放状态
     * 播放
     * 暂停
     * 停止
     */
    public enum MusicStatus {
        PLAY, PAUSE, STOP
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment. Each
     * message moves the bar on by 1000, one second in the milliseconds that duration2Time expects,
     * then re-posts itself through startUpdateSeekBarProgress. This forms a loop that runs until
     * stopUpdateSeekBarProgree removes the pending message.
     */
    private Handler mMusicHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mSeekBar.setProgress(mSeekBar.getProgress() + 1000);
            mTvMusicDuration.setText(duration2Time(mSeekBar.getProgress()));
            startUpdateSeekBarProgress();
        }
    };

    private MusicReceiver mMusicReceiver = new MusicReceiver();

    class MusicReceiver extends BroadcastReceiver {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An action matching none of the four is ignored, and the filter lets only these four
            // through.
            if (action.equals("ACTION_STATUS_MUSIC_PLAY")) {
                mIvPlayOrPause.setImageResource(R.drawable.ic_pause);
                // The service's position overwrites the locally ticked progress.
                int currentPosition = intent.getIntExtra("PARAM_MUSIC_CURRENT_POSITION", 0);
                mSeekBar.setProgress(currentPosition);
            } else if (action.equals("ACTION_STATUS_MUSIC_PAUSE")) {
                mIvPlayOrPause.setImageResource(R.drawable.ic_play);
            } else if (action.equals("ACTION_STATUS_MUSIC_DURATION")) {
                int duration = intent.getIntExtra("PARAM_MUSIC_DURATION", 0);
                // Saved so onStopTrackingTouch can keep seeks at least one second before the end.
                totalDuration = duration;
                updateMusicDurationInfo(duration);
            } else if (action.equals("ACTION_STATUS_MUSIC_COMPLETE")) {
                // A missing extra defaults to true, so a complete broadcast without it counts as
                // finished.
                boolean isOver = intent.getBooleanExtra("PARAM_MUSIC_IS_OVER", true);
                complete(isOver);
            }
        }
    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent through that manager in this
     * process reach it. onDestroy unregisters it.
     */
    private void initMusicReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_STATUS_MUSIC_PLAY");
        filter.addAction("ACTION_STATUS_MUSIC_PAUSE");
        filter.addAction("ACTION_STATUS_MUSIC_DURATION");
        filter.addAction("ACTION_STATUS_MUSIC_COMPLETE");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMusicReceiver, filter);
    }

    private void initView() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mTvMusicDuration.setText(duration2Time(progress));
                // Any change past 60 000 ms ends the preview, whether it comes from a drag or from
                // a tick. It seeks the service to 0, pauses it and resets the bar. Counting ticks
                // from 0, the 61st tick reaches 61 000 and fires the check, since 60 000 itself is
                // not greater.
                if (progress > 60 * 1000) {
                    seekTo(0);
                    stopListen();
                    T.showShort("试听60秒钟时间");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Ticking stops during a drag, so the handler does not move the thumb under the
                // finger.
                stopUpdateSeekBarProgree();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.e("进度" + seekBar.getProgress());
                // The seek is clamped only when totalDuration is over 1000. Example with
                // totalDuration 200 000: a drop at 199 500 gives 200 000 − 199 500 − 1000 < 0, so
                // the seek goes to 199 000. A drop at 100 000 seeks to 100 000.
                if (totalDuration - 1000 > 0) {
                    if (totalDuration - seekBar.getProgress() - 1000 < 0) {
                        seekTo(totalDuration - 1000);
                        mSeekBar.setProgress(totalDuration - 1000);
                    } else {
                        seekTo(seekBar.getProgress());
                        mSeekBar.setProgress(seekBar.getProgress());
                    }
                }
                // The label is read back from the bar, so it reflects any clamp above.
                mTvMusicDuration.setText(duration2Time(mSeekBar.getProgress()));
                // Ticking resumes only in PLAY. A paused or stopped player stays still after the
                // drag.
                if (musicStatus == MusicStatus.PLAY) {
                    startUpdateSeekBarProgress();
                }
            }
        });
    }

    /**
     * Removes pending messages with what 0, the only kind the tick loop posts, since MUSIC_MESSAGE
     * is 0.
     */
    private void stopUpdateSeekBarProgree() {
        mMusicHandler.removeMessages(0);
    }

    /**
     * Extra key under which the track list is handed to MusicService.
     */
    public static final String PARAM_MUSIC_LIST = "PARAM_MUSIC_LIST";

    private List<MusicData> mMusicDatas = new ArrayList<>();

    private void initMusicDatas() {

        // The list holds a single entry built from a raw resource, a mipmap resource and two
        // strings.
        MusicData musicData1 = new MusicData(R.raw.music1, R.mipmap.xxx2, "寻", "三亩地");
        mMusicDatas.add(musicData1);
        Intent intent = new Intent(getContext(), MusicService.class);

        // The cast holds because mMusicDatas is created as an ArrayList.
        // putParcelableArrayListExtra requires MusicData to be Parcelable.
        intent.putParcelableArrayListExtra(PARAM_MUSIC_LIST, (ArrayList<MusicData>) mMusicDatas);

        // The service is started once per call to initView(View), each time with the full list.
        getContext().startService(intent);
    }

    /**
     * 播放音乐
     */
    private void play() {
        // Sends play, restarts ticking and marks PLAY, which onViewClicked reads to choose pause
        // on the next click.
        optMusic("ACTION_OPT_MUSIC_PLAY");
        startUpdateSeekBarProgress();
        musicStatus = MusicStatus.PLAY;
    }

    /**
     * 暂停音乐
     */
    private void pause() {
        // Sends pause and stops ticking. PAUSE makes the next click take the play branch.
        optMusic("ACTION_OPT_MUSIC_PAUSE");
        stopUpdateSeekBarProgree();
        musicStatus = MusicStatus.PAUSE;
    }

    /**
     * 停止音乐
     */
    private void stop() {
        // Resets only the UI and state. Unlike pause or finishListen, it sends no command.
        stopUpdateSeekBarProgree();
        mIvPlayOrPause.setImageResource(R.drawable.ic_play);
        mTvMusicDuration.setText(duration2Time(0));
        mTvTotalMusicDuration.setText(duration2Time(0));
        mSeekBar.setProgress(0);
        musicStatus = MusicStatus.STOP;
    }

    /**
     * 下一曲
     */
    private void next() {
        // Sends next and zeroes both labels, but leaves the bar and musicStatus as they are. A
        // later duration broadcast, handled by updateMusicDurationInfo, is what resets the bar and
        // restarts ticking.
        optMusic("ACTION_OPT_MUSIC_NEXT");
        stopUpdateSeekBarProgree();
        mTvMusicDuration.setText(duration2Time(0));
        mTvTotalMusicDuration.setText(duration2Time(0));
    }

    /**
     * 上一曲
     */
    private void last() {
        // Same as next apart from the command sent.
        optMusic("ACTION_OPT_MUSIC_LAST");
        stopUpdateSeekBarProgree();
        mTvMusicDuration.setText(duration2Time(0));
        mTvTotalMusicDuration.setText(duration2Time(0));

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void complete(boolean isOver) {
        // Only isOver true ends playback. False is ignored, leaving state and ticks unchanged.
        if (isOver) {
            LogUtil.e("zzzzzzzzz", "停止了");
            musicStatus = MusicStatus.STOP;
            finishListen();
        }
    }

    /**
     * 停止试听
     */
    private void finishListen() {
        // Differs from stopListen only in the command: ACTION_OPT_MUSIC_FINISH instead of pause.
        // Both leave the total-time label untouched.
        musicStatus = MusicStatus.STOP;
        optMusic("ACTION_OPT_MUSIC_FINISH");
        mIvPlayOrPause.setImageResource(R.drawable.ic_play);
        stopUpdateSeekBarProgree();
        mTvMusicDuration.setText(duration2Time(0));
        mSeekBar.setProgress(0);
    }

    /**
     * 停止试听
     */
    private void stopListen() {
        musicStatus = MusicStatus.STOP;
        // Sends pause rather than finish. The setProgress(0) below re-enters onProgressChanged
        // with 0, which is under the 60 000 limit, so it does not loop.
        optMusic("ACTION_OPT_MUSIC_PAUSE");
        mIvPlayOrPause.setImageResource(R.drawable.ic_play);
        stopUpdateSeekBarProgree();
        mTvMusicDuration.setText(duration2Time(0));
        mSeekBar.setProgress(0);
    }


    @OnClick({R.id.ivPlayOrPause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPlayOrPause:
                // Toggle: both PAUSE and STOP take the play branch.
                if (musicStatus == MusicStatus.PLAY) {
                    pause();
                } else {
                    play();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 播放操作
     *
     * @param action
     */
    private void optMusic(String action) {
        // Commands carry only the action. seekTo is the one command that adds an extra.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(action));
    }

    /**
     * 移动播放进度
     *
     * @param progress
     */
    private void seekTo(int progress) {
        Intent intent = new Intent("ACTION_OPT_MUSIC_SEEK_TO");
        // The position is in milliseconds, the same unit as the seek bar's progress.
        intent.putExtra("PARAM_MUSIC_SEEK_TO", progress);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void startUpdateSeekBarProgress() {
        // Removing first keeps at most one tick pending, so repeated calls from play, a duration
        // broadcast or a drag end do not speed the bar up.
        stopUpdateSeekBarProgree();
        mMusicHandler.sendEmptyMessageDelayed(MUSIC_MESSAGE, 1000);
    }

    public static final int MUSIC_MESSAGE = 0;

    /**
     * Example: 125 000 ms gives minute 2 and second 5, shown as "02:05". Minutes do not wrap at
     * the hour, so 3 600 000 ms shows "60:00".
     */
    private String duration2Time(int duration) {
        int minute = duration / 1000 / 60;
        int second = duration / 1000 % 60;
        StringBuilder durationBuilder = new StringBuilder();
        durationBuilder.append(minute < 10 ? "0" + minute : minute + "")
                .append(":")
                .append(second < 10 ? "0" + second : second + "");
        return durationBuilder.toString();

    }


    /*更新Music Info 显示*/
    private void updateMusicDurationInfo(int duration) {
        // Progress is reset before the max is set, and ticking restarts, so a new track's bar
        // counts up from 0 against that track's own length.
        mSeekBar.setProgress(0);
        mSeekBar.setMax(duration);
        mTvTotalMusicDuration.setText(duration2Time(duration));
        mTvMusicDuration.setText(duration2Time(0));
        startUpdateSeekBarProgress();
    }

    @Override
    protected void initView(View view) {
        // The bound views are available here, which the helper initView() relies on when it sets
        // the listener on mSeekBar.
        initMusicDatas();
        initView();
        initMusicReceiver();
        // The range 0–1000 with progress 1 holds only until updateMusicDurationInfo sets the
        // track's real duration as max.
        mSeekBar.setIndeterminate(false);
        mSeekBar.setProgress(1);
        mSeekBar.setMax(1000);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_voice;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // There is no presenter, and the fragment talks to the player only through broadcasts.
        return null;
    }

    /**
     * Only the position argument is stored, and nothing in this class reads it.
     */
    public static PrepareVoiceFragment newInstance(int position) {
        PrepareVoiceFragment prepareVoiceFragment = new PrepareVoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        prepareVoiceFragment.setArguments(bundle);
        return prepareVoiceFragment;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every queued message ends the tick loop, which would otherwise keep re-posting
        // itself.
        mMusicHandler.removeCallbacksAndMessages(null);
        optMusic("ACTION_OPT_MUSIC_FINISH");
        // Unregistering pairs with the registration in initMusicReceiver.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMusicReceiver);

    }
}
