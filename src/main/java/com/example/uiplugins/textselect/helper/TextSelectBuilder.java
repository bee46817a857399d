package com.example.uiplugins.textselect.helper;

import android.widget.TextView;

import com.example.uiplugins.textselect.TextSelectHelper;

/**
 * Builds a {@link TextSelectHelper} with the handle given by its colour and radius.
 */
public class TextSelectBuilder {

    private final TextSelectHelper.Builder builder;

    public TextSelectBuilder(TextView textView) {
        builder = new TextSelectHelper.Builder(textView);
    }

    public TextSelectBuilder setCursorColor(int color) {
        builder.setCursorHandleColor(color);
        return this;
    }

    /**
     * Handle radius in dp; the handle is twice as wide.
     */
    public TextSelectBuilder setCursorRadius(float radius) {
        builder.setCursorHandleSize(radius * 2);
        return this;
    }

    public TextSelectBuilder setSelectedBackgroundColor(int color) {
        builder.setSelectedColor(color);
        return this;
    }

    /**
     * Most menu items in one row.
     */
    public TextSelectBuilder setMenuSpanCount(int spanCount) {
        builder.setPopSpanCount(spanCount);
        return this;
    }

    public TextSelectHelper build() {
        return builder.build();
    }
}
