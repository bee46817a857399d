/*
 * A TypefaceSpan whose drawing and measuring both go through apply, so text is measured with the
 * same font it is drawn in. apply swaps in the given typeface and fakes whatever bold or italic
 * the old font had but the new one lacks.
 */
package com.solnovik.exampletest.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws its text in the given typeface, keeping the bold and italic of the text around it.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint, typeface);
    }

    private static void apply(Paint paint, Typeface typeface) {
        // A null typeface leaves the paint as it is, so the text keeps the surrounding font.
        if (typeface == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Styles the old font had that the new one lacks: old BOLD_ITALIC (3) and new ITALIC (2)
        // give 3 & ~2 = 1, so only bold is faked.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants the tops of the glyphs to the right.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
