/*
 * Adds a listener to an EditText that sends the whole current text to a callback after every edit;
 * the before and after callbacks are left empty.
 */
package com.solnovik.exampletest.base

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.onTextChange(onTextChange: (text : String) -> Unit){
    addTextChangedListener(object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Fires for each change, passing the full text rather than the changed range.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChange(s.toString())
        }

    })
}
