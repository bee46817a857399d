/*
 * Builds its layout in code on creation: a white rounded card holding the optional title, the
 * message and a one-pixel line, then a 48 dp row of two equal buttons split by a one-pixel
 * divider. The dialog keeps its Builder and reads it only when created and clicked, so text and
 * listener changes made after build() but before the first show still apply, while cancelable is
 * copied at construction.
 */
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
 * A centred dialog with an optional title, a message and two buttons: the negative one on the
 * left, the positive one on the right. Either button closes the dialog and then runs its listener.
 * Made with {@link Builder}.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Shared with the Builder, not copied; onCreate and the click handlers read it.
     */
    private final Builder builder;

    private ConfirmDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        // Read only here, so calling setCancelable on the Builder after build() does not change
        // this dialog.
        setCancelable(builder.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which would make the feature request throw if called
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContent());
        Window window = getWindow();
        if (window != null) {
            // A transparent window lets the card's rounded corners show instead of the default
            // window frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Fixed width of 280 dp, e.g. 560 px at density 2.0; the height follows the content.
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

        // A null or empty title adds no title view, leaving the message at the top.
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(20), dp(20), dp(20), 0);
            root.addView(title);
        }

        TextView message = new TextView(context);
        message.setText(builder.message);
        message.setTextColor(Color.parseColor("#333333"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setGravity(Gravity.CENTER);
        message.setPadding(dp(20), dp(24), dp(20), dp(24));
        root.addView(message);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The height is one raw pixel, not dp, so the line stays one pixel thick at any density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        TextView negative = button(context, builder.negativeText, Color.parseColor("#999999"));
        // Dismisses before calling the listener, so the listener runs with the dialog already
        // closed; with no listener the click only closes it.
        negative.setOnClickListener(v -> {
            dismiss();
            if (builder.negativeListener != null) {
                builder.negativeListener.onClick(v);
            }
        });
        // Width 0 with weight 1 on both buttons gives each an equal share of the row left over
        // after the divider.
        buttons.addView(negative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView positive = button(context, builder.positiveText, Color.parseColor("#0078FF"));
        positive.setOnClickListener(v -> {
            dismiss();
            if (builder.positiveListener != null) {
                builder.positiveListener.onClick(v);
            }
        });
        buttons.addView(positive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return root;
    }

    /**
     * Styling shared by both buttons; only the label and colour differ, and the caller sets the
     * click handler and layout params.
     */
    private static TextView button(Context context, CharSequence text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Multiplies by the display density and truncates, e.g. dp(8) at density 1.5 gives 12 px and
     * dp(20) at 2.75 gives 55 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Screens name the same settings differently (message or content, negative or cancel,
     * positive or confirm); the names of one kind set the same thing.
     */
    public static class Builder {

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        /**
         * Default left label used when setNegativeText is never called; passing null later leaves
         * the button blank.
         */
        private CharSequence negativeText = "\u53d6\u6d88";
        private CharSequence positiveText = "\u786e\u5b9a";
        private View.OnClickListener negativeListener;
        private View.OnClickListener positiveListener;
        /**
         * Defaults to true, so the back key closes the dialog; closing that way runs neither
         * button listener.
         */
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

        public Builder setContent(CharSequence content) {
            return setMessage(content);
        }

        public Builder setNegativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder setCancelText(CharSequence text) {
            return setNegativeText(text);
        }

        public Builder setPositiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder setConfirmText(CharSequence text) {
            return setPositiveText(text);
        }

        public Builder setNegativeListener(View.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setOnNegativeClickListener(View.OnClickListener listener) {
            return setNegativeListener(listener);
        }

        /**
         * Sets the negative button's click handler; a back-key cancel does not run it.
         */
        public Builder setOnCancelListener(View.OnClickListener listener) {
            return setNegativeListener(listener);
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveClickListener(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setOnPositiveClickListener(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setOnConfirmListener(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setOnConfirmClickListener(View.OnClickListener listener) {
            return setPositiveListener(listener);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call makes a new dialog sharing this Builder, so dialogs built from one Builder all
         * see its later setting changes.
         */
        public ConfirmDialog build() {
            return new ConfirmDialog(context, this);
        }

        public ConfirmDialog create() {
            return build();
        }
    }
}
