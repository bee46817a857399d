/*
 * A password field with a toggle icon that switches between masked and plain text. The icon's
 * selected state is the only record of the mode: unselected masks the characters, selected shows
 * them, and updateTransformation applies whichever is current. The constructor inflates the views,
 * reads the hint, then wires the listeners and forces the masked mode. Text changes are forwarded
 * to an optional TextChangeListener, and getValue returns the text trimmed.
 */
package com.solnovik.exampletest.widget.relativelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class PwdDisplayInput extends RelativeLayout {
    private EditText inputField;
    private ImageView toggleIcon;
    /**
     * Optional; while it is null, changes go unreported.
     */
    private TextChangeListener listener;


    public PwdDisplayInput(Context context) {
        this(context, null);
    }

    public PwdDisplayInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        readAttributes(attrs);
        bindListeners();
    }


    private void bindListeners() {
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onChanged();
                }
            }
        });

        toggleIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode, then the transformation is reapplied to match it.
                toggleIcon.setSelected(!toggleIcon.isSelected());
                updateTransformation();
            }
        });
        // Forces the masked mode at startup, regardless of any selected state coming from the
        // layout.
        toggleIcon.setSelected(false);
        updateTransformation();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pwd_display_input, this, true);
        inputField = findViewById(R.id.et_item);
        toggleIcon = findViewById(R.id.iv_pwd_clear);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EditItem);
        String hint = ta.getString(0);
        inputField.setHint(hint);
        ta.recycle();
    }

    private void updateTransformation() {
        // Unselected masks every character. Selected uses HideReturns, which only alters carriage
        // returns, so the text reads plainly.
        if (!toggleIcon.isSelected()) {
            inputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            inputField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Swapping the transformation resets the displayed text, so the cursor is put back at the
        // end.
        inputField.setSelection(inputField.length());
    }

    public String getValue() {
        // Trims, so leading or trailing spaces typed into the password are not returned.
        return inputField.getText().toString().trim();
    }

    public void setEditListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public void setValue(String data) {
        // Fires the text watcher and therefore the listener, the same as typing would.
        this.inputField.setText(data);
        try {
            // Puts the cursor after the new text; a failure is only printed and the text stays
            // set.
            this.inputField.setSelection(inputField.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface TextChangeListener {
        void onChanged();
    }
}
