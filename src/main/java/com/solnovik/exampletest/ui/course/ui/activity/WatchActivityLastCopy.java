/*
 * Hosts a live-watch screen that stacks a video fragment above a chat fragment. It builds stream
 * settings from intent extras and SPUtil preferences, and hands both fragments, this activity and
 * those settings to a WatchLivePresenter. initView runs the setup in a fixed order: read extras,
 * build and store a Param, reuse or add the fragments, create the presenter, size the video area,
 * then post message 1 to cHandler so socket setup runs on a background thread. changeOrientation
 * switches between portrait with chat shown and a short video area, and landscape with chat hidden
 * and full-size video. heartbeat, close and onDestroy share the timer and cHandler.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.ui.constract.WatchContract;
import com.solnovik.exampletest.ui.course.ui.fragment.ChatFragment;
import com.solnovik.exampletest.ui.course.ui.fragment.WatchLiveFragment;
import com.solnovik.exampletest.ui.course.ui.presenter.WatchLivePresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.WeakHandler;
import com.solnovik.exampletest.watch.SocketConnect;
import com.solnovik.exampletest.watch.bean.VoteBean;
import com.solnovik.exampletest.watch.fragment.VoteDialogFragment;
import com.vhall.business.MessageServer;
import com.vhall.uilibs.Param;
import com.vhall.uilibs.util.ActivityUtils;
import com.vhall.uilibs.util.emoji.InputUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

/**
 * Acts as both the WatchContract view and the SocketConnect listener, so socket callbacks such as
 * close arrive on this activity.
 */
public class WatchActivityLastCopy extends BaseActivity implements WatchContract.WatchView, SocketConnect.SocketListener {


    private static final String TAG = "WatchActivity";
    public ChatFragment chatFragment;
    public WatchLiveFragment watchLiveFragment;
    private FrameLayout contentVideo;
    private int type;
    private String room_id;
    private List<String> stringList = new ArrayList<>();
    /**
     * Stays null until heartbeat runs; close checks for null before cancelling it.
     */
    private Timer timer;
    private VoteDialogFragment dialog;
    private Thread cThread;
    private SocketConnect socketConnect;
    private String cContent;
    /**
     * Filled only through setPresenter, because initPresenter returns null.
     */
    WatchContract.WatchPresenter mPresenter;

    @Override
    public void onBackPressed() {
        Log.e("aaaaa", "键盘按键返回了");
        if (this.getRequestedOrientation() == SCREEN_ORIENTATION_LANDSCAPE) {
            changeOrientation();
            return;
        }

        if (chatFragment != null && !chatFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private void assignViews() {
        contentVideo = findViewById(R.id.contentVideo);
        //视频区域高度为屏幕高度的三分之一
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // initView reads the same extra; both use a default of 1 when it is missing.
        type = getIntent().getIntExtra("type", 1);
        int screenWidth = displayMetrics.heightPixels;
        Log.i("sssssssssss", "屏幕高度" + screenWidth);
        // The value is the display height in pixels, so a 1920-pixel-tall portrait display gives a
        // 640-pixel video area. The width stays MATCH_PARENT.
        layoutParams.height = screenWidth / 3;
        contentVideo.setLayoutParams(layoutParams);
    }

    private void hideChatFragment() {
        if (chatFragment != null) {
            // Does nothing before initView has assigned chatFragment.
            ActivityUtils.hideFragmentToActivity(getSupportFragmentManager(), chatFragment, R.id.contentChat);
        }
    }

    private void showChatFragment() {
        if (chatFragment != null) {
            ActivityUtils.showFragmentToActivity(getSupportFragmentManager(), chatFragment, R.id.contentChat);
        }
    }


    /**
     * Starts the screen with no extras, so initView falls back to type 1 and the stored or default
     * watch id.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, WatchActivityLastCopy.class));
        }
    }

    @Override
    public void enterInteractive() {

    }


    /**
     * The two extras set here are the ones initView reads: "type" and "room_id".
     */
    public static void show(Context context, int type, String watchId) {
        if (context != null) {
            Intent intent = new Intent(context, WatchActivityLastCopy.class);
            intent.putExtra("type", type);
            intent.putExtra("room_id", watchId);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatting_resolved;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Stores each Param field under a fixed key and ignores null. initView reads the same keys as
     * its defaults, so whatever is saved here shapes the next launch.
     */
    public static void setParam(Param param) {
        if (param == null) {
            return;
        }
        SPUtil.getInstance().put("broid", param.broId);
        SPUtil.getInstance().put("brotoken", param.broToken);
        SPUtil.getInstance().put("pixeltype", param.pixel_type);
        SPUtil.getInstance().put("videobitrate", param.videoBitrate);
        SPUtil.getInstance().put("videoframerate", param.videoFrameRate);
        SPUtil.getInstance().put("watchid", param.watchId);
        SPUtil.getInstance().put("key", param.key);
        SPUtil.getInstance().put("buffersecond", param.bufferSecond);
    }

    @Override
    protected void initView() {
        room_id = getIntent().getStringExtra("room_id");
        type = getIntent().getIntExtra("type", 1);
        Param param = new Param();
        param.broId = SPUtil.getInstance().getString("broid", "");
        param.broToken = SPUtil.getInstance().getString("brotoken", "");
        param.pixel_type = SPUtil.getInstance().getInt("pixeltype", 1);
        param.videoBitrate = SPUtil.getInstance().getInt("videobitrate", 500);
        param.videoFrameRate = SPUtil.getInstance().getInt("videoframerate", 15);
        // A non-empty room id from the intent wins. A missing or empty one falls back to the
        // stored watchid, and then to the literal default.
        if (!TextUtils.isEmpty(room_id)) {
            param.watchId = room_id;
        } else {
            param.watchId = SPUtil.getInstance().getString("watchid", "612077993");
        }

        param.key = SPUtil.getInstance().getString("key", "");
        param.bufferSecond = SPUtil.getInstance().getInt("buffersecond", 6);
        // Writes the assembled values back, so a room id passed in the intent is kept as watchid
        // for later launches that carry no room id.
        setParam(param);
        // Fragments restored by the fragment manager are reused; missing ones are added here.
        chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.contentChat);
        watchLiveFragment = (WatchLiveFragment) getSupportFragmentManager().findFragmentById(R.id.contentVideo);
        if (chatFragment == null) {
            chatFragment = ChatFragment.newInstance(type, false);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), chatFragment, R.id.contentChat);
        }
        if (watchLiveFragment == null) {
            watchLiveFragment = new WatchLiveFragment();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), watchLiveFragment, R.id.contentVideo);
        }
        // The presenter is not kept in a field here. It receives both fragments, this activity as
        // its view, and param.
        new WatchLivePresenter(watchLiveFragment, null
                , chatFragment,
                null, this, param);

        // Runs after the fragments are attached. It sets contentVideo to one third of the display
        // height for portrait.
        assignViews();
        for (int i = 0; i < 30; i++) {
            stringList.add(i + "个");
        }
        // Socket setup is the last step of initView. Everything before it runs synchronously on
        // the main thread.
        startConnect();
    }

    @Override
    public int changeOrientation() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();

            }
        };
        LogUtil.e("wwww", this.getRequestedOrientation() + "qqqqqq");
        thread.start();
        // Both portrait and unspecified lead to landscape. Only an explicit landscape request
        // leads back to portrait.
        if (this.getRequestedOrientation() == SCREEN_ORIENTATION_PORTRAIT || this.getRequestedOrientation() == SCREEN_ORIENTATION_UNSPECIFIED) {
            //关闭聊天页面，显示视频直播页面
            hideChatFragment();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentVideo.setLayoutParams(layoutParams);
            this.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
        } else if (this.getRequestedOrientation() == SCREEN_ORIENTATION_LANDSCAPE) {
            //显示聊天页面，关闭视频页面
            showChatFragment();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Width is measured before portrait is requested. On a 1920x1080 landscape display
            // this gives 1920 / 3 = 640 pixels, which matches the portrait height used by
            // assignViews.
            int screenWidth = displayMetrics.widthPixels;
            layoutParams.height = screenWidth / 3;
            contentVideo.setLayoutParams(layoutParams);
            this.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        }

        // Returns the orientation just requested. If neither branch ran, it returns the unchanged
        // current request.
        return getRequestedOrientation();
    }

    @Override
    public void showChatView(boolean isShow, InputUser user, int type) {

    }

    @Override
    public void showLottery(MessageServer.MsgInfo msgInfo) {

    }

    @Override
    public void showToast(String msg) {
        T.showShort(msg);
    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public void setPresenter(WatchContract.WatchPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 心跳
     */
    @Override
    public void heartbeat() {
        Log.e("MainActivity", "开始心跳");
        // The first tick comes after 5 seconds, then one every 60 seconds. Each call creates a new
        // Timer and replaces the one held in the field.
        timer = new Timer();
        timer.schedule(new timerTaskTest(), 5000, 60 * 1000);
    }

    public class timerTaskTest extends TimerTask {
        @Override
        public void run() {
            Log.e("MainActivity", "timerTaskTest心跳");
            // Runs on the Timer's own thread, so the tick is handed to cHandler as message 4
            // rather than acting here.
            cHandler.sendEmptyMessage(4);
        }
    }

    @Override
    public void showDialog(String success) {

    }

    public void showDialog() {
        // The JSON is fixed text. Gson maps it onto VoteBean, and the dialog is kept in the field
        // and shown under the tag "ssss".
        String json = "{'vote_record_id_': '123', 'file_path_': [{'name_': '123', 'path_': '123'}, {'name_': '123', 'path_': '123'}], 'type_': '1', 'vote_content_': ['123', '123'], 'title_': '123'}";

        Gson gson = new Gson();
        VoteBean qlist = gson.fromJson(json, VoteBean.class);
        dialog = VoteDialogFragment.newInstance(qlist);
        dialog.show(getSupportFragmentManager(), "ssss");
    }

    /**
     * Message codes: 1 starts socket setup on a new thread, 2 shows the vote dialog, and 3 shows a
     * connection-failure toast. Other codes fall through with no action.
     */
    WeakHandler cHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    cThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // The SocketConnect is created off the main thread, with this activity
                            // registered as its listener.
                            socketConnect = new SocketConnect();
                            socketConnect.setSocketListener(WatchActivityLastCopy.this);
                            JSONObject jsonobject = new JSONObject();
                            try {
                                jsonobject.put("user_id_", SPUtil.getInstance().getString("user_id"));
                                jsonobject.put("course_content_id_", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    cThread.start();
                    break;
                case 2:
                    Log.e("222222容", "***");
                    showDialog();
                    break;
                case 3:
                    Toast.makeText(WatchActivityLastCopy.this, "与服务器连接失败!", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Returning false reports the message as not fully handled, so the Handler's own
            // handleMessage may still run.
            return false;
        }
    });

    public void startConnect() {
        // Only posts message 1; the thread that creates the socket is started later from cHandler.
        cHandler.sendEmptyMessage(1);
    }

    @Override
    public void close() {
        Log.e("MainActivity", "socket已经关闭");
        // Passing null removes every pending message and callback, so a queued dialog, toast or
        // heartbeat tick does not run after closing.
        cHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            // Only the timer from the latest heartbeat call is cancelled here.
            timer.cancel();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so the timer and handler are stopped even when the socket
        // never called close.
        close();
    }

    @Override
    public Activity getActivity() {
        // Gives contract callers a way to reach this activity as its Activity.
        return this;
    }
}
