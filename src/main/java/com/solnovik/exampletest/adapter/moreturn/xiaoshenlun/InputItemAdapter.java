/*
 * Presents a list of editable answer strings, one EditText per entry, and writes every edit back
 * into the same list, so getData returns what the user has typed. The hint depends on inputType,
 * which is fixed at construction. The adapter also tracks which row last took focus, for callers
 * that read getFocusedPosition.
 */
package com.solnovik.exampletest.adapter.moreturn.xiaoshenlun;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class InputItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int focusedPosition;
    /**
     * This is the same list object passed to the superclass, and edits replace its elements in
     * place by position.
     */
    private List<String> data;
    private int inputType;//0:采点 1:提炼作答 2:总括句

    public InputItemAdapter(int layoutResId, @Nullable List<String> data, int inputType) {
        super(layoutResId, data);
        this.data = data;
        this.inputType = inputType;

    }

    @Override
    protected void convert(BaseViewHolder helper, String info) {
        // Holders are never reused for other items, so each EditText stays tied to one row and its
        // listeners.
        helper.setIsRecyclable(false);//禁止回收

        EditText etInput = helper.getView(R.id.tv_input);
        if (inputType == 0) {
            etInput.setHint("采点");
        } else if (inputType == 1) {
            etInput.setHint("提炼作答");
        }else if (inputType == 2) {
            etInput.setHint("在此输入总括句");
        }
        // An empty or null string skips setText, leaving the field as the layout created it so the
        // hint can show.
        if (!TextUtils.isEmpty(info)){
            etInput.setText(info);
        }

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.set(helper.getAdapterPosition(), s.toString());
            }
        });

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus updates the value. Losing focus keeps the last focused row,
                // and the value is 0 until any field gains focus.
                if (hasFocus) {
                    focusedPosition = helper.getAdapterPosition();
                }
            }
        });
    }

    public int getFocusedPosition() {
        return focusedPosition;
    }

    @Override
    public List<String> getData() {
        return data;
    }


}
