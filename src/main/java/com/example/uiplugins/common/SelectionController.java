package com.example.uiplugins.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.uiplugins.common.utils.ScreenUtils;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * Text selection on a plain TextView: a long press selects the word under the finger, two cursor
 * handles drag the ends of the range, and a menu above the range offers the items added with
 * {@link #addMenuItem}. The selection is shown as a background span on the TextView's text.
 * <p>
 * The helpers of the selection packages (textbox, selecttext, selection, select, textselect) build
 * one of these and map its events to their own listener types.
 */
public class SelectionController {

    /**
     * Selection events, in the order they happen.
     */
    public interface Callback {
        /**
         * A range was selected, or a handle drag ended on a new range.
         */
        void onSelected(CharSequence text);

        /**
         * The handles and menu have just been shown for a new selection.
         */
        void onShown();

        /**
         * The user closed the selection: a tap on the text or outside the menu, or a menu item.
         */
        void onDismissed();
    }

    /**
     * What a menu item does with the selected text.
     */
    public interface MenuAction {
        void onMenuClick(CharSequence selectedText);
    }

    private static final int MENU_BACKGROUND = 0xE6333333;

    private final TextView textView;
    private final Context context;
    private final int handleColor;
    private final int handleSizePx;
    private final int selectedColor;
    private final int menuSpanCount;

    private final List<String> menuLabels = new ArrayList<>();
    private final List<MenuAction> menuActions = new ArrayList<>();

    private Callback callback;

    private BackgroundColorSpan selectionSpan;
    private int selectionStart = -1;
    private int selectionEnd = -1;
    private boolean showing;

    private int lastTouchX;
    private int lastTouchY;

    private HandleView startHandle;
    private HandleView endHandle;
    private PopupWindow menuWindow;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (showing) {
                updatePopups(false);
            }
        }
    };

    /**
     * @param handleSizeDp  diameter of each cursor handle, in dp
     * @param menuSpanCount most menu items in one row of the menu (at least one)
     */
    public SelectionController(TextView textView, int handleColor, float handleSizeDp, int selectedColor,
                               int menuSpanCount) {
        this.textView = textView;
        this.context = textView.getContext();
        this.handleColor = handleColor;
        this.handleSizePx = Math.max(1, ScreenUtils.dpToPx(context, handleSizeDp));
        this.selectedColor = selectedColor;
        this.menuSpanCount = Math.max(1, menuSpanCount);
        attach();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Adds a menu item; items show in the order they were added.
     */
    public void addMenuItem(String label, MenuAction action) {
        menuLabels.add(label);
        menuActions.add(action);
        menuWindow = null;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The selected text, or an empty string with no selection.
     */
    public CharSequence getSelectedText() {
        CharSequence text = textView.getText();
        if (selectionStart < 0 || selectionEnd > text.length() || selectionStart >= selectionEnd) {
            return "";
        }
        return text.subSequence(selectionStart, selectionEnd).toString();
    }

    /**
     * Removes the highlight, handles and menu without reporting a dismissal.
     */
    public void hide() {
        showing = false;
        removeSpan();
        selectionStart = -1;
        selectionEnd = -1;
        if (startHandle != null) {
            startHandle.dismiss();
        }
        if (endHandle != null) {
            endHandle.dismiss();
        }
        if (menuWindow != null) {
            menuWindow.dismiss();
        }
    }

    /**
     * Copies the text to the clipboard, with the text itself as the clip label.
     */
    public void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }

    /**
     * The clipboard's text, all items joined, or an empty string when it holds none.
     */
    public CharSequence readClipboard() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder sb = new StringBuilder();
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                sb.append(clip.getItemAt(i).coerceToText(context));
            }
        }
        return sb.toString();
    }

    /**
     * Opens the system share sheet for the text.
     */
    public void shareText(CharSequence text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    private void attach() {
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only records where the finger is; the long click that follows has no coordinates
                // of its own.
                lastTouchX = (int) event.getX();
                lastTouchY = (int) event.getY();
                return false;
            }
        });
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectAt(lastTouchX, lastTouchY);
                return true;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showing) {
                    dismissByUser();
                }
            }
        });
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                textView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                hide();
            }
        });
        if (textView.getWindowToken() != null) {
            textView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    /**
     * Selects the word at (x, y), given in the TextView's own coordinates. A point on whitespace
     * selects the single character there.
     */
    public void selectAt(int x, int y) {
        CharSequence text = textView.getText();
        Layout layout = textView.getLayout();
        if (layout == null || text.length() == 0) {
            return;
        }
        int offset = offsetAt(layout, x, y);
        if (offset >= text.length()) {
            offset = text.length() - 1;
        }
        int start = offset;
        int end = offset + 1;
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.toString());
        int wordEnd = words.following(offset);
        int wordStart = words.previous();
        if (wordStart != BreakIterator.DONE && wordEnd != BreakIterator.DONE && wordStart <= offset
                && wordEnd > offset && !text.subSequence(wordStart, wordEnd).toString().trim().isEmpty()) {
            start = wordStart;
            end = wordEnd;
        }
        select(start, end);
    }

    /**
     * Selects [start, end) and shows the handles and the menu.
     */
    public void select(int start, int end) {
        CharSequence text = textView.getText();
        if (start < 0 || end > text.length() || start >= end) {
            return;
        }
        if (!(text instanceof Spannable)) {
            textView.setText(text, TextView.BufferType.SPANNABLE);
        }
        setRange(start, end);
        showing = true;
        if (textView.getLayout() == null) {
            // Making the text spannable may drop the layout until the next layout pass.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    if (showing) {
                        updatePopups(true);
                    }
                }
            });
        } else {
            updatePopups(true);
        }
        if (callback != null) {
            callback.onShown();
            callback.onSelected(getSelectedText());
        }
    }

    private void dismissByUser() {
        if (!showing) {
            return;
        }
        hide();
        if (callback != null) {
            callback.onDismissed();
        }
    }

    private void setRange(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            if (selectionSpan == null) {
                selectionSpan = new BackgroundColorSpan(selectedColor);
            }
            // Setting the same span object again moves it.
            ((Spannable) text).setSpan(selectionSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void removeSpan() {
        CharSequence text = textView.getText();
        if (selectionSpan != null && text instanceof Spannable) {
            ((Spannable) text).removeSpan(selectionSpan);
        }
    }

    private int offsetAt(Layout layout, int x, int y) {
        int line = layout.getLineForVertical(y - textView.getTotalPaddingTop() + textView.getScrollY());
        return layout.getOffsetForHorizontal(line, x - textView.getTotalPaddingLeft() + textView.getScrollX());
    }

    /**
     * Places the handles and the menu at the current range. Popups are shown only while the
     * TextView is in a window.
     */
    private void updatePopups(boolean showMenu) {
        Layout layout = textView.getLayout();
        if (layout == null || textView.getWindowToken() == null || selectionStart < 0) {
            return;
        }
        if (startHandle == null) {
            startHandle = new HandleView(true);
        }
        if (endHandle == null) {
            endHandle = new HandleView(false);
        }
        startHandle.moveTo(startAnchorX(layout), lineBottom(layout, selectionStart));
        endHandle.moveTo(endAnchorX(layout), lineBottom(layout, endLineOffset()));
        if (showMenu || (menuWindow != null && menuWindow.isShowing())) {
            showMenu(layout);
        }
    }

    private int[] textViewLocation() {
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        location[0] += textView.getTotalPaddingLeft() - textView.getScrollX();
        location[1] += textView.getTotalPaddingTop() - textView.getScrollY();
        return location;
    }

    private int startAnchorX(Layout layout) {
        return textViewLocation()[0] + (int) layout.getPrimaryHorizontal(selectionStart);
    }

    /**
     * The end of a range that stops at a line break sits at the right of the line before it.
     */
    private int endAnchorX(Layout layout) {
        int line = layout.getLineForOffset(endLineOffset());
        float x = selectionEnd == layout.getLineStart(layout.getLineForOffset(selectionEnd))
                ? layout.getLineRight(line) : layout.getPrimaryHorizontal(selectionEnd);
        return textViewLocation()[0] + (int) x;
    }

    private int endLineOffset() {
        return Math.max(selectionStart, selectionEnd - 1);
    }

    private int lineBottom(Layout layout, int offset) {
        return textViewLocation()[1] + layout.getLineBottom(layout.getLineForOffset(offset));
    }

    private void showMenu(Layout layout) {
        if (menuLabels.isEmpty()) {
            return;
        }
        if (menuWindow == null) {
            menuWindow = buildMenu();
        }
        View content = menuWindow.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int menuWidth = content.getMeasuredWidth();
        int menuHeight = content.getMeasuredHeight();
        int gap = ScreenUtils.dpToPx(context, 8);
        int[] origin = textViewLocation();
        int x = startAnchorX(layout);
        int y = origin[1] + layout.getLineTop(layout.getLineForOffset(selectionStart)) - menuHeight - gap;
        if (y < 0) {
            // No room above the first line: the menu goes below the last line and its handle.
            y = lineBottom(layout, endLineOffset()) + handleSizePx + gap;
        }
        int screenWidth = ScreenUtils.getScreenWidth(context);
        if (x + menuWidth > screenWidth - gap) {
            x = screenWidth - gap - menuWidth;
        }
        if (x < gap) {
            x = gap;
        }
        if (menuWindow.isShowing()) {
            menuWindow.update(x, y, -1, -1);
        } else {
            menuWindow.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
        }
    }

    private PopupWindow buildMenu() {
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(MENU_BACKGROUND);
        background.setCornerRadius(ScreenUtils.dpToPx(context, 4));
        rows.setBackground(background);
        LinearLayout row = null;
        int padH = ScreenUtils.dpToPx(context, 12);
        int padV = ScreenUtils.dpToPx(context, 8);
        for (int i = 0; i < menuLabels.size(); i++) {
            if (i % menuSpanCount == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final MenuAction action = menuActions.get(i);
            TextView item = new TextView(context);
            item.setText(menuLabels.get(i));
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padH, padV, padH, padV);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CharSequence selected = getSelectedText();
                    dismissByUser();
                    action.onMenuClick(selected);
                }
            });
            row.addView(item);
        }
        PopupWindow window = new PopupWindow(rows, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setClippingEnabled(false);
        window.setOutsideTouchable(true);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    // A touch on a handle starts a drag and keeps the selection; any other touch
                    // outside the menu closes it.
                    if (!overHandle(event.getRawX(), event.getRawY())) {
                        dismissByUser();
                    }
                    return true;
                }
                return false;
            }
        });
        return window;
    }

    private boolean overHandle(float rawX, float rawY) {
        return (startHandle != null && startHandle.contains(rawX, rawY))
                || (endHandle != null && endHandle.contains(rawX, rawY));
    }

    /**
     * One cursor handle: a round knob with a square corner pointing at the end of the range it
     * controls, shown in its own popup below the text line.
     */
    private class HandleView extends View {
        private final boolean isStart;
        private final PopupWindow window;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] screenLocation = new int[2];
        private float touchDownX;
        private float touchDownY;

        HandleView(boolean isStart) {
            super(context);
            this.isStart = isStart;
            paint.setColor(handleColor);
            window = new PopupWindow(this, handleSizePx, handleSizePx, false);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setClippingEnabled(false);
        }

        /**
         * Shows or moves the handle so that its pointing corner is at (x, y) in window
         * coordinates.
         */
        void moveTo(int x, int y) {
            int left = isStart ? x - handleSizePx : x;
            if (window.isShowing()) {
                window.update(left, y, -1, -1);
            } else {
                window.showAtLocation(textView, Gravity.NO_GRAVITY, left, y);
            }
        }

        void dismiss() {
            window.dismiss();
        }

        boolean contains(float rawX, float rawY) {
            if (!window.isShowing()) {
                return false;
            }
            getLocationOnScreen(screenLocation);
            return rawX >= screenLocation[0] && rawX < screenLocation[0] + handleSizePx
                    && rawY >= screenLocation[1] && rawY < screenLocation[1] + handleSizePx;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float r = handleSizePx / 2f;
            canvas.drawCircle(r, r, r, paint);
            if (isStart) {
                canvas.drawRect(r, 0, handleSizePx, r, paint);
            } else {
                canvas.drawRect(0, 0, r, r, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    if (menuWindow != null) {
                        menuWindow.dismiss();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    dragTo(event.getRawX(), event.getRawY());
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (showing) {
                        updatePopups(true);
                        if (callback != null) {
                            callback.onSelected(getSelectedText());
                        }
                    }
                    return true;
                default:
                    return true;
            }
        }

        /**
         * Moves this handle's end of the range to the character under the pointing corner. The
         * range keeps at least one character.
         */
        private void dragTo(float rawX, float rawY) {
            Layout layout = textView.getLayout();
            if (layout == null || !showing) {
                return;
            }
            int[] tvOnScreen = new int[2];
            textView.getLocationOnScreen(tvOnScreen);
            float cornerX = rawX - touchDownX + (isStart ? handleSizePx : 0);
            float cornerY = rawY - touchDownY;
            int x = (int) cornerX - tvOnScreen[0] - textView.getTotalPaddingLeft() + textView.getScrollX();
            int lineY = (int) cornerY - tvOnScreen[1] - textView.getTotalPaddingTop() + textView.getScrollY();
            // The corner sits on the line's bottom edge, so the line above that edge is meant.
            int line = layout.getLineForVertical(Math.max(0, lineY - 1));
            int offset = layout.getOffsetForHorizontal(line, x);
            int length = textView.getText().length();
            if (isStart) {
                offset = Math.max(0, Math.min(offset, selectionEnd - 1));
                if (offset != selectionStart) {
                    setRange(offset, selectionEnd);
                }
            } else {
                offset = Math.min(length, Math.max(offset, selectionStart + 1));
                if (offset != selectionEnd) {
                    setRange(selectionStart, offset);
                }
            }
            updatePopups(false);
        }
    }
}
