/*
 * Limits the field to four characters of numeric input. Through one TextWatcher it reports every
 * edit to the listener, and reports completion whenever an edit leaves the text four characters
 * long.
 */
package com.solnovik.exampletest.widget.textview.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for a code of a fixed number of digits (four), such as a face-to-face group's room number: each change
 * is reported, and so is the code once all digits are in.
 */
public class SeparatedEditText extends AppCompatEditText {

    public interface TextChangeListener {
        void onTextChanged(CharSequence changeText);

        void onTextCompleted(CharSequence text);
    }

    private static final int MAX_LENGTH = 4;
    private TextChangeListener textChangedListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set before, including a maxLength from the layout, so
        // four is the limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read on each edit, so the listener can be set or swapped at any time; with none
                // set, edits go unreported.
                if (textChangedListener == null) {
                    return;
                }
                // The live Editable is passed, so a listener that keeps it sees later edits.
                textChangedListener.onTextChanged(s);
                // The length filter caps the text at four, so equality means full; replacing a
                // digit in a full field reports completion again.
                if (s.length() == MAX_LENGTH) {
                    textChangedListener.onTextCompleted(s);
                }
            }
        });
    }

    public void setTextChangedListener(TextChangeListener listener) {
        this.textChangedListener = listener;
    }
}
