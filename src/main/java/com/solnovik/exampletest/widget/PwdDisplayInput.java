/*
 * A password field with an eye toggle. The icon's selected state decides whether the text is
 * masked. Each text change calls an optional listener without passing the value, and callers read
 * it through getValue, which trims it. The constructor inflates the layout, applies the XML hint
 * and then wires up the watcher and toggle, so the field starts masked.
 */
package com.solnovik.exampletest.widget;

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

/**
 * 带有小眼睛的输入框
 *
 */

public class PwdDisplayInput extends RelativeLayout {

    private EditText etValue;
    private ImageView ivShow;

    private OnEditChangeListener listener;

    public PwdDisplayInput(Context context) {
        this(context, null);
    }

    public PwdDisplayInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation must run first, because obtainAttrs and initEdit write into the EditText found
        // there.
        initLayout();
        obtainAttrs(attrs);

        initEdit();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pwd_display_input, this, true);
        etValue = (EditText) findViewById(R.id.et_item);
        ivShow = (ImageView) findViewById(R.id.iv_pwd_clear);
    }

    private void obtainAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EditItem);
        // Index 0, the first attribute in the EditItem styleable, becomes the hint. The TypedArray
        // is recycled right after.
        etValue.setHint(ta.getString(0));
        ta.recycle();
    }

    private void initEdit() {
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onEditChanged();
                }
            }
        });
        ivShow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivShow.setSelected(!ivShow.isSelected());
                updateHideBtn();
            }
        });
        ivShow.setSelected(false);
        updateHideBtn();
    }

    private void updateHideBtn() {
        // Unselected masks the text with PasswordTransformationMethod. Selected uses
        // HideReturnsTransformationMethod, which shows the characters.
        if (!ivShow.isSelected()) {
            etValue.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            etValue.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the transformation changes.
        etValue.setSelection(etValue.length());
    }

    public void setValue(String value) {
        // Setting the text runs the watcher, so the listener is also called for values set in
        // code.
        etValue.setText(value);
        try {
            etValue.setSelection(etValue.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getValue() {
        // Leading and trailing whitespace is removed, so "  abc " is returned as "abc".
        return etValue.getText().toString().trim();
    }

    public void setEditListener(OnEditChangeListener listener) {
        this.listener = listener;
    }


    public interface OnEditChangeListener {
        void onEditChanged();
    }

}
