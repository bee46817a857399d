/*
 * Keeps the watch screen's play state in one flag and mirrors it on the live view: starting sets
 * the flag and shows the playing picture, stopping clears it and shows the stopped one. Both views
 * are handed this presenter on construction, so they call back into it. A resolution change
 * records the chosen value and, only while playing, restarts playback. Orientation changes are
 * delegated to the watch view.
 */
package com.solnovik.exampletest.ui.course.ui.presenter;

import com.solnovik.exampletest.ui.course.ui.constract.WatchContract;
import com.solnovik.exampletest.ui.course.ui.fragment.ChatFragment;
import com.vhall.uilibs.Param;

/**
 * Drives the live view of a watch screen: the webinar of param.watchId is watched while playing; the play button
 * starts and stops it, a resolution choice is kept as the current pixel, the orientation button turns the screen.
 */
public class WatchLivePresenter implements WatchContract.LivePresenter {

    private final WatchContract.LiveView liveView;
    private final WatchContract.WatchView watchView;
    /**
     * True between startWatch and stopWatch. onWatchBtnClick and onMobileSwitchRes read it to
     * decide what to do.
     */
    private boolean isWatching;
    /**
     * Holds "same" until a resolution is picked. getCurrentPixel reports the last value set, even
     * while stopped.
     */
    private String currentPixel = "same";

    public WatchLivePresenter(WatchContract.LiveView liveView, WatchContract.DocumentView documentView,
                              ChatFragment chatView, ChatFragment questionView,
                              WatchContract.WatchView watchView, Param param) {
        this.liveView = liveView;
        this.watchView = watchView;
        liveView.setPresenter(this);
        watchView.setPresenter(this);
    }

    @Override
    public void start() {
        initWatch();
    }

    @Override
    public void initWatch() {
        // The loading indicator is shown here and hidden again at once by startWatch, which
        // completes synchronously.
        liveView.showLoading(true);
        startWatch();
    }

    @Override
    public void startWatch() {
        isWatching = true;
        liveView.showLoading(false);
        liveView.setPlayPicture(true);
    }

    @Override
    public void onSwitchPixel(String pixel) {
        onMobileSwitchRes(pixel);
    }

    @Override
    public void onMobileSwitchRes(String pixel) {
        // The choice is stored before the check, so it is kept while stopped. For example, picking
        // "720p" while playing stops and then starts again, leaving isWatching true.
        currentPixel = pixel;
        if (isWatching) {
            stopWatch();
            startWatch();
        }
    }

    @Override
    public void onWatchBtnClick() {
        // A click while playing stops; otherwise it starts. Two clicks in a row return to the
        // starting state.
        if (isWatching) {
            stopWatch();
        } else {
            startWatch();
        }
    }

    @Override
    public int changeOriention() {
        // Returns whatever the watch view reports for the new orientation; this presenter keeps no
        // orientation state.
        return watchView.changeOrientation();
    }

    @Override
    public String getCurrentPixel() {
        return currentPixel;
    }

    @Override
    public void stopWatch() {
        isWatching = false;
        liveView.setPlayPicture(false);
    }

    @Override
    public void onDestory() {
        // Teardown only clears the play flag and the play picture. Calling it when already stopped
        // repeats the same view update.
        stopWatch();
    }
}
