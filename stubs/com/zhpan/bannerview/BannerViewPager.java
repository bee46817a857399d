/*
 * Stand-in for BannerViewPager 3.x (com.github.zhpanvip:bannerviewpager). Not the library itself: a small working
 * replacement with the members this app uses, with the older (2.x) setters that the older screens call.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping banner on a ViewPager2 with an indicator at the bottom. Configure it, set its
 * {@link BaseBannerAdapter}, then {@link #create(List)} it with the data: the pages turn by
 * themselves every three seconds while more than one is shown, and a tapped page is reported to
 * the {@link OnPageClickListener}.
 */
public class BannerViewPager<T> extends RelativeLayout {

    /** Indicator styles, as passed to {@link #setIndicatorStyle(int)}. */
    private static final int STYLE_CIRCLE = 0;
    private static final int STYLE_DASH = 2;
    private static final int STYLE_ROUND_RECT = 4;
    /** Slide mode in which the checked slider follows the finger; others jump between pages. */
    private static final int SLIDE_MODE_SMOOTH = 2;

    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicatorView;
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean isLooping;

    private int indicatorStyle = STYLE_CIRCLE;
    private int slideMode;
    private int normalSliderWidth;
    private int checkedSliderWidth;
    private int sliderHeight;
    private int sliderGap;
    private int normalSliderColor = 0x88FFFFFF;
    private int checkedSliderColor = 0xFFFFFFFF;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalSliderWidth = dp(8);
        checkedSliderWidth = dp(8);
        sliderHeight = dp(4);
        sliderGap = dp(8);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorView = new IndicatorView(context);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(mIndicatorView, indicatorParams);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mBannerPagerAdapter != null) {
                    mIndicatorView.onPageScrolled(mBannerPagerAdapter.getRealPosition(position), positionOffset);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.mBannerPagerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.mOnPageClickListener = onPageClickListener;
        if (mBannerPagerAdapter != null) {
            mBannerPagerAdapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    /**
     * @param indicatorStyle 0 circles, 2 dashes, 4 round rectangles
     */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        mIndicatorView.requestLayout();
        return this;
    }

    /**
     * @param slideMode 0 to move the checked slider page by page, 2 to let it follow the scroll
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalSliderColor = normalColor;
        this.checkedSliderColor = checkedColor;
        mIndicatorView.invalidate();
        return this;
    }

    /**
     * Sets the slider sizes from radii: each slider is twice its radius wide.
     */
    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        this.normalSliderWidth = normalRadius * 2;
        this.checkedSliderWidth = checkedRadius * 2;
        mIndicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int sliderWidth) {
        this.normalSliderWidth = sliderWidth;
        this.checkedSliderWidth = sliderWidth;
        mIndicatorView.requestLayout();
        return this;
    }

    /**
     * @param sliderHeight height of dash and round-rectangle sliders, in pixels
     */
    public BannerViewPager<T> setIndicatorHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
        mIndicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
        mIndicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /**
     * @param interval time a page shows before the next one, in milliseconds
     */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Kept for the older callers: the pages turn at the ViewPager2's own speed.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    /**
     * @param gravity 0 centre, 1 start, 2 end
     */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) mIndicatorView.getLayoutParams();
        params.removeRule(CENTER_HORIZONTAL);
        params.removeRule(ALIGN_PARENT_START);
        params.removeRule(ALIGN_PARENT_END);
        params.addRule(gravity == 1 ? ALIGN_PARENT_START : gravity == 2 ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
        mIndicatorView.setLayoutParams(params);
        return this;
    }

    public BannerViewPager<T> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    /**
     * @param pageMargin gap between two pages, in pixels
     */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mViewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /**
     * @param revealWidth width of the neighbouring pages shown on each side, in pixels
     */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        View recyclerView = mViewPager.getChildAt(0);
        recyclerView.setPadding(revealWidth, 0, revealWidth, 0);
        ((ViewGroup) recyclerView).setClipToPadding(false);
        return this;
    }

    /**
     * The older form: sets the banner up with no pages yet (the data shown so far, if any).
     */
    public void create() {
        create(getData() == null ? null : new ArrayList<>(getData()));
    }

    /**
     * Shows data in the banner through the adapter set before, and starts turning the pages.
     */
    public void create(List<T> data) {
        stopLoop();
        mBannerPagerAdapter.setData(data);
        mBannerPagerAdapter.setCanLoop(canLoop);
        mBannerPagerAdapter.setPageClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mBannerPagerAdapter);
        int size = mBannerPagerAdapter.getListSize();
        if (size > 1 && canLoop) {
            // Start in the middle of the endless page range, on a page showing item 0.
            int middle = BaseBannerAdapter.MAX_VALUE / 2;
            mViewPager.setCurrentItem(middle - middle % size, false);
        }
        mIndicatorView.setPageSize(size);
        startLoop();
    }

    /**
     * @return the data shown, in order
     */
    public List<T> getData() {
        return mBannerPagerAdapter == null ? null : mBannerPagerAdapter.getData();
    }

    public void startLoop() {
        if (autoPlay && !isLooping && mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1) {
            isLooping = true;
            postDelayed(mRunnable, interval);
        }
    }

    public void stopLoop() {
        isLooping = false;
        removeCallbacks(mRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pages hold still while the user touches them.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Told which page was tapped.
     */
    public interface OnPageClickListener {
        /**
         * @param position index of the page's item in the banner's data
         */
        void onPageClick(View clickedView, int position);
    }

    /**
     * The row of sliders under the pages: one per item, the current one in the checked colour.
     */
    private class IndicatorView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private int pageSize;
        private int currentPosition;
        private float offset;

        IndicatorView(Context context) {
            super(context);
        }

        void setPageSize(int pageSize) {
            this.pageSize = pageSize;
            this.currentPosition = 0;
            this.offset = 0;
            setVisibility(pageSize > 1 ? VISIBLE : GONE);
            requestLayout();
            invalidate();
        }

        void onPageScrolled(int position, float positionOffset) {
            currentPosition = position;
            offset = slideMode == SLIDE_MODE_SMOOTH ? positionOffset : 0;
            invalidate();
        }

        private int slotWidth() {
            return Math.max(normalSliderWidth, checkedSliderWidth);
        }

        private int sliderHeight() {
            return indicatorStyle == STYLE_CIRCLE ? slotWidth() : sliderHeight;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageSize == 0 ? 0 : pageSize * slotWidth() + (pageSize - 1) * sliderGap;
            setMeasuredDimension(width, sliderHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (pageSize <= 1) {
                return;
            }
            paint.setColor(normalSliderColor);
            for (int i = 0; i < pageSize; i++) {
                drawSlider(canvas, i, normalSliderWidth);
            }
            paint.setColor(checkedSliderColor);
            float position = currentPosition + offset;
            if (position > pageSize - 1) {
                // Between the last page and the first: the slider returns to the start.
                position = 0;
            }
            drawSlider(canvas, position, checkedSliderWidth);
        }

        private void drawSlider(Canvas canvas, float slot, int width) {
            int slotWidth = slotWidth();
            float centerX = slot * (slotWidth + sliderGap) + slotWidth / 2f;
            float height = sliderHeight();
            float centerY = getHeight() / 2f;
            if (indicatorStyle == STYLE_CIRCLE) {
                canvas.drawCircle(centerX, centerY, width / 2f, paint);
                return;
            }
            rect.set(centerX - width / 2f, centerY - height / 2f, centerX + width / 2f, centerY + height / 2f);
            if (indicatorStyle == STYLE_ROUND_RECT) {
                canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
            } else {
                canvas.drawRect(rect, paint);
            }
        }
    }
}
