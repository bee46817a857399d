/*
 * Binds each answer item into a row whose summary text shows the item's question and whose input
 * field writes every edit back into the item's answer. Because rows are recycled, each bind
 * removes the watcher stored on the field under the tv_input tag key before attaching a fresh one
 * tied to the current item.
 */
package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunItemAnswer;

import java.util.List;

public class X_AnswerAdapter extends BaseQuickAdapter<ShenlunItemAnswer, BaseViewHolder> {

    public X_AnswerAdapter(int layoutResId, List<ShenlunItemAnswer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShenlunItemAnswer item) {
        helper.setText(R.id.tv_summarize, item.getQuestion());
        EditText editText = helper.getView(R.id.tv_input);
        // The previous watcher is kept in the field's tag; without removing it, a recycled field
        // would keep writing into the item it showed before.
        Object oldWatcher = editText.getTag(R.id.tv_input);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher textWatcher = new TextWatcher() {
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
        editText.addTextChangedListener(textWatcher);
        editText.setTag(R.id.tv_input, textWatcher);
    }
}
