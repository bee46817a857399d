/*
 * A form row showing a label and a chosen value, inflated from a fixed layout. Tapping either the
 * expand icon or the value notifies the registered listener with this row. The caller can then
 * offer choices and write the result back with setData. isFilled and getData let a form check and
 * collect the row's current value.
 */
package com.solnovik.exampletest.widget;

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
import com.solnovik.exampletest.widget.popwindow.OptionalTypePopup;

public class DtCorrectingConditionLayout extends RelativeLayout implements View.OnClickListener {

    private TextView tvName;
    private ImageView tvExtend;
    private TextView tvData;
    private OnChooseListener onChooseListener;

    private OptionalTypePopup optionalTypePopup;

    public DtCorrectingConditionLayout(Context context) {
        this(context, null);
    }

    /**
     * All child views are looked up during construction, so setters are usable as soon as the row
     * exists.
     */
    public DtCorrectingConditionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // Attaching the inflated views to this layout is what lets the findViewById calls below
        // find them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_dt_correcting_condition, this, true);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvExtend = (ImageView) findViewById(R.id.iv_extend);
        tvData = (TextView) findViewById(R.id.tv_value);
        tvExtend.setOnClickListener(this);
        tvData.setOnClickListener(this);
    }


    public void setData(String data) {
        tvData.setText(data);
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public String getData() {
        return tvData.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both views share one action, so the icon and the value act as a single tap target.
            case R.id.iv_extend:
            case R.id.tv_value:
                if (null != onChooseListener) {
                    // Passing this row lets one listener serve several rows and tell them apart.
                    onChooseListener.onSelected(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A row counts as unfilled when its value text is empty, including before any setData call.
     */
    public boolean isFilled() {
        return !TextUtils.isEmpty(tvData.getText().toString());
    }

    public void setChooseListener(OnChooseListener chooseListener) {
        onChooseListener = chooseListener;
    }

    public interface OnChooseListener {
        void onSelected(DtCorrectingConditionLayout v);
    }
}
