/*
 * Extends the GSY standard player with a centre-cropped cover image, a hidden speed label in the
 * bottom bar and two listeners. The cover comes from a bitmap, from a picture URL through Glide,
 * or from a video's first frame read on an IO thread with RxJava. The frame task is kept so that a
 * newer request, or the view being detached, disposes it. The many setUp, bindUrl, loadVideo and
 * cover methods all forward to a few shared ones. The back listener hears true on a back press and
 * false once the player is prepared; the play listener hears when playback runs to its end.
 */
package com.solnovik.exampletest.widget.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solnovik.exampletest.utils.MediaViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's video player: the standard player with a cover picture shown until playback starts, a
 * playback speed label and a listener told about the back button and the start of playback.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView coverImage;
    private TextView speedView;
    private OnBackClickListener onBackClickListener;
    private OnVideoPlayListener onVideoPlayListener;
    /**
     * The current first-frame task, disposed before a new one starts and on detach.
     */
    private Disposable coverTask;

    public SampleCoverVideo(Context context) {
        super(context);
        init(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Registered as the player's thumbnail, so it is shown until playback starts.
        setThumbImageView(coverImage);

        speedView = new TextView(context);
        speedView.setTextColor(Color.WHITE);
        speedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int pad = MediaViewUtils.dipToPxInt(8);
        speedView.setPadding(pad, pad, pad, pad);
        speedView.setVisibility(GONE);
        speedView.setText("1.0X");
        // Inserted before the bottom bar's last child rather than added at the end.
        mBottomContainer.addView(speedView, mBottomContainer.getChildCount() - 1);

        // Replaces any earlier click listener on the back button with one that only notifies the
        // listener; with no listener set, a press does nothing.
        mBackButton.setOnClickListener(v -> {
            if (onBackClickListener != null) {
                onBackClickListener.onBackClick(true);
            }
        });
    }

    /**
     * The playback speed label in the control bar, hidden until a screen shows it.
     */
    public TextView getSpeedView() {
        return speedView;
    }

    public void loadCoverImage(Bitmap bitmap, int placeholder) {
        if (bitmap != null) {
            coverImage.setImageBitmap(bitmap);
        } else {
            coverImage.setImageResource(placeholder);
        }
    }

    /**
     * Loads the cover from a picture url; an empty url shows the placeholder.
     */
    public void loadCoverImage(String url, int placeholder) {
        // A null or empty URL shows the placeholder without starting a Glide request.
        if (url == null || url.isEmpty()) {
            coverImage.setImageResource(placeholder);
            return;
        }
        // The request is tied to the application context, so it is not cancelled along with an
        // activity; the placeholder shows while loading and on error.
        Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholder).error(placeholder).into(coverImage);
    }

    public void loadCoverBitmap(Bitmap bitmap, int placeholder) {
        loadCoverImage(bitmap, placeholder);
    }

    public void setCoverBitmap(Bitmap bitmap, int placeholder) {
        loadCoverImage(bitmap, placeholder);
    }

    public void setCoverImage(Bitmap bitmap, int placeholder) {
        loadCoverImage(bitmap, placeholder);
    }

    /**
     * Takes the cover from the video's first frame, read off the main thread.
     */
    public void loadCover(String videoUrl) {
        if (coverTask != null) {
            // Dropping the earlier task stops a slow earlier frame from replacing a newer cover.
            coverTask.dispose();
        }
        coverTask = Observable.fromCallable(() -> {
                    Bitmap frame = MediaViewUtils.getVideoFrame(videoUrl, 200, 200);
                    // RxJava 2 does not allow a null value, so a missing frame becomes a plain
                    // Object.
                    return frame == null ? new Object() : frame;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(frame -> {
                    // A plain Object leaves the current cover in place; errors from reading the
                    // frame are only printed.
                    if (frame instanceof Bitmap) {
                        coverImage.setImageBitmap((Bitmap) frame);
                    }
                }, Throwable::printStackTrace);
    }

    public boolean setUp(String url) {
        // Caching while playing is on, and the title is empty.
        return setUp(url, true, "");
    }

    public void bindUrl(String url) {
        setUp(url, true, "");
    }

    public void loadVideo(String url) {
        setUp(url, true, "");
    }

    /**
     * cacheWithPlay is passed straight to the player's setUp.
     */
    public void setUpWithBackListener(OnBackClickListener listener, String url, boolean cacheWithPlay) {
        setOnBackClickListener(listener);
        setUp(url, cacheWithPlay, "");
    }

    public void setUpVideo(OnBackClickListener listener, String url, boolean cacheWithPlay) {
        setUpWithBackListener(listener, url, cacheWithPlay);
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public void setBackClickListener(OnBackClickListener listener) {
        setOnBackClickListener(listener);
    }

    public void setOnVideoActionListener(OnBackClickListener listener) {
        setOnBackClickListener(listener);
    }

    public void setOnVideoPlayListener(OnVideoPlayListener listener) {
        this.onVideoPlayListener = listener;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Runs after the player's own prepared handling, so the listener's false arrives once the
        // player is ready.
        if (onBackClickListener != null) {
            onBackClickListener.onBackClick(false);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (onVideoPlayListener != null) {
            onVideoPlayListener.onComplete();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending frame read so it can't set the cover of a view that is no longer shown.
        if (coverTask != null) {
            coverTask.dispose();
            coverTask = null;
        }
    }

    /**
     * true: the player's back button was pressed; false: playback has started.
     */
    public interface OnBackClickListener {

        void onBackClick(boolean back);
    }

    public interface OnVideoPlayListener {

        void onComplete();
    }
}
