/*
 * Shortens text that needs more than the view's maximum lines. Each measure pass first puts back
 * the full text; if that needs too many lines at the measured width, a binary search finds the
 * longest leading part that still fits when followed by the suffix and the kept tail, and shows
 * that instead. setText records the text, and the applying flag keeps the view's own shortened
 * text from replacing it. The suffix and keepCount come from setEllipsizeText, and its two other
 * names forward to it.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that, when its text needs more than maxLines lines, cuts the text and ends it with a
 * given suffix (for example "...全文") so that the whole fits in maxLines. The last keepCount
 * characters of the original text are kept after the suffix.
 */
public class EllipsizeTextView extends AppCompatTextView {

    private CharSequence ellipsizeText;
    private int keepCount;
    private CharSequence fullText;
    /**
     * True while the view sets its own text, so the setText override does not take that text as
     * the new full text.
     */
    private boolean applying;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEllipsizeText(CharSequence ellipsizeText, int keepCount) {
        this.ellipsizeText = ellipsizeText;
        this.keepCount = Math.max(0, keepCount);
        requestLayout();
    }

    public void setEllipsis(CharSequence ellipsizeText, int keepCount) {
        setEllipsizeText(ellipsizeText, keepCount);
    }

    public void setEllipsisText(CharSequence ellipsizeText, int keepCount) {
        setEllipsizeText(ellipsizeText, keepCount);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!applying) {
            fullText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fullText != null && !applying) {
            applying = true;
            // Restores the full text before measuring, so an earlier shortened version is not
            // shortened a second time.
            super.setText(fullText);
            applying = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxLines = getMaxLines();
        // Width available to the text: the measured width less the compound padding, which covers
        // padding plus any compound drawables.
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Nothing to do without a suffix, without text, without a line limit (non-positive or
        // MAX_VALUE means none), without a usable width, or when the full text already fits.
        if (TextUtils.isEmpty(ellipsizeText) || fullText == null || maxLines <= 0 || maxLines == Integer.MAX_VALUE
                || width <= 0 || layoutOf(fullText, width).getLineCount() <= maxLines) {
            return;
        }
        // keep is capped by the text length, so keepCount 5 on a 3-character text keeps all 3.
        int keep = Math.min(keepCount, fullText.length());
        CharSequence tail = fullText.subSequence(fullText.length() - keep, fullText.length());
        int low = 0;
        int high = fullText.length() - keep;
        // low always fits (or is 0), and any length above high does not; mid rounds up so that low
        // = mid still makes progress. For 100 characters and keep 2 the search runs over 0..98 and
        // first tries 49.
        while (low < high) {
            int mid = (low + high + 1) / 2;
            if (layoutOf(cut(mid, tail), width).getLineCount() <= maxLines) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        applying = true;
        // If not even length 0 fits, the shown text is just the suffix followed by the tail.
        super.setText(cut(low, tail));
        applying = false;
        // Measures again so the view's size follows the shortened text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CharSequence cut(int length, CharSequence tail) {
        // Prefix of the full text, then the suffix, then the tail; length must be at most
        // fullText.length() minus the kept count.
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText.subSequence(0, length));
        builder.append(ellipsizeText).append(tail);
        return builder;
    }

    /**
     * Lays the text out off-screen with the view's paint, line spacing and font padding, to count
     * the lines it would take at this width.
     */
    private Layout layoutOf(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
