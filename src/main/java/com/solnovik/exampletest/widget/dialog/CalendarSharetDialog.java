/*
 * Shows two tappable rows, upload and confirm, in a vertical DialogFragment built in code. Each
 * row closes the dialog and then calls the matching ShareListener method.
 */
package com.solnovik.exampletest.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solnovik.exampletest.R;

/**
 * Asks how to share the day's schedule: upload it to the study circle, or just confirm it. Either choice closes
 * the dialog and goes to the share listener.
 */
public class CalendarSharetDialog extends DialogFragment {

    /**
     * May stay null; a tap then only closes the dialog.
     */
    private ShareListener shareListener;

    public interface ShareListener {
        void onUpload();

        void onConfirm();
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(button(R.string.notes_share_upload, true));
        layout.addView(button(R.string.notes_share_confirm, false));
        return layout;
    }

    /**
     * The upload flag picks which listener method a tap calls: true for onUpload, false for
     * onConfirm.
     */
    private TextView button(int text, final boolean upload) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        // The same dp_10 dimension pads all four sides, giving each row a larger touch area.
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs first, so the listener is called with the dialog already closing
                // and does not need to close it.
                dismiss();
                if (shareListener != null) {
                    if (upload) {
                        shareListener.onUpload();
                    } else {
                        shareListener.onConfirm();
                    }
                }
            }
        });
        return view;
    }
}
