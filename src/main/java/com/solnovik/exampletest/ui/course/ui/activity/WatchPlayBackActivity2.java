/*
 * Plays a recorded course video in a GSYVideoPlayer view and shows three switchable panes
 * (handouts/intro, chat, pictures) beside it, while joining a socket chat room. show() packs the
 * launch extras and starts the screen for a result. initView reads those extras, builds the player
 * and fragments, wires the tab switching, then calls startConnect, which posts what 1 to cHandler
 * so a background thread creates the SocketConnect1 and sends a join packet built by
 * returnJsonMessage. Chat from other clients arrives through sendData and is forwarded to
 * chatFragment. The progress listener keeps currentSecond current, and onBackPressed returns it
 * with course_content_id under result code 34.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.ui.constract.WatchContract;
import com.solnovik.exampletest.ui.course.ui.fragment.IntroduceFragment;
import com.solnovik.exampletest.ui.course.ui.fragment.PictureFragment;
import com.solnovik.exampletest.ui.course.ui.fragment.WatchPlayChatFragment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.WeakHandler;
import com.solnovik.exampletest.watch.SocketConnect1;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.vhall.business.MessageServer;
import com.vhall.uilibs.util.ActivityUtils;
import com.vhall.uilibs.util.emoji.InputUser;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 观看回放的界面
 */
public class WatchPlayBackActivity2 extends BaseActivity implements WatchContract.WatchView, SocketConnect1.SocketListener {

    private static final String TAG = "WatchPlayBackActivityCopy2";


    /**
     * Assigned by WatchPlayBackActivity2_ViewBinding from R.id.sampleCoverVideo, and set back to
     * null by its unbind.
     */
    @BindView(R.id.sampleCoverVideo) SampleCoverVideo sampleCoverVideo;

    private String user_id;
    /**
     * Created on a background thread by the what 1 branch of cHandler. sendMsg, createRoomNumber,
     * joinRoomNumber and the what 4 heartbeat all dereference it, so they depend on that branch
     * having run first.
     */
    private SocketConnect1 done;
    private String course_content_id;

    private String path;
    private String course_path;
    private String handouts_;
    /**
     * Whole seconds of playback, truncated by integer division in onProgress: a currentPosition of
     * 75400 ms stores 75.
     */
    private int currentSecond;

    private RadioGroup radio_tabs;
    public WatchPlayChatFragment chatFragment;
    public IntroduceFragment introduceFragment;
    private PictureFragment pictureFragment;
    private List<String> stringList;
    private String title;
    private FrameLayout contentDoc, contentChat, contentQuestion;

    private String username;

    /**
     * initView overwrites this with the "roomNumber" extra, so this value lasts only until then.
     */
    private String roomNumber = "435534";

    /**
     * A null activity makes this return without starting anything. The list is cast to ArrayList,
     * so any other List implementation throws ClassCastException. The extra keys must match the
     * getStringExtra calls in initView ("path_" and "course_path_" included). Request code 34 is
     * the same number onBackPressed passes to setResult.
     */
    public static void show(Activity activity, String course_content_id, String title, String path, String course_path, String handouts_, List<String> stringList, String roomNumber) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WatchPlayBackActivity2.class);

        intent.putExtra("course_content_id", course_content_id);
        intent.putExtra("title", title);
        intent.putExtra("path_", path);
        intent.putExtra("course_path_", course_path);
        intent.putExtra("handouts_", handouts_);
        intent.putStringArrayListExtra("stringList", (ArrayList<String>) stringList);
        intent.putExtra("roomNumber",roomNumber);

        activity.startActivityForResult(intent, 34);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dt_vdo_copy;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected void initView() {
        //屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //解除锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // The extras are read before initVideo because it uses path and course_path to pick the
        // cover source and the video URL.
        course_content_id = getIntent().getStringExtra("course_content_id");
        title = getIntent().getStringExtra("title");
        path = getIntent().getStringExtra("path_");
        course_path = getIntent().getStringExtra("course_path_");
        handouts_ = getIntent().getStringExtra("handouts_");
        stringList = getIntent().getStringArrayListExtra("stringList");
        roomNumber = getIntent().getStringExtra("roomNumber");
        initVideo();

        // Fragments already attached to the containers are looked up first, for example after the
        // activity is recreated. A new instance is created and added only when findFragmentById
        // returns null, so the same container never gets a second copy.
        chatFragment = (WatchPlayChatFragment) getSupportFragmentManager().findFragmentById(R.id.contentChat);
        introduceFragment = (IntroduceFragment) getSupportFragmentManager().findFragmentById(R.id.contentDoc);
        pictureFragment = (PictureFragment) getSupportFragmentManager().findFragmentById(R.id.contentQuestion);
        contentDoc = (FrameLayout) findViewById(R.id.contentDoc);
        contentChat = (FrameLayout) findViewById(R.id.contentChat);
        contentQuestion = (FrameLayout) findViewById(R.id.contentQuestion);
        if (introduceFragment == null) {
            introduceFragment = IntroduceFragment.newInstance(handouts_,title);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), introduceFragment, R.id.contentDoc);
        }

        if (chatFragment == null) {
            chatFragment = WatchPlayChatFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), chatFragment, R.id.contentChat);
        }

        if (pictureFragment == null) {
            pictureFragment = PictureFragment.newInstance(stringList);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), pictureFragment, R.id.contentQuestion);
        }

        radio_tabs = (RadioGroup) findViewById(R.id.radio_tabs);
        // Each branch leaves exactly one container visible: rb_chat shows contentChat, rb_doc shows
        // contentDoc, and rb_question shows contentQuestion.
        radio_tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Closes any open soft keyboard before a new pane is shown.
                KeyBoardManager.hideInput(WatchPlayBackActivity2.this, getWindow().getDecorView());
                if (checkedId == R.id.rb_chat) {
                    contentChat.setVisibility(View.VISIBLE);
                    contentDoc.setVisibility(View.GONE);
                    contentQuestion.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_doc) {
                    contentDoc.setVisibility(View.VISIBLE);
                    contentChat.setVisibility(View.GONE);
                    contentQuestion.setVisibility(View.GONE);

                } else if (checkedId == R.id.rb_question) {
                    contentDoc.setVisibility(View.GONE);
                    contentChat.setVisibility(View.GONE);
                    contentQuestion.setVisibility(View.VISIBLE);
                }

            }
        });

        //连接socket
        username = TextUtils.isEmpty(SPUtil.getInstance().getString("user_nick")) ? SPUtil.getInstance().getString("username") : SPUtil.getInstance().getString("user_nick");
        // username and user_id must be set before startConnect, because returnJsonMessage writes
        // both into every packet and sendData compares incoming client_id against user_id. The
        // username line above falls back to the "username" preference when "user_nick" is null or
        // empty.
        user_id = SPUtil.getInstance().getString("user_id");
        startConnect();

    }

    /**
     * Only posts what 1. The connection itself is built in cHandler on a separate thread, because
     * Android forbids network I/O on the main thread.
     */
    public void startConnect() {
        cHandler.sendEmptyMessage(1);
    }

    private String returnJsonMessage(String event_action, final String room_number, String send_object, String text_message, String file_path) {
        Map map = new HashMap();
        map.put("event_action", event_action);
        map.put("client_name", username);
        map.put("client_id", user_id);
        map.put("time_stamp", System.currentTimeMillis());
        map.put("room_number", room_number);
        map.put("send_object", send_object);
        map.put("text_message", text_message);
        map.put("file_path", file_path);
        map.put("equipment_sources", "android");
        map.put("identity_that", "2");
        Gson gson = new Gson();
        return gson.toJson(map);
    }


    /**
     * Holds the most recently started worker thread; each what 1 or what 4 message replaces it.
     */
    private Thread cThread;

    /**
     * Handles what codes 1 to 4 on the main thread. What 1 comes from startConnect, and the
     * handler itself is passed to getReceiver. Returning false tells Handler that the message was
     * not consumed.
     */
    WeakHandler cHandler = new WeakHandler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Creates the connection, registers this activity as its SocketListener, then
                    // sends the join packet for roomNumber, all on this new thread.
                    cThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            done = new SocketConnect1();
                            done.setSocketListener(WatchPlayBackActivity2.this);
                            done.getReceiver(cHandler, returnJsonMessage("join_room_number", roomNumber, "@all", "", ""));
                        }
                    };
                    cThread.start();
                    break;
                case 2:
                    Log.e("222222容", "错误");
                    break;
                case 3:
                    // Reports a failed connection to the user with a short toast.
                    Toast.makeText(WatchPlayBackActivity2.this, "与服务器连接失败!", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    // Each heartbeat runs on its own new thread, since heartbeat() uses the
                    // socket.
                    cThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            done.heartbeat();
                        }
                    };
                    cThread.start();
                    break;

            }
            return false;
        }
    });

    /**
     * isPlay becomes true only in onPrepared, and it gates both fullscreen-on-rotation and release
     * in onDestroy. isPause is true between onPause and onResume.
     */
    private boolean isPlay;
    private boolean isPause;

    /**
     * Starts disabled. The lock listener turns it on while the screen is unlocked and off while it
     * is locked.
     */
    private OrientationUtils orientationUtils;

    private void initVideo() {
        // Cover image: a non-empty path is loaded by Glide and set as the thumbnail view.
        // Otherwise ImageAsyncTask extracts a frame from the video at course_path.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this)
                    .load(path)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ImageView img1 = new ImageView(WatchPlayBackActivity2.this);
                            img1.setImageDrawable(resource);
                            sampleCoverVideo.setThumbImageView(img1);
                        }
                    });
        } else {
            new ImageAsyncTask().execute(course_path);
        }
        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The settings are collected on the builder and take effect only when
        // build(sampleCoverVideo) is called at the end of this chain. course_path is the URL that
        // is played.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(course_path)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        // Rotation and fullscreen are enabled from this point, because
                        // onConfigurationChanged checks isPlay.
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        isPlay = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        Log.i(TAG, "onAutoComplete " + url);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        // Leaving fullscreen puts the screen back into portrait through
                        // OrientationUtils.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the player disables automatic rotation; unlocking enables it again.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                LogUtil.e("wwww", "progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                // Runs on every progress tick, so currentSecond always reflects the last reported
                // position.
                currentSecond = currentPosition / 1000;
            }

            @Override
            public void onSeekBarChange(SeekBar seekBar,int progress, boolean isForward) {
            }
        }).build(sampleCoverVideo);

        //增加全屏监听
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the screen first, then opens the window fullscreen player with both the
                // action bar and the status bar hidden.
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                sampleCoverVideo.startWindowFullscreen(WatchPlayBackActivity2.this, true, true);
            }
        });

    }

    /**
     * Loads a 200x200 video frame off the main thread in doInBackground. onPostExecute then runs
     * on the main thread, hides the loading indicator and sets the frame as the cover, with
     * load_placeholder as the fallback drawable.
     */
    public class ImageAsyncTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            LogUtil.e("xxxx", "time开始");
            // params[0] is the course_path passed to execute() in initVideo.
            return DensityUtils.loadVideoThumbnail(params[0], 200, 200);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            hideLoading();
            LogUtil.e("xxxxxxxxx", "" + result);
            LogUtil.e("xxxxxxxxx", "" + sampleCoverVideo);
            // The view can already be null by now, because unbinding clears the field once the
            // activity is destroyed.
            if (sampleCoverVideo != null) {
                //设置首帧图片
                sampleCoverVideo.loadCoverImage(result, R.mipmap.load_placeholder);
            }
            LogUtil.e("xxxx", "time结束");

        }



    }

    @Override
    protected void onPause() {
        // Pauses whichever player is current (fullscreen or inline) before the superclass handles
        // the pause.
        if (getCurPlay() != null) {
            getCurPlay().onVideoPause();
        }
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player, then clears isPause so rotation can go fullscreen again.
        if (getCurPlay() != null) {
            getCurPlay().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Reacts only when playback has been prepared and the activity is not paused. The two
            // true arguments hide the action bar and the status bar, as with the fullscreen
            // button.
            sampleCoverVideo.onConfigurationChanged(this, newConfig, null, true, true);
        }
    }

    /**
     * First returns the screen to portrait. If GSYVideoManager was showing a window fullscreen
     * player, leaving it takes up this back press. Otherwise the activity finishes with result 34,
     * carrying course_content_id and the position as a string: a currentSecond of 75 sends "75".
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("course_content_id", course_content_id);
        intent.putExtra("time_length_", "" + currentSecond);
        setResult(34, intent);
        finish();
    }

    /**
     * Returns the window fullscreen player when one exists, otherwise the inline player, so pause,
     * resume and release here act on whichever is current.
     */
    private GSYVideoPlayer getCurPlay() {
        if (sampleCoverVideo != null && sampleCoverVideo.getFullWindowPlayer() != null) {
            return sampleCoverVideo.getFullWindowPlayer();
        }
        return sampleCoverVideo;
    }


    @Override
    protected void onDestroy() {
        // Releases only when playback was prepared and a player exists; before super.onDestroy(),
        // which unbinds sampleCoverVideo.
        if (isPlay && getCurPlay() != null) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        super.onDestroy();
    }


    @Override
    public void close() {
        // Called when the socket closes. Clearing all pending cHandler messages drops any queued
        // connect, error or heartbeat work.
        Log.e("MainActivity", "socket已经关闭");
        T.showShort("socket已经关闭");
        cHandler.removeCallbacksAndMessages(null);

    }

    @Override
    public void sendData(String client_name, String client_id, String text_message, String time_stamp) {
        // Forwards only messages whose client_id differs from this user's id, so the user's own
        // packets are not added to the chat pane.
        if (!user_id.equals(client_id)) {
            chatFragment.sendData(client_name, text_message, time_stamp);
        }
    }

    public void sendMsg(String text_msg, String top, String bottom) {
        Log.e("cxxxxxxed111+发送", text_msg + "==========" + top + "-------" + roomNumber);
        done.getReceiver(cHandler, returnJsonMessage("send_message", roomNumber, "@all", top, ""));
    }



    /**
     * The WatchView methods from here to showToast(int) have empty bodies or return a constant,
     * and do nothing on this screen.
     */
    @Override
    public void setPresenter(WatchContract.WatchPresenter presenter) {

    }

    @Override
    public int changeOrientation() {
        return 0;
    }

    @Override
    public void showLottery(MessageServer.MsgInfo msgInfo) {

    }

    @Override
    public void showChatView(boolean isVisible, InputUser inputUser, int type) {

    }

    @Override
    public void enterInteractive() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showToast(int resId) {

    }






    /**
     * Sends the same packet shape as the join in cHandler, but with event_action
     * "create_room_number" and a fixed text_message, over the existing done connection.
     */
    @Override
    public void createRoomNumber() {
        done.getReceiver(cHandler, returnJsonMessage("create_room_number", roomNumber, "@all", "创建房间", ""));
    }

    @Override
    public void joinRoomNumber() {
        done.getReceiver(cHandler, returnJsonMessage("join_room_number", roomNumber, "@all", "加入房间", ""));
    }

    @Override
    public void heartbeat() {

    }

    @Override
    public Activity getActivity() {
        return null;
    }

}
