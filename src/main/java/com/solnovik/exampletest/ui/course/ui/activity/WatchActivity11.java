/*
 * Hosts a live course view: a video fragment sized to a third of the screen, plus intro, chat and
 * picture panels switched by radio tabs. initView reads the launch extras, starts the socket
 * connection through cHandler, builds the watch Param from stored values and saves it back, then
 * reuses or adds the four fragments and hands them to a WatchLivePresenter. Socket work runs on
 * new threads started from cHandler messages: 1 connects, 4 sends a heartbeat, 3 reports a failed
 * connection. After heartbeat() is called, a Timer posts message 4 every minute until close()
 * clears pending messages and cancels it, which onDestroy also does.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.ui.constract.WatchContract;
import com.solnovik.exampletest.ui.course.ui.fragment.ChatFragment;
import com.solnovik.exampletest.ui.course.ui.fragment.IntroduceFragment;
import com.solnovik.exampletest.ui.course.ui.fragment.PictureFragment;
import com.solnovik.exampletest.ui.course.ui.fragment.WatchLiveFragment;
import com.solnovik.exampletest.ui.course.ui.presenter.WatchLivePresenter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.WeakHandler;
import com.solnovik.exampletest.watch.SocketConnect;
import com.solnovik.exampletest.watch.bean.VoteBean;
import com.solnovik.exampletest.watch.fragment.VoteDialogFragment;
import com.vhall.business.MessageServer;
import com.vhall.uilibs.Param;
import com.vhall.uilibs.util.ActivityUtils;
import com.vhall.uilibs.util.emoji.InputUser;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchActivity11 extends BaseActivity implements WatchContract.WatchView, SocketConnect.SocketListener {

    private static final String TAG = "WatchActivity";

    private FrameLayout contentVideo, contentDoc, contentChat, contentQuestion;

    WatchContract.WatchPresenter mPresenter;
    public ChatFragment chatFragment;

    public WatchLiveFragment watchLiveFragment;

    public IntroduceFragment introduceFragment;

    private PictureFragment pictureFragment;

    private int type;

    private String title;

    private String path;

    private String course_path;

    private String handouts_;

    private List<String> stringList;

    private String id;

    private String room_id;

    private RadioGroup radio_tabs;

    private Thread cThread;

    private SocketConnect socketConnect;

    private Timer timer;

    private VoteDialogFragment dialog;

    /**
     * Dispatches socket work by message code. Codes 1 and 4 each start a new thread and store it
     * in cThread, replacing the previous reference. Code 4 uses socketConnect, so it must come
     * after a code-1 thread has created it.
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
                            // A fresh SocketConnect is created for each connect request, and this
                            // activity is registered as its listener.
                            socketConnect = new SocketConnect();
                            socketConnect.setSocketListener(WatchActivity11.this);
                            JSONObject object = new JSONObject();
                            try {
                                // The payload carries the stored user id and the course id from
                                // the launch intent. A JSONException is only printed, and the
                                // object built so far is still sent.
                                object.put("user_id_", SPUtil.getInstance().getString("user_id"));
                                object.put("course_content_id_", id);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            socketConnect.getReceiver(cHandler, object.toString());
                        }
                    };
                    cThread.start();
                    break;
                case 3:
                    //连接失败
                    Toast.makeText(WatchActivity11.this, "与服务器连接失败!", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    //心跳
                    cThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // Runs off the main thread and requires socketConnect from an earlier
                            // code-1 message.
                            socketConnect.heartbeat();
                        }
                    };
                    cThread.start();
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatting_resolved1;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    /**
     * Sizes the video container to full width and one third of the display height in pixels; for
     * example, a height of 1920 gives 640. It replaces the container's layout params with new
     * LinearLayout ones and re-reads type from the intent, with a default of 1.
     */
    private void assignViews() {
        //获取id 设置大小
        contentVideo = findViewById(R.id.contentVideo);
        LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        type = getIntent().getIntExtra("type", 1);
        int screenHeight = outMetrics.heightPixels;
        Log.i("sssssssssss", "屏幕高度" + screenHeight);
        linearParams1.height = screenHeight / 3;
        contentVideo.setLayoutParams(linearParams1);
    }


    /**
     * Persists each watch setting of parm into SPUtil under fixed keys, which initView reads back
     * as defaults on the next launch; null is ignored.
     */
    public static void setParam(Param parm) {
        if (parm == null) return;
        //保存的是userparam
        SPUtil.getInstance().put("broid", parm.broId);
        SPUtil.getInstance().put("brotoken", parm.broToken);
        SPUtil.getInstance().put("pixeltype", parm.pixel_type);
        SPUtil.getInstance().put("videobitrate", parm.videoBitrate);
        SPUtil.getInstance().put("videoframerate", parm.videoFrameRate);
        SPUtil.getInstance().put("watchid", parm.watchId);
        SPUtil.getInstance().put("key", parm.key);
        SPUtil.getInstance().put("buffersecond", parm.bufferSecond);
    }


    /**
     * Back first leaves landscape by rotating to portrait and consuming the press. Otherwise the
     * chat fragment gets a chance: when it returns false the press is consumed; when it returns
     * true, or there is no chat fragment, the activity handles back normally.
     */
    @Override
    public void onBackPressed() {
        Log.e("aaaaa", "键盘按键返回了");
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            changeOrientation();
            return;
        }
        if (chatFragment != null && !chatFragment.onBackPressed()) return;
        super.onBackPressed();
    }

    private void hideChatFragment() {
        if (chatFragment != null)
            ActivityUtils.hideFragmentToActivity(getSupportFragmentManager(), chatFragment, R.id.contentChat);
    }

    private void showChatFragment() {
        if (chatFragment != null)
            ActivityUtils.showFragmentToActivity(getSupportFragmentManager(), chatFragment, R.id.contentChat);
    }

    /**
     * Starts this activity with the course extras under the keys initView reads. stringList must
     * be an ArrayList or null because it is cast for the intent. No type extra is set, so type
     * falls back to 1, and courseId is stored as id, which decides the watch id in initView.
     */
    public static void show(Context context, String title, String path, String course_path, String handouts, List<String> stringList ,String room_id,String courseId) {
        if (context == null) return;
        Intent intent = new Intent(context, WatchActivity11.class);
        intent.putExtra("title", title);
        intent.putExtra("path_", path);
        intent.putExtra("course_path_", course_path);
        intent.putExtra("handouts_", handouts);
        intent.putStringArrayListExtra("stringList",(ArrayList<String>) stringList);
        intent.putExtra("room_id",room_id);
        intent.putExtra("id",courseId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        path = getIntent().getStringExtra("path_");
        course_path = getIntent().getStringExtra("course_path_");
        handouts_ = getIntent().getStringExtra("handouts_");
        stringList = getIntent().getStringArrayListExtra("stringList");
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getStringExtra("id");
        room_id = getIntent().getStringExtra("room_id");

        // Posting message 1 starts the socket connection before the views are set up; the
        // connection itself runs on a background thread.
        startConnect();

        Param userParam = new Param();
        userParam.broId = SPUtil.getInstance().getString("broid", "");
        userParam.broToken = SPUtil.getInstance().getString("brotoken", "");
        userParam.pixel_type = SPUtil.getInstance().getInt("pixeltype", 1);
        userParam.videoBitrate = SPUtil.getInstance().getInt("videobitrate", 500);
        userParam.videoFrameRate = SPUtil.getInstance().getInt("videoframerate", 15);
        // A non-empty course id makes room_id the watch id, even when room_id itself is null.
        // Without an id, the last saved watch id is used, or the built-in default if none was
        // saved.
        if (!TextUtils.isEmpty(id)) {
            userParam.watchId = room_id;
        } else {
            userParam.watchId = SPUtil.getInstance().getString("watchid", "612077993");
        }
        userParam.key = SPUtil.getInstance().getString("key", "");
        userParam.bufferSecond = SPUtil.getInstance().getInt("buffersecond", 6);
        //保存当前使用的直播观看参数
        setParam(userParam);

        contentDoc = (FrameLayout) findViewById(R.id.contentDoc);
        contentChat = (FrameLayout) findViewById(R.id.contentChat);

        contentQuestion = (FrameLayout) findViewById(R.id.contentQuestion);
        // Fragments restored by the fragment manager are looked up by container and reused; only
        // missing ones are created, so a recreation keeps the earlier instances and their
        // arguments.
        introduceFragment = (IntroduceFragment) getSupportFragmentManager().findFragmentById(R.id.contentDoc);
        chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.contentChat);
        pictureFragment = (PictureFragment) getSupportFragmentManager().findFragmentById(R.id.contentQuestion);

        if (introduceFragment == null) {
            introduceFragment = IntroduceFragment.newInstance(handouts_, title);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), introduceFragment, R.id.contentDoc);
        }

        if (chatFragment == null) {
            chatFragment = ChatFragment.newInstance(type, false);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), chatFragment, R.id.contentChat);
        }

        if (pictureFragment == null) {
            pictureFragment = PictureFragment.newInstance(stringList);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), pictureFragment, R.id.contentQuestion);
        }

        // A restored video fragment is reused; otherwise one is created. Either way it gets a
        // presenter. The presenter is given the chat fragment, so the chat fragment must
        // already be set up above.
        watchLiveFragment = (WatchLiveFragment) getSupportFragmentManager().findFragmentById(R.id.contentVideo);
        if (watchLiveFragment == null) {
            watchLiveFragment = new WatchLiveFragment();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), watchLiveFragment, R.id.contentVideo);
        }
        new WatchLivePresenter(watchLiveFragment, null, chatFragment, null, this, userParam);

        // assignViews runs after the fragments are attached and sets the portrait video height.
        assignViews();
        radio_tabs = (RadioGroup) findViewById(R.id.radio_tabs);
        // Each tab first hides the soft keyboard, then shows exactly one of the three panels and
        // hides the other two; an unmatched id leaves visibility unchanged.
        radio_tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                KeyBoardManager.hideInput(WatchActivity11.this, getWindow().getDecorView());
                switch (i) {
                    case R.id.rb_chat:
                        contentChat.setVisibility(View.VISIBLE);
                        contentDoc.setVisibility(View.GONE);
                        contentQuestion.setVisibility(View.GONE);
                        break;
                    case R.id.rb_doc:
                        contentDoc.setVisibility(View.VISIBLE);
                        contentChat.setVisibility(View.GONE);
                        contentQuestion.setVisibility(View.GONE);
                        break;
                    case R.id.rb_question:
                        contentDoc.setVisibility(View.GONE);
                        contentChat.setVisibility(View.GONE);
                        contentQuestion.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Toggles between a full-screen landscape video with chat hidden and a portrait layout with
     * chat shown. A portrait or unspecified request goes to landscape, and landscape returns to
     * portrait; any other requested orientation changes nothing. The returned value is the
     * orientation just requested.
     */
    @Override
    public int changeOrientation() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            hideChatFragment();
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentVideo.setLayoutParams(linearParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //根据屏幕的比例获取布局的宽高
            showChatFragment();
            LinearLayout.LayoutParams linearParams;
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The height uses widthPixels read before the rotation is requested. If the display is
            // still landscape at 1920 by 1080, widthPixels 1920 gives 640, the same third of the
            // long side that assignViews sets in portrait.
            linearParams.height = outMetrics.widthPixels / 3;
            contentVideo.setLayoutParams(linearParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return getRequestedOrientation();
    }

    @Override
    public void showToast(String str) {
        T.showShort(str);
    }


    @Override
    public void setPresenter(WatchContract.WatchPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void enterInteractive() {

    }

    @Override
    public void showLottery(MessageServer.MsgInfo info) {

    }

    @Override
    public void showChatView(boolean flag, InputUser user, int type) {

    }

    @Override
    public void showToast(int rid) {

    }

    /**
     * Schedules timerTaskTest to fire first after 5 seconds and then every 60 seconds. Each call
     * creates a new Timer and overwrites the timer field, so close() cancels only the Timer stored
     * last.
     */
    @Override
    public void heartbeat() {
        Log.e("MainActivity", "开始心跳");
        timer = new Timer();
        timer.schedule(new timerTaskTest(), 5*1000, 1000 * 60);
    }

    /**
     * Runs on the Timer's thread and only posts message 4, so the heartbeat thread is always
     * started from cHandler.
     */
    public class timerTaskTest extends TimerTask {
        @Override
        public void run() {
            Log.e("MainActivity", "timerTaskTest心跳");
            cHandler.sendEmptyMessage(4);
        }
    }

    /**
     * The argument is parsed by Gson as JSON into a VoteBean, not fetched as a URL; the dialog is
     * kept in the dialog field and shown under the tag ssss.
     */
    @Override
    public void showDialog(String vote_url) {
        dialog = VoteDialogFragment.newInstance(new Gson().fromJson(vote_url, VoteBean.class));
        dialog.show(getSupportFragmentManager(), "ssss");
    }

    public void startConnect() {
        cHandler.sendEmptyMessage(1);
    }

    /**
     * Dropping every queued message on cHandler discards pending connect and heartbeat requests,
     * and cancelling the timer stops new ones; threads that have already started keep running.
     */
    @Override
    public void close() {
        Log.e("MainActivity", "socket已经关闭");
        cHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Launches without extras, so every string extra is null and type is 1; because id is empty,
     * initView uses the saved watch id.
     */
    public static void show(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, WatchActivity11.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // close() runs after super.onDestroy(), so the timer and the handler queue are cleared on
        // every destroy.
        close();
    }


}
