/*
 * Displays a labelled condition row whose value area works as a tap target. Tapping the expand
 * icon or the value text hands this row to a ConditionListener, and a chosen text can be written
 * back with setData. hasValue and getData read that same text, so an empty value counts as unset.
 */
package com.solnovik.exampletest.widget.relativelayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.popupwindow.OptionalTypePopup;

public class DtCorrectingConditionLayout extends RelativeLayout implements View.OnClickListener {

    private TextView nameText;
    private ImageView extendIcon;
    private TextView valueText;
    private OptionalTypePopup popup;
    private ConditionListener chooseListener;


    public DtCorrectingConditionLayout(Context context) {
        this(context, null);
    }

    public DtCorrectingConditionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Attaches the inflated row to this view so the ids below resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.item_dt_correcting_condition, this, true);
        nameText = findViewById(R.id.tv_name);
        extendIcon = findViewById(R.id.iv_extend);
        valueText = findViewById(R.id.tv_value);
        extendIcon.setOnClickListener(this);
        valueText.setOnClickListener(this);
    }

    public boolean hasValue(){
        // True when the value text is non-empty; whitespace counts as a value because nothing is
        // trimmed.
        return !TextUtils.isEmpty(valueText.getText().toString());
    }

    public String getData(){
        return valueText.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // Both views share one branch, so either tap reports the same event.
        switch (view.getId()) {
            case R.id.iv_extend:
            case R.id.tv_value:
                // Taps are dropped until a listener has been set.
                if(chooseListener!=null){
                    chooseListener.onChoose(this);
                }
                break;
        }
    }


    public void setChooseListener(ConditionListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public void setData(String data){
        valueText.setText(data);
    }

    public void setName(String name){
        nameText.setText(name);
    }

    public interface ConditionListener{
        /**
         * Receives the tapped row, so one listener can serve several rows and tell them apart.
         */
        void onChoose(DtCorrectingConditionLayout v);
    }
}
