package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * A {@link ConfirmDialog} made with its message and the callback that its confirm button calls.
 */
public class ConfirmDialog2 extends ConfirmDialog {

    public interface ConfirmCallback extends OnConfirmListener {
    }

    private final String message;

    public ConfirmDialog2(@NonNull Context context, String message, ConfirmCallback callback) {
        super(context);
        this.message = message;
        setOnClickListener(callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMessage(message);
    }
}
