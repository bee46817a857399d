/*
 * Wraps an image view so that the PhotoView library's PhotoViewAttacher handles pinch zoom, pan
 * and tap gestures by driving the view's image matrix. The view itself is pinned to
 * ScaleType.MATRIX, and scale type requests from callers are forwarded to the attacher. Most
 * listener setters pass straight through to the attacher. The constructors chain down to the
 * three-argument one, which must create the attacher before any pending scale type can be applied.
 */
package com.solnovik.exampletest.bean.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class PhotoViewEx extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Created once in the constructor and never replaced. It is still null while the superclass
     * constructor runs.
     */
    private final PhotoViewAttacher mAttacher;

    /**
     * Holds a scale type requested before mAttacher exists. The field has no initializer, so a
     * value stored during super() survives into the rest of the constructor.
     */
    private ImageView.ScaleType mPendingScaleType;

    /**
     * Kept here as well as in the attacher so getOnViewTapListener can return it.
     */
    public OnViewTapListener onViewTapListener;

    /** 
     * 是否以多个子view嵌入在Viewpager中的标记，默认该view不嵌入Viewpager中
     * */
    private boolean isCacheInViewPager = false;


    public PhotoViewEx(Context context) {
        this(context, null);
    }

    public PhotoViewEx(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoViewEx(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        // Calls super directly to bypass the override below. The view keeps using MATRIX while the
        // attacher tracks the requested scale type.
        super.setScaleType(ImageView.ScaleType.MATRIX);
        mAttacher = new PhotoViewAttacher(PhotoViewEx.this);

        // ImageView's constructor can call setScaleType while mAttacher is still null, so that
        // request was parked and is replayed here.
        if (null != mPendingScaleType) {
            setScaleType(mPendingScaleType);
            mPendingScaleType = null;
        }
    }


    public OnViewTapListener getOnViewTapListener() {
        return onViewTapListener;
    }

    public boolean isCacheInViewPager() {
        return isCacheInViewPager;
    }

    public void setCacheInViewPager(boolean cacheInViewPager) {
        isCacheInViewPager = cacheInViewPager;
    }


    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener newOnDoubleTapListener) {
        this.mAttacher.setOnDoubleTapListener(newOnDoubleTapListener);
    }

    /**
     * Routes long clicks to the attacher rather than to the view's own listener slot.
     */
    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        mAttacher.setOnLongClickListener(l);
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        mAttacher.setOnMatrixChangeListener(listener);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    public void setOnScaleChangeListener(OnScaleChangedListener onScaleChangeListener) {
        this.mAttacher.setOnScaleChangeListener(onScaleChangeListener);
    }


    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
        mAttacher.setOnViewTapListener(listener);
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        if (mAttacher != null) {
            mAttacher.setScaleType(scaleType);
        } else {
            mPendingScaleType = scaleType;
        }
    }

    /**
     * Controls how long the zoom animation lasts.
     *
     * @param milliseconds - Length of animation
     */
    public void setZoomTransitionDuration(int milliseconds) {
        this.mAttacher.setZoomTransitionDuration(milliseconds);
    }


    /**
     * Whether to allow the ImageView's Matrix to be changed, i.e. scale and translate.
     *
     * @param zoomable - Whether the zoom functionality is enabled.
     */
    public void setZoomable(boolean zoomable) {
        mAttacher.setZoomable(zoomable);
    }


}
