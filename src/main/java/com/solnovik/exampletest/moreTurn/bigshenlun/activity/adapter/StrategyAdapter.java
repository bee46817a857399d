/*
 * Binds editable summary rows to DtSummarize items, copying every edit into the item's summary and
 * then notifying the optional EditListener. Because fields are recycled, each bind takes the
 * previous watcher from the tv_input tag key, removes it, fills the field with the item's text and
 * attaches a new watcher for the current item.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter;

import android.text.Editable;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.EditListener;
import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.List;

public class StrategyAdapter extends BaseQuickAdapter<DtSummarize, BaseViewHolder> {
    private List<DtSummarize> dtSummarizeList;
    public EditListener editListener;

    public StrategyAdapter(int layoutResId, List<DtSummarize> data) {
        super(layoutResId, data);
        this.dtSummarizeList = data;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DtSummarize item) {
        EditText editText = helper.getView(R.id.tv_input);
        Object oldWatcher = editText.getTag(R.id.tv_input);
        if (oldWatcher instanceof android.text.TextWatcher) {
            editText.removeTextChangedListener((android.text.TextWatcher) oldWatcher);
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // binding neither overwrites the previous item nor calls onEdit.
        editText.setText(item.getSummarize());
        android.text.TextWatcher watcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setSummarize(s.toString());
                if (editListener != null) {
                    editListener.onEdit();
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.tv_input, watcher);
    }
}
