/*
 * Stand-in for youth banner 1.4.x (com.youth.banner:banner). Not the library itself: a small working replacement
 * with the members this app uses.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel. Set the images, the loader that draws them, the style and the listener,
 * then call {@link #start()}: the banner shows the images in a pager that wraps around from the
 * last to the first, turns the page every two seconds while more than one image is shown, and
 * tells the listener which image was tapped. Alternatively set a {@link BannerAdapter}: its pages are shown
 * in the same way, one per item, turning every two seconds while more than one item is shown.
 */
public class Banner extends FrameLayout {

    private static final int DELAY_TIME = 2000;
    private static final int INDICATOR_SELECTED = 0xFFFFFFFF;
    private static final int INDICATOR_UNSELECTED = 0x88FFFFFF;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int count;
    private boolean playing;
    private ViewPager2 adapterPager;

    private final Runnable adapterPlayTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = adapterPager.getAdapter();
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            if (itemCount > 1) {
                // When the last item is reached, this stub goes back to item 0 by a smooth scroll
                // back across every page. Version 2.x of the library instead adds two extra pages
                // for looping, so it carries on forward from the last item to the first.
                adapterPager.setCurrentItem((adapterPager.getCurrentItem() + 1) % itemCount);
            }
            postDelayed(this, DELAY_TIME);
        }
    };

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (count > 1) {
                // Pages 0 and count + 1 repeat the last and the first image, so the pager can wrap.
                int current = viewPager.getCurrentItem();
                if (current >= count + 1) {
                    viewPager.setCurrentItem(1, false);
                    current = 1;
                }
                viewPager.setCurrentItem(current + 1);
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(indicator, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /**
     * @param imageUrls what the image loader is handed for each page (URLs, resource ids, ...)
     */
    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        this.count = this.imageUrls.size();
        return this;
    }

    /**
     * @param bannerStyle {@link BannerConfig#NOT_INDICATOR} or {@link BannerConfig#CIRCLE_INDICATOR}
     */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows one page per item of the adapter instead of the images, and starts turning them.
     */
    public Banner setAdapter(BannerAdapter<?, ?> adapter) {
        stopAutoPlay();
        if (adapterPager == null) {
            adapterPager = new ViewPager2(getContext());
            addView(adapterPager, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewPager.setVisibility(GONE);
        indicator.setVisibility(GONE);
        adapterPager.setAdapter(adapter);
        removeCallbacks(adapterPlayTask);
        postDelayed(adapterPlayTask, DELAY_TIME);
        return this;
    }

    public Banner setUserInputEnabled(boolean enabled) {
        if (adapterPager != null) {
            adapterPager.setUserInputEnabled(enabled);
        }
        return this;
    }

    /**
     * Stops turning the pages when the owner is destroyed.
     */
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        // This stub acts only on ON_DESTROY, where it stops both timers. The library's lifecycle
        // observer also stops the turning on ON_STOP and starts it again on ON_START.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stopAutoPlay();
                removeCallbacks(adapterPlayTask);
            }
        });
        return this;
    }

    /**
     * Builds the pages from the images set so far and starts turning them.
     */
    public Banner start() {
        stopAutoPlay();
        imageViews.clear();
        indicator.removeAllViews();
        if (count > 0) {
            // With more than one image the list is [last, 0 .. count - 1, first] so the pager wraps.
            int pages = count > 1 ? count + 2 : 1;
            for (int i = 0; i < pages; i++) {
                final int realPosition = count > 1 ? toRealPosition(i) : 0;
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), imageUrls.get(realPosition), imageView);
                }
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(realPosition);
                    }
                });
                imageViews.add(imageView);
            }
        }
        createIndicator();
        viewPager.setAdapter(new BannerPagerAdapter());
        if (count > 1) {
            viewPager.setCurrentItem(1, false);
            startAutoPlay();
        }
        updateIndicator(0);
        return this;
    }

    private void createIndicator() {
        indicator.setVisibility(bannerStyle == BannerConfig.CIRCLE_INDICATOR && count > 1 ? VISIBLE : GONE);
        if (bannerStyle != BannerConfig.CIRCLE_INDICATOR) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            dot.setBackground(drawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(5);
            params.rightMargin = dp(5);
            indicator.addView(dot, params);
        }
    }

    private void updateIndicator(int realPosition) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable drawable = (GradientDrawable) indicator.getChildAt(i).getBackground();
            drawable.setColor(i == realPosition ? INDICATOR_SELECTED : INDICATOR_UNSELECTED);
        }
    }

    private int toRealPosition(int position) {
        if (count <= 1) {
            return 0;
        }
        int realPosition = (position - 1) % count;
        return realPosition < 0 ? realPosition + count : realPosition;
    }

    public void startAutoPlay() {
        removeCallbacks(autoPlayTask);
        playing = true;
        postDelayed(autoPlayTask, DELAY_TIME);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pages hold still while the user touches them.
        if (playing) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(autoPlayTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(autoPlayTask);
                postDelayed(autoPlayTask, DELAY_TIME);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(autoPlayTask);
            postDelayed(autoPlayTask, DELAY_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        removeCallbacks(adapterPlayTask);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
