/*
 * Shows an introduction video with a short description and a button that leads to the next screen.
 * start() packs the launch arguments into the Intent and initData() reads them back. If both a url
 * and a desc were passed, the player is set up at once; otherwise the presenter is asked for the
 * introduction, and showIntroduce() sets up the player from the response. In both cases a
 * CoverLoader grabs a frame in the background and sets it as the cover. The videoStarted and
 * paused flags decide when rotation is forwarded to the player and when it is released.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.shenlun.ChooseTestActivity;
import com.solnovik.exampletest.ui.training.activity.DTListActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.luck.picture.lib.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 大申论-视频介绍页
 */
public class L_S_IntroduceActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.solnovik.exampletest.R.id.sample_cover_video)
    SampleCoverVideo sampleCoverVideo;
    @BindView(com.solnovik.exampletest.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.solnovik.exampletest.R.id.tv_share)
    TextView tv_share;

    /**
     * Set to true only in onPrepared. While false, configuration changes are not forwarded and
     * onDestroy does not release the player.
     */
    private boolean videoStarted;
    /**
     * True between onPause and onResume, so rotations that happen while the screen is in the
     * background are not passed to the player.
     */
    private boolean paused;
    private int dissertationType = 0;
    private String examId;
    private List<String> essayTrainIds;
    private int totalCount;

    /**
     * Created in initVideoPlayer, so it stays null until a video path is known; onBackPressed,
     * onDestroy and the player callbacks check for null.
     */
    OrientationUtils orientationUtils;//旋转

    /**
     * Decides the button: an empty title shows "完成" and opens DTListActivity, any other title
     * shows "下一步" and opens ChooseTestActivity.
     */
    private String title;
    private String url;
    private String desc;

    /**
     * 视频播放器
     */
    private void initVideoPlayer(String path) {

        //设置旋转
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);

        //关闭自动旋转
        orientationUtils.setEnable(false);

        // Rotation starts out disabled through setEnable(false) and is only enabled in onPrepared,
        // so the screen cannot go fullscreen or rotate before the video is ready. build() applies
        // these options and callbacks to sampleCoverVideo.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(path)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Marks the player as live, which lets onConfigurationChanged and
                        // onDestroy act on it from now on.
                        videoStarted = true;
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving fullscreen puts the screen back in portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // While the fullscreen lock is on, automatic rotation is turned off;
                            // unlocking turns it back on.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(sampleCoverVideo);

        // First forces landscape, then opens the fullscreen window with both the action bar and
        // the status bar hidden.
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏ActionBar，第二个true是否需要隐藏StatusBar
                sampleCoverVideo.startWindowFullscreen(L_S_IntroduceActivity.this, true, true);
            }
        });
        /**
         * 全屏状态下
         */
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        // The back button is hidden in the inline player. When pressed, it goes through the
        // activity's onBackPressed, which restores portrait and closes the fullscreen window.
        sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Returns without doing anything when context is null. essayTrainIds is cast to ArrayList, so
     * callers must pass an ArrayList or null.
     */
    public static void start(Context context ,int dissertationType, String examId, List<String> essayTrainIds, int totalCount, String url,
                             String title, String desc) {
        if (context == null)
            return;

        Intent intent = new Intent(context, L_S_IntroduceActivity.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", examId);
        intent.putStringArrayListExtra("essayTrainIds", (ArrayList<String>) essayTrainIds);
        intent.putExtra("total_Count", totalCount);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        intent.putExtra("desc",desc);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_long_class_plan_detail1;
    }

    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    /**
     * Portrait is restored first. If GSYVideoManager.backFromWindowFull(this) returns true, the press ends there and the
     * activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // Returns true when a fullscreen window was open and has just been closed. In that case
        // the press ends here.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Forwarded only after playback has started and while the activity is not paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (videoStarted && !paused) {
            // The two trues ask the player to hide the action bar and the status bar when it goes
            // fullscreen.
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //页面销毁了记得调用是否所有的视频资源
        if (videoStarted) {
            if (sampleCoverVideo != null) {
                // Only releases the player after playback has been prepared. A player that never
                // started is left alone.
                sampleCoverVideo.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // Playback is paused before super.onPause, and only then is paused set.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);

        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setTextColor(Color.parseColor("#3084FC"));

        // These keys must match the ones written in start(); a missing int falls back to 0.
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        examId = getIntent().getStringExtra("exam_id_");
        essayTrainIds = getIntent().getStringArrayListExtra("essayTrainIds");
        totalCount = getIntent().getIntExtra("total_Count", 0);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Uses the same emptiness test as onViewClicked, so the button label always matches where
        // the button leads.
        if (TextUtils.isEmpty(title)) {
            tv_share.setText("完成");
        } else  {
            tv_share.setText("下一步");
        }
        tv_share.setVisibility(View.VISIBLE);

        desc= getIntent().getStringExtra("desc");
        // Both url and desc must be present to skip the network call. For example, a url with a
        // null desc still fetches the introduction by exam_id_.
        if (url != null && desc != null) {
            // 上一个页面传值
            initVideoPlayer(url);
            // The cover is filled in asynchronously, after the player has been built from the same
            // url.
            new CoverLoader().execute(url);
            tvTitle.setText(desc);
        }else {
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("exam_id_", examId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The reply arrives in showIntroduce, which builds the player from the path returned
            // by the server.
            presenter.loadIntroduce(ApiConstants.SHENLUN_INTRODUCE, jsonObject.toString());
        }


    }

    /**
     * 下一步按钮
     */
    @OnClick({com.solnovik.exampletest.R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.tv_share:
                LogUtils.logDebugTagged("试卷id",examId);
                // A non-empty title forwards every launch argument, with 0 as the third value.
                if (!TextUtils.isEmpty(title)) {
                    ChooseTestActivity.startWithParams(this, examId, essayTrainIds,0,
                            dissertationType, totalCount,title,desc);
                }else {
                    DTListActivity.start(L_S_IntroduceActivity.this, 1);
                }
                break;
        }

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean introduce) {
        // State 1 means success. Any other state only shows the server message, and the player
        // stays unbuilt.
        if (introduce.getState() == 1) {
            new CoverLoader().execute(introduce.getData().getPath_());
            initVideoPlayer(introduce.getData().getPath_());
            tvTitle.setText(introduce.getData().getDesc_());
        } else {
            ToastUtils.showLongToast(introduce.getMsg());
        }
    }

    @Override
    public void showRecommendTopic(ShenlunRecommendTopic recommendTopic) {

    }

    @Override
    public void showMaterial(S_MaterialBean material) {

    }

    @Override
    public void showFirst(ShenlunFirstBean first) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture logicPicture) {

    }

    @Override
    public void showVideoList(ShenlunVideoListBean videoList) {

    }

    /**
     * Extracts a 200×200 frame from the video off the main thread. On the main thread it hides the
     * loading indicator and sets that frame as the cover, with load_placeholder as a fallback
     * image. The null check covers the case where the view fields were already cleared.
     */
    public class CoverLoader extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            LogUtils.logDebugTagged("xxxx", "time开始");
            // Only the first argument is used as the video source.
            return MediaViewUtils.getVideoFrame(params[0], 200, 200);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            hideLoading();
            LogUtils.logDebugTagged("xxxxxxxxx", bitmap + "");
            LogUtils.logDebugTagged("xxxxxxxxx", sampleCoverVideo + "");
            if (sampleCoverVideo != null) {
                sampleCoverVideo.loadCoverImage(bitmap, com.solnovik.exampletest.R.mipmap.load_placeholder);
            }
            LogUtils.logDebugTagged("xxxx", "time结束");
        }
    }

}
