/*
 * Supplies full-screen zoomable image pages to a ViewPager from a list of image infos. Page views
 * are recycled through an object pool. destroyItem detaches a page and returns it to the pool.
 * instantiateItem takes a page from the pool before creating a new one, then loads the image path
 * into it with Glide. The tap listener must be set before pages are instantiated for them to
 * receive it.
 */
package com.solnovik.exampletest.adapter.gallery;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.solnovik.exampletest.bean.gallery.ImageInfo;
import com.solnovik.exampletest.bean.gallery.PhotoViewEx;
import com.solnovik.exampletest.ui.gallery.BrowserStateListener;
import com.solnovik.exampletest.utils.ObjectPool;

import java.util.List;

/**
 * 图片浏览适配器
 *
 */
public class PhotoBrowserAdapter extends PagerAdapter implements BrowserStateListener {
    private Context context;
    private ObjectPool<PhotoViewEx> viewPool;
    private List<ImageInfo> images;
    private OnViewTapListener tapListener;

    public PhotoBrowserAdapter(Context context, List<ImageInfo> images) {
        this.viewPool = new ObjectPool<>(PhotoViewEx.class);
        this.context = context;
        this.images = images;
    }

    /**
     * Returns null instead of throwing when the position is out of range or the list is missing.
     */
    public ImageInfo getImage(int pos) {
        try {
            return images.get(pos);
        } catch (Exception e) {
            return null;
        }
    }

    public OnViewTapListener getTapListener() {
        return tapListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof PhotoViewEx) {
            container.removeView((View) object);
            viewPool.release((PhotoViewEx) object);
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageInfo image = images.get(position);
        PhotoViewEx subsamplingImageView = viewPool.acquire();
        // Only freshly created views are configured here; pooled ones keep the settings and layout
        // params from their first use.
        if (subsamplingImageView == null) {
            subsamplingImageView = new PhotoViewEx(context);
            subsamplingImageView.setCacheInViewPager(true);
            subsamplingImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }
        // An empty color drawable as placeholder blanks a reused view until the new image arrives,
        // and dontAnimate skips the fade-in.
        Glide.with(context).load(image.getImagePath()).apply(new RequestOptions().placeholder(new ColorDrawable()).dontAnimate()).into(subsamplingImageView);
        container.addView(subsamplingImageView);
        // A pooled view keeps the listener it already has, so only views without one pick up the
        // current listener.
        if (subsamplingImageView.getOnViewTapListener() == null) {
            subsamplingImageView.setOnViewTapListener(tapListener);
        }
        return subsamplingImageView;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.tapListener = listener;
    }

    @Override
    public void onBrowseStateChanged(boolean show) {

    }
}
