/*
 * Shows a live video fragment above a chat fragment and wires both to a WatchLivePresenter built
 * from a Param passed in the launch intent. onCreate reuses or adds the two fragments and creates
 * the presenter, then calls assignViews. assignViews stores the display height and the video
 * container's layout params, which changeOrientation uses to switch the video between full height
 * in landscape and a third of it in portrait.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.ui.constract.WatchContract;
import com.solnovik.exampletest.ui.course.ui.fragment.ChatFragment;
import com.solnovik.exampletest.ui.course.ui.fragment.WatchLiveFragment;
import com.solnovik.exampletest.ui.course.ui.presenter.WatchLivePresenter;
import com.vhall.business.MessageServer;
import com.vhall.uilibs.Param;
import com.vhall.uilibs.util.ActivityUtils;
import com.vhall.uilibs.util.emoji.InputUser;

import java.util.ArrayList;
import java.util.List;

public class WatchActivityCopy extends FragmentActivity implements WatchContract.WatchView  {

    private static final String TAG = "ChattingResolvedFragmentActivity";


    private FrameLayout contentVideo;
    private int screenHeight;
    WatchContract.WatchPresenter mPresenter;
    public ChatFragment chatFragment;
    public WatchLiveFragment watchLiveFragment;

    private LinearLayout.LayoutParams linearParams;

    private int type;

    private List<String> s=new ArrayList<>();

    private Param parm;

    /**
     * Reuses the existing layout params of contentVideo, so its parent must be a LinearLayout for
     * the cast to hold. It keeps them in linearParams, together with screenHeight, for later
     * resizing. The video gets a third of the display height; for example, 1920 gives 640.
     */
    private void assignViews() {
        //获取id 设置大小
        contentVideo = findViewById(R.id.contentVideo);
        linearParams = (LinearLayout.LayoutParams) contentVideo.getLayoutParams();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        type = getIntent().getIntExtra("type", 1);
        parm = (Param) getIntent().getSerializableExtra("param");
        screenHeight = outMetrics.heightPixels;
        int screenWidth = outMetrics.widthPixels;
        Log.i("sssssssssss", "屏幕高度" + screenHeight);
        linearParams.height = screenHeight / 3;
        contentVideo.setLayoutParams(linearParams);
    }

    @Override
    public void setPresenter(WatchContract.WatchPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showToast(int rid) {

    }

    @Override
    public void showToast(String str) {

    }

    @Override
    public void enterInteractive() {

    }

    @Override
    public void showLottery(MessageServer.MsgInfo msginfo) {

    }

    @Override
    public void showChatView(boolean flag, InputUser user, int type) {

    }

    /**
     * Only a portrait request switches to landscape, with chat hidden and the video at the stored
     * screenHeight. Any other value, including unspecified, switches to portrait with a third of
     * that height. screenHeight is set only in assignViews, so both heights come from the onCreate
     * measurement. Returns the orientation just requested.
     */
    @Override
    public int changeOrientation() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            hideChatFragment();
            linearParams.height = screenHeight;
            contentVideo.setLayoutParams(linearParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            showChatFragment();
            linearParams.height = screenHeight / 3;
            contentVideo.setLayoutParams(linearParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return getRequestedOrientation();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * In landscape, back rotates to portrait and is consumed. Otherwise, a false result from the
     * chat fragment consumes it, and a true result or a missing chat fragment lets the activity
     * handle back normally.
     */
    @Override
    public void onBackPressed() {
        Log.e("aaaaa","键盘按键返回了");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting_resolved);
        type = getIntent().getIntExtra("type", 1);
        // parm is null when the intent has no param extra, and it is passed to the presenter as
        // is.
        parm = (Param) getIntent().getSerializableExtra("param");

        // Fragments restored by the fragment manager are reused; missing ones are added here. The
        // presenter is then built once both exist.
        watchLiveFragment = (WatchLiveFragment) getSupportFragmentManager().findFragmentById(R.id.contentVideo);
        chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.contentChat);
        if (watchLiveFragment == null) {
            watchLiveFragment = new WatchLiveFragment();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), watchLiveFragment, R.id.contentVideo);
        }
        if (chatFragment == null) {
            chatFragment = ChatFragment.newInstance(type, false);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), chatFragment, R.id.contentChat);
        }
        new WatchLivePresenter(watchLiveFragment,null,chatFragment,null,this,parm);

        // Must run before any changeOrientation call, because it sets linearParams and
        // screenHeight.
        assignViews();

        // Fills s with 30 labels, 0个 through 29个.
        for (int i=0;i<30;i++){
            s.add(i+"个");
        }


    }

}
