/*
 * Shows one exam skill's title, description and HTML introduction, and plays its single audio
 * track through the shared PlayerManager singleton. initView reads the ExamSkillBean that
 * newInstance stored in the arguments, builds a one-track album, and registers observers for
 * progress and play state. Progress updates drive the time labels and the seek bar. The play
 * icon's state lives in its view tag ("ic_play" or "ic_stop"), which onChanged, updatePlayButton
 * and the click handler all read and flip. Seeking, play/pause and speed changes go to
 * PlayerManager, which is paused on fragment pause and released when the view is destroyed.
 */
package com.solnovik.exampletest.ui.preparework.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.musiclibrary.PlayerController;
import com.example.musiclibrary.player.music.MusicItem;
import com.example.musiclibrary.player.progress.ProgressInfo;
import com.example.musiclibrary.status.PlayerStatus;
import com.just.agentweb.AgentWebView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.bean.preparework.TestAlbum;
import com.solnovik.exampletest.ui.preparework.player.PlayerManager;
import com.solnovik.exampletest.ui.preparework.widget.PlayerSeekBar;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.EllipsizeTextView;

import java.util.ArrayList;
import java.util.List;

public class PrepareVoiceFragment1 extends BaseFragment implements Observer<ProgressInfo> {
    @BindView(R.id.play_seek)
    PlayerSeekBar mSeekBar;
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;
    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    EllipsizeTextView tv_desc;
    @BindView(R.id.iv_new)
    ImageView iv_new;

    @BindView(R.id.fl_top)
    FrameLayout fl_top;

    private PlayerController playerController;
    private ExamSkillBean examSkill;
    private int isNew;
    @BindView(R.id.agentWebView)
    AgentWebView agentWebView;

    /**
     * A TRUE state shows ic_play, while FALSE or null shows ic_stop; the tag is kept in step with
     * the icon so the other handlers can test the tag instead of the drawable.
     */
    private void updatePlayButton(Boolean isPlaying) {
        if (Boolean.TRUE.equals(isPlaying)) {
            iv_play.setImageResource(R.mipmap.ic_play);
            iv_play.setTag("ic_play");
        } else {
            iv_play.setImageResource(R.mipmap.ic_stop);
            iv_play.setTag("ic_stop");
        }
    }

    /**
     * The bean goes under "examSkill", the key initView reads; "isNew" is not set here, so
     * initView falls back to 0 and the badge stays hidden.
     */
    public static PrepareVoiceFragment1 newInstance(ExamSkillBean examSkillBean) {
        PrepareVoiceFragment1 fragment = new PrepareVoiceFragment1();
        Bundle bundle = new Bundle();
        bundle.putParcelable("examSkill", examSkillBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Takes milliseconds and returns zero-padded mm:ss, e.g. 125000 gives 125 s, then "02:05";
     * minutes are not capped, so 6000000 gives "100:00".
     */
    private String formatTime(int time) {
        int secTime = time / 1000;
        int minute = secTime / 60;
        int second = secTime % 60;
        return (minute < 10 ? "0" + minute : minute + "") + ":" + (second < 10 ? "0" + second : second + "");
    }

    @Override
    public void onChanged(ProgressInfo musicData) {
        LogUtil.d("zzzzzzzaaaasw", "全部时间" + musicData.getTotalTime());
        LogUtil.d("zzzzzzzaaaasw", "流媒体的总播放时长" + musicData.getDuration());
        LogUtil.d("zzzzzzzaaaasw", "当前时间" + musicData.getCurrentTime());
        LogUtil.d("zzzzzzzaaaasw", "当前进度" + musicData.getProgress());
        // Player values are shown only once PlayerStatus reports ready; until then the labels and
        // seek bar are zeroed and playback is paused.
        if (PlayerStatus.getInstance().isReady()) {
            tvCurrentTime.setText(musicData.getCurrentTime());
            tvTotalTime.setText(musicData.getTotalTime());
            mSeekBar.setMax(musicData.getDuration());
            mSeekBar.setProgress(musicData.getProgress());
        } else {
            tvCurrentTime.setText("00:00");
            tvTotalTime.setText("00:00");
            mSeekBar.setMax(0);
            mSeekBar.setProgress(0);
            PlayerManager.getInstance().pause();
        }
        LogUtil.d("zdddddd", (String) iv_play.getTag());
        // Reconciles the icon with the player on every progress tick: when active with tag ic_play
        // it switches to ic_stop, and when playing with tag ic_stop it switches to ic_play; at
        // most one branch runs per tick.
        if (PlayerManager.getInstance().isActive() && iv_play.getTag().equals("ic_play")) {
            iv_play.setImageResource(R.mipmap.ic_stop);
            iv_play.setTag("ic_stop");
        } else if (PlayerManager.getInstance().isPlaying() && iv_play.getTag().equals("ic_stop")) {
            iv_play.setImageResource(R.mipmap.ic_play);
            iv_play.setTag("ic_play");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice1;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected void initView(View view) {

        LogUtil.d("xxxx", "PrepareVoiceFragment1start");
        // Assumes the arguments exist and hold the bean, as newInstance guarantees, because
        // examSkill is dereferenced a few lines below.
        examSkill = getArguments().getParcelable("examSkill");
        isNew = getArguments().getInt("isNew", 0);
        iv_new.setVisibility(isNew == 1 ? View.VISIBLE : View.GONE);
        // Sets the starting tag before the observers are registered; onChanged and the click
        // handler call getTag().equals and need a non-null tag.
        iv_play.setTag("ic_stop");

        tv_title.setText(examSkill.getName());
        tv_desc.setMaxLines(2);
        tv_desc.setText(examSkill.getDescription());
        SpannableStringBuilder seeMoreSpanable = new SpannableStringBuilder("...");
        tv_desc.setEllipsisText(seeMoreSpanable, 0);
        // The introduction is HTML and is rendered with no base URL.
        agentWebView.loadDataWithBaseURL(null, examSkill.getIntroduction(), "text/html", "UTF-8", null);
        List<MusicItem<TestAlbum.TestArtist>> musics = new ArrayList<>();
        TestAlbum.TestMusic testMusic = new TestAlbum.TestMusic();
        testMusic.setUrl(examSkill.getMp3Url());
        musics.add(testMusic);
        //准备资源文件
        TestAlbum testAlbum = new TestAlbum();
        testAlbum.setMusics(musics);
        // The speed control is shown only on API 23 (Android M) and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            tv_speed.setVisibility(View.GONE);
        } else {
            tv_speed.setVisibility(View.VISIBLE);
        }
        // Hands the one-track album to the shared player before the progress observers are
        // attached.
        PlayerManager.getInstance().setAlbum(testAlbum);
        //手动拖动进度条
        mSeekBar.setIndeterminate(false);
        // Placeholder maximum until the first ready progress update replaces it with the track
        // duration.
        mSeekBar.setMax(1);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.d("qqqqqqqqqqqqq", "进度" + seekBar.getProgress());
                // Dropping the thumb at the very end rewinds to 0 and pauses, so the seek below
                // goes to the start; the progress is passed to formatTime, which treats it as
                // milliseconds.
                if (mSeekBar.getProgress() == mSeekBar.getMax()) {
                    mSeekBar.setProgress(0);
                    PlayerManager.getInstance().pause();
                }
                tvCurrentTime.setText(formatTime(mSeekBar.getProgress()));
                PlayerManager.getInstance().seekTo(seekBar.getProgress());
            }
        });
        //设置按钮状态
        PlayerManager.getInstance().getProgressLiveData().observe(this, this);
        PlayerManager.getInstance().getPlayStateLiveData().observe(this, this::updatePlayButton);
        LogUtil.d("xxxx", "PrepareVoiceFragment1finish");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtains a ViewModel of the current controller's class, scoped to this fragment.
        playerController = new ViewModelProvider(this).get(PlayerManager.getInstance().getController().getClass());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Explicitly detaches progress observers registered with this fragment as owner.
        PlayerManager.getInstance().getProgressLiveData().removeObservers(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("zzzzzzzzaaa", "onDestroyView()");
        // Releases the shared player each time the view is torn down; initView sets a fresh album
        // when the view is rebuilt.
        PlayerManager.getInstance().release();
    }

    @OnClick({R.id.iv_play, R.id.tv_speed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // Taps before PlayerStatus.prepared only show a toast; otherwise the icon is
                // flipped before playOrPause, and later onChanged ticks bring it back in line if
                // the player disagrees.
                if (PlayerStatus.getInstance().prepared) {
                    if (iv_play.getTag().equals("ic_stop")) {
                        iv_play.setImageResource(R.mipmap.ic_play);
                        iv_play.setTag("ic_play");
                    } else {
                        iv_play.setImageResource(R.mipmap.ic_stop);
                        iv_play.setTag("ic_stop");
                    }
                    PlayerManager.getInstance().playOrPause();
                } else {
                    ToastUtils.showMessage("音频还没准备好");
                }
                break;
            case R.id.tv_speed:
                if (PlayerStatus.getInstance().prepared) {
                    LogUtil.d("zzzzzzzqqqq", PlayerManager.getInstance().getSpeed().name());
                    // Cycles speed by enum constant name: NORMAL to 1.5, ONE_HALF to 2, DOUBLE to
                    // 0.5 and HALF to 1, so repeated taps go 1, 1.5, 2, 0.5, 1; any other name
                    // leaves speed and label unchanged.
                    switch (PlayerManager.getInstance().getSpeed().name()) {
                        case "NORMAL":
                            PlayerManager.getInstance().setSpeed(1.5f);
                            tv_speed.setText("x" + 1.5);
                            break;
                        case "ONE_HALF":
                            PlayerManager.getInstance().setSpeed(2f);
                            tv_speed.setText("x" + 2.0);
                            break;
                        case "HALF":
                            PlayerManager.getInstance().setSpeed(1f);
                            tv_speed.setText("x" + 1.0);
                            break;
                        case "DOUBLE":

                            PlayerManager.getInstance().setSpeed(0.5f);
                            tv_speed.setText("x" + 0.5);
                            break;
                    }
                } else {
                    ToastUtils.show("音频还没准备好");
                }
                break;
        }
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Pauses playback whenever BaseFragment signals that this fragment has paused.
        PlayerManager.getInstance().pause();
    }

    /**
     * Lets callers reach the top container view bound from the layout.
     */
    public FrameLayout getFlTop() {
        return fl_top;
    }
}
