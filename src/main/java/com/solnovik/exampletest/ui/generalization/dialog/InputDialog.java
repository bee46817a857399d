/*
 * Shows a full-width, bottom-anchored dialog with one text field and a send button, configured
 * through the nested InputDialogBuilder. create() hands the builder itself to the private
 * constructor, which inflates the layout, wires the send click and seeds the field from the
 * builder's hint and text. The dialog keeps that builder reference and reads its listeners at
 * event time: each keystroke goes to the text-changed listener and each send click to the confirm
 * listener. show() then asks for the soft keyboard to stay visible.
 */
package com.solnovik.exampletest.ui.generalization.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.click.SingleClick;

public class InputDialog extends Dialog implements TextWatcher, View.OnClickListener {

    private View rootView;
    private EditText etInput;
    private TextView tvConfirm;
    private InputDialogBuilder builder;

    /**
     * The watcher is attached before setText, so the builder's initial text also fires
     * onTextChanged and reaches the builder's text-changed listener.
     */
    private void setupInput() {
        etInput.addTextChangedListener(this);
        etInput.setCursorVisible(true);
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        etInput.setHint(builder.hint);
        etInput.setText(builder.text);
    }

    private void initViews() {
        // Inflated without a parent because setContentView below makes the dialog window its
        // parent.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input, null);


        etInput = rootView.findViewById(R.id.et_reply);
        tvConfirm = rootView.findViewById(R.id.tv_send);

        setContentView(rootView);

        tvConfirm.setOnClickListener(this);


        setupInput();


        // Window attributes are set after setContentView; full width plus bottom gravity makes the
        // dialog sit along the screen's bottom edge like an input bar.
        WindowManager.LayoutParams lp =
                getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_send){

            // The dialog is not dismissed here, so closing it after a send is left to the confirm
            // listener, which receives the field's Editable.
            if (builder != null && builder.confirmListener != null) {
                builder.confirmListener.onConfirm(etInput.getText());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The builder is never null here, because the private constructor is only reached through
        // create(), which passes the builder itself.
        if (builder.textChangedListener != null) {
            builder.textChangedListener.onTextChanged2(s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void show() {
        super.show();

        // Pairs with requestFocus in setupInput so the keyboard opens together with the dialog.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        );
    }


    private InputDialog(Context context, InputDialogBuilder builder) {
        super(context, R.style.InputDialog);
        this.builder = builder;
        initViews();
    }


    public interface OnTextChangedListener {
        void onTextChanged2(CharSequence s);
    }

    public interface OnConfirmListener {
        void onConfirm(CharSequence s);
    }

    /**
     * Every field is optional, and each setter returns the builder for chaining. A dialog reads
     * listeners from this builder when events happen, so calling a setter after create() changes
     * what an already created dialog calls.
     */
    public static class InputDialogBuilder {

        private Context context;
        private OnTextChangedListener textChangedListener;
        private OnConfirmListener confirmListener;
        private String hint;
        private String text;

        public InputDialogBuilder(Context context) {
            this.context = context;
        }


        public InputDialog create() {
            return new InputDialog(context, this);
        }

        public InputDialogBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public InputDialogBuilder setTextChangedListener(OnTextChangedListener textChangedListener) {
            this.textChangedListener = textChangedListener;
            return this;
        }

        public InputDialogBuilder setConfirmListener(OnConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public InputDialogBuilder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
