/*
 * Shows a phone number, four code slots and a send-code button, but takes no keyboard input
 * itself. The caller feeds digits through appendDigit and deleteLastDigit, which fill or clear the
 * slots from left to right and then report the joined code to the listener. Taps on the input row
 * or the send button are only forwarded to the listener. setProgress and resetSendCodeButton move
 * the button between a disabled countdown label and its enabled default text, and a hint view
 * becomes visible again whenever the slots are reset or the first slot is cleared.
 */
package com.solnovik.exampletest.widget.linearlayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class VerificationCodeLayout extends LinearLayout {

    private TextView phoneView;
    private TextView sendCodeView;
    private TextView firstDigitView;
    private TextView secondDigitView;
    private TextView thirdDigitView;
    private TextView fourthDigitView;
    private TextView hintView;
    private VerificationInputListener inputListener;

    public VerificationCodeLayout(Context context) {
        this(context,null);
    }

    public VerificationCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_verification_code,this,true);
        setOrientation(VERTICAL);

        phoneView = view.findViewById(R.id.tv_phone);
        sendCodeView = view.findViewById(R.id.tv_get_verification_code);

        firstDigitView = view.findViewById(R.id.tv_first);
        secondDigitView = view.findViewById(R.id.tv_second);
        thirdDigitView = view.findViewById(R.id.tv_third);
        fourthDigitView = view.findViewById(R.id.tv_fourth);

        hintView = view.findViewById(R.id.tv_hint);

        // The order matters: the slots, hint and button must be looked up before resetInputs and
        // resetSendCodeButton use them, and the click listeners are attached last.
        resetInputs();
        resetSendCodeButton();
        initListeners();
    }

    /**
     * Empty slots add nothing to the result; for example, slots "1", "2", "", "" give "12".
     */
    private String joinCode(){
        return getFirst() + getSecond() + getThird() + getFourth();
    }

    private void initListeners(){
        sendCodeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputListener != null) {
                    // The phone number sent is the trimmed text currently shown, which setPhone
                    // supplies.
                    inputListener.onSendCodeClick(getPhone());
                }
            }
        });

        findViewById(R.id.ll_input).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputListener != null) {
                    inputListener.onInputClick();
                }
            }
        });
    }

    private void resetInputs(){
        firstDigitView.setText("");
        secondDigitView.setText("");
        thirdDigitView.setText("");
        fourthDigitView.setText("");
        hintView.setVisibility(VISIBLE);
    }

    /**
     * Always returns true, whether or not a listener is set; appendDigit and deleteLastDigit pass
     * this value through unchanged.
     */
    private boolean notifyInputChanged(){
        if (inputListener != null) {
            inputListener.onInputChanged(joinCode());
        }
        return true;
    }

    /**
     * The text is trimmed, so a slot that holds only spaces counts as empty in the checks below.
     */
    private String getFirst(){
        return firstDigitView.getText().toString().trim();
    }

    private String getFourth(){
        return fourthDigitView.getText().toString().trim();
    }

    private String getSecond(){
        return secondDigitView.getText().toString().trim();
    }

    private String getThird(){
        return thirdDigitView.getText().toString().trim();
    }

    /**
     * Clears the rightmost filled slot, and clears the first slot when the other three are empty.
     * The hint reappears only on that last path: with "1" and "2" filled, the second slot is
     * cleared and the hint stays hidden. When all slots are already empty, the listener is still
     * notified with an empty code.
     */
    public boolean deleteLastDigit(){
        if (!TextUtils.isEmpty(getFourth())) {
            fourthDigitView.setText("");
            return notifyInputChanged();
        }

        if (!TextUtils.isEmpty(getThird())) {
            thirdDigitView.setText("");
            return notifyInputChanged();
        }

        if (!TextUtils.isEmpty(getSecond())) {
            secondDigitView.setText("");
            return notifyInputChanged();
        }
        firstDigitView.setText("");
        hintView.setVisibility(VISIBLE);
        return notifyInputChanged();
    }

    public void resetSendCodeButton(){
        sendCodeView.setEnabled(true);
        sendCodeView.setText(getResources().getString(R.string.get_verification_code));
    }

    public String getData(){
        return joinCode();
    }

    public String getPhone(){
        return phoneView.getText().toString().trim();
    }

    /**
     * An empty digit changes nothing but still notifies the listener. Otherwise the hint is hidden
     * and the digit goes into the first empty slot. When all four slots are full, the digit is
     * dropped and the listener hears the unchanged code. The length of the string is not checked,
     * so one slot can hold several characters.
     */
    public boolean appendDigit(String digit) {
        if (TextUtils.isEmpty(digit)) {
            return notifyInputChanged();
        }

        hintView.setVisibility(INVISIBLE);

        if (TextUtils.isEmpty(getFirst())) {
            firstDigitView.setText(digit);
            return notifyInputChanged();
        }

        if (TextUtils.isEmpty(getSecond())) {
            secondDigitView.setText(digit);
            return notifyInputChanged();
        }

        if (TextUtils.isEmpty(getThird())) {
            thirdDigitView.setText(digit);
            return notifyInputChanged();
        }

        if (TextUtils.isEmpty(getFourth())) {
            fourthDigitView.setText(digit);
        }

        return notifyInputChanged();
    }

    /**
     * A new listener receives the current code at once, so it starts in step with the slots;
     * passing null detaches the listener.
     */
    public void setInputListener(VerificationInputListener inputListener){
        this.inputListener = inputListener;

        if (inputListener != null) {
            inputListener.onInputChanged(joinCode());
        }
    }

    public void setPhone(String phone){
        phoneView.setText(phone);
    }

    /**
     * Disables the button and shows the count in parentheses followed by the seconds unit, for
     * example "(45)" and then that string for 45; only resetSendCodeButton re-enables the button.
     */
    public void setProgress(int progress){
        sendCodeView.setEnabled(false);
        sendCodeView.setText("(" + progress + ")" + getResources().getString(R.string.time_second_unit));
    }

    public interface VerificationInputListener{

        void onInputClick();


        void onInputChanged(String data);


        void onSendCodeClick(String phone);

    }
}
