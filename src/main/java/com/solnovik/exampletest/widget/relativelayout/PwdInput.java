/*
 * A password field that accepts only a fixed character set and shows a clear button while it has
 * focus and holds non-blank text. The constructor inflates the views, reads the hint, then
 * installs the key listener, text watcher, focus listener and clear action, in that order, since
 * these steps use the fields set by initView. Every edit refreshes the clear button and calls the
 * optional TextChangeListener. getValue returns the trimmed text.
 */
package com.solnovik.exampletest.widget.relativelayout;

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
import com.solnovik.exampletest.constants.ApiConstants;

public class PwdInput extends RelativeLayout {
    private EditText inputField;
    private ImageView clearIcon;
    private TextChangeListener listener;

    public PwdInput(Context context) {
        this(context, null);
    }

    public PwdInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        readAttributes(attrs);
        bindListeners();
    }

    private void updateClearIcon() {
        // Visibility depends on the trimmed value, so a password made only of spaces hides the
        // button.
        clearIcon.setVisibility(TextUtils.isEmpty(getValue()) ? INVISIBLE : VISIBLE);
        // Keeps the enabled state in step with visibility, so a hidden button cannot be clicked.
        clearIcon.setEnabled(clearIcon.getVisibility() == VISIBLE);
    }

    private void updateClearVisibility(boolean hasFocus) {
        // Losing focus always hides and disables the button, whatever text is present.
        if (hasFocus) {
            updateClearIcon();
        } else {
            clearIcon.setVisibility(INVISIBLE);
            clearIcon.setEnabled(false);
        }
    }

    private void bindListeners() {
        // Restricts input to the allowed password characters.
        inputField.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Any typed character outside this array is dropped by the listener before it
                // reaches the text.
                return ApiConstants.PASSWORD_CHARS;
            }

            @Override
            public int getInputType() {
                // Setting a key listener also sets the field's input type, so this value replaces
                // any inputType from the layout and keeps the password keyboard and masking.
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Treats every edit as focused, so programmatic changes through setValue can show
                // the button without focus.
                updateClearVisibility(true);
                if (listener != null) {
                    listener.onChanged();
                }
            }
        });

        inputField.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearVisibility(hasFocus);
            }
        });

        clearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs afterTextChanged, which hides the button and notifies
                // the listener.
                inputField.setText("");
            }
        });
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pwd_input, this, true);
        inputField = findViewById(R.id.et_item);
        clearIcon = findViewById(R.id.iv_pwd_clear);
    }

    private void readAttributes(AttributeSet attrs) {
        // The one-argument constructor passes null, so no hint is read.
        if (attrs == null) return;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EditItem);
        // The hint is attribute 0 of EditItem; if it is absent, the field has no hint.
        String hint = ta.getString(0);
        inputField.setHint(hint);
        ta.recycle();
    }

    public String getValue() {
        // Leading and trailing spaces are stripped from the returned value.
        return inputField.getText().toString().trim();
    }

    public void setEditListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public void setValue(String data) {
        // setText bypasses the key listener's filtering of typed characters, and it triggers the
        // text watcher.
        this.inputField.setText(data);
        try {
            // Places the cursor at the end; any exception is printed and ignored.
            this.inputField.setSelection(inputField.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TextChangeListener {
        void onChanged();
    }
}
