/*
 * Shows one video in a SampleCoverVideo player, taking the video path and an optional cover image
 * URL from the fragment arguments that the two factory methods build. Once the activity exists,
 * the arguments are read and the player is configured. A cover is then loaded either from the URL
 * through Glide or, when there is no URL, from a frame taken from the video on a background task.
 * Rotation handling waits until playback has been prepared and the lock control is released, and
 * it is skipped while the fragment is paused. The lifecycle callbacks pause, resume and finally
 * release the player and the view bindings.
 */
package com.solnovik.exampletest.widget.video;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class VideoFragment extends Fragment {

    /**
     * Set only from the "path" argument; when it is null or empty, the player is never set up.
     */
    private String videoPath;

    /**
     * ButterKnife fills this in onCreateView, and unbind sets it back to null in onDestroyView.
     */
    @BindView(R.id.sample_cover_video)
    SampleCoverVideo sampleCoverVideo;

    private Unbinder unbinder;

    /**
     * 是否暂停
     */
    private boolean isPause;
    /**
     * Created only in initPlayer, so it stays null when no video path was given; onDestroyView
     * uses that null to decide whether to release the player.
     */
    private OrientationUtils orientationUtils;

    /**
     * With no cover URL, onActivityCreated falls back to taking a frame from the video itself as
     * the cover.
     */
    public static VideoFragment newInstance(String videoPath) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path",videoPath);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Both values travel in the arguments Bundle under "path" and "coverUrl" and are read back in
     * onActivityCreated.
     */
    public static VideoFragment newInstanceWithCover(String videoPath, String coverUrl) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", videoPath);
        bundle.putString("coverUrl", coverUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_video, container, false);
        // The returned Unbinder is kept so that onDestroyView can clear the bound view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private String coverUrl;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            videoPath = getArguments().getString("path");
            coverUrl = getArguments().getString("coverUrl");
        }
        // An empty path stops here, so neither the player nor any cover is set up.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        initPlayer();

        "mCoverUrl=".concat(String.valueOf(coverUrl));
        // A non-blank URL is decoded by Glide into a Bitmap; otherwise a frame is taken from the
        // video path.
        if (StringUtils.isNotBlank(coverUrl)) {
            Glide.with(getContext()).asBitmap().load(coverUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The Glide result can arrive after onDestroyView has unbound the view, which
                    // leaves the field null.
                    if (sampleCoverVideo != null) {
                        sampleCoverVideo.loadCoverImage(resource, R.mipmap.load_place_long);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            // The frame is extracted off the main thread, and the bitmap reaches onPostExecute on
            // the main thread.
            new BitmapLoadTask().execute(videoPath);
        }

    }


    /**
     * Set to true on the first onPrepared and never reset, so rotation reaches the player only
     * after playback has been prepared once.
     */
    private boolean playStarted;

    private void initPlayer() {
        // Orientation tracking is turned on only from the lock listener below, when the user
        // unlocks.
        orientationUtils = new OrientationUtils(getActivity(), sampleCoverVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        new GSYVideoOptionBuilder().setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoPath)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Disabled again on each prepare, so a new playback again needs an unlock
                        // before rotation is followed.
                        orientationUtils.setEnable(false);
                        playStarted = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            // Locking disables orientationUtils and unlocking enables it, which decides whether
            // rotation may drive the player.
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);
        //隐藏全屏按钮
        sampleCoverVideo.getFullscreenButton().setVisibility(View.GONE);
    }

    /**
     * Takes a cover frame from the video path off the main thread; it is used only when no cover
     * URL was given.
     */
    public class BitmapLoadTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // Skipped when the view was unbound before the task finished; whatever getVideoFrame
            // returned is passed on, with load_placeholder as the placeholder resource.
            if (sampleCoverVideo != null) {
                sampleCoverVideo.loadCoverImage(bitmap, R.mipmap.load_placeholder);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Only the first argument is read; onActivityCreated passes exactly one, the video
            // path, and the values 200 and 375 are fixed here.
            return MediaViewUtils.getVideoFrame(strings[0], 200, 375);
        }
    }

    @Override
    public void onConfigurationChanged(@org.jetbrains.annotations.NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (playStarted && !isPause) {
            // Rotations that happen before playback is prepared, or while the fragment is paused,
            // are ignored.
            sampleCoverVideo.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // A non-null orientationUtils shows that initPlayer ran, so the player is released only
        // when it was actually configured.
        if (sampleCoverVideo != null && orientationUtils != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroyView();
        // Unbinding comes after the player release because unbind sets sampleCoverVideo to null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        // Playback is paused before super.onPause, and isPause then blocks rotation handling until
        // onResume.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        // isPause is cleared only after the player resumes, so onConfigurationChanged keeps
        // ignoring rotation until then.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }
}
