/*
 * Wires a SelectionController to a TextView and registers copy, share and excerpt menu actions
 * whose clicks reach an optional SelectListener. The Builder collects the handle colour, handle
 * size, highlight colour and row width, and build hands them to the controller once. The helper
 * offers no way to change them afterwards. Each callback reads the listener field when it fires,
 * so the listener can be set or replaced at any time, and each listener call is guarded by a null
 * check.
 */
package com.example.uiplugins.select;

import android.widget.TextView;

import com.example.uiplugins.common.SelectionController;

/**
 * Makes a TextView's text selectable: a long press selects a word, the handles widen it, and the
 * menu copies, shares or excerpts it. Built with {@link Builder}.
 */
public class TextSelectHelper {

    private final SelectionController controller;
    /**
     * Null until setSelectListener; while null, every event is dropped.
     */
    private SelectListener selectListener;

    private TextSelectHelper(Builder builder) {
        controller = new SelectionController(builder.textView, builder.cursorHandleColor,
                builder.cursorHandleSizeInDp, builder.selectedColor, builder.popSpanCount);
        controller.addMenuItem("复制", new SelectionController.MenuAction() {
            @Override
            public void onMenuClick(CharSequence selectedText) {
                // The copy happens whether or not a listener is set; the listener hears of it
                // afterwards.
                controller.copyToClipboard(selectedText);
                if (selectListener != null) {
                    selectListener.onCopy(selectedText);
                }
            }
        });
        controller.addMenuItem("分享", new SelectionController.MenuAction() {
            @Override
            public void onMenuClick(CharSequence selectedText) {
                controller.shareText(selectedText);
                if (selectListener != null) {
                    selectListener.onShare(selectedText);
                }
            }
        });
        // This item does nothing itself, so without a listener a tap on it has no effect.
        controller.addMenuItem("摘录", new SelectionController.MenuAction() {
            @Override
            public void onMenuClick(CharSequence selectedText) {
                if (selectListener != null) {
                    selectListener.onExcerpts(selectedText);
                }
            }
        });
        // onShown and onDismissed are left empty; only a finished selection reaches the listener.
        controller.setCallback(new SelectionController.Callback() {
            @Override
            public void onSelected(CharSequence text) {
                if (selectListener != null) {
                    selectListener.onTextSelected(text);
                }
            }

            @Override
            public void onShown() {
            }

            @Override
            public void onDismissed() {
            }
        });
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Clears the selection and hides the handles and the menu.
     */
    public void reset() {
        controller.hide();
    }

    public static class Builder {
        private final TextView textView;
        /**
         * Defaults kept when a setter isn't called; colours are ARGB ints with full alpha.
         */
        private int cursorHandleColor = 0xFF1379D6;
        private float cursorHandleSizeInDp = 24;
        private int selectedColor = 0xFFAFE1F4;
        /**
         * Passed to the controller as its row width for the menu.
         */
        private int popSpanCount = 5;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            this.cursorHandleColor = cursorHandleColor;
            return this;
        }

        /**
         * Handle diameter in dp.
         */
        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            this.cursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        /**
         * Most menu items in one row.
         */
        public Builder setPopSpanCount(int popSpanCount) {
            this.popSpanCount = popSpanCount;
            return this;
        }

        public TextSelectHelper build() {
            return new TextSelectHelper(this);
        }
    }
}
