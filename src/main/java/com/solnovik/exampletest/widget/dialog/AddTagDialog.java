/*
 * Shows an AlertDialog with a text field, a title and cancel and confirm buttons, sized to 80% of
 * the screen width with the soft keyboard raised. A caller sets an onAddListener and shows the
 * dialog, and only then sets the title and hint, since the views are found in onCreate. Cancel
 * reports onCancel and closes the dialog; confirm reports the trimmed text through onTextAdd but
 * leaves closing to the listener.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.T;

public class AddTagDialog extends AlertDialog {
    private EditText et_tag;
    private Activity mContext;
    private TextView tv_title;

    public AddTagDialog(@NonNull Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_tag, null);
        setContentView(inflate);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing this flag lets the EditText receive the soft keyboard; the next line asks for
        // it to be shown when the dialog gains focus, and to pan the window rather than resize it.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Overrides the MATCH_PARENT width set above: on a 1080-pixel-wide display this gives
        // (int)(1080 * 0.8) = 864 pixels, while the height stays WRAP_CONTENT.
        p.width = (int) (dm.widthPixels * 0.8);
        this.getWindow().setAttributes(p);
        setCanceledOnTouchOutside(false);
        // Touches outside do not close the dialog, but the back key does, and that path does not
        // call onCancel.
        setCancelable(true);
        et_tag = (EditText) inflate.findViewById(R.id.et_tag);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_select = (TextView) inflate.findViewById(R.id.tv_select);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddListener != null) {
                    onAddListener.onCancel();
                }
                dismiss();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, so the listener is never given a blank
                // string; the dialog stays open either way.
                if (TextUtils.isEmpty(et_tag.getText().toString().trim())) {
                    T.showShort("请输入内容");
                } else {
                    if (onAddListener != null) {
                        onAddListener.onTextAdd(et_tag.getText().toString().trim());
                    }
                }
            }
        });

    }

    public void setOnAddListener(onAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    private AddTagDialog.onAddListener onAddListener;

    public interface onAddListener {
        void onCancel();

        void onTextAdd(String text);
    }

    /**
     * Works only after show() has run onCreate, because tv_title and et_tag are assigned there;
     * setTv_hint has the same requirement.
     */
    public void setTv_title(String tv_title) {
        this.tv_title.setText(tv_title);
    }

    public void setTv_hint(String tv_hint) {
        this.et_tag.setHint(tv_hint);
    }
}
