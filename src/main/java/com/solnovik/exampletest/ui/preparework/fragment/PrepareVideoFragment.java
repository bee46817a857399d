/*
 * Plays one exam skill's video and shows its title, a two-line description and its HTML
 * introduction. newInstance puts the skill bean in the arguments as a Parcelable. initView reads
 * it back, fills the views and configures the SampleCoverVideo player through a
 * GSYVideoOptionBuilder. Sensor rotation stays off until the player reports onPrepared. From then
 * on, isPlay and isPause, set by the callbacks and lifecycle methods, decide whether configuration
 * changes are forwarded to the player and whether onDestroy releases it. No presenter is created.
 */
package com.solnovik.exampletest.ui.preparework.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.just.agentweb.AgentWebView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.EllipsizeTextView;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.jetbrains.annotations.NotNull;

public class PrepareVideoFragment extends BaseFragment {

    @BindView(R.id.video_player)
    SampleCoverVideo mSampleCoverVideo;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    EllipsizeTextView tv_desc;
    @BindView(R.id.agent_web)
    AgentWebView agentWebView;
    @BindView(R.id.iv_new)
    ImageView iv_new;


    private OrientationUtils orientationUtils;
    private boolean isPlay;
    private boolean isPause;
    private ExamSkillBean skill;

    /**
     * The key "examSkill" must match the one read back in initView.
     */
    public static PrepareVideoFragment newInstance(ExamSkillBean skillBean) {
        PrepareVideoFragment fragmentVideo = new PrepareVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("examSkill", skillBean);
        fragmentVideo.setArguments(bundle);
        return fragmentVideo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }


    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means this fragment runs without a presenter.
        return null;
    }

    @Override
    protected void initView(View view) {
        LogUtils.logDebugTagged("xxxx", "PrepareVideoFragmentstart");

        // The skill bean is read once here and kept in skill for the rest of the set-up.
        skill = (ExamSkillBean) getArguments().getParcelable("examSkill");
        tv_title.setText(skill.getName());
        tv_desc.setMaxLines(2);
        tv_desc.setText(skill.getDescription());

        SpannableStringBuilder ellipsisHint = new SpannableStringBuilder("...");
        tv_desc.setEllipsis(ellipsisHint, 0);
        // The introduction is rendered from an HTML string with no base URL, in UTF-8, rather than
        // fetched from a link.
        agentWebView.loadDataWithBaseURL(null, skill.getIntroduction(), "text/html", "UTF-8", null);

         // The same mp4 URL feeds the cover, the player set-up and the option builder below.
         mSampleCoverVideo.loadCover(skill.getMp4Url());
        mSampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
        mSampleCoverVideo.getBackButton().setVisibility(View.GONE);

        // The back listener does nothing, and the back button was hidden just above.
        mSampleCoverVideo.setUpVideo(new SampleCoverVideo.OnBackClickListener() {
            @Override
            public void onBackClick(boolean state) {
            }
        }, skill.getMp4Url(), true);


        //rotation with the sensor
        orientationUtils = new OrientationUtils(getActivity(), mSampleCoverVideo);
        // Rotation stays disabled until onPrepared enables it, so turning the device before
        // playback starts has no effect.
        orientationUtils.setEnable(false);


        GSYVideoOptionBuilder getVideoOption = new GSYVideoOptionBuilder();
        // Automatic rotation, landscape lock and size-based fullscreen are all off. The video is
        // not cached while it plays, and the lock button is shown in fullscreen.
        getVideoOption.setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(skill.getMp4Url())
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);

                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Only from here on do onConfigurationChanged and onDestroy act on the
                        // player, since both check isPlay.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving fullscreen hands the return to portrait to the orientation
                            // helper.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //Configuration of horizontal screen lock
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(mSampleCoverVideo);

        mSampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The orientation helper handles the click before the player switches to window
                // fullscreen.
                orientationUtils.resolveByClick();

                //Full-screen display without status bar and action bar
                mSampleCoverVideo.startWindowFullscreen(getActivity(), true, true);
            }
        });
        LogUtils.logDebugTagged("xxxx", "PrepareVideoFragmentfinish");

    }



    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //Only follow the rotation once playback has started and the fragment is not paused
        if (isPlay && !isPause) {
            mSampleCoverVideo.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if it reached onPrepared, while the orientation listener is
        // released either way.
        if (isPlay) {
            if (mSampleCoverVideo != null) {
                (mSampleCoverVideo).getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSampleCoverVideo != null) {
            // Playback pauses whenever the fragment leaves the foreground.
            mSampleCoverVideo.getCurrentPlayer().onVideoPause();
        }
        // isPause stops configuration changes from reaching the player until onResume clears it.
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    /**
     * Gives callers outside the fragment access to the helper, which is null until initView runs.
     */
    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

}
