/*
 * Plays one video whose URL arrives in the intent, with rotation and window fullscreen driven by
 * an OrientationUtils created only when the player reports it is prepared. start packs url,
 * courseId and courseStatus into the intent, and initData builds the player from them. The
 * prepared callback sets videoReady, which gates both configuration forwarding and player release.
 * Lifecycle callbacks pause and resume playback and keep isPaused in step. On back, a press first
 * leaves window fullscreen if active; otherwise a courseStatus of "0" sends a record request
 * before the activity closes.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.TemplateBean;
import com.solnovik.exampletest.ui.ashore.model.TemplateModel;
import com.solnovik.exampletest.ui.ashore.presenter.TemplatePresenter;
import com.solnovik.exampletest.ui.ashorecourse.contract.TemplateContract;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.luck.picture.lib.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenVideoActivity extends BaseActivity<TemplatePresenter> implements TemplateContract.View2 {
    private static final String logTag = "FullScreenVideoActivity";
    /**
     * Null until the first onPrepared, so every use below checks for null.
     */
    private OrientationUtils orientationUtils;
    private boolean isPaused;
    /**
     * Becomes true once the player has prepared; before that, rotations are not forwarded and
     * onDestroy does not release the player.
     */
    private boolean videoReady;

    @BindView(com.solnovik.exampletest.R.id.sample_cover_video)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_fullscreen_video;
    }

    /**
     * Receives the player's lock toggle: while locked, automatic rotation is switched off; before
     * preparation there is nothing to change.
     */
    private void onLockClick(View v, boolean lock) {
        if (orientationUtils != null) {
            //锁定时禁止自动旋转
            orientationUtils.setEnable(!lock);
        }
    }

    private void onFullscreenClick(View v) {
        // Does nothing when the device is already in landscape.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        if (orientationUtils != null) {
            //直接横屏
            orientationUtils.resolveByClick();
        }

        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        sampleCoverVideo.startWindowFullscreen(this, true, true);
    }

    /**
     * courseStatus must be non-null, because onBackPressed reads it through
     * Objects.requireNonNull; the value "0" triggers a record request when leaving.
     */
    public static void start(Context context, String courseId, String url, String courseStatus) {
        Intent intent = new Intent(context, FullScreenVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseStatus", courseStatus);
        context.startActivity(intent);
    }

    @Override
    protected TemplatePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new TemplatePresenter(new TemplateModel(), this);
    }

    @Override
    public void showTemplate(TemplateBean templateBean) {

    }

    @Override
    public void showRecord(RecordBean recordBean) {
        recordBean.getState();
    }

    @Override
    public void onBackPressed() {
        // Puts the screen back to portrait before deciding whether this press only exits
        // fullscreen.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // If the player was in window fullscreen, this press only exits it and the activity stays
        // open, skipping the superclass call below.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        } else {
            // For status "0" the course id is sent as JSON, e.g. {"courseId":"42"}, and the
            // activity then closes without waiting for the reply.
            if (Objects.requireNonNull(getIntent().getStringExtra("courseStatus")).equals("0")) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
                    presenter.loadRecord(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@org.jetbrains.annotations.NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoReady && !isPaused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Only a player that reached preparation is released here.
        if (videoReady) {
            if (sampleCoverVideo != null) {
                sampleCoverVideo.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        // While set, configuration changes are not passed to the player.
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        // isPaused is cleared only after the superclass resume, and from then on rotations reach
        // the player again.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // The title is the same fixed text whatever URL is played.
        toolbar_title.setText("考官心理及心态调整");
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        ImageView thumbImageView = new ImageView(this);
        thumbImageView.setBackground(getResources().getDrawable(com.solnovik.exampletest.R.mipmap.courses_video_cover));
        // Auto-rotation in the player is off, so rotation comes only through orientationUtils. The
        // stream is played without caching, and the cover image is shown as the thumbnail until
        // playback.
        builder.setThumbImageView(thumbImageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(getIntent().getStringExtra("url"))
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils = new OrientationUtils(FullScreenVideoActivity.this, sampleCoverVideo);
                        orientationUtils.setEnable(true);
                        videoReady = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen from the player also returns the screen to portrait,
                        // once orientationUtils exists.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view, lock) -> onLockClick(view, lock)).build(sampleCoverVideo);
        //增加full全屏效果
        sampleCoverVideo.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));
    }
}
