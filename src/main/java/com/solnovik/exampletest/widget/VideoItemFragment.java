/*
 * Plays a bundled video in a full-screen video view with a slogan image, then leaves for the
 * splash screen once playback completes. initView reads the image from the arguments, registers
 * this fragment as the error and prepared listener and sets the video URI; onPrepared then starts
 * playback and registers the completion listener. onPause and onResume share mVideoPosition and
 * mHasPaused so playback continues from where the fragment left off. pause and play let the host
 * stop or restart the video from outside.
 */
package com.solnovik.exampletest.widget;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.ui.activity.FirstActivity;
import com.solnovik.exampletest.ui.activity.SplashActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

public class VideoItemFragment extends BaseFragment implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {


    private int position;

    @BindView(R.id.vvSplash)
    FullScreenVideoView mVideoView;
    @BindView(R.id.ivSlogan)
    ImageView mvSlogan;

    private MediaController mediaController;
    private int imgRes;


    private boolean mHasPaused = false;
    private int mVideoPosition = 0;

    private int videoRes;

    @Override
    public void onCompletion(MediaPlayer mp) {


        if (getActivity() != null) {
            if (getActivity() instanceof FirstActivity) {

            }
        }
        // On completion stores false under "isFirstAdd", opens the splash screen and finishes the
        // host activity.
        SPUtil.getInstance().put("isFirstAdd", false);
        SplashActivity.show(getActivity());
        getActivity().finish();

    }


    /**
     * Returning true marks the error as handled, so the media player does not go on to call the
     * completion listener and the user is not sent to the splash screen.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        return true;
    }

    /**
     * A prepare after a pause continues from the saved position; otherwise playback starts from the beginning.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {

        if (mVideoView != null) {
            mVideoView.requestFocus();
            mVideoView.setOnCompletionListener(this);
            mVideoView.seekTo(mHasPaused ? mVideoPosition : 0);
            mVideoView.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after an earlier onPause; the first resume leaves starting the video to onPrepared.
        if (mHasPaused) {
            if (mVideoView != null) {
                mVideoView.seekTo(mVideoPosition);
                mVideoView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Saved before mHasPaused is set, so onResume and onPrepared both seek to this same
            // position.
            mVideoPosition = mVideoView.getCurrentPosition();
        }
        mHasPaused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }


    /**
     * With the completion listener removed, the video reaching its end no longer leaves the screen
     * until play or onPrepared registers this fragment again.
     */
    public void pause() {
        if (mVideoView != null && mVideoView.canPause()) {
            mVideoView.setOnCompletionListener(null);
            mVideoView.pause();

        }
    }

    /**
     * Always restarts from the beginning and hides the slogan image, whatever position was saved.
     */
    public void play() {
        if (mVideoView != null) {
            mVideoView.requestFocus();
            mVideoView.setOnCompletionListener(this);
            mVideoView.seekTo(0);
            mvSlogan.setVisibility(View.GONE);
            mVideoView.start();
        }
    }


    public void reLoadVideo() {

        // Sets the same android.resource URI form used in initView, which prepares the video again
        // and so leads back to onPrepared.
        if (mVideoView != null) {
            //重新初始化

            mVideoView.setVideoPath("android.resource://" + getActivity().getPackageName() + "/" + videoRes);


        }
    }

    @Override
    protected void initView(View rootView) {
        // Without arguments no listeners or video are set, so nothing plays.
        if (getArguments() == null) return;

        position = getArguments().getInt("position");
        imgRes = getArguments().getInt("imgRes");
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnPreparedListener(this);
        videoRes = 2131755011;
        // An android.resource URI built from the package name and a resource id points the view at
        // a resource packaged with the app.
        mVideoView.setVideoURI(Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + videoRes));
        mvSlogan.setImageResource(imgRes);
        // The controller is linked both ways: the view shows it, and the controller drives the
        // view.
        mediaController = new MediaController(getActivity());
        mVideoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(mVideoView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.video_viewpager_item;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created for this fragment.
        return null;
    }


}
