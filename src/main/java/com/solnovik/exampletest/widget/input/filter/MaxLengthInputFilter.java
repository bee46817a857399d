package com.solnovik.exampletest.widget.input.filter;

import android.text.InputFilter;

/**
 * Caps a text field at maxLength characters; typing or pasting past it keeps only what fits.
 */
public class MaxLengthInputFilter extends InputFilter.LengthFilter {

    public MaxLengthInputFilter(int maxLength) {
        super(maxLength);
    }
}
