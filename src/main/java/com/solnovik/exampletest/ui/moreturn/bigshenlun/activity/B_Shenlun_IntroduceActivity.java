/*
 * Introduction screen for an exam that plays a video, shows a description and offers a "下一步" step
 * into B_Shenlun_FirstActivity. initData reads the intent extras and asks the presenter to load
 * the introduction for exam_id_. The result arrives in showIntroduce, which on state 1 stores the
 * file id, starts a background cover-frame task and either sets up the player or hides it. The
 * other view callbacks are left empty. isPaused and videoStarted are shared between the lifecycle
 * methods and onConfigurationChanged to decide when rotation is handed to the player. onDestroy
 * cancels the cover task and releases the player and orientation listener.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名称 ：申论介绍页
 */
public class B_Shenlun_IntroduceActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {

    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private String examId;
    private String examTitle;
    private String examContent;
    /**
     * Stays null until initVideo runs, and it never runs when the video path is empty. The code
     * therefore checks it for null before use in several places.
     */
    OrientationUtils orientationUtils;
    /**
     * Set in onPause and cleared in onResume. Rotation is ignored while it is true.
     */
    private boolean isPaused;
    /**
     * Becomes true only in the player's onPrepared callback.
     */
    private boolean videoStarted;
    private CoverLoadTask coverLoadTask;

    /**
     * File id taken from the introduction data. postCorrelation sends it.
     */
    private String correlationId;
    private int totalCount;
    /**
     * Defaults to 0 and is overwritten from the intent in initData.
     */
    private int dissertationType = 0;

    @Override
    public void showVideoList(ShenlunVideoListBean shenlunVideoListBean) {

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean shenlunIntroduceBean) {
        // Only state 1 fills the screen. Any other state shows the response message as a toast.
        if (shenlunIntroduceBean.getState() == 1) {
            correlationId = shenlunIntroduceBean.getData().getFile_id_();
            coverLoadTask = new CoverLoadTask();
            coverLoadTask.execute(shenlunIntroduceBean.getData().getPath_());
            // With an empty path the player is hidden and initVideo is skipped, so
            // orientationUtils and videoStarted keep their initial values.
            if (!TextUtils.isEmpty(shenlunIntroduceBean.getData().getPath_())) {
                initVideo(shenlunIntroduceBean.getData().getPath_());
            } else {
                sampleCoverVideo.setVisibility(View.GONE);
            }
            tvTitle.setText(shenlunIntroduceBean.getData().getDesc_());
        } else {
            ToastUtils.showLongToast(shenlunIntroduceBean.getMsg());
        }


    }


    /**
     * Extracts a 200 by 200 frame from the video off the UI thread and sets it as the player's
     * cover once done.
     */
    public class CoverLoadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            LogUtils.logDebugTagged("xxxx", "time开始");
            // strings[0] is the single path passed to execute in showIntroduce.
            Bitmap bitmap = MediaViewUtils.getVideoFrame(strings[0], 200, 200);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The cover is set only while the player field is non-null. Otherwise the frame is
            // dropped.
            if (sampleCoverVideo != null) {
                sampleCoverVideo.loadCoverImage(bitmap, R.mipmap.load_placeholder);
            }
            LogUtils.logDebugTagged("xxxx", "time结束");

        }
    }


    @Override
    public void showLogicPicture(ShenlunLogicPicture shenlunLogicJieTu) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_class_plan_detail1;
    }

    @Override
    public void showFirst(ShenlunFirstBean shenlunFirstBean) {

    }

    @Override
    public void showRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic) {

    }


    @Override
    public void showMaterial(S_MaterialBean shenlunMaterialBean) {

    }

    //初始化video方法，播放视频所需要播放的方法
    private void initVideo(String url) {
        // Orientation handling starts disabled and is only enabled once the player reports it is
        // prepared.
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        //初始的时候，禁止旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // Configures touch gestures, no automatic rotation, a lockable fullscreen and no caching
        // while playing, then applies everything to sampleCoverVideo.
        gsyVideoOptionBuilder
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //             结束播放自动退出全屏
                        if (orientationUtils != null) {
                            // Returns the screen to portrait whenever fullscreen is left.
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // videoStarted gates the rotation handling in onConfigurationChanged.
                        orientationUtils.setEnable(true);
                        videoStarted = true;

                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);
        //设置点击事件
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true 是否需要隐藏actionBar
                //第二个true 是否需要隐藏statusBar
                sampleCoverVideo.startWindowFullscreen(B_Shenlun_IntroduceActivity.this, true, true);

            }
        });


        //改变退出btn
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        sampleCoverVideo.setUpWithBackListener(new SampleCoverVideo.OnBackClickListener() {
            @Override
            public void onBackClick(boolean state) {
                // The player reports a boolean. True leaves the screen, and false posts the
                // correlation id to the server.
                if (state) {
                    onBackPressed();
                } else {
                    postCorrelation();
                }
            }
        }, url, true);
    }


    public static void start(Context context, int dissertationType, String examId, int totalCount) {

        // A null context makes this a no-op.
        if (context == null) return;

        Intent intent = new Intent(context, B_Shenlun_IntroduceActivity.class);
        // Keys must match initData. Title and content stay null when this variant is used.
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", examId);
        intent.putExtra("total_Count", totalCount);
        context.startActivity(intent);
    }


    /**
     * Same as start, but also passes the title and content that are later forwarded to
     * B_Shenlun_FirstActivity.
     */
    public static void startWithDetails(Context context, int dissertationType, String examId, int totalCount, String examTitle, String examContent) {

        if (context == null) return;

        Intent intent = new Intent(context, B_Shenlun_IntroduceActivity.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", examId);
        intent.putExtra("total_Count", totalCount);

        intent.putExtra("exam_title", examTitle);
        intent.putExtra("exam_content", examContent);
        context.startActivity(intent);
    }


    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }


    // 提交当前视频的 correlationId，结果不做处理
    public void postCorrelation() {
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            // If correlationId is still null, org.json's put removes the key, so the body becomes
            // an empty object.
            jsonObject.put("correlationId", correlationId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends the body as JSON. The map step returns the result unchanged, and every callback
        // below is empty, so success and failure are both ignored.
        service.increaseCourseCount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onNext(BaseResult o) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // Goes back to portrait first. If a fullscreen window was open, backFromWindowFull closes
        // it and the activity stays.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {

            return;

        }

        super.onBackPressed();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoStarted && !isPaused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (coverLoadTask != null) {
            // Cancelling with interruption means AsyncTask calls onCancelled instead of
            // onPostExecute, so no cover is set after destruction.
            coverLoadTask.cancel(true);
        }
        // The player is released once a video was set up, started or still loading; the
        // orientation listener is released regardless.
        if (videoStarted || orientationUtils != null) {
            GSYBaseVideoPlayer player = sampleCoverVideo;
            if (player != null) {
                player.getCurrentPlayer().release();
            }

        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

    }


    @Override
    protected void onPause() {
        // Pauses playback before the base class, then marks the screen paused so later rotations
        // are ignored.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }



    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_share:
                LogUtils.logDebugTagged("试卷id",examId);

                // Forwards the type, id, total count, title and content read in initData.
                B_Shenlun_FirstActivity.startWithDetails(this, dissertationType, examId, null, totalCount, examTitle, examContent);
                break;
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        tv_share.setText("下一步");
        tv_share.setVisibility(View.VISIBLE);
        // Reuses the toolbar's share text as a blue "下一步" button at 16sp.
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setTextColor(Color.parseColor("#3084FC"));
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        examId = getIntent().getStringExtra("exam_id_");
        examTitle = getIntent().getStringExtra("exam_title");
        examContent = getIntent().getStringExtra("exam_content");

        // Missing count defaults to 0.
        totalCount = getIntent().getIntExtra("total_Count", 0);
        // Request body is {"exam_id_": examId}. The presenter's answer comes back through
        // showIntroduce.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", examId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadIntroduce(ApiConstants.SHENLUN_INTRODUCE, jsonObject.toString());
    }
}
