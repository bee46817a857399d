/*
 * Shows the video explanation for one exam question and sends the user on to another screen when
 * they leave. The static start method packs four extras, and initData reads them back, picks which
 * continue bar to show and asks the presenter to load the video for the examId. When showVideo
 * gets a result with a path, it starts a background cover-frame task and configures the GSY
 * player. Rotation stays off until the player is prepared. Back handling first leaves fullscreen,
 * then chooses a destination from the activities AppManager currently holds.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ChooseTopic;
import com.solnovik.exampletest.bean.training.bigshenlun.D_CompleteAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_LogicTreeMap;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ModelBean;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ReferenceText;
import com.solnovik.exampletest.bean.training.bigshenlun.D_Video;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyChengjie;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyDuiCe;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyEnd;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyFenXi;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyYinYan;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteTopic;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.grow.GrowShenlunRecodeActivity;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.model.D_Model;
import com.solnovik.exampletest.ui.training1.bigshenlun.presenter.D_Presenter;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_FirstChooseActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_MaterialActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the many View2 callbacks implemented here, showVideo is the only one with a body; every other
 * callback is empty.
 */
public class D_VideoActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {


    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.sample_cover_video)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.iv_no_video)
    ImageView iv_no_video;
    @BindView(R.id.ll_continue1)
    LinearLayout ll_continue1;
    @BindView(R.id.ll_continue)
    LinearLayout ll_continue;
    /**
     * Stays null until showVideo receives a non-empty path, which is why onBackPressed and
     * onDestroy check it before use.
     */
    private OrientationUtils orientationUtils;
    private boolean isPause;
    /**
     * Becomes true only in onPrepared, so onDestroy releases the player only after playback
     * actually got prepared.
     */
    private boolean isPlay;
    private String examId;
    private String questionId;
    /**
     * Both values are passed through unchanged to X_MaterialActivity on return; a type of 0 shows
     * ll_continue and any other value shows ll_continue1.
     */
    private int order, type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_b_video;
    }

    /**
     * The extra keys must match the ones initData reads; a missing int extra is read back as 0.
     */
    public static void start(Context context, String examId, String questionId, int order, int type) {
        Intent intent = new Intent(context, D_VideoActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("order", order);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }


    @Override
    public void showWriteTopic(D_WriteTopic topic) {

    }

    /**
     * A state of 1 counts as success; any other state only shows the response's msg as a long
     * toast and leaves both video views as they are.
     */
    @Override
    public void showVideo(D_Video video) {
        if (video.getState() == 1) {
            // TextUtils.isEmpty treats both null and "" as empty, so either case shows the
            // no-video image and hides the player; tv_content is then left unset.
            if (TextUtils.isEmpty(video.getData().getPath_())) {
                iv_no_video.setVisibility(View.VISIBLE);
                sampleCoverVideo.setVisibility(View.GONE);
            } else {
                iv_no_video.setVisibility(View.GONE);
                sampleCoverVideo.setVisibility(View.VISIBLE);
                // The frame is taken off the main thread; onPostExecute later loads it into the
                // player as its cover.
                new CoverThumbTask().execute(video.getData().getPath_());
                initVideoPlayer(video.getData().getPath_());
                tv_content.setText(video.getData().getName_());
                // A fixed resource image, stretched with FIT_XY, is set as the player's thumb
                // view.
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(R.mipmap.iv_x_shenglun);
                sampleCoverVideo.setThumbImageView(imageView);
            }
        } else {
            ToastUtils.showLongToast(video.getMsg());
        }
    }

    private void initVideoPlayer(String path_) {
        // Rotation is switched off at creation, so the device cannot turn the video before
        // playback starts; onPrepared switches it on.
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(path_)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                        // Returns the player to portrait whenever fullscreen is exited.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the player disables rotation, and unlocking enables it again.
                if (orientationUtils != null) {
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
                sampleCoverVideo.startWindowFullscreen(D_VideoActivity.this, true, true);
            }
        });
        //设置返回按键功能
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        // Even though the button is hidden, its listener sends any click through onBackPressed, so
        // the same navigation rules apply.
        sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showModelInfo(D_ModelBean info) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic topic) {

    }

    @Override
    public void showModelScore(D_ModelBean score) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer score) {

    }

    @Override
    public void showModelExample(D_ModelBean modelExample) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yinYan) {

    }


    @Override
    public void showCompleteAnswer(D_CompleteAnswer topic) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan modifyYinYan) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap topic) {

    }

    @Override
    public void showModelDetail(D_ModelBean score) {

    }

    @Override
    public void showModelSample(D_ModelBean modelExample) {

    }

    @Override
    public void showSaveResult(SaveResult saveResult, int i) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi topic) {

    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe topic) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie topic) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd topic) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd modifyEnd) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie modifyChengjie) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe modifyDuiCe) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi modifyFenXi) {

    }

    /**
     * This inner class keeps a reference to the activity, so it may finish after the activity is
     * destroyed.
     */
    public class CoverThumbTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            LogUtils.logDebugTagged("xxxx", "time开始");
            // params[0] is the video path passed to execute; the returned bitmap may be null, and
            // it is passed on as is.
            Bitmap bitmap = MediaViewUtils.getVideoFrame(params[0], 200, 200);
            return bitmap;
        }


        @Override
        protected void onPostExecute(Bitmap s) {
            super.onPostExecute(s);
            hideLoading();
            LogUtils.logDebugTagged("xxxxxxxxx", s + "");
            LogUtils.logDebugTagged("xxxxxxxxx", sampleCoverVideo + "");
            // After unbind the bound view is set to null, so a task that finishes late skips
            // loading the cover.
            if (sampleCoverVideo != null)
                sampleCoverVideo.loadCoverImage(s, R.mipmap.load_placeholder);
            LogUtils.logDebugTagged("xxxx", "time结束");
        }
    }

    /**
     * Steps run in this order: restore portrait, then let GSYVideoManager consume the press if a
     * fullscreen window was open. Only after that does it navigate. A GrowShenlunRecodeActivity on
     * the stack leads to X_FirstChooseActivity. Otherwise a SearchActivity leads to the search
     * screen. Otherwise any X_MaterialActivity is finished along with this one.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // A true result means a fullscreen window was closed, so the press is consumed and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
            X_FirstChooseActivity.start(D_VideoActivity.this);
            finish();
        } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
            AppRouter.openSearch(this);
            finish();
        } else {
            AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if playback was prepared and the view is still bound.
        if (isPlay && sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // The current player (the fullscreen one if active) is paused before the superclass
        // handles the pause.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }


    /**
     * tv_return reopens the material screen with the same four values this activity received;
     * bt_right and tv_exit share the back-press navigation.
     */
    @OnClick({R.id.bt_right, R.id.tv_exit, R.id.tv_return})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_return:
                X_MaterialActivity.start(D_VideoActivity.this, examId, questionId, order, type);
                finish();
                break;
            case R.id.bt_right:
            case R.id.tv_exit:
                onBackPressed();
                break;

        }
    }


    @Override
    protected void initData() {
        tv_subtitle.setText("视频解析");
        examId = getIntent().getStringExtra("examId");
        questionId = getIntent().getStringExtra("questionId");
        order = getIntent().getIntExtra("order", 0);
        type = getIntent().getIntExtra("type", 0);
        // Only type 0 selects ll_continue; for example type 1 or -1 shows ll_continue1.
        if (type == 0) {
            ll_continue.setVisibility(View.VISIBLE);
            ll_continue1.setVisibility(View.GONE);
        } else {
            ll_continue.setVisibility(View.GONE);
            ll_continue1.setVisibility(View.VISIBLE);
        }
        // The request body is a one-key JSON object; for example an examId of "42" gives
        // {"examId":"42"}. A null examId removes the key, which gives {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("examId", examId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The load is requested once per initData call; the result arrives through showVideo.
        presenter.loadVideo(jsonObject.toString());

    }
}
