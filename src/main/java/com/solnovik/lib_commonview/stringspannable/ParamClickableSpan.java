package com.solnovik.lib_commonview.stringspannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable span that carries a value and its position, drawn in the given colour without an
 * underline. A tap hands both back to {@link #onClick(View, Object, int)}.
 */
public abstract class ParamClickableSpan<T> extends ClickableSpan {

    private final T param;

    private final int color;

    private final int position;

    public ParamClickableSpan(T param, int color, int position) {
        this.param = param;
        this.color = color;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull View widget) {
        onClick(widget, param, position);
    }

    public abstract void onClick(@NonNull View widget, T param, int position);

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
