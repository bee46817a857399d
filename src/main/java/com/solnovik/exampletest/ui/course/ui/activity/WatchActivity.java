/*
 * Hosts a live-course watch screen with a video area on top and three tabbed panes below for an
 * introduction with handouts, chat and pictures. Launch extras and stored player settings are
 * merged into a Param, saved back through SPUtil, and handed with the video and chat fragments to
 * WatchLivePresenter. A socket connection runs through cHandler: code 1 opens it on a worker
 * thread, a Timer started by heartbeat() posts code 4 every minute to send a heartbeat, and
 * close() drops pending codes and stops the timer. Changing orientation resizes the video
 * container and hides chat in landscape, and a back press first undoes landscape.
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
import android.view.WindowManager;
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
import com.solnovik.exampletest.utils.KeyboardUtils;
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

/**
 * Acts both as the presenter's WatchView and as the listener registered on SocketConnect, so
 * presenter callbacks and socket callbacks both arrive on this one object.
 */
public class WatchActivity extends BaseActivity implements WatchContract.WatchView, SocketConnect.SocketListener {

    private static final String TAG = "WatchActivity";

    /**
     * Each fragment field is filled in initView, either with the fragment the FragmentManager
     * already holds for its container or with a new instance.
     */
    public IntroduceFragment introduceFragment;
    public ChatFragment chatFragment;
    private PictureFragment pictureFragment;
    public WatchLiveFragment watchLiveFragment;

    private String title;
    private String path;
    private String course_path;
    private FrameLayout contentVideo;
    private FrameLayout contentDoc;
    private FrameLayout contentChat;
    private FrameLayout contentQuestion;

    /**
     * Starts at 1, the same fallback initView uses when the "type" extra is absent, and is passed
     * to ChatFragment.newInstance.
     */
    private int type = 1;
    private RadioGroup radio_tabs;
    private String handouts_;
    private List<String> stringList;

    private String room_id;

    private String course_id;


    /**
     * Gives the video container a third of the current display height, with width matching the
     * parent; for example, a 2340-pixel-tall portrait screen yields a 780-pixel video area.
     */
    private void assignViews() {
        contentVideo = findViewById(R.id.contentVideo);

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        int height = outMetrics.heightPixels;
        Log.i("sssssssssss", "屏幕高度" + height);
        params.height = height / 3;
        contentVideo.setLayoutParams(params);
    }

    /**
     * 设置信息
     *
     * @param param
     */
    public static void setParam(Param param) {
        // Persists each Param field under its own SPUtil key, so initView can rebuild the same
        // settings on the next launch; a null param writes nothing.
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

    /**
     * In landscape, back only returns to portrait. In portrait, the chat fragment is asked first,
     * and when it returns false the press is consumed and the activity stays open; a null chat
     * fragment falls through to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        Log.e("aaaaa", "键盘按键返回了");
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            changeOrientation();
        } else {
            if (chatFragment != null && !chatFragment.onBackPressed()) {
                return;
            }
            super.onBackPressed();
        }
    }

    /**
     * Hidden while in landscape; the null check covers calls made before initView has set the
     * field.
     */
    private void hideChatFragment() {
        if (chatFragment != null) {
            ActivityUtils.hideFragmentToActivity(
                    getSupportFragmentManager(), chatFragment, R.id.contentChat);
        }
    }

    private void showChatFragment() {
        if (chatFragment != null) {
            ActivityUtils.showFragmentToActivity(
                    getSupportFragmentManager(), chatFragment, R.id.contentChat);
        }
    }

    /**
     * stringList is cast to ArrayList, so callers must pass an ArrayList or null, because any
     * other List implementation throws ClassCastException here. These extra keys match the ones
     * initView reads.
     */
    public static void show(Context context, int type, String room_id, String course_id, String title, String handouts_, List<String> stringList) {
        if (context != null) {
            Intent intent = new Intent(context, WatchActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("room_id", room_id);
            intent.putExtra("course_id", course_id);
            intent.putExtra("title", title);
            intent.putExtra("handouts_", handouts_);
            intent.putStringArrayListExtra("stringList", (ArrayList<String>) stringList);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatting_resolved1;
    }

    @Override
    protected void initView() {
        // Keeps the screen on and dismisses the keyguard for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        title = getIntent().getStringExtra("title");
        // Neither show method puts path_ or course_path_, so both are null unless another launcher
        // supplies them.
        path = getIntent().getStringExtra("path_");
        course_path = getIntent().getStringExtra("course_path_");
        handouts_ = getIntent().getStringExtra("handouts_");
        stringList = getIntent().getStringArrayListExtra("stringList");
        room_id = getIntent().getStringExtra("room_id");

        course_id = getIntent().getStringExtra("course_id");
        type = getIntent().getIntExtra("type", 1);


        // Each setting comes from SPUtil with a fixed default (pixel type 1, bitrate 500, frame
        // rate 15, buffer 6 seconds). setParam then saves it back, so after the first launch a
        // default becomes the stored value.
        Param param = new Param();
        param.broId = SPUtil.getInstance().getString("broid", "");
        param.broToken = SPUtil.getInstance().getString("brotoken", "");
        param.pixel_type = SPUtil.getInstance().getInt("pixeltype", 1);
        param.videoBitrate = SPUtil.getInstance().getInt("videobitrate", 500);
        param.videoFrameRate = SPUtil.getInstance().getInt("videoframerate", 15);

        // A room id from the launch overrides the stored watch id. The stored or fixed default id
        // is used only when the extra is null or empty, and in either case setParam then stores
        // the chosen value as watchid.
        if (!TextUtils.isEmpty(room_id)){
            param.watchId = room_id;
        }else {
            param.watchId = SPUtil.getInstance().getString("watchid", "612077993");
        }


        param.key = SPUtil.getInstance().getString("key", "");
        param.bufferSecond = SPUtil.getInstance().getInt("buffersecond", 6);
        setParam(param);

        contentDoc = (FrameLayout) findViewById(R.id.contentDoc);
        contentChat = (FrameLayout) findViewById(R.id.contentChat);
        contentQuestion = (FrameLayout) findViewById(R.id.contentQuestion);

        // Looking each fragment up by its container id first lets a recreated activity reuse the
        // fragments the FragmentManager restored, instead of adding a second instance to each
        // container.
        introduceFragment =
                (IntroduceFragment) getSupportFragmentManager().findFragmentById(R.id.contentDoc);

        chatFragment =
                (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.contentChat);

        pictureFragment = (PictureFragment) getSupportFragmentManager().findFragmentById(R.id.contentQuestion);

        watchLiveFragment =
                (WatchLiveFragment) getSupportFragmentManager().findFragmentById(R.id.contentVideo);

        // newInstance arguments apply only when the fragment is created here; a restored fragment
        // keeps the arguments it was first given.
        if (introduceFragment == null) {
            introduceFragment = IntroduceFragment.newInstance(handouts_, title);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), introduceFragment, R.id.contentDoc);
        }

        if (chatFragment == null) {
            chatFragment = ChatFragment.newInstance(type, false);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), chatFragment, R.id.contentChat);
        }

        if (pictureFragment == null) {
            pictureFragment = PictureFragment.newInstance(stringList);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), pictureFragment, R.id.contentQuestion);
        }

        if (watchLiveFragment == null) {
            watchLiveFragment = new WatchLiveFragment();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), watchLiveFragment,
                    R.id.contentVideo);
        }
        // Created for the new or restored WatchLiveFragment and given the chat fragment and
        // the stored Param.
        new WatchLivePresenter(watchLiveFragment, null, chatFragment, null, this, param);

        // Runs after the fragments are added; it resizes contentVideo.
        assignViews();

        // Only posts code 1; the connection itself is opened on the worker thread that cHandler
        // starts.
        startConnect();
        radio_tabs = findViewById(R.id.radio_tabs);
        // Switching tabs hides the soft keyboard and leaves exactly one of the three panes
        // visible. An unmatched checked id, such as -1 when the selection is cleared, changes
        // nothing.
        radio_tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                KeyboardUtils.hideActivitySoftInput(WatchActivity.this);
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
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle saveState) {
        // Returns null; mPresenter is assigned only through setPresenter.
        return null;
    }

    @Override
    public int changeOrientation() {
        // Portrait or unspecified switches to landscape, landscape switches back to portrait, and
        // any other requested orientation is left unchanged. The return value is the requested
        // orientation after this call, for example SCREEN_ORIENTATION_LANDSCAPE after leaving
        // portrait.
        LogUtil.e("wwww",getRequestedOrientation() + "qqqqqq");
        //转横屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ||getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            hideChatFragment();
            // With chat hidden, full-size params let the video take the whole landscape window.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentVideo.setLayoutParams(params);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //转竖屏
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            showChatFragment();
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            // The metrics are read before the portrait request, while the display is still
            // landscape, so widthPixels is the long edge. The result therefore matches the height
            // assignViews computes in portrait; for example, 2340 / 3 = 780.
            params.height = outMetrics.widthPixels / 3;
            contentVideo.setLayoutParams(params);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return getRequestedOrientation();
    }

    @Override
    public void showToast(String message) {
        // Shows the text as a short toast through T.
        T.showShort(message);
    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public void setPresenter(WatchContract.WatchPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void heartbeat() {
        Log.e("MainActivity", "开始心跳");
        // Each call creates a new Timer and replaces the field, so close() cancels only the latest
        // one. The first tick comes 5 seconds after the call and then one every 60 seconds, and
        // each tick posts code 4.
        timer = new Timer();
        timer.schedule(new timerTaskTest(), 5 * 1000, 1 * 60 * 1000);
    }

    @Override
    public void showDialog(String content) {
        // Gson maps the JSON text onto VoteBean, and malformed JSON throws JsonSyntaxException
        // before any dialog appears. The dialog is kept in a field and shown under a fixed tag.
        dialog = VoteDialogFragment.newInstance(new Gson().fromJson(content, VoteBean.class));
        dialog.show(getSupportFragmentManager(), "ssss");
    }
    private VoteDialogFragment dialog;

    public void showDialog() {

    }

    @Override
    public void showLottery(MessageServer.MsgInfo msgInfo) {

    }

    /**
     * Dispatches socket codes: 1 starts a connection thread, 2 calls the no-argument showDialog, 3
     * shows a connection-failure toast, and 4 sends a heartbeat on a new thread. Within this class
     * only codes 1 and 4 are posted; cHandler itself is passed to SocketConnect.getReceiver.
     */
    WeakHandler cHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    cThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // Code 4 relies on socketConnect being set here, so code 1 must have
                            // been handled and its thread must have run before any heartbeat.
                            socketConnect = new SocketConnect();
                            socketConnect.setSocketListener(WatchActivity.this);
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // The payload carries the user_id stored in SPUtil.
                                jsonObject.put("user_id_", SPUtil.getInstance().getString("user_id"));
                                jsonObject.put("course_content_id_", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Hands cHandler and the JSON payload to the socket client; this call
                            // runs on the worker thread, not on the handler's thread.
                            socketConnect.getReceiver(cHandler, jsonObject.toString());
                        }
                    };
                    cThread.start();
                    break;
                case 2:
                    showDialog();
                    break;
                case 3:
                    Toast.makeText(WatchActivity.this, "与服务器连接失败!", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    // Each heartbeat gets a new thread, and cThread keeps only the most recent
                    // one.
                    cThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            socketConnect.heartbeat();
                        }
                    };
                    cThread.start();
                    break;
            }
            return false;
        }
    });
    WatchContract.WatchPresenter mPresenter;
    private Thread cThread;
    private SocketConnect socketConnect;
    private String cContent;
    private Timer timer;

    public void startConnect() {
        cHandler.sendEmptyMessage(1);
    }

    @Override
    public void close() {
        Log.e("MainActivity", "socket已经关闭");
        // Passing null removes every pending message and callback, so queued connect or heartbeat
        // codes do not run after closing, and cancelling the timer stops further code-4 posts. A
        // heartbeat thread that has already started is not stopped here.
        cHandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // close() also runs on destroy, so the timer and queued codes do not outlive the screen.
        close();
    }


    @Override
    public void showChatView(boolean isShow, InputUser replier, int replyType) {

    }

    @Override
    public void enterInteractive() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Starts with no extras: type stays 1, room_id is null so the stored watch id is used, and
     * handouts_ and stringList reach the fragments as null.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, WatchActivity.class));
        }
    }

    /**
     * Runs on the Timer's background thread and only posts code 4; cHandler then starts the thread
     * that calls socketConnect.heartbeat().
     */
    public class timerTaskTest extends TimerTask {
        @Override
        public void run() {
            Log.e("MainActivity", "timerTaskTest心跳");
            cHandler.sendEmptyMessage(4);

        }
    }
}
