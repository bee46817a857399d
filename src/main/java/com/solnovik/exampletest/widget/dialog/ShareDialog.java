/*
 * Builds the share sheet in code: a row of three equal-width targets above a full-width bottom
 * row, shown at the bottom of the screen at full width. Each target's click closes the dialog,
 * then passes its index in TARGETS to the listener, whose deliver hands it on to all three hook
 * methods. The bottom row only closes the dialog. The listener field is read at click time, so it
 * may be set before or after the dialog is shown.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom sheet offering the share targets in a fixed order: 0 WeChat friends, 1 WeChat
 * moments, 2 QQ. A tap closes the sheet and reports the position.
 */
public class ShareDialog extends BaseDialog {

    private static final String[] TARGETS = {"\u5fae\u4fe1\u597d\u53cb", "\u5fae\u4fe1\u670b\u53cb\u5708", "QQ"};

    private OnShareItemClickListener onShareItemClickListener;

    public ShareDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this call comes before any
        // content is built or set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout targets = new LinearLayout(getContext());
        targets.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < TARGETS.length; i++) {
            TextView target = item(TARGETS[i]);
            // A final copy of the loop index for the lambda to capture; it equals the label's
            // index in TARGETS.
            final int position = i;
            target.setOnClickListener(v -> {
                // The sheet is dismissed even when no listener is set.
                dismiss();
                if (onShareItemClickListener != null) {
                    onShareItemClickListener.deliver(position);
                }
            });
            // Width 0 with weight 1 splits the row into equal columns, one per label, each 80dp
            // tall in pixels.
            targets.addView(target, new LinearLayout.LayoutParams(0, dp(80), 1));
        }
        root.addView(targets);
        TextView cancel = item("\u53d6\u6d88");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with full width and content height places the window as a sheet along
            // the screen's bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView item(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(float value) {
        // Converts dp to pixels using the screen density, truncating the result: 48dp at density
        // 2.625 is 126.0, giving 126.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public void setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.onShareItemClickListener = listener;
    }

    /**
     * Screens name the hook differently (onShareItemClick, onItemClick, onShareItem) and each
     * overrides the one it uses; all are called with the tapped position.
     */
    public abstract static class OnShareItemClickListener {

        public void onShareItemClick(int position) {
        }

        public void onItemClick(int position) {
        }

        public void onShareItem(int position) {
        }

        /**
         * Calls all three hooks in this order with the same position; a hook that is not
         * overridden is empty, so only the one a screen overrides does anything.
         */
        void deliver(int position) {
            onShareItemClick(position);
            onItemClick(position);
            onShareItem(position);
        }
    }
}
