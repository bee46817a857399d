/*
 * Shows a centred input dialog, four fifths of the screen wide on a transparent background, with a
 * title, a description, an edit field and two buttons. showContent shows the dialog first, so
 * onCreate has found the views, and then fills the texts. The right button hands the trimmed input
 * to the listener and the left button reports a plain click. Neither of them dismisses, so the
 * listener decides, while the clear icon only dismisses. Back press and outside touches also close
 * the dialog.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class EditDialog extends BaseDialog implements View.OnClickListener {

    private TextView titleView;
    private TextView descView;
    private TextView leftButton;
    private TextView rightButton;

    private EditDialogListener listener;
    private ImageView clearView;
    private EditText inputView;
    private Context context;

    public EditDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setListener(EditDialogListener e) {
        listener = e;
    }

    /**
     * left must not be null. A left label of "0" hides the left button and caps the right button
     * at 150 dp, converted by MediaViewUtils; the hidden button still gets "0" as its text.
     */
    public void showContent(String title, String message, String left, String right) {
        show();
        titleView.setText(title);
        descView.setText(message);
        if (left.equals("0")) {
            leftButton.setVisibility(View.GONE);
            rightButton.setMaxWidth(MediaViewUtils.dipToPx(150.0F));
        }
        leftButton.setText(left);
        rightButton.setText(right);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear :
                dismiss();
                break;
            case R.id.tv_left :
                if (listener != null) {
                    listener.onLeftClick();
                }
                break;
            case R.id.tv_right :
                if (listener != null) {
                    // Trimmed, so "  abc " arrives as "abc" and blank input arrives as an empty
                    // string.
                    listener.onRightClick(inputView.getText().toString().trim());
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        // Transparent, so only the layout's own background shows around its content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.width = (int) (MediaViewUtils.getScreenWidth(getContext()) * 4 / 5f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(layoutParams);

        titleView = findViewById(R.id.tv_title);
        inputView = findViewById(R.id.et_info_edit);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        descView = findViewById(R.id.tv_des);
        clearView = findViewById(R.id.iv_clear);
        // Initial focus goes to the description view rather than the edit field.
        descView.requestFocus();

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        clearView.setOnClickListener(this);

    }

    public interface EditDialogListener {
        void onLeftClick();
        void onRightClick(String content);
    }

}
