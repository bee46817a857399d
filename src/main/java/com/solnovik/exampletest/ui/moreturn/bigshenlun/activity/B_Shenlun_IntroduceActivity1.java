/*
 * Shows the introduction screen for one exam. initData reads the launch extras and sends the exam
 * id as JSON to the presenter, and showIntroduce handles the reply. On success, showIntroduce
 * stores the file id, starts a background frame grab for the cover, builds the GSY player for the
 * returned path and shows the description. The player callbacks, the lifecycle methods and the
 * back handling share three pieces of state: videoPrepared, paused and orientationUtils. The
 * top-right button routes to whichever of the video list, the training list or the main screen is
 * found in the activity stack.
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
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.ui.training.activity.DTListActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申论介绍页
 */
public class B_Shenlun_IntroduceActivity1 extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {

    /**
     * The id comes from the picture library's R class, not the app's R, and the generated binding
     * looks up the same id.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * It is created only in initVideoPlayer, so it stays null when the response has no video path.
     * Uses outside the player setup either check for null or run only after videoPrepared is set.
     */
    OrientationUtils orientationUtils;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * It is set by the player's onPrepared callback and never reset.
     */
    private boolean videoPrepared;
    /**
     * It is true from onPause until the next onResume.
     */
    private boolean paused;
    private LoadCoverBitmapTask coverTask;
    private String examId;
    private String examTitle;
    private String examContent;
    private int totalCount;
    /**
     * Holds the file id from a successful introduce response. Until then it is null, and
     * JSONObject.put with a null value removes the key, so sendCorrelationId would post an empty
     * object.
     */
    private String correlationId;
    /**
     * Selects the route in onViewClicked. A value of 2 skips the training-list check. Any other
     * value, including the default 0 when the extra is absent, may open DTListActivity.
     */
    private int dissertationType = 0;

    /**
     * Passes only the type, exam id and count, so initData reads the title and content extras back
     * as null. A null context returns without starting anything.
     */
    public static void startIntroduce(Context context, int dissertationType, String examId, int totalCount) {
        if (context == null)
            return;
        Intent intent = new Intent(context, B_Shenlun_IntroduceActivity1.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", examId);
        intent.putExtra("total_Count", totalCount);
        context.startActivity(intent);
    }

    /**
     * Also passes title and content. The extra keys here must match the ones initData reads.
     */
    public static void startIntroduceWithDetails(Context context, int dissertationType, String examId, int totalCount, String examTitle, String examContent) {
        if (context == null)
            return;
        Intent intent = new Intent(context, B_Shenlun_IntroduceActivity1.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", examId);
        intent.putExtra("total_Count", totalCount);
        intent.putExtra("exam_title", examTitle);
        intent.putExtra("exam_content", examContent);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Turns the share view into a blue 16sp "done" action, and onViewClicked handles its
        // click.
        tv_share.setText("完成");
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setTextColor(Color.parseColor("#3084FC"));
        // A missing int extra reads as 0 and a missing string extra as null.
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        examId = getIntent().getStringExtra("exam_id_");
        examTitle = getIntent().getStringExtra("exam_title");
        examContent = getIntent().getStringExtra("exam_content");
        totalCount = getIntent().getIntExtra("total_Count", 0);
        // The request body is {"exam_id_": id}. A null examId makes put drop the key, so the body
        // becomes {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", examId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadIntroduce(ApiConstants.SHENLUN_INTRODUCE_URL, jsonObject.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_class_plan_detail1;
    }

    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    /**
     * This callback is empty. Only showIntroduce acts on a response on this screen.
     */
    @Override
    public void showRecommendTopic(ShenlunRecommendTopic recommendTopic) {

    }

    @Override
    public void showFirst(ShenlunFirstBean shenlunFirstBean) {

    }

    @Override
    public void showMaterial(S_MaterialBean shenlunMaterialBean) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture shenlunLogicPicture) {

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean introduceBean) {
        // State 1 counts as success. Any other state shows the server message as a long toast and
        // leaves the player and title untouched.
        if (introduceBean.getState() == 1) {
            correlationId = introduceBean.getData().getFile_id_();
            // The frame grab starts before the path is checked and runs alongside player setup.
            // onDestroy reaches it through coverTask to cancel it.
            coverTask = new LoadCoverBitmapTask();
            coverTask.execute(introduceBean.getData().getPath_());
            // With an empty path the video view is hidden and orientationUtils stays null, and the
            // null checks in onBackPressed and onDestroy depend on that.
            if (!TextUtils.isEmpty(introduceBean.getData().getPath_())) {
                initVideoPlayer(introduceBean.getData().getPath_());
            } else {
                sampleCoverVideo.setVisibility(View.GONE);
            }
            tvTitle.setText(introduceBean.getData().getDesc_());
        } else {
            ToastUtils.showLongToast(introduceBean.getMsg());
        }
    }

    @Override
    public void showVideoList(ShenlunVideoListBean shenlunVideoListBean) {

    }

    /**
     * Builds the player for a single URL. Rotation handling starts disabled, is switched on by
     * onPrepared and is toggled afterwards by the lock button. The full-screen button's click
     * listener uses orientationUtils without a null check, which works because this method sets it
     * before wiring that button.
     */
    private void initVideoPlayer(String videoPath) {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        orientationUtils.setEnable(false);
        // Auto-rotate and landscape lock are off, so only orientationUtils drives rotation.
        // Caching during playback is also off.
        new GSYVideoOptionBuilder().setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoPath)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Enables rotation and sets videoPrepared. onConfigurationChanged relies on
                    // this flag.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        videoPrepared = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving full screen puts the activity back in portrait through
                        // backToProtVideo.
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking disables rotation handling and unlocking re-enables it.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                sampleCoverVideo.startWindowFullscreen(B_Shenlun_IntroduceActivity1.this, true, true);
            }
        });
        // The player's own back button is hidden, but a click on it still goes to onBackPressed.
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Back from the player (true) acts as the system back key. When playback starts (false) it
        // only reports correlationId and stays on this screen.
        sampleCoverVideo.setUpWithBackListener(new SampleCoverVideo.OnBackClickListener() {
            @Override
            public void onBackClick(boolean isLocked) {
                if(isLocked){
                    onBackPressed();
                }else{
                    sendCorrelationId();
                }

            }
        }, videoPath, true);
    }


    /**
     * Posts {"correlationId": id} as UTF-8 JSON to increaseCourseCount. The map step passes the
     * result through unchanged, and every observer callback is empty, so neither a reply nor an
     * error changes the screen.
     */
    public void sendCorrelationId() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("correlationId", correlationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        apiService.increaseCourseCount(requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult result) throws Exception {
                return result;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(BaseResult result) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns the video to portrait first. If GSYVideoManager.backFromWindowFull returns true, the
     * back press stops here and the activity is not finished.
     */
    @Override
    public void onBackPressed() {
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
        // A rotation that arrives before onPrepared, or between onPause and onResume, reaches only
        // the superclass. The player then keeps its current window state.
        if (videoPrepared && !paused) {
            //如果旋转了就全屏
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * The player is released once a video was set up, prepared or not. The orientation listener
     * is released whenever the helper exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling an AsyncTask means onPostExecute does not run, so the cover is never set on a
        // destroyed screen.
        if (coverTask != null)
            coverTask.cancel(true);
        // Either flag shows that a player was built for this screen.
        if (videoPrepared || orientationUtils != null) {
            if (sampleCoverVideo != null)
                sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Playback is paused before the superclass call. The paused flag then stops rotations from
     * changing the full-screen state until onResume.
     */
    @Override
    protected void onPause() {
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag lets onConfigurationChanged pass rotations to the player again.
        paused = false;
    }

    /**
     * An inner, non-static task, so it holds the activity while it runs. execute receives one
     * path, and only urlArr[0] is read.
     */
    public class LoadCoverBitmapTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... urlArr) {
            LogUtils.logDebugTagged("xxxx", "time"+ "开始");
            // Passes the path and the numbers 200 and 200 to MediaViewUtils.getVideoFrame, on a
            // background thread.
            Bitmap bitmap = MediaViewUtils.getVideoFrame(urlArr[0], 200, 200);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the UI thread. hideLoading is called whether or not a frame came back, and a
            // null bitmap is still passed on together with the placeholder resource.
            hideLoading();
            LogUtils.logDebugTagged("xxxxxxxxx", "" + bitmap);
            LogUtils.logDebugTagged("xxxxxxxxx", "" + sampleCoverVideo);
            // The field is nulled when the views are unbound, so this check skips the cover if the
            // binding was cleared first.
            if (sampleCoverVideo != null) {
                //设置全屏封面图
                sampleCoverVideo.setCoverImage(bitmap, R.mipmap.load_placeholder);
            }
            LogUtils.logDebugTagged("xxxx", "time"+ "结束");
        }
    }

    /**
     * For example, with type 2 and a stack holding DTListActivity but not
     * ShenlunVideoListActivity, MainActivity opens. With type 0 and the same stack, DTListActivity
     * opens with 0.
     */
    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                if (dissertationType == 2) {
                    // Every type checks the video list first.
                    if(AppManager.getInstance().containsActivity(ShenlunVideoListActivity.class)){
                        ShenlunVideoListActivity.start(this);
                    }else{
                        MainActivity.start(this);
                    }
                } else {
                    if(AppManager.getInstance().containsActivity(ShenlunVideoListActivity.class)){
                        ShenlunVideoListActivity.start(this);
                    }else{
                        if(AppManager.getInstance().containsActivity(DTListActivity.class)){
                            DTListActivity.start(this,0);
                        }else{
                            MainActivity.start(this);
                        }
                    }

                }
                break;
            default:
                break;
        }
    }
}
