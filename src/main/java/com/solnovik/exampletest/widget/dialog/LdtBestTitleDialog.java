/*
 * Shows a centred, wrap-sized dialog listing three ranked titles, each with an optional
 * description, and a single exit button that notifies a ConfirmListener before dismissing. The
 * view fields are looked up in onCreate, so the chainable setTitle methods only work once the
 * dialog has been created, typically after show; called earlier they hit null fields. Each setter
 * prefixes its title with a blue rank tag and then updates its description row.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class LdtBestTitleDialog extends BaseDialog implements View.OnClickListener {
    private TextView title1, title2, title3, desc1, desc2, desc3, tv_exit;
    private ConfirmListener confirmListener;

    public LdtBestTitleDialog(Context context) {
        // The style resource goes to BaseDialog's two-argument constructor; onCreate still sets
        // its own gravity and size.
        super(context, R.style.BottomDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ldt_best_title);

        setCanceledOnTouchOutside(true);// 外部点击取消

        setCancelable(true);// 可以用“返回键”取消
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zeroing the decor view's padding lets the WRAP_CONTENT size below follow the content
        // alone, with no window inset around it.
        window.getDecorView().setPadding(0, 0, 0, 0);
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initLayout();

    }

    private void initLayout() {
        title1 = findViewById(R.id.tv_title_1);
        title2 = findViewById(R.id.tv_title_2);
        title3 = findViewById(R.id.tv_title_3);
        desc1 = findViewById(R.id.tv_title_1_desc);
        desc2 = findViewById(R.id.tv_title_2_desc);
        desc3 = findViewById(R.id.tv_title_3_desc);
        tv_exit = findViewById(R.id.tv_exit);
        tv_exit.setOnClickListener(this);
    }

    public LdtBestTitleDialog setTitle1(String title1, String desc1) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString prefix = new SpannableString("NO·1 ");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3084FC"));
        // The span covers the whole five-character prefix, trailing space included;
        // SPAN_EXCLUSIVE_EXCLUSIVE stops it spreading to text appended later, so only "NO·1 "
        // turns blue and the title keeps the view's own colour.
        prefix.setSpan(colorSpan, 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString titleText = new SpannableString(title1);
        builder.append(prefix).append(titleText);
        this.title1.setText(builder);
        // Only an empty string hides the description, and INVISIBLE keeps its space. A later call
        // with text makes it visible again.
        if ("".equals(desc1)) {
            this.desc1.setVisibility(View.INVISIBLE);
        } else {
            this.desc1.setVisibility(View.VISIBLE);
            this.desc1.setText(desc1);
        }
        // Returning this lets calls chain, e.g. dialog.setTitle1(a, x).setTitle2(b, "").
        return this;
    }

    /**
     * Same as setTitle1 with the NO·2 tag and the second title and description views.
     */
    public LdtBestTitleDialog setTitle2(String title2, String desc2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString prefix = new SpannableString("NO·2 ");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3084FC"));
        prefix.setSpan(colorSpan, 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString titleText = new SpannableString(title2);
        builder.append(prefix).append(titleText);
        this.title2.setText(builder);
        if ("".equals(desc2)) {
            this.desc2.setVisibility(View.INVISIBLE);
        } else {
            this.desc2.setVisibility(View.VISIBLE);
            this.desc2.setText(desc2);
        }
        return this;
    }

    /**
     * Same as setTitle1 with the NO·3 tag and the third row's views.
     */
    public LdtBestTitleDialog setTitle3(String title3, String desc3) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString prefix = new SpannableString("NO·3 ");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3084FC"));
        prefix.setSpan(colorSpan, 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString titleText = new SpannableString(title3);
        builder.append(prefix).append(titleText);
        this.title3.setText(builder);
        if ("".equals(desc3)) {
            this.desc3.setVisibility(View.INVISIBLE);
        } else {
            this.desc3.setVisibility(View.VISIBLE);
            this.desc3.setText(desc3);
        }
        return this;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                dismiss();
                break;
            case R.id.tv_exit:
                // The listener is optional; with none set the exit button still dismisses.
                if (confirmListener != null) {
                    // onConfirm runs before dismiss, while the dialog is still showing.
                    confirmListener.onConfirm();
                }
                dismiss();
                break;
        }
    }


    /**
     * May be set at any time before the click, since onClick reads the field then.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
