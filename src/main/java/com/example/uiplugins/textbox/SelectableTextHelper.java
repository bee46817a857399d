/*
 * Wires a SelectionController to a TextView and registers copy, paste and excerpt menu actions
 * that report to an optional OnSelectListener. The paste item hands over the clipboard's text
 * rather than the selection. A Kotlin Function0 can also be told each time the controller shows
 * the selection. The Builder collects handle colour, handle size, highlight colour and row width,
 * and build passes them to the controller once. Both listener fields are read when their callback
 * fires, and each call is guarded by a null check.
 */
package com.example.uiplugins.textbox;

import android.widget.TextView;

import com.example.uiplugins.common.SelectionController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes a TextView's text selectable: a long press selects a word, the handles widen it, and the
 * menu copies, pastes or excerpts it. Built with {@link Builder}.
 */
public class SelectableTextHelper {

    private final SelectionController controller;
    /**
     * Null until setSelectListener; while null, selection and menu events are dropped.
     */
    private OnSelectListener selectListener;
    /**
     * Kotlin's no-argument function type; the Unit that invoke returns is discarded.
     */
    private Function0<Unit> onShowListener;

    private SelectableTextHelper(Builder builder) {
        controller = new SelectionController(builder.textView, builder.cursorHandleColor,
                builder.cursorHandleSizeInDp, builder.selectedColor, builder.popSpanCount);
        controller.addMenuItem("复制", new SelectionController.MenuAction() {
            @Override
            public void onMenuClick(CharSequence selectedText) {
                // The copy happens even without a listener; onTextCopy follows it.
                controller.copyToClipboard(selectedText);
                if (selectListener != null) {
                    selectListener.onTextCopy(selectedText);
                }
            }
        });
        controller.addMenuItem("粘贴", new SelectionController.MenuAction() {
            @Override
            public void onMenuClick(CharSequence selectedText) {
                if (selectListener != null) {
                    // readClipboard runs only when a listener is set. Its text, not the selected
                    // text, is what the listener gets; selectedText is not used in this item.
                    selectListener.onTextPast(controller.readClipboard());
                }
            }
        });
        controller.addMenuItem("摘录", new SelectionController.MenuAction() {
            @Override
            public void onMenuClick(CharSequence selectedText) {
                // The excerpt item does nothing itself; without a listener its tap has no effect.
                if (selectListener != null) {
                    selectListener.onExcerpts(selectedText);
                }
            }
        });
        controller.setCallback(new SelectionController.Callback() {
            @Override
            public void onSelected(CharSequence text) {
                if (selectListener != null) {
                    selectListener.onTextSelected(text);
                }
            }

            @Override
            public void onShown() {
                // Null-checked each time, so the show listener may be set after build or left
                // unset.
                if (onShowListener != null) {
                    onShowListener.invoke();
                }
            }

            // Left empty: a dismissal raises no event in this helper.
            @Override
            public void onDismissed() {
            }
        });
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Called each time a new selection shows its handles and menu.
     */
    public void setOnShowListener(Function0<Unit> onShowListener) {
        this.onShowListener = onShowListener;
    }

    /**
     * Clears the selection and hides the handles and the menu.
     */
    public void hideSelectView() {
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
         * Passed to the controller as its menu row width.
         */
        private int popSpanCount = 5;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            this.cursorHandleColor = cursorHandleColor;
            return this;
        }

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

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
