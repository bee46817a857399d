/*
 * Binds summary entries through BaseQuickAdapter, each showing its summary and an editable
 * supplement whose text is written straight into the bound entry. Each field keeps its current
 * watcher in a view tag. On rebind the old watcher is removed before the new text is set, and a
 * fresh watcher tied to the new entry is added. The list field drives the item count, the joined
 * text and the character count.
 */
package com.solnovik.exampletest.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.EditListener;
import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.List;

public class SdtPointSummarizeSupplementAdapter1 extends BaseQuickAdapter<DtSummarize, BaseViewHolder> {

    /**
     * Holds the same reference that was passed to the constructor.
     */
    public List<DtSummarize> list;

    public SdtPointSummarizeSupplementAdapter1(int layoutResId, @Nullable List<DtSummarize> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DtSummarize item) {
        helper.setText(R.id.tv_summarize, item.getSummarize());
        EditText editText = (EditText) helper.getView(R.id.tv_input);
        // The field's id serves as the tag key, a slot for the watcher attached on the previous
        // bind.
        Object oldWatcher = editText.getTag(R.id.tv_input);
        if (oldWatcher instanceof TextWatcher) {
            // Removing the old watcher first stops setText below from writing the new entry's text
            // into the previous entry and from firing onEdit during bind.
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.getSupplement());
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The item is captured at bind time, so each watcher writes only to the entry it
                // was created for.
                item.setSupplement(editText.getText().toString());
                if (editListener != null) {
                    editListener.onEdit();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.tv_input, watcher);
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    public EditListener editListener;

    /**
     * For each entry in order, appends the non-empty summary and then the non-empty supplement.
     */
    public String getStringBuilder() {
        StringBuilder stringBuilder = new StringBuilder();
        for (DtSummarize dtSummarize : list) {
            if (!TextUtils.isEmpty(dtSummarize.getSummarize())) {
                stringBuilder.append(dtSummarize.getSummarize());
            }
            if (!TextUtils.isEmpty(dtSummarize.getSupplement())) {
                stringBuilder.append(dtSummarize.getSupplement());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * An entry with a null summary adds nothing, even if a supplement was typed for it.
     */
    public int getSummarizeCount() {
        int count = 0;
        for (DtSummarize dtSummarize : list) {
            String summarize = dtSummarize.getSummarize();
            if (summarize == null) {
                continue;
            }
            String supplement = dtSummarize.getSupplement();
            count += summarize.length();
            if (supplement != null) {
                count += supplement.length();
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from list.
        return list.size();
    }
}
