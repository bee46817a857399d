/*
 * Adds character and word selection to a TextView: a long press, or a tap inside a word of
 * wordBoundaries, highlights one character with a background span and shows two popup handles plus
 * a popup action menu. The touch listener stores the last touch point that the click and
 * long-click handlers read. Dragging a handle runs onTouchEvent, dragTo,
 * TextLayoutUtils.getOffsetAtTouch and setSelectionRange, which updates the shared selection, span
 * and TextChangeListener; handles swap roles when they cross. Scrolling hides the popups and a
 * pre-draw pass schedules their refresh, menu items copy, excerpt, paste or select all, and
 * detaching from the window releases everything.
 */
package com.solnovik.exampletest.widget.textview.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.core.widget.NestedScrollView;

import com.example.uiplugins.common.utils.ScreenUtils;
import com.solnovik.exampletest.R;

import java.util.ArrayList;

/**
 * 文本辅助选择项.
 */
public class TextSelectHelper implements View.OnAttachStateChangeListener {

    /**
     * Values for Builder.setMode; MODE_COPY_ONLY leaves only the excerpt item visible in
     * showAtPosition, while any other value leaves item visibility as inflated.
     */
    public static final int MODE_FULL = 11;         // 显示全部菜单项
    public static final int MODE_COPY_ONLY = 12;    // 只显示 '摘录'
    private static final int DEFAULT_MODE = 1;      // 默认模式

    /**
     * Wait after the last scrolled frame before the handles and menu are shown again, so they
     * reappear only once scrolling stops producing frames.
     */
    public final static int SCROLL_DELAY_MS = 100;
    /**
     * Re-shows the menu and both handles for the current selection; skipped while dismissed, so a
     * refresh posted before a clear does not bring popups back.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (dismissed)
                return;
            if (actionMenu != null) {
                actionMenu.updateForSelection();
            }
            if (startHandle != null) {
                updateHandlePosition(startHandle);
            }
            if (endHandle != null) {
                updateHandlePosition(endHandle);
            }
        }
    };
    /**
     * Registered in initListeners and re-registered on attach; release removes both.
     */
    ViewTreeObserver.OnScrollChangedListener scrollListener;
    ViewTreeObserver.OnPreDrawListener preDrawListener;
    private Context context;
    private int highlightColor;
    private int handleColor;
    private int handleSize;
    /**
     * Last touch point in view coordinates, written by the touch listener before the click and
     * long-click handlers read it.
     */
    private int touchX, touchY;
    protected TextView textView;

    /**
     * The TextView's Spannable text, captured in selectWordAt; null until the first selection, so
     * highlighting does nothing before that.
     */
    private Spannable text;
    // 标记已释放资源
    private boolean dismissed = true;
    // 标记滑动事件
    protected boolean scrollPending;

    /**
     * Created lazily in selectWordAt; after a drag crosses over, the object in startHandle may
     * carry isStartHandle false, so code that needs a role goes through getHandle.
     */
    protected SelectionHandle startHandle;
    protected SelectionHandle endHandle;
    OnMenuClickListener menuClickListener;
    protected ActionMenu actionMenu;
    private TextChangeListener selectionListener;

    /**
     * Shared range read by the handles and the menu; start is inclusive and end exclusive, as used
     * by subSequence and the span.
     */
    public SelectionInfo selection = new SelectionInfo();
    /**
     * One span object reused for every range, so setSpan moves it rather than adding another
     * highlight.
     */
    private BackgroundColorSpan highlightSpan;
    /**
     * Read as a sorted list of alternating word start and end offsets: the parity checks in
     * isTouchOnWord and updateForSelection treat an odd search result as inside a word. While the
     * list is empty, taps never select.
     */
    public ArrayList<Integer> wordBoundaries = new ArrayList<Integer>();

    // 菜单模式, 见 MODE_FULL / MODE_COPY_ONLY
    private int mode;

    /**
     * Bound by each ActionMenu constructor, so they refer to the most recently built menu.
     */
    private TextView tvCopy;
    private TextView tvSelectAll;
    private TextView tvExcerpts;
    private TextView tvPaste;

    /**
     * handleSize is stored in px here, and each SelectionHandle reads it when created;
     * initListeners needs textView and context already set.
     */
    public TextSelectHelper(Builder builder) {
        textView = builder.textView;
        mode = builder.mode;
        context = textView.getContext();
        highlightColor = builder.highlightColor;
        handleColor = builder.handleColor;
        handleSize = TextLayoutUtils.dpToPx(context, builder.handleSize);
        initListeners();
    }

    /**
     * A tap on a word selects at that point; a tap elsewhere clears the highlight and hides the
     * popups.
     */
    public void onSingleTap(int x, int y) {
        if (isTouchOnWord(x, y)) {
            selectWordAt(x, y);
        } else {
            clearHighlight();
            resetState();
        }
    }

    protected void initListeners() {
        actionMenu = new ActionMenu(context);

        // Re-setting the text as SPANNABLE makes getText return a Spannable, which selectWordAt
        // needs to apply the highlight span.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectWordAt(touchX, touchY);
                // Returning true consumes the long press, so the click handler does not also run
                // on release.
                return true;
            }
        });
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                // Returning false lets the view go on to detect click and long-click, which use
                // the point stored here.
                return false;
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSingleTap(touchX, touchY);
            }
        });
        // Attach re-registers the tree observers; detach releases the helper.
        textView.addOnAttachStateChangeListener(this);

        // 滚动结束后延迟刷新手柄和菜单的位置
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Fires on the frame after a scroll: clearing the flag lets the next scroll hide
                // the popups again, and each such frame reschedules the refresh, so it runs 100 ms
                // after the last scrolled frame.
                if (scrollPending) {
                    String log = "-onPreDraw-- " + scrollPending;
                    scrollPending = false;
                    scheduleRefresh(SCROLL_DELAY_MS);
                }
                // Returning true lets the frame draw.
                return true;
            }
        };
        textView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

        // 滚动时隐藏 handle 与 actionMenu
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                handleScrollChanged();
            }
        };
        textView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Removing before adding keeps a single registration of each listener across repeated
        // attaches.
        textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        textView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        textView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        textView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Clears references, so the handles and menu are rebuilt on the next selection.
        release(true);
    }

    /**
     * 使用构造者模式创建 {@link TextSelectHelper}.
     */
    public static class Builder {
        private TextView textView;

        /**
         * Defaults used when no setter is called; handleSize is in dp, and mode 0 matches neither
         * menu mode constant.
         */
        private int highlightColor = 0xFFAFE1F4;
        private int handleColor = 0xFF1379D6;
        private float handleSize = 14;
        private int mode;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public TextSelectHelper build() {
            return new TextSelectHelper(this);
        }

        public Builder setHighlightColor(@ColorInt int color) {
            highlightColor = color;
            return this;
        }

        public Builder setHandleSize(float size) {
            handleSize = size;
            return this;
        }

        public Builder setHandleColor(@ColorInt int color) {
            handleColor = color;
            return this;
        }

        public Builder setMode(@ColorInt int mode) {
            this.mode = mode;
            return this;
        }
    }

    /**
     * 菜单点击的回调.
     */
    public interface OnMenuClickListener {
        void onMenuClick(int id, boolean isHeader);
    }

    public void setOnMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public void setSelectListener(TextChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * 清除高亮选择.
     */
    public void clearSelection() {
        clearHighlight();
        resetState();
    }

    /**
     * 释放资源.
     *
     * @param clearReferences 是否清除 handle 与菜单对象的引用.
     */
    public void release(boolean clearReferences) {
        // Listeners come back only through onViewAttachedToWindow. With clearReferences,
        // selectWordAt later recreates the handles and menu.
        textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        textView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        clearHighlight();
        resetState();
        if (clearReferences) {
            startHandle = null;
            endHandle = null;
            actionMenu = null;
        }
    }

    private boolean differs(int v1, int v2) {
        return v1 != v2;
    }

    /**
     * 控制文本选择的 handle.
     */
    private class SelectionHandle extends View {
        /**
         * A popup-hosted view, one per selection end, that follows the selection and turns drags
         * into new offsets; isStartHandle decides its side and can flip during a drag.
         */
        boolean isStartHandle;
        private PopupWindow popup;
        private int[] windowLocation = new int[2];
        private int radius = handleSize / 2;
        private int handleWidth = radius * 2;
        private int handleHeight = radius * 2;
        private int paddingOffset = 25;
        private Paint paint;
        private int downX, downY;
        private int startOnDown, endOnDown;

        public SelectionHandle(boolean isStart) {
            super(context);
            isStartHandle = isStart;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(handleColor);
            paint.setStrokeWidth(4);
            popup = new PopupWindow(this);
            // Unclipped, so the popup may extend past the screen edge near the text's ends.
            popup.setClippingEnabled(false);
            // The popup is wider than the handle by paddingOffset on each side; getOffsetX
            // subtracts the same amount so the handle area lines up with the computed x.
            popup.setWidth(handleWidth + paddingOffset * 2);
            popup.setHeight(handleHeight + paddingOffset / 2 + ScreenUtils.dpToPx(context, 18));
            invalidate();
        }

        private void flipHandleSide() {
            isStartHandle = !isStartHandle;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
        }

        public void dismiss() {
            popup.dismiss();
        }

        /**
         * 定义 HandleView 的区域控制.
         */
        public int getOffsetX() {
            // Converts a layout x into a window x for the popup, allowing for the view's left
            // padding and the popup's own side padding.
            return windowLocation[0] - paddingOffset + textView.getPaddingLeft();
        }

        public int getOffsetY() {
            // Layout y plus the view's window y and top padding, raised by 25 dp.
            return windowLocation[1] + textView.getPaddingTop() - ScreenUtils.dpToPx(context, 25);
        }

        /**
         * x and y are layout coordinates. The start handle is moved left by its width so it sits
         * before the first selected character.
         */
        public void showAt(int x, int y) {
            textView.getLocationInWindow(windowLocation);
            int code = isStartHandle ? handleWidth : 0;
            int yy = y + getOffsetY();
            ViewParent parent = textView.getParent();
            // Walks up to the nearest ScrollView or NestedScrollView, giving up at a
            // ContentFrameLayout; in that case the check below fails and the handle is shown
            // without bounds.
            while (parent != null && !(parent instanceof ScrollView) && !(parent instanceof androidx.core.widget.NestedScrollView)) {
                parent = parent.getParent();
                if (parent instanceof androidx.appcompat.widget.ContentFrameLayout)
                    break;
            }
            if ((parent instanceof ScrollView) || (parent instanceof androidx.core.widget.NestedScrollView)) {
                ViewGroup scroll = (ViewGroup) parent;
                int[] locations = new int[2];
                scroll.getLocationInWindow(locations);
                int height = scroll.getHeight();
                // 定义Y坐标的范围，控制手柄不要出现在滚动范围外
                if (yy < locations[1] - 40 || yy > locations[1] + height - 40) {
                    // Inside a scroll container, a handle whose y lies outside the container's
                    // window span shifted up 40 px is hidden instead of shown: top 200 and height
                    // 1000 allow yy from 160 to 1160.
                    dismiss();
                    return;
                }
            }
            popup.showAtLocation(textView, Gravity.NO_GRAVITY, x - code + getOffsetX(), yy);
        }

        /**
         * x and y arrive screen-based from onTouchEvent and are made relative to the view's window
         * position before mapping to an offset.
         */
        public void dragTo(int x, int y) {
            textView.getLocationInWindow(windowLocation);
            int offset = -1;
            if (isStartHandle) {
                offset = selection.start;
            } else {
                offset = selection.end;
            }

            // 转换为相对 TextView 窗口位置的 X、Y 坐标
            x = x - windowLocation[0];
            y = y - windowLocation[1];
            // Passes the handle's current offset so getOffsetAtTouch can apply its line-edge
            // biasing around it.
            int newoffset = TextLayoutUtils.getOffsetAtTouch(textView, x, y, offset);
            if (differs(newoffset, offset)) {
                clearHighlight();
                if (isStartHandle) {
                    // Dragging the start past the end held at touch-down swaps roles: both handles
                    // flip and the old end becomes the fixed start. Selection 10..15 with the
                    // start dragged to 18 gives 15..18, this handle now being the end.
                    if (newoffset > endOnDown) {
                        SelectionHandle handle = getHandle(false);
                        flipHandleSide();
                        handle.flipHandleSide();
                        startOnDown = endOnDown;
                        setSelectionRange(startOnDown, newoffset);
                        handle.updatePosition();
                    } else {
                        // -1 keeps the current end.
                        setSelectionRange(newoffset, -1);
                    }
                    updatePosition();
                } else {
                    // Mirror of the start case: an end dragged before the start held at touch-down
                    // flips both handles and the range becomes newoffset..old start.
                    if (newoffset < startOnDown) {
                        SelectionHandle handle = getHandle(true);
                        handle.flipHandleSide();
                        flipHandleSide();
                        endOnDown = startOnDown;
                        setSelectionRange(newoffset, endOnDown);
                        handle.updatePosition();
                    } else {
                        setSelectionRange(startOnDown, newoffset);
                    }
                    updatePosition();
                }
            }
            // Notified on every move event, whether or not the offset changed.
            if (selectionListener != null)
                selectionListener.onIndexChanged(-1);
        }

        /**
         * Moves an already shown popup with update, keeping its size (-1, -1); unlike showAt it
         * does not hide the handle outside a scroll container.
         */
        public void updatePosition() {
            textView.getLocationInWindow(windowLocation);
            Layout layout = textView.getLayout();
            if (isStartHandle) {

                popup.update((int) layout.getPrimaryHorizontal(selection.start) - handleWidth + getOffsetX(),
                        layout.getLineBottom(layout.getLineForOffset(selection.start)) + getOffsetY(), -1, -1);
            } else {
                // The end handle sits past the last selected character (end - 1), offset by the
                // measured width of one CJK character and clamped to 50 px inside the ScreenUtils
                // screen width.
                float x = layout.getSecondaryHorizontal(selection.end - 1) + getOffsetX() + textView.getPaint().measureText("我");
                float v = (x > ScreenUtils.getScreenWidth(context) - 50) ? (ScreenUtils.getScreenWidth(context) - 50) : x;
                popup.update((int) v,
                        layout.getLineBottom(layout.getLineForOffset(selection.end - 1)) + getOffsetY(), -1,
                        -1);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int eventX, eventY;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Snapshots the range at touch-down; dragTo compares against these, not the
                    // live selection, to detect crossing. downX and downY are in the handle view's
                    // own coordinates.
                    startOnDown = selection.start;
                    endOnDown = selection.end;
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (actionMenu != null) {
                        actionMenu.dismiss();
                    }
                    eventX = (int) event.getRawX();
                    eventY = (int) event.getRawY();
                    int gapX, gapY;
                    int code = handleWidth;
                    // Turns the raw screen pointer into the point the handle marks, allowing for
                    // where the finger landed inside it. dragTo then subtracts the view's window
                    // X and Y.
                    gapX = eventX - downX - code;
                    gapY = eventY - downY - handleHeight;
                    dragTo(gapX, gapY);
                    return true;
                // On release the handle is placed again through updateHandlePosition and then the
                // menu is repositioned for the final range; cancel only repositions the menu.
                case MotionEvent.ACTION_UP:
                    updateHandlePosition(this);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
                default:
                    return true;
            }
            if (actionMenu != null) {
                actionMenu.updateForSelection();
            }
            return true;
        }
    }

    private SelectionHandle getHandle(boolean start) {
        // Finds a handle by role rather than by field, since roles flip during drags; both handles
        // must exist and carry opposite flags.
        if (startHandle.isStartHandle == start) {
            return startHandle;
        } else {
            return endHandle;
        }
    }

    private void resetState() {
        // Setting dismissed first stops a pending refreshRunnable from re-showing popups.
        // onIndexChanged(0) fires only when a menu exists.
        dismissed = true;
        if (startHandle != null)
            this.startHandle.dismiss();
        if (endHandle != null)
            this.endHandle.dismiss();
        if (actionMenu != null) {
            actionMenu.dismiss();
            if (selectionListener != null)
                selectionListener.onIndexChanged(0);
        }
    }

    /**
     * 二分查找该位置.
     */
    private int binarySearchOffset(ArrayList<Integer> list, int offset) {
        // Binary search over ascending values: returns the index on a hit, otherwise minus the
        // insertion point. A miss before the first element, or an empty list, yields 0, the same
        // as a hit at index 0, which callers test with start != 0.
        int low = 0, high = list.size() - 1;
        while (low <= high) {
            int m = (low + high) >>> 1;
            int midVal = list.get(m);
            int cmp = Integer.compare(midVal, offset);
            if (cmp < 0) {
                low = m + 1;
            } else if (cmp > 0) {
                high = m - 1;
            } else {
                return m;
            }
        }
        return -low;
    }

    /**
     * 判断点击的位置, 是否是一个单词.
     */
    private boolean isTouchOnWord(int x, int y) {
        // Worked case with boundaries [2, 5, 8, 10]: offset 3 misses with insertion point 1,
        // giving -1, and offset 4 also gives -1, both odd, so the tap is on a word. Offset 6 gives
        // -2, even, so it is not.
        int offset = TextLayoutUtils.getOffsetForPoint(textView, x, y);
        // A hit on a boundary is recoded as -(index + 1), so a word start at index 0 gives -1
        // (odd, inside) and a word end at index 1 gives -2 (even, outside).
        int start = wordBoundaries.contains(offset) ? -(wordBoundaries.indexOf(offset) + 1)
                : binarySearchOffset(wordBoundaries, offset);
        int end = binarySearchOffset(wordBoundaries, offset + 1);
        // 点击字符的起止位置都需落在同一单词的边界范围内
        return start != 0 && Math.abs(start) % 2 != 0 && Math.abs(end) % 2 != 0;
    }

    /**
     * 移除范围高亮效果.
     */
    private void clearHighlight() {
        // Drops the selected text and removes the span; selection.start and end keep their values.
        if (selection != null) {
            selection.text = null;
        }
        if (text != null && highlightSpan != null) {
            text.removeSpan(highlightSpan);
            highlightSpan = null;
        }
    }

    private void setSelectionRange(int start, int end) {
        // -1 for either end keeps that end's current value, letting a caller move one end only.
        if (start != -1) {
            selection.start = start;
        }
        if (end != -1) {
            selection.end = end;
        }
        // Keeps start <= end: start 7 and end 3 become 3..7.
        if (selection.start > selection.end) {
            int temp = selection.start;
            selection.start = selection.end;
            selection.end = temp;
        }
        // Without captured text nothing is highlighted or reported, but the range fields are still
        // updated.
        if (text != null) {
            if (highlightSpan == null) {
                highlightSpan = new BackgroundColorSpan(highlightColor);
            }
            selection.text = text.subSequence(selection.start, selection.end).toString();
            // INCLUSIVE_EXCLUSIVE matches the exclusive end used for subSequence.
            text.setSpan(highlightSpan, selection.start, selection.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            if (selectionListener != null)
                selectionListener.onFootText(selection.text);

            if (selectionListener != null)
                selectionListener.onIndexChanged(-1);
        }
    }

    private void setWordBoundaries(ArrayList<Integer> wordBoundaries) {
        this.wordBoundaries = wordBoundaries;
    }

    /**
     * Places a handle from the current selection through showAt; PopupWindow.showAtLocation does
     * nothing for a popup already showing, so callers dismiss first or rely on earlier hiding by a
     * scroll or resetState.
     */
    private void updateHandlePosition(SelectionHandle handle) {
        Layout layout = textView.getLayout();
        if (handle.isStartHandle) {
            int leftline = layout.getLineForOffset(selection.start);
            handle.showAt((int) layout.getPrimaryHorizontal(selection.start), layout.getLineBottom(leftline));
        } else {
            int outLine = layout.getLineForOffset(selection.end - 1);
            float insets = textView.getPaint().measureText("我");
            // Same placement rule as updatePosition: the last character's x plus one character
            // width, clamped 50 px inside the screen width.
            float x = layout.getSecondaryHorizontal(selection.end - 1) + insets;
            float v = (x > (ScreenUtils.getScreenWidth(context) - 50)) ? (ScreenUtils.getScreenWidth(context) - 50) : x;
            handle.showAt((int) v, layout.getLineBottom(outLine));
        }
    }

    protected void handleScrollChanged() {
        // Acts only on the first scroll callback while a selection is shown; scrollPending stays
        // set until the next pre-draw.
        if (!scrollPending && !dismissed) {
            String log = "-onScrollChanged-- " + scrollPending;
            scrollPending = true;
            if (actionMenu != null)
                actionMenu.dismiss();
            if (startHandle != null)
                startHandle.dismiss();
            if (endHandle != null)
                endHandle.dismiss();
        }
    }

    /**
     * 安排手柄刷新.
     */
    protected void scheduleRefresh(int delay) {
        // Removing first keeps at most one refresh pending, so each new schedule replaces the
        // previous one; a zero or negative delay runs it at once on the calling thread.
        textView.removeCallbacks(refreshRunnable);
        if (delay <= 0) {
            refreshRunnable.run();
        } else {
            textView.postDelayed(refreshRunnable, delay);
        }
    }

    /**
     * 选择坐标 (x, y) 处的字符, 并显示 handle 与操作菜单.
     * <p>
     * 位置由 {@link TextLayoutUtils#getOffsetForPoint} 计算.
     */
    public void selectWordAt(int x, int y) {
        // Clears any previous selection first, then marks the helper active so refresh and scroll
        // handling apply again.
        resetState();
        clearHighlight();
        dismissed = false;
        if (startHandle == null) {
            startHandle = new SelectionHandle(true);
        }

        if (endHandle == null) {
            endHandle = new SelectionHandle(false);
        }
        int offset = TextLayoutUtils.getOffsetForPoint(textView, x, y);
        // Starts as a one-character range at the touched offset; updateForSelection may widen it
        // to the whole word.
        int end = offset + 1;
        if (textView.getText() instanceof Spannable) {
            text = (Spannable) textView.getText();
        }
        // An offset at the text's length, past the last character, selects nothing.
        if (text != null && offset < textView.getText().length()) {
            setSelectionRange(offset, end);
            updateHandlePosition(startHandle);
            updateHandlePosition(endHandle);
            // The menu is rebuilt here if release cleared it.
            if (actionMenu == null) {
                actionMenu = new ActionMenu(context);
            }
            actionMenu.updateForSelection();
        }
    }

    /**
     * 显示操作列表.
     */
    class ActionMenu {
        /**
         * A popup menu placed above the selection's first line, built with its size measured up
         * front.
         */
        private View contentView;
        private PopupWindow popupWindow;
        private int menuWidth, menuHeight;
        private int[] location = new int[2];
        private int rangeStart, rangeEnd;


        public ActionMenu(Context context) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_operate_windows, null);
            tvCopy = contentView.findViewById(R.id.tv_copy);
            tvSelectAll = contentView.findViewById(R.id.tv_select_all);
            tvExcerpts = contentView.findViewById(R.id.tv_excerpts);
            tvPaste = contentView.findViewById(R.id.tv_paste);
            // Measuring with UNSPECIFIED gives the menu's natural size before it is shown, which
            // showAtPosition needs to place it above the line.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            menuWidth = contentView.getMeasuredWidth();
            menuHeight = contentView.getMeasuredHeight();
            // Not focusable, so the popup does not take focus from the window holding the text
            // view.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setClippingEnabled(false);

            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String copyStr = selection.text;
                    // The selected text serves as both clip label and content; the listener then
                    // gets it through onFootText before the selection is cleared.
                    cmb.setPrimaryClip(ClipData.newPlainText(copyStr, copyStr));
                    if (selectionListener != null)
                        selectionListener.onFootText(selection.text);
                    clearHighlight();
                    resetState();
                }
            });

            tvSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selects the whole text; the handles are dismissed first so showAt can place
                    // them at the new ends, while the menu is left as it is.
                    setSelectionRange(0, textView.getText().toString().length());
                    startHandle.dismiss();
                    endHandle.dismiss();
                    updateHandlePosition(startHandle);
                    updateHandlePosition(endHandle);
                }
            });

            tvExcerpts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String copyStr = selection.text;
                    // Same clipboard copy as tvCopy, but reported through onHeadText.
                    cmb.setPrimaryClip(ClipData.newPlainText(copyStr, copyStr));
                    if (selectionListener != null)
                        selectionListener.onHeadText(selection.text);
                    clearHighlight();
                    resetState();
                }
            });

            tvPaste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String str = "";
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (!cmb.hasPrimaryClip()) {
                        Toast.makeText(context, "粘贴板内容为空", Toast.LENGTH_SHORT).show();
                    } else {
                        ClipData cd = cmb.getPrimaryClip();
                        // All clip items are coerced to text and joined in order; with no clip the
                        // listener still receives an empty string.
                        int count = cd.getItemCount();
                        for (int i = 0; i < count; i++) {
                            // 得到每一个item的Text
                            String s = cd.getItemAt(i).coerceToText(context).toString();
                            str = str + s;
                        }
                    }
                    if (selectionListener != null)
                        selectionListener.onBodyText(str);
                    clearHighlight();
                    resetState();
                }
            });
        }

        public void dismiss() {
            popupWindow.dismiss();
        }

        public boolean isShowing() {
            return popupWindow.isShowing();
        }

        /**
         * Chooses the menu placement from where the range falls among wordBoundaries, and may
         * first widen a range inside a word to that whole word.
         */
        public void updateForSelection() {
            int start = selection.start;
            int end = selection.end;
            // An empty range still shows the menu, without any boundary lookup.
            if (start == end) {
                showAtPosition(-1, 0, 0);
                return;
            }
            start = binarySearchOffset(wordBoundaries, start);
            end = binarySearchOffset(wordBoundaries, selection.end);
            // 起止位置未同时落在已知边界之后
            boolean isHeaderSpace = (start <= 0 && (start != 0 || wordBoundaries.size() != 0)) || end <= 0;
            // 当前词选择
            boolean isWordSelected = start != 0 && Math.abs(start) % 2 != 0 && Math.abs(end) % 2 != 0;
            // Shown as is only when both ends hit boundary entries at indices above 0; an empty
            // boundary list counts as header space every time.
            if (!isHeaderSpace) {
                showAtPosition(1, start, end);
            } else if (isWordSelected) { // 扩展为整个词的选择
                // Widens to the word around start: boundaries [2, 5, 8, 10] with range 3..4 give
                // start -1, so wordStart is 0 and the range becomes 2..5, then the handles move
                // and the menu shows. If the index pair lies past the list, no menu is shown.
                int wordStart = Math.abs(start) - 1;
                int tempWordLength = 1;
                if (wordStart < wordBoundaries.size() && wordStart + tempWordLength < wordBoundaries.size()) {
                    int restartPosition = wordBoundaries.get(wordStart);
                    int endPosition = wordBoundaries.get(wordStart + tempWordLength);
                    setSelectionRange(restartPosition, endPosition);
                    getHandle(true).updatePosition();
                    getHandle(false).updatePosition();
                    showAtPosition(1, wordStart, wordStart + tempWordLength);
                }
            } else {
                // Any other range, such as a word's first character alone, shows the menu without
                // widening.
                showAtPosition(0, start, end);
            }
        }

        /**
         * menu显示的开始位置，会对边界做控制。
         */
        public void showAtPosition(int mode, int start, int end) {
            rangeStart = start;
            rangeEnd = end;
            // Only this mode changes visibility; other modes keep the items as inflated.
            if (TextSelectHelper.this.mode == MODE_COPY_ONLY) { // 此模式下只显示"摘录"
                tvCopy.setVisibility(View.GONE);
                tvPaste.setVisibility(View.GONE);
                tvSelectAll.setVisibility(View.GONE);
                tvExcerpts.setVisibility(View.VISIBLE);
            }

            textView.getLocationInWindow(location);
            // 取第一个字符 的 前端 X 坐标
            Layout layout = textView.getLayout();
            int x = (int) layout.getPrimaryHorizontal(selection.start) + location[0];
            // Places the menu above the first selected line: line top minus the menu height minus
            // a 16 px gap, in window coordinates.
            int y = layout.getLineTop(layout.getLineForOffset(selection.start)) + location[1] - menuHeight - 16;
            if (x <= 0) {
                x = 16;
            }

            ViewParent parent = textView.getParent();
            // Same scroll-container search as SelectionHandle.showAt.
            while (parent != null && !(parent instanceof ScrollView) && !(parent instanceof androidx.core.widget.NestedScrollView)) {
                parent = parent.getParent();
                if (parent instanceof androidx.appcompat.widget.ContentFrameLayout)
                    break;
            }
            if ((parent instanceof ScrollView) || (parent instanceof androidx.core.widget.NestedScrollView)) {
                ViewGroup scroll = (ViewGroup) parent;
                int[] locations = new int[2];
                scroll.getLocationInWindow(locations);
                int height = scroll.getHeight();
                // 定义Y坐标的范围，防止菜单划出边界
                int gap = 80;
                // Clamps y into the container's window span shifted up 80 px, so the menu stays
                // near the visible text while scrolled.
                if (y < (locations[1] - gap))
                    y = locations[1] - gap;
                if (y > (locations[1] + height - gap))
                    y = locations[1] + height - gap;
            } else {
                // 限制 menu 的 Y 坐标距屏幕上下边缘至少 300 像素
                if (y < 300) {
                    y = 300;
                }
                if (y > ScreenUtils.getScreenHeight(context) - 300) {
                    y = ScreenUtils.getScreenHeight(context) - 300;
                }
            }

            // Pulls the menu back inside the right edge with a 16 px margin: width 400 at x 800 on
            // a 1080 px screen moves to x 664.
            if (menuWidth + x > TextLayoutUtils.getScreenWidth(context)) {
                x = TextLayoutUtils.getScreenWidth(context) - menuWidth - 16;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setElevation exists only from API 21.
                popupWindow.setElevation(8);    // android 5.0+
            }
            popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
        }
    }
}
