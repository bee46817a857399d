/*
 * Combines an inflated SlidingTabLayout, a ViewPager and a divider line into one view styled by
 * tvpl_ attributes. The constructor chain ends in readAttributes, which reads sizes in pixels,
 * inflates the layout and then runs initViews to style the tab strip and the divider. The children
 * therefore exist as soon as construction returns. Callers then bind titles and fragments with
 * setUpTabs; the other public methods forward to the pager or the tab strip.
 */
package com.solnovik.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnovik.lib_common.R;
import com.solnovik.lib_common.timer.DensityUtils;

import java.util.ArrayList;

public class TabViewPagerLayout extends LinearLayout {
    private SlidingTabLayout slidingTabLayout;

    private ViewPager viewPager;
    private View lineView;

    private int tabItemCount = 6;
    /**
     * Pixel height given to the tab strip; 40dp when attributes are present and 0 otherwise.
     */
    private int tabHeight;
    private int tabMarginLeft;
    private int tabMarginRight;
    private int tabSelectColor;
    private int tabUnselectColor;
    private int tabTextSize;

    /**
     * Starts in dp and is converted to pixels at the top of readAttributes, so it holds pixels
     * from then on.
     */
    private int tabPadding = 10;//单位是dp

    /**
     * Indicator width and height are kept in pixels; initViews divides them by density before
     * passing them on.
     */
    private int indicatorColor;
    private int indicatorWidth;
    private int indicatorHeight;

    private boolean indicatorWidthEqualTitle;//为true时，标题和直线同宽,(每一个选项都是一样的)//为false时下面是给定数值

    private int tabTextBold;


    /**
     * Controls only visibility; the line still receives its height, margins and color.
     */
    private boolean showLine;
    private int lineColor;
    private int lineHeight;
    private int lineMarginLeft;
    private int lineMarginRight;

    public TabViewPagerLayout(Context context) {
        this(context, null);
    }

    /**
     * Needs the inflation in readAttributes to have run, since every view here is looked up by id.
     * The width matches the parent, and the height is tabHeight in pixels.
     */
    private void initViews() {
        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight);
        l.leftMargin = tabMarginLeft;
        l.rightMargin = tabMarginRight;
        // The tab layout's setters take dp (sp for the text size) and convert to pixels
        // themselves, so the pixel values read here are turned back first.
        float density = getResources().getDisplayMetrics().density;
        // For example, 30 px at density 3.0 becomes 10 dp.
        slidingTabLayout.setTabPadding(tabPadding / density);
        slidingTabLayout.setLayoutParams(l);
        slidingTabLayout.setTextUnselectColor(tabUnselectColor);
        slidingTabLayout.setTextSelectColor(tabSelectColor);
        slidingTabLayout.setTextBold(tabTextBold);
        // Uses scaledDensity, which includes the user's font scale, so the sp value maps back to
        // the pixel size that was read.
        slidingTabLayout.setTextsize(tabTextSize / getResources().getDisplayMetrics().scaledDensity);
        slidingTabLayout.setIndicatorColor(indicatorColor);
        slidingTabLayout.setIndicatorWidth(indicatorWidth / density);
        slidingTabLayout.setIndicatorHeight(indicatorHeight / density);
        slidingTabLayout.setIndicatorWidthEqualTitle(indicatorWidthEqualTitle);


        viewPager = findViewById(R.id.viewPager);
        lineView = findViewById(R.id.line);

        // The divider spans the width minus its margins and is lineHeight pixels tall.
        LinearLayout.LayoutParams lineL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineHeight);
        lineL.leftMargin = lineMarginLeft;
        lineL.rightMargin = lineMarginRight;
        lineView.setLayoutParams(lineL);
        lineView.setBackgroundColor(lineColor);

        if (showLine) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(GONE);
        }
    }

    private void init() {

    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Converts the default first, so an absent tvpl_tab_padding attribute still yields a pixel
        // value.
        tabPadding = DensityUtils.dp2px(context, tabPadding);
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabViewPagerLayout);
            try {
                tabItemCount = ta.getInteger(R.styleable.TabViewPagerLayout_tvpl_item_count, tabItemCount);
                tabHeight = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_tab_height,
                        DensityUtils.dp2px(getContext(), 40));
                tabPadding = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_tab_padding,
                        tabPadding);
                tabMarginLeft = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_tab_margin_left, 0);
                tabMarginRight = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_tab_margin_right, 0);
                tabSelectColor = ta.getColor(R.styleable.TabViewPagerLayout_tvpl_tab_textSelectColor,
                        Color.BLACK);
                tabUnselectColor = ta.getColor(R.styleable.TabViewPagerLayout_tvpl_tab_textUnselectColor,
                        Color.BLACK);
                tabTextSize = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_tab_text_size,
                        DensityUtils.dip2px(context, 14));
                indicatorColor = ta.getColor(R.styleable.TabViewPagerLayout_tvpl_tab_indicator_color,
                        Color.BLUE);
                indicatorWidth = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_tab_indicator_width,
                        DensityUtils.dp2px(context, 30));
                indicatorHeight = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_tab_indicator_height,
                        DensityUtils.dp2px(context, 2));

                indicatorWidthEqualTitle = ta.getBoolean(R.styleable.TabViewPagerLayout_tvpl_tab_indicator_width_equal_title, true);

                tabTextBold = ta.getInt(R.styleable.TabViewPagerLayout_tvpl_tab_textBold, 1);

                showLine = ta.getBoolean(R.styleable.TabViewPagerLayout_tvpl_show_line, true);
                lineColor = ta.getColor(R.styleable.TabViewPagerLayout_tvpl_line_color,
                        Color.rgb(0xa0, 0xa0, 0xa0));
                // The 0.5dp default is converted by DensityUtils; an attribute value passes
                // through getDimensionPixelOffset, which truncates to an integer.
                lineHeight = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_line_height
                        , DensityUtils.dp2px(getContext(), 0.5f));
                lineMarginLeft = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_line_margin_left, 0);
                lineMarginRight = ta.getDimensionPixelOffset(R.styleable.TabViewPagerLayout_tvpl_line_margin_right, 0);
            } finally {
                ta.recycle();
            }
        }
        // Inflation must come after the attribute reads and before initViews, which looks up the
        // children by id.
        LayoutInflater.from(context).inflate(R.layout.view_tab_viewpager_layout, this);

        initViews();
        init();

    }

    public TabViewPagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabViewPagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The other constructors delegate here; the children are inflated and styled before it
        // returns.
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);

    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // viewPager is assigned in initViews, so this and the other forwarding methods work right
        // after construction.
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    public void release() {
        // Only refreshes the tab strip; no fields are cleared here.
        slidingTabLayout.notifyDataSetChanged();
    }

    public void setUpTabs(FragmentActivity activity, String[] strings, ArrayList<Fragment> fragments) {
        // Binds the pager to the tab strip with these titles and fragments, passing the activity
        // along with them.
        slidingTabLayout.setViewPager(viewPager, strings, activity, fragments);

    }

    public int getItemCount() {
        // Reads the count from the tab strip; the tabItemCount field is not consulted.
        return slidingTabLayout.getTabCount();
    }

    public void setCurrentItem(int position) {
        // Sets the tab strip and the pager so that both show the same position.
        slidingTabLayout.setCurrentTab(position);
        viewPager.setCurrentItem(position);
    }

    public void setOffscreenPageLimit(int limit) {
        // Sets how many pages ViewPager keeps alive on each side of the current one.
        viewPager.setOffscreenPageLimit(limit);
    }
}
