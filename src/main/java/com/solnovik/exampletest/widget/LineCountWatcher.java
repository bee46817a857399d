/*
 * TextWatcher that calls onLineCountChanged when an edit changes the EditText's line count,
 * comparing the count taken before the change with the count taken after it.
 */
package com.solnovik.exampletest.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public  abstract class LineCountWatcher implements TextWatcher {
    public EditText editText;
    int lineCount;

    public LineCountWatcher(EditText editText) {
        this.editText = editText;
    }

    protected abstract void onLineCountChanged();

    public void afterTextChanged(Editable s) {
        // getLineCount reads the current text layout, and it is 0 when the view has no layout yet.
        int newCount = editText.getLineCount();
        if (newCount != lineCount) {
            lineCount = newCount;
            onLineCountChanged();
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // A snapshot is taken before each edit so afterTextChanged has a baseline to compare
        // against.
        lineCount = editText.getLineCount();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
