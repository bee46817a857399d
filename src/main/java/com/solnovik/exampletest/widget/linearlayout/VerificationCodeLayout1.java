/*
 * Four-slot verification code entry with a resend button. The caller pushes digits with
 * appendDigit and removes them with deleteLastDigit; each change fills or clears slots from left
 * to right and reports the joined code to the listener. Taps on the input row and the resend
 * button are only forwarded to the listener. The button starts disabled with a countdown label
 * built from 60. setProgress changes the number in that label, and setSendCodeEnabled(true)
 * restores the clickable label with its icon.
 */
package com.solnovik.exampletest.widget.linearlayout;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class VerificationCodeLayout1 extends LinearLayout {

    private TextView firstDigitView;
    private TextView secondDigitView;
    private TextView thirdDigitView;
    private TextView fourthDigitView;
    private TextView sendCodeView;
    private Typeface digitTypeface;
    private SimpleVerificationListener inputListener;

    public VerificationCodeLayout1(Context context) {
        this(context,null);
    }

    public VerificationCodeLayout1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context){
        // The font is loaded from the app assets each time a view is built;
        // Typeface.createFromAsset throws an exception if the file is not in assets.
        digitTypeface = Typeface.createFromAsset(context.getAssets(), "DIN_Alternate_Bold.ttf");

        View view = LayoutInflater.from(context).inflate(R.layout.layout_verification_code2,this,true);

        firstDigitView = view.findViewById(R.id.tv_first);
        secondDigitView = view.findViewById(R.id.tv_second);
        thirdDigitView = view.findViewById(R.id.tv_third);
        fourthDigitView = view.findViewById(R.id.tv_fourth);

        sendCodeView = view.findViewById(R.id.tv_send_code);

        secondDigitView.setTypeface(digitTypeface);
        firstDigitView.setTypeface(digitTypeface);
        thirdDigitView.setTypeface(digitTypeface);
        fourthDigitView.setTypeface(digitTypeface);

        // The slots start empty, so getData returns an empty string until a digit is appended.
        firstDigitView.setText("");
        secondDigitView.setText("");
        thirdDigitView.setText("");
        fourthDigitView.setText("");

        // The lambdas go through private methods that check for a listener, so taps before
        // setInputListener do nothing.
        findViewById(R.id.ll_input).setOnClickListener(v -> onInputClick(v));
        sendCodeView.setOnClickListener(v -> onSendCodeClick(v));

        // Starting disabled shows the countdown text built from 60, grey and without the icon.
        setSendCodeEnabled(false);
    }

    /**
     * Joins the trimmed slot texts; for example, "4", "0", "", "" gives "40".
     */
    private String joinCode(){
        return getFirst().concat(getSecond()).concat(getThird()).concat(getFourth());
    }

    private void onInputClick(View view){
        if(inputListener!=null){
            inputListener.onInputClick();
        }
    }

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

    private void onSendCodeClick(View view){
        if(inputListener!=null){
            inputListener.onSendCodeClick();
        }
    }

    /**
     * Always returns true, and appendDigit and deleteLastDigit return this value.
     */
    private boolean notifyInputChanged(){
        if(inputListener!=null){
            inputListener.onInputChanged(joinCode());
        }
        return true;
    }

    /**
     * Unlike deleteLastDigit, this does not notify the listener, so the listener keeps the last
     * code it received until the next change.
     */
    public void clearInputs(){
        firstDigitView.setText("");
        secondDigitView.setText("");
        thirdDigitView.setText("");
        fourthDigitView.setText("");
    }

    /**
     * Clears the rightmost non-empty slot, or the first slot when the other three are empty; with
     * every slot empty, the listener is still notified with an empty string.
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
        return notifyInputChanged();
    }

    /**
     * Disabled means grey text, the countdown label built from 60 and no compound drawables;
     * enabled means blue text, the resend label and the icon on the left.
     */
    public void setSendCodeEnabled(boolean enabled){
        sendCodeView.setEnabled(enabled);

        if(!enabled){
            sendCodeView.setTextColor(getResources().getColor(R.color.color_6f7c8f));
            sendCodeView.setText(String.format(getResources().getString(R.string.again_verification_code_second),60));
            sendCodeView.setCompoundDrawables(null,null,null,null);
        }else{
            sendCodeView.setTextColor(getResources().getColor(R.color.color_0078ff));
            sendCodeView.setText(getResources().getString(R.string.again_verification_code));

            Drawable drawable = getResources().getDrawable(R.mipmap.iv_again);
            // setCompoundDrawables uses the drawable's current bounds, so they must be set here;
            // without them the icon would have empty bounds and would not appear.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());

            sendCodeView.setCompoundDrawables(drawable,null,null,null);
        }
    }

    public String getData(){
        return joinCode();
    }

    /**
     * The digit goes into the first empty slot. When all four slots are full, the input is ignored
     * but the listener still receives the unchanged code. Empty input only triggers a
     * notification.
     */
    public boolean appendDigit(String number) {
        if (TextUtils.isEmpty(number)) {
            return notifyInputChanged();
        }

        if (TextUtils.isEmpty(getFirst())) {
            firstDigitView.setText(number);
            return notifyInputChanged();
        }

        if (TextUtils.isEmpty(getSecond())) {
            secondDigitView.setText(number);
            return notifyInputChanged();
        }

        if (TextUtils.isEmpty(getThird())) {
            thirdDigitView.setText(number);
            return notifyInputChanged();
        }

        if (TextUtils.isEmpty(getFourth())) {
            fourthDigitView.setText(number);
        }

        return notifyInputChanged();
    }

    /**
     * A new listener receives the current code at once; passing null detaches the listener.
     */
    public void setInputListener(SimpleVerificationListener inputListener){
        this.inputListener = inputListener;

        if (inputListener != null) {
            inputListener.onInputChanged(joinCode());
        }
    }

    /**
     * Only disables the button and updates its text, for example by formatting 30 where the start
     * used 60. The color and drawables stay as setSendCodeEnabled last left them, so if the button
     * was enabled, the blue text and icon remain beside the countdown.
     */
    public void setProgress(int progress){
        sendCodeView.setEnabled(false);
        sendCodeView.setText(String.format(getResources().getString(R.string.again_verification_code_second),progress));
    }

    public interface SimpleVerificationListener{
        void onSendCodeClick();

        void onInputChanged(String data);

        void onInputClick();
    }
}
