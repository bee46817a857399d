/*
 * Wraps a material TabLayout inflated from a layout resource and fills it with custom tab views,
 * each showing a label and an indicator view styled from XML attributes. Construction reads the
 * attributes, inflates the layout and registers an internal selection listener that recolours the
 * labels and shows the indicator only on the chosen tab. addTab builds each tab view and records
 * it in customViewList, whose order matches tab positions. setupWithViewPager adds a second
 * listener that turns the pager page and swaps tab backgrounds using that list.
 */
package com.solnovik.exampletest.widget.tabLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 扩展的tablayout
 */
public class EnhanceTabLayout extends FrameLayout {

    /**
     * Names passed to addTab, in the order the tabs were added; setTabList replaces the list
     * without changing the tabs already shown.
     */
    private List<String> tabList;
    private int normalBackgroundColor;
    private int cornerRadius;
    private int normalTextColor;
    private int selectedTextColor;
    private int tabTextSize;
    private Drawable indicatorDrawable;
    private int indicatorWidth;
    private int indicatorHeight;
    private TabLayout tabLayout;
    /**
     * Custom tab views in tab order, so index i is the view of the tab at position i as long as
     * tabs are only added through addTab.
     */
    private List<View> customViewList;
    private int tabMode;

    public List<String> getTabList() {
        return tabList;
    }

    public void setTabList(List<String> tabList) {
        this.tabList = tabList;
    }

    public EnhanceTabLayout(@NonNull Context context) {
        super(context);

        setupViews(context, null);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context, attrs);
    }

    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EnhanceTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews(context, attrs);
    }


    private void setupViews(Context context, AttributeSet attrs) {
        // Attributes are read first so that tabMode is set before it is applied below and the
        // colours the listener uses are ready.
        readAttributes(context, attrs);

        tabList = new ArrayList<>();
        customViewList = new ArrayList<>();
        // Inflated with attachToRoot true, so the returned view is this layout and the lookups
        // below search the whole inflated tree.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true);
        tabLayout = itemView.findViewById(R.id.enhance_tab_view);
        // If the inflated layout already holds tabs and the first has no custom view, setup stops
        // here, leaving the tab mode unset and no internal listener registered; otherwise the
        // label found is made bold.
        if (tabLayout.getTabCount() > 0) {
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab.getCustomView() == null) {
                return;
            }
            TextView textView = itemView.findViewById(R.id.tab_laber_tv);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tabLayout.setTabMode(tabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles every tab on each selection, not only the old and new ones; a tab
                // without a custom view ends the loop, leaving the later tabs as they were.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab1 = tabLayout.getTabAt(i);
                    View view = tab1.getCustomView();
                    if (view == null) {
                        return;
                    }

                    TextView labelView = view.findViewById(R.id.tab_laber_tv);
                    View indicatorView = view.findViewById(R.id.tab_item_indicator);
                    // The selected position gets the selected colour, bold type and indicator
                    // drawable; the others get an INVISIBLE indicator, which still keeps its
                    // layout space.
                    if (i == tab.getPosition()) {
                        // 选中状态
                        labelView.setTextColor(selectedTextColor);
                        labelView.setTypeface(Typeface.DEFAULT_BOLD);
                        indicatorView.setBackground(indicatorDrawable);
                        indicatorView.setVisibility(VISIBLE);
                    } else {
                        // 未选中状态
                        labelView.setTextColor(normalTextColor);
                        labelView.setTypeface(Typeface.DEFAULT);
                        indicatorView.setVisibility(INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // 读取属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        // Each raw index must line up with the entry order of R.styleable.EnhanceTabLayout, since
        // the TypedArray was obtained with that array.
        indicatorDrawable = a.getDrawable(2);
        normalBackgroundColor = a.getColor(0, Color.TRANSPARENT);
        cornerRadius = a.getDimensionPixelOffset(1, 0);
        normalTextColor = a.getColor(6,
                Color.parseColor("#666666"));
        selectedTextColor = a.getColor(5,
                context.getResources().getColor(R.color.colorAccent));
        // Height defaults to 1 px and width to 0; a width of 0 makes createTabItemView keep the
        // indicator size from the item layout.
        indicatorHeight = a.getDimensionPixelSize(3, 1);
        indicatorWidth = a.getDimensionPixelSize(4, 0);
        // The dimension arrives in pixels and is turned back into sp because createTabItemView
        // applies it with COMPLEX_UNIT_SP; for example, 42 px at a scaled density of 3 gives 14
        // sp, and without the attribute the size is 16 sp.
        tabTextSize = a.hasValue(7)
                ? Math.round(a.getDimension(7, 0) / context.getResources().getDisplayMetrics().scaledDensity)
                : 16;
        tabMode = a.getInt(8, 1);
        a.recycle();
    }

    /**
     * Listeners added here sit beside the internal one, so both react to each selection.
     */
    public void addOnTabSelectedListener(final TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * The view is recorded in customViewList before it reaches the TabLayout, because adding the
     * first tab selects it and the listeners that read customViewList fire during
     * tabLayout.addTab.
     */
    public void addTab(String tabName) {
        tabList.add(tabName);
        View itemView = createTabItemView(getContext(), tabName, indicatorWidth, indicatorHeight, tabTextSize);
        setTabNormalBackground(itemView);
        customViewList.add(itemView);
        tabLayout.addTab(tabLayout.newTab().setCustomView(itemView));
    }

    /**
     * Static, so it uses only its arguments and none of the instance colours; the indicator size
     * is overridden only when indicatorWidth is positive.
     */
    public static View createTabItemView(Context context, String name, int indicatorWidth, int indicatorHeight, int tabTextSize) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, null);
        TextView labelView = itemView.findViewById(R.id.tab_laber_tv);
        if (indicatorWidth > 0) {
            View indicatorView = itemView.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
            layoutParams.width = indicatorWidth;
            layoutParams.height = indicatorHeight;
            indicatorView.setLayoutParams(layoutParams);
        }
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
        labelView.setText(name);
        return itemView;
    }

    public List<View> getCustomViewList() {
        return customViewList;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Only tab-to-page syncing is set up: selecting a tab turns the pager, but no pager listener
     * is added, so swiping does not move the tab. Each call registers one more listener, and a
     * null pager still gets the colour and background updates.
     */
    public void setupWithViewPager(@Nullable ViewPager minViewPager) {
        tabLayout.addOnTabSelectedListener(new ViewPagerSyncListener(minViewPager, this));
    }

    /**
     * Holds the layout through a WeakReference so this listener, kept by the inner TabLayout, does
     * not keep the layout alive by itself.
     */
    public static class ViewPagerSyncListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager viewPager;
        private final WeakReference<EnhanceTabLayout> layoutRef;

        public ViewPagerSyncListener(ViewPager viewPager, EnhanceTabLayout enhanceTabLayout) {
            this.viewPager = viewPager;
            this.layoutRef = new WeakReference<>(enhanceTabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (viewPager != null) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            EnhanceTabLayout enhanceTabLayout = layoutRef.get();
            if (layoutRef == null) {
                return;
            }
            List<View> viewList = enhanceTabLayout.getCustomViewList();
            if (viewList == null || viewList.size() == 0) {
                return;
            }

            // Every label is set bold here; the selected index gets the fixed blue background and
            // the selected colour, the rest the normal background and colour, and a null entry
            // ends the loop.
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                if (view == null) {
                    return;
                }
                TextView labelView = view.findViewById(R.id.tab_laber_tv);
                labelView.setTypeface(Typeface.DEFAULT_BOLD);
                View indicatorView = view.findViewById(R.id.tab_item_indicator);
                if (i == tab.getPosition()) {
                    // 选中状态
                    enhanceTabLayout.setTabSelectBackground(view);
                    labelView.setTextColor(enhanceTabLayout.selectedTextColor);
                } else {
                    // 未选中状态
                    labelView.setTextColor(enhanceTabLayout.normalTextColor);
                    enhanceTabLayout.setTabNormalBackground(view);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Runs for the tab being left and resets every recorded label to the normal typeface,
            // not only that tab's.
            EnhanceTabLayout enhanceTabLayout = layoutRef.get();
            if (layoutRef == null) {
                return;
            }
            List<View> viewList = enhanceTabLayout.getCustomViewList();
            if (viewList == null || viewList.size() == 0) {
                return;
            }
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                if (view == null) {
                    return;
                }
                TextView labelView = view.findViewById(R.id.tab_laber_tv);
                labelView.setTypeface(Typeface.DEFAULT);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    private void setTabNormalBackground(View view) {
        // The eight values are x/y radius pairs for the four corners, all set to cornerRadius, so
        // every corner is rounded equally; a fresh drawable is built on each call.
        float[] outerRadius = new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        };
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(outerRadius);
        drawable.setColor(normalBackgroundColor);
        view.setBackground(drawable);
    }

    private void setTabSelectBackground(View view) {
        float[] outerRadius = new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        };

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(outerRadius);
        // Same shape as the normal background, but filled with a fixed blue instead of an
        // attribute colour.
        drawable.setColor(Color.BLUE);
        view.setBackground(drawable);
    }
}
