/*
 * Plays an introductory video and then moves on to ChooseTestActivity. show() packs its arguments
 * into intent extras, and initView reads them back. When both url and desc arrived, initView sets
 * up the player and a background thumbnail task at once. Otherwise it asks the presenter for the
 * data by exam id, and returnShenlunIntroduce performs the same setup from the response. The
 * lifecycle overrides pause, resume and release the player. The flags isPlay, set once playback is
 * prepared, and isPause, toggled in onPause and onResume, decide whether rotation enters
 * fullscreen and whether the player is released.
 */
package com.solnovik.exampletest.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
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
import com.solnovik.exampletest.shenlun.ChooseTestActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class L_S_IntroduceActivity extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;


    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged reads it so that rotation
     * does nothing while the activity is in the background.
     */
    private boolean isPause;
    /**
     * Becomes true only in the player's onPrepared callback. Before that, onDestroy skips release
     * and onConfigurationChanged ignores rotation.
     */
    private boolean isPlay;
    /**
     * Stays null until initVideo runs, which may happen only after the network response arrives.
     * For that reason several callers check it for null.
     */
    OrientationUtils orientationUtils;
    private int dissertationType = 0;
    private String exam_id_;
    private List<String> essayTrainIds;//试训id集合
    private int total_Count;
    private String url;
    private String title;
    private String desc;

    /**
     * Returns without doing anything if context is null. Each argument travels as an extra under
     * its own name, and initView reads it back under that same name.
     */
    public static void show(Context context, int dissertationType, String exam_id_,
                            List<String> essayTrainIds,int total_Count,String url,String title,String desc) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, L_S_IntroduceActivity.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("exam_id_", exam_id_);
        // The cast requires essayTrainIds to be an ArrayList or null; any other List
        // implementation fails here with ClassCastException.
        intent.putStringArrayListExtra("essayTrainIds", (ArrayList<String>) essayTrainIds);
        intent.putExtra("total_Count", total_Count);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first restores portrait orientation. If the player was in window fullscreen,
        // backFromWindowFull leaves it and consumes the press; only otherwise does the activity
        // close.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pausing playback here pairs with the resume in onResume. isPause is updated only after
        // super returns.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player only if playback ever reached onPrepared.
        if (isPlay && sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Lets the player switch into or out of fullscreen on rotation, but only while the
            // video is actually playing.
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    @Override
    protected void initView() {
        // The toolbar's share text is reused as a "next" button in 16sp blue; onViewClicked
        // handles its click.
        setToolBar(toolbar);
        tv_share.setText("下一步");
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setTextColor(Color.parseColor("#3084FC"));

        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        exam_id_ = getIntent().getStringExtra("exam_id_");
        essayTrainIds = getIntent().getStringArrayListExtra("essayTrainIds");
        total_Count = getIntent().getIntExtra("total_Count", 0);
        url = getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");

        // Both url and desc must be present to skip the network request. title is not checked and
        // is forwarded as it is, possibly null.
        if (url != null&&desc!=null) {
            initVideo(url);
            new ImageAsncyTask().execute(url);
            tvTitle.setText(desc);
        }else{
            //上个界面没有传过来值 再调用接口
            JSONObject object = new JSONObject();
            try {
                // With org.json, putting a null value removes the key. So if the exam_id_ extra
                // was missing, the request body becomes "{}".
                object.put("exam_id_", exam_id_);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The result comes back asynchronously through returnShenlunIntroduce.
            mPresenter.requestShenlunIndexBean(Constants.Find_interpretation_data,object.toString());
        }
    }

    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view, so its results arrive through the return*
        // callbacks below.
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_class_plan_detail1;
    }

    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                LogUtil.e("试卷id", exam_id_);
                // Forwards the exam id, the train ids, the type, the count, the title and the desc
                // it received, so the next screen gets the same context.
                ChooseTestActivity.show(L_S_IntroduceActivity.this,
                        exam_id_, essayTrainIds, 0, dissertationType, total_Count,title,desc);
                break;
        }
    }

    /**
     * Of the view callbacks, only returnShenlunIntroduce does any work on this screen; the others
     * are left empty.
     */
    @Override
    public void returnShenlunFirst(ShenlunFirstBean bean) {

    }

    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture picture) {

    }

    @Override
    public void returnShenlunMaterial(S_MaterialBean bean) {

    }

    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean bean) {
        //接口返回数据的处理
        if (bean.getState()==1) {
            // A state of 1 is treated as success. The thumbnail task starts before initVideo, but
            // onPostExecute runs on the main thread only after this method returns, so the cover
            // is always applied to a player that has already been built.
            ImageAsncyTask taskThatWeaksActivity = new ImageAsncyTask();
            taskThatWeaksActivity.execute(bean.getData().getPath_());

            initVideo(bean.getData().getPath_());
            tvTitle.setText(bean.getData().getDesc_());

        }else {
            // Any other state shows the server's message, and the video stays uninitialized.
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean bean) {

    }

    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic topic) {

    }


    /**
     * 视频的OrientationUtils初始化和事件监听
     */
    private void initVideo(String url) {

        // Orientation handling starts out disabled and is enabled only in onPrepared, so rotating
        // before the video is ready has no effect.
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);

        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        // Builds the player options for the given url. Auto-rotation and landscape lock are off,
        // fullscreen follows the video size, and the video streams without caching.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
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
                        // When the player leaves fullscreen, this returns the screen to portrait
                        // so that it matches the normal layout.
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the player turns orientation tracking off, so rotating while locked does
                // not change the fullscreen state.
                if (orientationUtils != null) {
                    //配合onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);
        //设置点击全屏res
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the screen first and then opens the player's fullscreen window.
                orientationUtils.resolveByClick();
                sampleCoverVideo.startWindowFullscreen(L_S_IntroduceActivity.this, true, true);
            }
        });

        // The player's own back button is hidden in the normal view; its click is still routed to
        // onBackPressed so that fullscreen handling is shared.
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);

        sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * 异步任务获取视频缩略图
     */
    public class ImageAsncyTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            //可以进行一些网络请求等阻塞操作，返回值是Bitmap，也就是执行完后返回给onPostExecute方法
            LogUtil.e("xxxx", "time开始");
            // Only params[0] is used; the call runs off the main thread because it may block while
            // reading the video.
            return DensityUtils.loadVideoThumbnail(params[0], 200, 200);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Dismisses the loading indicator from BaseActivity once the thumbnail has arrived.
            hideLoading();
            //获取到bitmap后，在这里更改UI，比如设置imageview
            LogUtil.e("xxxxxxxxx", "" + bitmap);
            LogUtil.e("xxxxxxxxx", "" + sampleCoverVideo);
            // Sets the cover image only if the player view is still bound.
            if (sampleCoverVideo != null) {
                sampleCoverVideo.loadCoverImage(bitmap, R.mipmap.load_placeholder);
            }
            LogUtil.e("xxxx", "time结束");
        }
    }
}
