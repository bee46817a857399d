/*
 * Stand-in for WheelView 4.1.x (com.contrarywind:wheelview), the wheel of Android-PickerView. Not the
 * library itself: a small working replacement with the members this app uses.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * A vertical wheel of items. The item in the middle, between the two divider lines, is the
 * selected one; the user drags or flings the wheel and it settles on a whole item, then tells the
 * {@link OnItemSelectedListener}.
 */
public class WheelView extends View {

    /**
     * How the divider lines around the selected item are drawn.
     */
    public enum DividerType {
        /** Lines across the whole width. */
        FILL
    }

    private static final int SETTLE_DURATION = 200;

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_FLINGING = 2;
    private static final int STATE_SETTLING = 3;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    /** Current position in items; whole numbers are item centres. Unbounded when cyclic. */
    private float position;
    private int scrollState = STATE_IDLE;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private boolean cyclic = true;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private int dividerWidth;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private boolean isCenterLabel = true;
    private int gravity = Gravity.CENTER;

    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        // The attributes are passed on to View but not read here, so colours, text size, gravity
        // and spacing always start from the field defaults set in code; the library's WheelView
        // reads its own styleable attributes from the layout file.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float textSize = 18 * density;
        paintOuterText.setTextSize(textSize);
        paintOuterText.setColor(textColorOut);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setColor(textColorCenter);
        paintIndicator.setColor(dividerColor);
        dividerWidth = Math.max(1, Math.round(density));
        paintIndicator.setStrokeWidth(dividerWidth);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollState = STATE_DRAGGING;
                position = clampPosition(position + distanceY / getItemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on an item above or below the middle brings that item to the middle.
                int offset = Math.round((e.getY() - getHeight() / 2f) / getItemHeight());
                settleTo(Math.round(position) + offset);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        scrollState = STATE_IDLE;
        position = currentItem;
        invalidate();
    }

    /**
     * @return the index of the item in the middle, within the adapter's range
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(position);
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * @param size text size in dp
     */
    public void setTextSize(float size) {
        if (size > 0) {
            float px = getResources().getDisplayMetrics().density * size;
            paintOuterText.setTextSize(px);
            paintCenterText.setTextSize(px);
            requestLayout();
            invalidate();
        }
    }

    /**
     * @param visibleCount how many items the wheel shows; an even count is raised to the next odd
     *                     one so that one item sits in the middle
     */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisibleCount = visibleCount;
        requestLayout();
        invalidate();
    }

    public int getItemsVisibleCount() {
        return itemsVisibleCount;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        paintOuterText.setColor(textColorOut);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        paintCenterText.setColor(textColorCenter);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        paintIndicator.setColor(dividerColor);
        invalidate();
    }

    public int getDividerColor() {
        return dividerColor;
    }

    /**
     * @param dividerWidth stroke of the divider lines in pixels; 0 draws none
     */
    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
        paintIndicator.setStrokeWidth(dividerWidth);
        invalidate();
    }

    /**
     * This stub stores the divider type, but onDraw never reads it and always draws the two lines
     * across the full width. The library's WheelView draws the dividers differently depending on
     * the type.
     */
    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /**
     * @param label text shown after the item text, e.g. a unit
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * @param isCenterLabel true to show the label only beside the item in the middle
     */
    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        invalidate();
    }

    /**
     * @param gravity {@link Gravity#CENTER}, {@link Gravity#LEFT} or {@link Gravity#RIGHT}
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float getItemHeight() {
        Paint.FontMetrics metrics = paintCenterText.getFontMetrics();
        float textHeight = Math.max(metrics.descent - metrics.ascent, paintCenterText.getTextSize());
        return Math.max(1f, textHeight * lineSpacingMultiplier);
    }

    private float clampPosition(float value) {
        int count = getItemsCount();
        if (cyclic || count == 0) {
            return value;
        }
        return Math.max(0, Math.min(value, count - 1));
    }

    private void fling(float velocityY) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // The Scroller works in pixels: item i is at i * itemHeight.
        float itemHeight = getItemHeight();
        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count - 1) * itemHeight);
        scroller.fling(0, (int) (position * itemHeight), 0, (int) -velocityY, 0, 0, min, max);
        scrollState = STATE_FLINGING;
        postInvalidateOnAnimation();
    }

    private void settleTo(int target) {
        target = Math.round(clampPosition(target));
        float itemHeight = getItemHeight();
        int from = Math.round(position * itemHeight);
        int to = Math.round(target * itemHeight);
        scroller.forceFinished(true);
        if (from == to) {
            finishScroll(target);
            return;
        }
        scrollState = STATE_SETTLING;
        scroller.startScroll(0, from, 0, to - from, SETTLE_DURATION);
        postInvalidateOnAnimation();
    }

    private void finishScroll(int target) {
        scrollState = STATE_IDLE;
        position = target;
        invalidate();
        // Here the listener is called at once, on the same call that ends the scroll, either in
        // computeScroll during drawing or in settleTo from a tap or drag. The library's WheelView
        // instead posts this call to a handler after a short delay.
        if (onItemSelectedListener != null && getItemsCount() > 0) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            position = clampPosition(scroller.getCurrY() / getItemHeight());
            postInvalidateOnAnimation();
        } else if (scrollState == STATE_FLINGING) {
            settleTo(Math.round(position));
        } else if (scrollState == STATE_SETTLING) {
            finishScroll(Math.round(position));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            scrollState = STATE_IDLE;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && scrollState == STATE_DRAGGING) {
            settleTo(Math.round(position));
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(getItemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(getMaxTextWidth());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float getMaxTextWidth() {
        float max = 0;
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            max = Math.max(max, paintCenterText.measureText(getItemText(i, true)));
        }
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;

        int count = getItemsCount();
        if (count > 0) {
            int half = itemsVisibleCount / 2 + 1;
            int first = (int) Math.floor(position) - half;
            int last = (int) Math.ceil(position) + half;
            for (int i = first; i <= last; i++) {
                int index = cyclic ? ((i % count) + count) % count : i;
                if (index < 0 || index >= count) {
                    continue;
                }
                float offset = i - position;
                boolean center = Math.abs(offset) < 0.5f;
                Paint paint = center ? paintCenterText : paintOuterText;
                String text = getItemText(index, center);
                Paint.FontMetrics metrics = paint.getFontMetrics();
                float baseline = centerY + offset * itemHeight - (metrics.ascent + metrics.descent) / 2f;
                drawText(canvas, text, baseline, paint);
            }
        }

        if (dividerWidth > 0 && dividerColor != Color.TRANSPARENT) {
            canvas.drawLine(0, top, getWidth(), top, paintIndicator);
            canvas.drawLine(0, bottom, getWidth(), bottom, paintIndicator);
        }
    }

    private void drawText(Canvas canvas, String text, float baseline, Paint paint) {
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float x;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            paint.setTextAlign(Paint.Align.LEFT);
            x = getPaddingLeft();
        } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            paint.setTextAlign(Paint.Align.RIGHT);
            x = getWidth() - getPaddingRight();
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            x = getWidth() / 2f;
        }
        canvas.drawText(text, x, baseline, paint);
    }

    private String getItemText(int index, boolean center) {
        String text = getContentText(adapter.getItem(index));
        if (label != null && (center || !isCenterLabel)) {
            text = text + label;
        }
        return text;
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            return String.format(Locale.getDefault(), "%02d", (Integer) item);
        }
        return item.toString();
    }
}
