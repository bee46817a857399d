/*
 * Plays the video at play_url, with a thumbnail loaded off the main thread. initView reads the
 * intent extras and calls initVideo. initVideo starts a worker that builds a 200×200 thumbnail and
 * posts it to mHandler, which sets it as the player's cover, hides the loading view and starts
 * playback. Lifecycle callbacks pause, resume and release the player, and back first leaves
 * landscape. The completion dialog's next() opens one of two follow-up screens, chosen by
 * dissertationType.
 */
package com.solnovik.exampletest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.ldt.step.SFirstActivity1;
import com.solnovik.exampletest.shenlun.step1.LFirstActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.widget.dialog.SdtVdoOverDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放视频
 */
public class DtVdoActivity1 extends BaseActivity {

    public static void show(Context context, int dissertationType, String essayTrainId, String play_url) {
        if (context == null) return;

        Intent intent = new Intent(context, DtVdoActivity1.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("play_url", play_url);
        context.startActivity(intent);
    }

    /**
     * Uses the same "essayTrainId" key as the String overload but stores an ArrayList, so the list
     * passed in must really be an ArrayList for the cast to succeed.
     */
    public static void show(Context context, int dissertationType, List<String> essayTrainId, String play_url) {
        if (context == null) return;

        Intent intent = new Intent(context, DtVdoActivity1.class);
        intent.putExtra("dissertationType", dissertationType);
        intent.putStringArrayListExtra("essayTrainId", (ArrayList<String>) essayTrainId);
        intent.putExtra("play_url", play_url);
        context.startActivity(intent);
    }

    private static final String TAG = "DtVdoActivity1";

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer video_player;

    /**
     * 0 makes next() pass the id list; any other value passes the single id.
     */
    private int dissertationType = 0;
    private String essayTrainId;
    private List<String> essayTrainIds;
    private String play_url;

    OrientationUtils orientationUtils;
    private Handler mHandler;
    /**
     * Set in onDestroy so a thumbnail message arriving late does not touch the released player.
     */
    private boolean mDestroyed;

    private void initVideo() {
        showLoading();
        // Created once on the calling main thread, so its callback runs there and may update
        // views.
        if (mHandler == null) {
            mHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == 1 && !mDestroyed) {
                        Bundle data = msg.getData();
                        Bitmap bitmap = data.getParcelable("msg");
                        ImageView ivImg = new ImageView(DtVdoActivity1.this);
                        ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ivImg.setImageBitmap(bitmap);
                        video_player.setThumbImageView(ivImg);
                        hideLoading();
                        video_player.startPlayLogic();
                    }
                    return false;
                }
            });
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker only builds the bitmap and a what=1 message carrying it under key
                // "msg"; all view work happens in the handler.
                Bitmap bitmap = DensityUtils.loadVideoThumbnail(play_url, 200, 200);
                Message msg = null;
                try {
                    msg = new Message();
                    msg.what = 1;
                    Bundle data = new Bundle();
                    data.putParcelable("msg", bitmap);
                    msg.setData(data);
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // The source is set right away, but startPlayLogic waits for the thumbnail message, so
        // loading stays visible until the thumbnail is ready.
        video_player.setUp(play_url, true, "");

        video_player.getTitleTextView().setVisibility(View.VISIBLE);
        video_player.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, video_player);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        video_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        video_player.setIsTouchWiget(true);

        //设置返回按键功能
        video_player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dt_vdo1;
    }

    @Override
    protected com.solnovik.exampletest.base.mvp.BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        // Bundle getters return null when the stored value has the other type, so at most one of
        // essayTrainId and essayTrainIds is non-null, depending on which show overload was used.
        essayTrainIds = getIntent().getStringArrayListExtra("essayTrainId");
        play_url = getIntent().getStringExtra("play_url");

        initVideo();

    }

    @Override
    protected void onPause() {
        super.onPause();
        video_player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        video_player.onVideoResume();
    }

    /**
     * Releases every player held by GSYVideoManager, not just this one, and removes the
     * orientation listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Relies on initVideo having assigned orientationUtils. In landscape, the fullscreen button is
     * clicked to rotate back and the press is consumed, so a second press is needed to leave.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            video_player.getFullscreenButton().performClick();
            return;
        }
        // Detaches the player's callbacks before the activity finishes.
        video_player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * enterNow moves on through next(); exit keeps the user on this screen.
     */
    private void showOverDialog() {
        SdtVdoOverDialog overDialog = new SdtVdoOverDialog(this);
        overDialog.setOnCallback(new SdtVdoOverDialog.OnCallback() {
            @Override
            public void enterNow() {
                next();
            }

            @Override
            public void exit() {
            }
        });
        overDialog.show();
    }

    /**
     * finish() runs after the next screen starts, so back from there does not return to the video.
     */
    private void next() {
        if (dissertationType == 0) {
            SFirstActivity1.show(this, essayTrainIds, 0);
        } else {
            LFirstActivity.show(this, essayTrainId, 0);
        }
        finish();
    }

}
