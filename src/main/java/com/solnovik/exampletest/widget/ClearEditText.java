/*
 * Adds a clear icon at the end of an edit text, shown only while the field has focus and holds
 * text, and empties the field when a tap lands on the icon's strip. The constructor picks the
 * icon; the focus callback and the text watcher both call setClearIconVisible so the icon tracks
 * focus and content. An outside focus listener is kept aside and called after the internal one.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text with a clear button at its end, shown while it has focus and holds text; tapping
 * the button empties it.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * The XML end drawable when one is set, else the platform clear icon; if it is null no icon is
     * ever shown and taps are not intercepted.
     */
    private final Drawable clearDrawable;
    private OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // editTextStyle keeps the default edit text look when inflated with no explicit style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end == null) {
            end = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        clearDrawable = end;
        if (clearDrawable != null) {
            // Bounds are required because setCompoundDrawablesRelative, unlike its
            // WithIntrinsicBounds variant, draws with the bounds the drawable already has.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // Calls the super setter because the override below only stores the listener, so this view
        // stays the real focus listener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.outerFocusListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null
                && getCompoundDrawablesRelative()[2] != null) {
            // The hit area runs from where the total right padding (icon plus drawable padding)
            // begins to the inner edge of the plain right padding; slot 2 being non-null means the
            // icon is showing, so a hidden icon takes no taps.
            int start = getWidth() - getTotalPaddingRight();
            if (event.getX() >= start && event.getX() <= getWidth() - getPaddingRight()) {
                // Emptying the text fires onTextChanged, which hides the icon; returning true
                // consumes the touch.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Editable text = getText();
        setClearIconVisible(hasFocus && text != null && text.length() > 0);
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        if (clearDrawable != null) {
            setClearIconVisible(hasFocus() && s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
