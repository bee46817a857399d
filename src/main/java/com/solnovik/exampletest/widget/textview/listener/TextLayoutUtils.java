/*
 * Maps touch points in a TextView to character offsets through its Layout, returning -1 while the
 * view has no layout, and reads display metrics for screen width and dp conversion.
 * getOffsetForPoint picks the character under a tap; getOffsetAtTouch serves handle drags, taking
 * the handle's current offset and biasing the result so small drifts across line edges keep the
 * current line.
 */
package com.solnovik.exampletest.widget.textview.listener;

import android.content.Context;
import android.text.Layout;
import android.widget.TextView;

public class TextLayoutUtils {
    /**
     * At a line start, a touch right of the midpoint between the previous character and the
     * touched line's right edge moves the pointer back one: beside 100, right 200, touchX 160 does
     * so.
     */
    @SuppressWarnings("WeakerAccess")
    public static int getOffsetAtTouch(TextView textView, int touchX, int touchY, int pointerOffest) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return -1;
        }
        int line = layout.getLineForVertical(touchY);
        if (isLineStart(layout, pointerOffest)) {
            // 前一个字符的水平坐标
            int beside = (int) layout.getPrimaryHorizontal(pointerOffest - 1);
            // 获取行右侧的水平坐标
            int right = (int) layout.getLineRight(line);
            boolean candidate = touchX > right - (right - beside) / 2;
            if (candidate) {
                pointerOffest -= 1;
            }
        }

        int line1 = layout.getLineForOffset(pointerOffest);
        int tops = layout.getLineTop(line1);
        int bottom = layout.getLineBottom(line1);
        int cellHeight = (bottom - tops) / 2;
        // An adjacent line counts as the pointer's line when the touch is less than half a line
        // height past its edge: bottom 80, height 40, touchY 95 stays.
        boolean isBottomTouch = (line == line1 + 1) && (touchY - bottom < cellHeight);
        boolean isTopTouch = (line == line1 - 1) && (tops - touchY < cellHeight);
        if (isBottomTouch || isTopTouch) {
            // 触摸点离当前行不足半行高时, 仍使用当前行
            line = line1;
        }

        int offset = layout.getOffsetForHorizontal(line, touchX);

        // Likewise lets the result step past a line's last character when the touch is in the
        // right half of the gap to the line end.
        if (offset < textView.getText().length() - 1 && isLineStart(layout, offset + 1)) {
            int large = (int) layout.getPrimaryHorizontal(offset);
            int right = (int) layout.getLineRight(line);
            boolean candidate = touchX > right - (right - large) / 2;
            if (candidate) {
                offset += 1;
            }
        }
        return offset;
    }

    /**
     * 判断 offset 处的字符是否位于新一行的行首.
     */
    private static boolean isLineStart(Layout layout, int offset) {
        return offset > 0 && layout.getLineForOffset(offset) == layout.getLineForOffset(offset - 1) + 1;
    }

    /**
     * 计算出 座标(x,y) 处文字的索引/位置, 没有布局时返回 -1.
     */
    public static int getOffsetForPoint(TextView textView, int x, int y) {
        int offset;
        int line;
        Layout layout;
        layout = textView.getLayout();
        if (layout != null) {
            line = layout.getLineForVertical(y);
            offset = layout.getOffsetForHorizontal(line, x);
            // A leading edge right of x means the touch falls before this character, so step to
            // the one on its left.
            if ((int) layout.getPrimaryHorizontal(offset) > x) {
                return layout.getOffsetToLeftOf(offset);
            } else {
                return offset;
            }
        }
        return -1;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dps) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 14 dp at density 2.75 is 38.5, giving 39.
        return (int) (dps * scale + 0.5f);
    }
}
