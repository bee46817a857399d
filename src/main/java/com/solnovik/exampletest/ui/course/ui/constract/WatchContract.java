/*
 * Groups the view and presenter interfaces for watching a session, and each view names the
 * presenter it takes through BaseView's type parameter. WatchPresenter declares nothing itself and
 * is the common parent of the live and playback presenters, so a WatchView can be given either.
 * The live pair covers stream setup, resolution switching and orientation; the playback pair
 * covers play state, seek progress, quality and scale type. DocumentView receives whiteboard and
 * slide messages to draw.
 */
package com.solnovik.exampletest.ui.course.ui.constract;

import android.app.Activity;
import android.widget.SeekBar;

import com.vhall.business.MessageServer;
import com.vhall.business.widget.ContainerLayout;
import com.vhall.player.vod.VodPlayerView;
import com.vhall.uilibs.BasePresenter;
import com.vhall.uilibs.BaseView;
import com.vhall.uilibs.util.emoji.InputUser;

import java.util.HashMap;
import java.util.List;

public class WatchContract {
    public interface WatchView extends BaseView<WatchPresenter> {
        void showToast(int ResId);
        void showToast(String msg);
        void showLottery(MessageServer.MsgInfo info);
        void enterInteractive();
        void showChatView(boolean show, InputUser toUser, int chatModel);
        int changeOrientation();
        Activity getActivity();
    }
    /**
     * Typed on the library's base presenter rather than WatchPresenter, so any presenter fits.
     */
    public interface DetailView extends BaseView<BasePresenter> {

    }
    public interface WatchPresenter extends BasePresenter {
    }
    public interface LiveView extends BaseView<LivePresenter> {
        ContainerLayout getWatchLayout();
        void setDownSpeed(String downSpeed);
        void showLoading(boolean invisible);
        void setPlayPicture(boolean isOn);
        /**
         * Takes a raw HashMap, so key and value types go unchecked at compile time.
         */
        void showRadioButton(HashMap streams);
    }
    public interface LivePresenter extends WatchPresenter {
        void initWatch();
        void startWatch();
        void onSwitchPixel(String pixel);
        void onMobileSwitchRes(String pixel);
        void onWatchBtnClick();
        int changeOriention();
        String getCurrentPixel();
        void stopWatch();
        void onDestory();
    }

    public interface DocumentView extends BaseView<BasePresenter> {
        /**
         * Each drawing call comes in two forms, a list of messages under an id or a single
         * message.
         */
        void paintBoard(String id, List<MessageServer.MsgInfo> list);
        void paintBoard(MessageServer.MsgInfo info);
        void paintPPT(String id, List<MessageServer.MsgInfo> list);
        void paintPPT(MessageServer.MsgInfo info);
    }

    //============================================================点播相关
    public interface PlaybackView extends BaseView<PlaybackPresenter> {
        /**
         * The presenter gets the player view from here to attach playback to it.
         */
        VodPlayerView getVideoView();
        void setPlayIcon(boolean isPlay);
        void setProgressLabel(String cur, String total);
        void showProgressbar(boolean visable);
        void setSeekbarCurrentPosition(int cur);
        void setSeekbarMax(int max);
        void setQuality(List<String> list);
        void setQualityChecked(String value);
        void setScaleTypeText(int index);
    }

    public interface PlaybackPresenter extends WatchPresenter {
        void startPlay();
        void onResume();
        void onPause();
        void onStop();
        void onPlayClick();
        void onSwitchPixel(String pixel);
        int changeScreenOri();
        int changeScaleType();
        /**
         * Same parameters as the SeekBar change-listener callbacks, so a view can forward seek
         * events unchanged; fromUser separates drags from progress set in code.
         */
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
        void onStopTrackingTouch(SeekBar seekBar);
        void onFragmentDestory();
    }


}
