package com.solnovik.exampletest.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A centred notice with an optional title, a message and one button that closes it and then runs
 * its listener. Made with {@link Builder} (also named {@link TipDialogBuilder}).
 */
public class TipDialog extends Dialog {

    private final Builder builder;

    private TipDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        setCancelable(builder.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContent());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View createContent() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(20), dp(20), dp(20), 0);
            root.addView(title);
        }

        if (!TextUtils.isEmpty(builder.message)) {
            TextView message = new TextView(context);
            message.setText(builder.message);
            message.setTextColor(Color.parseColor("#666666"));
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setGravity(Gravity.CENTER);
            message.setPadding(dp(20), dp(16), dp(20), 0);
            root.addView(message);
        }

        TextView button = new TextView(context);
        button.setText(builder.buttonText);
        button.setTextColor(Color.parseColor("#0078FF"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            dismiss();
            if (builder.buttonListener != null) {
                builder.buttonListener.onClick(v);
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        buttonParams.topMargin = dp(20);
        root.addView(button, buttonParams);
        return root;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence buttonText = "\u786e\u5b9a";
        private View.OnClickListener buttonListener;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setButtonText(CharSequence text) {
            this.buttonText = text;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            return setButtonText(text);
        }

        public Builder setConfirmText(CharSequence text) {
            return setButtonText(text);
        }

        public Builder setOnButtonClickListener(View.OnClickListener listener) {
            this.buttonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TipDialog build() {
            return new TipDialog(context, this);
        }
    }

    public static class TipDialogBuilder extends Builder {

        public TipDialogBuilder(Context context) {
            super(context);
        }
    }
}
