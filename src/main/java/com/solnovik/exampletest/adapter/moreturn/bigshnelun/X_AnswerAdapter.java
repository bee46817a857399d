package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunItemAnswer;

import java.util.List;

/**
 * Question rows, each with an input; what is typed becomes the row item's answer.
 */
public class X_AnswerAdapter extends BaseQuickAdapter<ShenlunItemAnswer, BaseViewHolder> {

    public X_AnswerAdapter(int layoutResId, List<ShenlunItemAnswer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenlunItemAnswer item) {
        helper.setText(R.id.tv_summarize, item.getQuestion());
        EditText editText = helper.getView(R.id.tv_input);
        Object oldWatcher = editText.getTag(R.id.tv_input);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.getAnswer());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setAnswer(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.tv_input, watcher);
    }
}
