/*
 * Stand-in for SwipeRecyclerView 1.2.x in its old package (com.yanzhenjie:recyclerview-swipe): one button of
 * a swipe menu: its colour, text, width and height. Not the library itself (it is not served); written for this
 * app from its calls.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class SwipeMenuItem {

    private final Context mContext;
    private Drawable mBackground;
    private String mTitle;
    private ColorStateList mTitleColor;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public SwipeMenuItem(Context context) {
        this.mContext = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.mBackground = new ColorDrawable(color);
        return this;
    }

    public SwipeMenuItem setText(String title) {
        this.mTitle = title;
        return this;
    }

    public SwipeMenuItem setTextColor(int titleColor) {
        this.mTitleColor = ColorStateList.valueOf(titleColor);
        return this;
    }

    /** Width in pixels, or MATCH_PARENT / WRAP_CONTENT. */
    public SwipeMenuItem setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    /** Height in pixels, or MATCH_PARENT / WRAP_CONTENT. */
    public SwipeMenuItem setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    Context getContext() {
        return mContext;
    }

    Drawable getBackground() {
        return mBackground;
    }

    String getText() {
        return mTitle;
    }

    ColorStateList getTitleColor() {
        return mTitleColor;
    }

    int getWidth() {
        return mWidth;
    }

    int getHeight() {
        return mHeight;
    }
}
