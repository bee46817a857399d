/*
 * Assembles a column: a tab indicator above a frame that stacks, from bottom to top, the layout's
 * XML children, the dim mask and the page holder. openPosition records the tab whose page is
 * showing, or -1 for none, and the indicator's click picks openMenu or closeMenu by comparing
 * against it. The adapter builds a fresh page on each open, and each close removes it.
 */
package com.solnovik.exampletest.widget.drowpdown;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solnovik.exampletest.widget.drowpdown.view.FixedUpdateTabIndicator;
import com.solnovik.exampletest.widget.drowpdown.view.TabAdapter;

/**
 * A filter bar over a list: the tab indicator at the top and, below it, the layout's own content.
 * Tapping a tab drops that tab's page from the adapter over the content, on a dimmed backdrop;
 * tapping the same tab or the backdrop, or calling {@link #closeMenu}, takes it away.
 */
public class DropDownMenu extends LinearLayout {

    private final FixedUpdateTabIndicator indicator;
    private final FrameLayout container;
    private final View mask;
    private final FrameLayout pageHolder;
    private TabAdapter adapter;
    /**
     * -1 means closed; any other value is the tab whose page pageHolder currently holds.
     */
    private int openPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        indicator = new FixedUpdateTabIndicator(context);
        container = new FrameLayout(context);
        mask = new View(context);
        // Semi-transparent black laid over the content while a page is open; clicking it closes
        // the menu.
        mask.setBackgroundColor(Color.parseColor("#88000000"));
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> closeMenu());
        pageHolder = new FrameLayout(context);
        pageHolder.setVisibility(GONE);
        // Clicking the tab that is already open closes it; any other tab replaces the page shown.
        // The sort flag is not used.
        indicator.setOnItemClickListener((view, position, sortAscending) -> {
            if (position == openPosition) {
                closeMenu();
            } else {
                openMenu(position);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Removing index 0 each time moves the inflated children into container in their XML
        // order, beneath the mask and page added next.
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            container.addView(child);
        }
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The page holder is added after the mask so it draws above it. Its wrap-content height
        // leaves the mask visible and clickable below a short page.
        container.addView(pageHolder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the container all the height left under the indicator.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setMenuAdapter(TabAdapter adapter) {
        this.adapter = adapter;
        // Any page from the previous adapter is removed before the new tab titles are set.
        closeMenu();
        for (int i = 0; i < adapter.getTabCount(); i++) {
            indicator.setTabText(i, adapter.getTabTitle(i));
        }
    }

    private void openMenu(int position) {
        // With no adapter, or for a tab beyond its count, the click does nothing and openPosition
        // keeps its value.
        if (adapter == null || position >= adapter.getTabCount()) {
            return;
        }
        // Only one page is ever held: the previous page is dropped before the new one is created.
        pageHolder.removeAllViews();
        pageHolder.addView(adapter.createView(position, pageHolder));
        pageHolder.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        openPosition = position;
    }

    public void closeMenu() {
        pageHolder.removeAllViews();
        pageHolder.setVisibility(GONE);
        mask.setVisibility(GONE);
        openPosition = -1;
    }

    public void setTabText(int position, String text) {
        indicator.setTabText(position, text);
    }

    public void setTotalCount(int count) {
        indicator.setQuestionCount(count);
    }
}
