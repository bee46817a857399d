/*
 * Shows a phone number, a button for requesting a code, and four single-character boxes that act
 * like a small stack: setData fills the first empty box from the left and goBack clears the last
 * filled one. Every change passes the four boxes joined together to the registered listener
 * through onInput. A hint is hidden once a character arrives and shown again when the first box is
 * cleared. The button switches between a countdown text set by setProgress and its idle text set
 * by initGVG, and taps on the button and on the input row are forwarded to the listener.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.TextUtil;

public class VerificationCodeLayout2 extends LinearLayout {
    private static final String TAG = "VerificationCodeLayout2";
    private TextView tvPhone;
    private TextView tvGVC;
    private TextView first;
    private TextView second;
    private TextView third;
    private TextView fourth;
    private TextView tvHint;
    private VerificationCodeInputListener listener;

    public VerificationCodeLayout2(Context context) {
        this(context, null);
    }


    public VerificationCodeLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the inflated children are added to this layout and the returned
        // view is this layout itself, so the lookups below search its new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_verification_code, this, true);
        setOrientation(VERTICAL);
        tvPhone = inflate.findViewById(R.id.tv_phone);
        tvGVC = inflate.findViewById(R.id.tv_get_verification_code);
        first = inflate.findViewById(R.id.tv_first);
        second = inflate.findViewById(R.id.tv_second);
        third = inflate.findViewById(R.id.tv_third);
        fourth = inflate.findViewById(R.id.tv_fourth);
        tvHint = inflate.findViewById(R.id.tv_hint);
        // Starts with all four boxes empty, the hint visible and the button enabled; the click
        // handlers set in init read listener only at click time, so they still work if
        // setInputListener is called later.
        initInput();
        initGVG();
        init();
    }

    private void init() {
        tvGVC.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRequestVCL(getPhone());
                }
            }
        });
        findViewById(R.id.ll_input).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRequestInput();
                }
            }
        });
    }


    public void setPhone(String phone) {
        tvPhone.setText(TextUtil.notNull(phone));
    }

    public String getPhone() {
        return tvPhone.getText().toString().trim();
    }

    /**
     * Disables the button while showing the remaining count, e.g. 30 gives "(30)" followed by the
     * unit string; initGVG enables it again.
     */
    public void setProgress(int progress) {
        tvGVC.setEnabled(false);
        tvGVC.setText("(" + progress + ")" + getResources().getString(R.string.time_second_unit));
    }

    public void initGVG() {
        tvGVC.setEnabled(true);
        tvGVC.setText(getResources().getString(R.string.get_verification_code));
    }

    private void initInput() {
        first.setText("");
        second.setText("");
        third.setText("");
        fourth.setText("");
        tvHint.setVisibility(VISIBLE);
    }


    /**
     * Reports the current input at once, so a new listener sees "" right after construction or the
     * characters already entered.
     */
    public void setInputListener(VerificationCodeInputListener listener) {
        this.listener = listener;
        if (null != listener) {
            listener.onInput(fillInput());
        }
    }

    /**
     * Always returns true. An empty key only notifies the listener; otherwise the key goes into
     * the first empty box, e.g. with "1" and "2" entered, "3" lands in the third box and the
     * listener gets "123". When all four boxes are filled the key is dropped, but the listener is
     * still notified.
     */
    public boolean setData(String key) {
        if (TextUtils.isEmpty(key)) {
            return onInput();
        }
        tvHint.setVisibility(INVISIBLE);
        if (TextUtils.isEmpty(getFirst())) {
            first.setText(key);
            return onInput();
        }
        if (TextUtils.isEmpty(getSecond())) {
            second.setText(key);
            return onInput();
        }
        if (TextUtils.isEmpty(getThird())) {
            third.setText(key);
            return onInput();
        }
        if (TextUtils.isEmpty(getFourth())) {
            fourth.setText(key);
        }
        return onInput();
    }

    private boolean onInput() {
        if (null != listener) {
            listener.onInput(fillInput());
        }
        return true;
    }

    public String getData() {
        return fillInput();
    }

    /**
     * Clears the rightmost non-empty box; when only the first box is left, or all are empty, it
     * clears the first and shows the hint again. Always notifies the listener and returns true.
     */
    public boolean goBack() {
        if (!TextUtils.isEmpty(getFourth())) {
            fourth.setText("");
            return onInput();
        }
        if (!TextUtils.isEmpty(getThird())) {
            third.setText("");
            return onInput();
        }
        if (!TextUtils.isEmpty(getSecond())) {
            second.setText("");
            return onInput();
        }
        first.setText("");
        tvHint.setVisibility(VISIBLE);
        return onInput();
    }

    /**
     * Each box value is trimmed, so empty boxes add nothing, e.g. "1", "2", "", "" gives "12".
     */
    private String fillInput() {
        return getFirst() + getSecond() + getThird() + getFourth();
    }

    private String getFirst() {
        return first.getText().toString().trim();
    }

    private String getSecond() {
        return second.getText().toString().trim();
    }

    private String getThird() {
        return third.getText().toString().trim();
    }

    private String getFourth() {
        return fourth.getText().toString().trim();
    }

    public interface VerificationCodeInputListener {
        void onInput(String input);

        void onRequestVCL(String phone);

        void onRequestInput();
    }
}
