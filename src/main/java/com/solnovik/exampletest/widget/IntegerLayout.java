package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

/**
 * Number keypad: each digit tap is forwarded as a one-character string, and fl_go_back asks the
 * listener to step back.
 */
public class IntegerLayout extends LinearLayout implements View.OnClickListener {
    private CalculatorListener listener;

    public IntegerLayout(Context context) {
        this(context, null);
    }

    public IntegerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntegerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Every key reports to this class's onClick, which maps each view id to its digit.
     */
    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_integer, this, true);
        setOrientation(LinearLayout.HORIZONTAL);
        findViewById(R.id.tv_1).setOnClickListener(this);
        findViewById(R.id.tv_2).setOnClickListener(this);
        findViewById(R.id.tv_3).setOnClickListener(this);
        findViewById(R.id.tv_4).setOnClickListener(this);
        findViewById(R.id.tv_5).setOnClickListener(this);
        findViewById(R.id.tv_6).setOnClickListener(this);
        findViewById(R.id.tv_7).setOnClickListener(this);
        findViewById(R.id.tv_8).setOnClickListener(this);
        findViewById(R.id.tv_9).setOnClickListener(this);
        findViewById(R.id.tv_0).setOnClickListener(this);
        findViewById(R.id.fl_go_back).setOnClickListener(this);
    }

    /**
     * Until a listener is set, key taps are dropped.
     */
    public void setCalculatorListener(CalculatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the eleven ids registered in initLayout reach here; any other id falls through and
        // nothing happens.
        switch (v.getId()) {
            case R.id.tv_1:
                appendNumber("1");
                break;
            case R.id.tv_2:
                appendNumber("2");
                break;
            case R.id.tv_3:
                appendNumber("3");
                break;
            case R.id.tv_4:
                appendNumber("4");
                break;
            case R.id.tv_5:
                appendNumber("5");
                break;
            case R.id.tv_6:
                appendNumber("6");
                break;
            case R.id.tv_7:
                appendNumber("7");
                break;
            case R.id.tv_8:
                appendNumber("8");
                break;
            case R.id.tv_9:
                appendNumber("9");
                break;
            case R.id.tv_0:
                appendNumber("0");
                break;
            case R.id.fl_go_back:
                if (listener != null) {
                    listener.onGoBack();
                }
                break;
        }
    }

    /**
     * Sends one digit per tap. Joining the digits into a number is left to the listener.
     */
    private void appendNumber(String number) {
        if (listener != null) {
            listener.onInput(number);
        }
    }

    /**
     * onInput gets a single digit from "0" to "9"; onGoBack comes from the back key.
     */
    public interface CalculatorListener{
        void onInput(String string);
        void onGoBack();


    }


}
