/*
 * A compound password field: an edit text and a clear icon inflated into this RelativeLayout. The
 * constructor inflates the layout, applies the hint attribute and then wires the listeners, in
 * that order, because the later steps need the child views that initLayout finds. Typed characters
 * are limited to Constants.NUMBER_CHARS, while the field reports a password input type. Text and
 * focus changes both feed hasFocus, which shows the clear icon only when the field is focused or
 * was just edited and its trimmed value is not empty. Each edit also notifies the optional
 * OnEditChangeListener.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;

/**
 * 类描述：密码输入
 */

public class PwdInput extends RelativeLayout {
    private EditText etValue;
    private ImageView ivClear;
    private OnEditChangeListener listener;

    public PwdInput(Context context) {
        this(context,null);
    }

    public PwdInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        // With no attribute set, as from the one-argument constructor, obtainAttrs returns at once
        // and no hint is set.
        obtainAttrs(attrs);

        initEdit();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pwd_input , this , true);
        etValue = findViewById(R.id.et_item);
        ivClear = findViewById(R.id.iv_pwd_clear);
    }

    private void obtainAttrs(AttributeSet attrs) {
        if (attrs == null){
            return;
        }

        // The first entry of the EditItem styleable is read as the hint; recycle returns the
        // TypedArray to the system and must come after the read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs , R.styleable.EditItem);
        CharSequence text = typedArray.getString(0);
        etValue.setHint(text);
        typedArray.recycle();
    }

    private void initEdit() {
        // Replacing the key listener filters typed characters to the accepted set, while
        // getInputType decides the keyboard class and the password masking.
        etValue.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return Constants.NUMBER_CHARS;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Treats each edit as focused, so emptying the text hides the icon and typing a
                // first character shows it, even when focus is elsewhere.
                hasFocus(true);

                if (listener != null){
                    listener.onEditChanged();
                }
            }
        });

        etValue.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                hasFocus(hasFocus);
            }
        });

        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the icon and notifies the
                // listener, so no extra call is needed here.
                etValue.setText("");
            }
        });
    }

    /**
     * Losing focus always hides and disables the icon; gaining focus shows it only when checkEdit
     * finds text.
     */
    private void hasFocus(boolean hasFocus) {
        if (hasFocus){
            checkEdit();
        } else {
            ivClear.setVisibility(INVISIBLE);
            ivClear.setEnabled(false);
        }
    }

    private void checkEdit() {
        // Uses the trimmed value, so text of only spaces counts as empty; the enabled state
        // follows visibility, so an invisible icon takes no clicks.
        ivClear.setVisibility(TextUtils.isEmpty(getValue())? INVISIBLE : VISIBLE);
        ivClear.setEnabled(ivClear.getVisibility() == VISIBLE);
    }

    public void setValue(String s) {
        // setText also runs afterTextChanged, which refreshes the icon and calls the listener; the
        // cursor then moves to the end, and any exception from that is printed and ignored.
        etValue.setText(s);
        try {
            etValue.setSelection(etValue.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getValue() {
        // Returns the text with leading and trailing whitespace removed, so callers never see
        // padding spaces.
        return etValue.getText().toString().trim();
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops notifications.
     */
    public void setEditListener(OnEditChangeListener listener) {
        this.listener = listener;
    }

    public interface OnEditChangeListener {
        void onEditChanged();
    }
}
