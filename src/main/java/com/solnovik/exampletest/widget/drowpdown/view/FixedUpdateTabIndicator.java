/*
 * A three-tab header bar where each tab has a right-hand drawable whose level marks selection and
 * sort direction, plus a label showing a question total. A tab click goes through onTabClicked,
 * which first tells the listener the tab and a direction read from the current level, then updates
 * the tab colors and drawable levels. lastIndex and currentIndex hold the selected tab and both
 * start at 0, so tab 0 counts as selected before any click. Callers can also change the look with
 * activateTab, resetTab, refreshIndicator and setTabLevel, none of which change the stored
 * indices.
 */
package com.solnovik.exampletest.widget.drowpdown.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.LogUtils;

public class FixedUpdateTabIndicator extends LinearLayout {
    private TextView timeTab;
    private TextView difficultyTab;
    private TextView methodTab;
    private TextView countView;
    private int normalColor = Color.parseColor("#A0AAB3");
    private int selectedColor = Color.parseColor("#0075FF");
    private int currentIndex;
    private int lastIndex;
    /**
     * Set only in onTabClicked when a listener is registered; without one it keeps its old value
     * and still drives the level toggle.
     */
    private boolean sortAscending;
    private OnItemClickListener itemClickListener;


    public FixedUpdateTabIndicator(Context context) {
        this(context, null);
    }

    public FixedUpdateTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FixedUpdateTabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.fixedtabindicator, this, true);

        timeTab = (TextView) findViewById(R.id.tv_all_time);
        difficultyTab = (TextView) findViewById(R.id.tv_all_difficulty);
        methodTab = (TextView) findViewById(R.id.tv_all_method);
        countView = (TextView) findViewById(R.id.tv_all_count);

        // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds.
        // Each tab gets its own instance so their levels change independently.
        Drawable drawableRight_1 = getResources().getDrawable(R.drawable.level_filter);
        drawableRight_1.setBounds(0, 0, drawableRight_1.getMinimumWidth(), drawableRight_1.getMinimumHeight());
        timeTab.setCompoundDrawables(null, null, drawableRight_1, null);

        Drawable drawableRight_2 = getResources().getDrawable(R.drawable.level_filter);
        drawableRight_2.setBounds(0, 0, drawableRight_2.getMinimumWidth(), drawableRight_2.getMinimumHeight());
        difficultyTab.setCompoundDrawables(null, null, drawableRight_2, null);

        Drawable drawableRight_3 = getResources().getDrawable(R.drawable.level_filter);
        drawableRight_3.setBounds(0, 0, drawableRight_3.getMinimumWidth(), drawableRight_3.getMinimumHeight());
        methodTab.setCompoundDrawables(null, null, drawableRight_3, null);

        timeTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabClicked(0);
            }
        });

        difficultyTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabClicked(1);
            }
        });

        methodTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabClicked(2);
            }
        });

    }

    private void onTabClicked(int position) {
        TextView textView = getTabView(position);
        // Slot 2 is the right-hand drawable set in initViews. Its level is read before anything
        // changes, so the listener sees the state from before the click.
        Drawable drawable = textView.getCompoundDrawables()[2];
        int level = drawable.getLevel();

        LogUtils.d("dddddd",level+"等级");
        if (itemClickListener!=null){
            // Level 2 reports ascending; levels 0 and 1 report descending.
            sortAscending = level == 2 ? true : false;
            itemClickListener.onItemClick(textView, position, sortAscending);
        }

        // Clicking the selected tab again only flips its level. For example, the first click on
        // tab 0 reads level 0, reports false and sets level 2; the next click reads 2, reports
        // true and sets level 1.
        if (lastIndex == position) {
            textView.setTextColor(selectedColor);

            if (sortAscending) {

                drawable.setLevel(1);
            } else {

                drawable.setLevel(2);
            }
            return;
        }

        currentIndex = position;

        // Switching tabs resets the old tab to the normal color and level 0, then shows the new
        // tab at level 2, so its next click reports ascending.
        resetTab(lastIndex);

        textView.setTextColor(selectedColor);

        Drawable drawable2 = textView.getCompoundDrawables()[2];
        drawable2.setLevel(2);

        lastIndex = position;
    }

    public TextView getTabView(int position) {
        TextView view;
        switch (position) {
            case 0:
                view = timeTab;
                break;
            case 1:
                view = difficultyTab;
                break;
            case 2:
                view = methodTab;
                break;

            // An out-of-range position falls back to the first tab rather than returning null.
            default:
                view = timeTab;
        }
        return view;
    }

    public void activateTab(int position) {
        TextView textView = getTabView(position);
        textView.setTextColor(selectedColor);

        Drawable drawable = textView.getCompoundDrawables()[2];
        // Sets level 1 without touching the indices, so it does not affect which branch
        // onTabClicked takes.
        drawable.setLevel(1);
    }

    public void refreshIndicator() {
        // Restores only the look of the current tab; the indices stay, so a later click on it
        // takes the re-click branch.
        resetTab(currentIndex);
    }

    public void resetTab(int lastIndex) {
        TextView textView = getTabView(lastIndex);
        textView.setTextColor(normalColor);

        Drawable drawable = textView.getCompoundDrawables()[2];
        drawable.setLevel(0);
    }

    public int getCurrentIndicatorPosition() {
        return currentIndex;
    }

    public int getLastIndicatorPosition() {
        return lastIndex;
    }

    /**
     * 用来设置共多少题
     *
     * @param count
     */
    public void setQuestionCount(int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder("共" + count + "题");
        // The span runs from index 1 to just before the last character, which covers only the
        // number. For count 25 the text has length 4, and indices 1 to 3 hold "25".
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 1, builder.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        countView.setText(builder);
    }

    public void setTabLevel(int level) {
        // Acts on the tab at currentIndex, which onTabClicked changes only when a different tab is
        // clicked.
        TextView currentTab = getTabView(currentIndex);
        currentTab.setTextColor(selectedColor);
        Drawable drawable = currentTab.getCompoundDrawables()[2];
        drawable.setLevel(level);
    }

    public void setTabText(int position, String text) {
        // Positions outside 0 to 2 are ignored here, unlike getTabView, which falls back to tab 0.
        switch (position) {
            case 0:
                timeTab.setText(text);
                break;
            case 1:
                difficultyTab.setText(text);
                break;
            case 2:
                methodTab.setText(text);
                break;
        }
    }

    /**
     * 设置item的点击监听
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean sortAscending);
    }
}
