/*
 * Shows the final exam introduction screen. It plays the returned video and description, then
 * returns to an earlier list when the toolbar's finish button is pressed. initView sends the exam
 * id through the presenter, and returnShenlunIntroduce starts the cover thumbnail task and, for a
 * non-empty path, initVideo, which builds the player and the OrientationUtils shared by rotation,
 * back and full-screen handling. isPlay, set once the video is prepared, and isPause, set by the
 * lifecycle methods, decide whether configuration changes reach the player. The finish button uses
 * AppManager to trim the activity stack down to the video list, the DT list or the main screen,
 * depending on dissertationType and on which activities are still open.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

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

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.constract.ShenlunConstract;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.model.ShenlunModel;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.training.activity.DTListActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class B_Shenlun_IntroduceActivity1 extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tv_share;

    /**
     * Created only in initVideo, so it stays null when the reply failed or had no video path. Uses
     * outside initVideo's listeners either check for null or run only after isPlay is set.
     */
    OrientationUtils orientationUtils;
    /**
     * Set to true only by the player's onPrepared callback and never cleared.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume; it keeps rotation from reaching the player while the
     * screen is in the background.
     */
    private boolean isPause;
    /**
     * Kept so onDestroy can cancel a thumbnail load that is still running.
     */
    private ImageAsncyTask imageTask;
    private String exam_title;
    private String exam_content;
    private String exam_id_;
    private int total_Count;
    /**
     * Chooses the branch taken by the finish button; it defaults to 0 when the extra is missing.
     */
    private int dissertationType = 0;

    /**
     * Launches without title or content extras, which initView then reads as null. A null context
     * is ignored.
     */
    public static void show(Context context, int dissertationType, String exam_id_, int total_Count) {                     /*展示*/
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, B_Shenlun_IntroduceActivity1.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", exam_id_);
        intent.putExtra("total_Count", total_Count);
        context.startActivity(intent);
    }

    /**
     * Same as the shorter overload, but it also stores the title and content extras.
     */
    public static void show(Context context, int dissertationType, String exam_id_, int total_Count, String exam_title, String exam_content) {                     /*展示*/
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, B_Shenlun_IntroduceActivity1.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", exam_id_);
        intent.putExtra("total_Count", total_Count);
        intent.putExtra("exam_title", exam_title);
        intent.putExtra("exam_content", exam_content);
        context.startActivity(intent);
    }

    /**
     * Puts the video back into portrait, then lets GSYVideoManager consume the press when a
     * full-window player is open; only otherwise does the screen close.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Pauses the video before the framework pause and marks the screen as paused for
     * onConfigurationChanged.
     */
    @Override
    protected void onPause() {
        sampleCoverVideo.getCurrentPlayer().onVideoPause();

        super.onPause();
        isPause = true;
    }

    /**
     * Resumes the player and clears isPause, so rotation is handled again.
     */
    @Override
    protected void onResume() {
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After cancel, AsyncTask skips onPostExecute, so the cover is never applied once the
        // screen is gone.
        if (imageTask != null) {
            imageTask.cancel(true);
        }
        // The player is released once a video was set up, prepared or not. The orientation
        // listener is released either way.
        if (isPlay || orientationUtils != null) {
            if (sampleCoverVideo != null) {
                sampleCoverVideo.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Rotation reaches the player only once it is prepared and while the screen is in the
     * foreground.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPlay && !isPause) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Styles the toolbar action as the finish button, copies the launch extras into fields and
     * sends the request answered in returnShenlunIntroduce.
     */
    @Override
    protected void initView() {
        setToolBar(toolbar);
        tv_share.setText("完成");
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setTextColor(Color.parseColor("#3084FC"));
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        exam_id_ = getIntent().getStringExtra("exam_id_");
        exam_title = getIntent().getStringExtra("exam_title");
        exam_content = getIntent().getStringExtra("exam_content");
        total_Count = getIntent().getIntExtra("total_Count", 0);
        // A one-key JSON body. With a null id, JSONObject.put removes the key and {} is sent.
        JSONObject jsonobject = new JSONObject();
        try { //一般参数
            jsonobject.put("exam_id_", exam_id_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestShenlunIndexBean(Constants.Find_interpretation_data, jsonobject.toString());
    }

    /**
     * This screen only requests the introduce data, so the other contract callbacks are left
     * empty.
     */
    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean listBean) {

    }

    @Override
    public void returnShenlunFirst(ShenlunFirstBean bean) {

    }

    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic recommendTopic) {

    }

    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture logicPicture) {

    }

    @Override
    public void returnShenlunMaterial(S_MaterialBean materialBean) {

    }

    /**
     * State 1 means success and fills the screen. Any other state only shows the server message as
     * a toast.
     */
    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean shenlunIntroduceBean) {
        if (shenlunIntroduceBean.getState() == 1) {
            imageTask = new ImageAsncyTask();
            // The thumbnail loads in the background while the player below is set up on the main
            // thread.
            imageTask.execute(shenlunIntroduceBean.getData().getPath_());
            // An empty or null path hides the player view and skips initVideo, so orientationUtils
            // stays null and isPlay stays false.
            if (!TextUtils.isEmpty(shenlunIntroduceBean.getData().getPath_())) {
                initVideo(shenlunIntroduceBean.getData().getPath_());
            } else {
                sampleCoverVideo.setVisibility(View.GONE);
            }
            tvTitle.setText(shenlunIntroduceBean.getData().getDesc_());
        } else {
            T.showShort(shenlunIntroduceBean.getMsg());
        }
    }

    /**
     * Builds the player for the URL. Rotation is held off until the video is prepared, touch
     * gestures are on, full-screen orientation follows the video size, a full-screen lock is
     * offered and playback is not cached.
     */
    private void initVideo(String path) {
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)           //自动选择播放器角度
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(path)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Enabling orientationUtils here lets device rotation move the prepared player
                    // in and out of full screen.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        // This flag gates the rotation handling in onConfigurationChanged.
                        isPlay = true;
                    }

                    // Returns the activity to portrait whenever full screen is left.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            // Locking disables rotation and unlocking enables it again.
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);

        // Rotates to landscape, then opens the full-window player that onBackPressed later closes.
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                sampleCoverVideo.startWindowFullscreen(B_Shenlun_IntroduceActivity1.this, true, true);
            }
        });

        // The player's back button is hidden but still calls the same back handling as the system
        // key.
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        //设置返回键
        sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * B_Shenlun_IntroduceActivity uses this same layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_class_plan_detail1;
    }

    /**
     * The presenter gets a new model and this activity as the contract's view.
     */
    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Type 2 goes back only to the video list or the main screen. Example: with
                // ShenlunVideoListActivity still open, every activity except it and MainActivity
                // is finished, including this one, and the list is shown again; without it,
                // MainActivity starts.
                if (dissertationType == 2) {
                    if (AppManager.getInstance().containsActivity(ShenlunVideoListActivity.class)) {
                        AppManager.getInstance().finishAllExceptClasses(ShenlunVideoListActivity.class, MainActivity.class);
                        ShenlunVideoListActivity.show(this);
                    } else {
                        MainActivity.start(this);
                    }
                } else {//申论
                    // Other types try the video list first, then DTListActivity, then the main
                    // screen. Example: type 0 with DTListActivity and MainActivity open but no
                    // video list finishes the rest and starts DTListActivity with 0.
                    if (AppManager.getInstance().containsActivity(ShenlunVideoListActivity.class)) {
                        AppManager.getInstance().finishAllExceptClasses(ShenlunVideoListActivity.class, MainActivity.class);
                        ShenlunVideoListActivity.show(this);
                    } else if(AppManager.getInstance().containsActivity(DTListActivity.class)){
                        AppManager.getInstance().finishAllExceptClasses(DTListActivity.class, MainActivity.class);
                        DTListActivity.start(this,0);//申论
                    }else{
                        MainActivity.start(this);
                    }
                }
                break;
        }
    }

    /**
     * As an inner class it holds the activity. It decodes a 200 by 200 cover frame from the video
     * path on a worker thread and applies it on the main thread.
     */
    public class ImageAsncyTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            LogUtil.e("xxxx", "time开始");
            return DensityUtils.loadVideoThumbnail(params[0], 200, 200);
        }

        /**
         * Runs on the main thread: it ends the loading state, then sets the bitmap as the player
         * cover together with a placeholder resource.
         */
        @Override
        protected void onPostExecute(Bitmap t) {
            super.onPostExecute(t);
            hideLoading();
            LogUtil.e("xxxxxxxxx", t + "");
            LogUtil.e("xxxxxxxxx", sampleCoverVideo + "");
            //设置缩略图方式,如果是本地视频,可以通过本方法获取第一帧
            if (sampleCoverVideo != null) {
                sampleCoverVideo.loadCoverImage(t, R.mipmap.load_placeholder);
            }

            LogUtil.e("xxxx", "time结束");
        }
    }
}
