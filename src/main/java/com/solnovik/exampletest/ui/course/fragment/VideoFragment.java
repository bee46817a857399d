/*
 * Plays one product video inside a goods detail screen. newInstance stores the video bean and its
 * position in the arguments. initView reads them back, asks a GoodsDetailActivity1 host to scroll
 * to the container, configures the GSY player with the video path, and starts a background task
 * that grabs a frame for the cover. isPlaying, set once playback is prepared, and isPaused, set by
 * onPause and cleared by onResume, decide whether a configuration change switches the player to
 * full screen. onDestroyView releases the player and the orientation listener.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.jetbrains.annotations.NotNull;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.sample_cover_video)
    SampleCoverVideo sampleCoverVideo;
    /**
     * isPlaying becomes true in onPrepared. isPaused follows onPause and onResume. Both are read
     * only by onConfigurationChanged.
     */
    private boolean isPlaying, isPaused;
    private OrientationUtils orientationUtils;
    private ShoppingDetailBean.DataBean.CommodityFileListBean.Mp4FileListBean mp4FileBean;
    @BindView(R.id.ll_view)
    FrameLayout ll_view;

    private Activity activity;
    private int position;

    public VideoFragment() {
    }

    private void initPlayer(String resUrl) {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), sampleCoverVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(resUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(false);
                        isPlaying = true;

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        //退出全屏
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }

                    }
                })
                .setLockClickListener(new LockClickListener() {
                    // Unlocking enables the orientation helper and locking disables it, which
                    // decides whether rotation can drive full screen.
                    @Override
                    public void onClick(View view, boolean lock) {
                        //配合下方的onConfigurationChanged
                        if (orientationUtils != null) {
                            //禁用掉全屏的#
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(sampleCoverVideo);

        // Clears any click listener on the full-screen button, so tapping it triggers nothing from
        // this fragment.
        sampleCoverVideo.getFullscreenButton().setOnClickListener(null);

    }


    /**
     * Only fragments built here carry the arguments that initView reads; a fragment created with
     * the empty constructor has none.
     */
    public static VideoFragment newInstance(ShoppingDetailBean.DataBean.CommodityFileListBean.Mp4FileListBean bean, int position) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putParcelable("mp4FileListBean", bean);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to a context that is not an Activity
        // throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video1;
    }

    @Override
    protected void initView(View view) {
        // Requires the arguments set by newInstance; the position is only used to ask a
        // GoodsDetailActivity1 host to scroll to ll_view.
        position = getArguments().getInt("position");
        if(activity instanceof GoodsDetailActivity1){
            ((GoodsDetailActivity1) activity).scrollToView(ll_view,position);
        }

        mp4FileBean = getArguments().getParcelable("mp4FileListBean");
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        // The same path feeds both the player source and the cover-frame task.
        initPlayer(mp4FileBean.getPath_());
        new CoverLoadTask().execute(mp4FileBean.getPath_());
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Extracts a video frame on a background thread and sets it as the player's cover on the main
     * thread, with a placeholder resource for when no frame is available.
     */
    public class CoverLoadTask extends AsyncTask<String, Integer, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = MediaViewUtils.getVideoFrame(strings[0], 200, 375);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap aLong) {
            super.onPostExecute(aLong);
            // VideoFragment_ViewBinding.unbind() nulls this field, and the task may finish after
            // unbinding.
            if(sampleCoverVideo!=null)
            sampleCoverVideo.setCoverImage(aLong, R.mipmap.load_placeholder);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    public void onPause() {
        // Pauses the current player before the superclass pause runs, then records the paused
        // state.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onDestroyView() {
        // Releases the current player and the orientation listener before the view is torn down;
        // the null checks cover views that were never bound or were already cleared.
        if (sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (isPlaying && !isPaused) {
            sampleCoverVideo.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }
}
