/*
 * Adapts a list of strings into editable rows, and each row's EditText writes its edits back into
 * the same list the adapter was built with. Each row shows its string, with a hint chosen by type
 * (0, 1 or 2). getData() returns that shared list and getSelected_position() returns the row whose
 * field last gained focus, so callers read both the typed text and the active row from here.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.adapter;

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

public class InputItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private List<String> stringList;
    private int type;
    /**
     * Adapter position of the last focused row; it stays 0 until any row gains focus.
     */
    private int selected_position;
    public InputItemAdapter(int _layout, @Nullable List<String> _data,int type) {
        super(_layout, _data);
        this.stringList=_data;
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Marks the holder non-recyclable, so this EditText and the watcher added below are not
        // reused for another position.
        helper.setIsRecyclable(false);
        EditText editText=helper.getView(R.id.tv_input);
        // Any type other than 0, 1 or 2 leaves whatever hint the layout sets.
        if (type==0){
            editText.setHint("采点");
        }else if (type==1){
            editText.setHint("提炼作答");
        }else if (type==2){
            editText.setHint("在此输入总括句");
        }
        // A null or empty item leaves the field's text as the layout had it.
        if (!TextUtils.isEmpty(item)){
            editText.setText(item);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Overwrites the entry at the row's current adapter position; for example, typing
                // into the third row replaces stringList index 2 with the whole current text.
                stringList.set(helper.getAdapterPosition(),s.toString());
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selected_position = helper.getAdapterPosition();
                }
            }
        });
    }

    @Override
    public List<String> getData() {
        return stringList;
    }

    public int getSelected_position() {
        return selected_position;
    }
}
