package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * A zoomable image that opens from the on-screen bounds of the image it was tapped from: after its
 * first layout it grows from those bounds to its own and then reports the finished transform.
 */
public class SmoothImageView extends PhotoView {

    /**
     * Mode reported once the opening transform has finished.
     */
    public static final int STATE_TRANSFORM_IN = 1;

    public interface TransformListener {
        void onTransformComplete(int mode);
    }

    private int mOriginalWidth;
    private int mOriginalHeight;
    private int mOriginalLocationX;
    private int mOriginalLocationY;
    private boolean mTransformStarted;
    private TransformListener mTransformListener;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The source image's size and its position on screen; without a size no transform runs.
     */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        mOriginalWidth = width;
        mOriginalHeight = height;
        mOriginalLocationX = locationX;
        mOriginalLocationY = locationY;
        mTransformStarted = false;
        requestLayout();
    }

    public void setOnTransformListener(TransformListener listener) {
        mTransformListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!mTransformStarted && mOriginalWidth > 0 && mOriginalHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            mTransformStarted = true;
            transformIn();
        }
    }

    private void transformIn() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        setPivotX(0);
        setPivotY(0);
        setScaleX((float) mOriginalWidth / getWidth());
        setScaleY((float) mOriginalHeight / getHeight());
        setTranslationX(mOriginalLocationX - location[0]);
        setTranslationY(mOriginalLocationY - location[1]);
        animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(300)
                .withEndAction(() -> {
                    if (mTransformListener != null) {
                        mTransformListener.onTransformComplete(STATE_TRANSFORM_IN);
                    }
                });
    }
}
