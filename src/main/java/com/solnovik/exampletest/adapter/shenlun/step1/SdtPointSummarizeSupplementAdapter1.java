/*
 * Binds each DtSummarize to a row with its summary text and an EditText that writes edits back
 * into the item's supplement and notifies the EditListener. getAllText and getTotalLength then
 * read the edited list to build the combined text and its length.
 */
package com.solnovik.exampletest.adapter.shenlun.step1;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.shenlun.EditListener;

import java.util.List;

public class SdtPointSummarizeSupplementAdapter1 extends BaseQuickAdapter<DtSummarize, BaseViewHolder> {

    /**
     * Same list object the base adapter held at construction; row edits change its items in place.
     */
    public List<DtSummarize> dataList;

    public SdtPointSummarizeSupplementAdapter1(int layoutResId, @Nullable List<DtSummarize> data) {
        super(layoutResId, data);
        dataList = getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, final DtSummarize item) {
        helper.setText(R.id.tv_summarize, item.getSummarize());
        final EditText editText = (EditText) helper.getView(R.id.tv_input);
        // A recycled EditText still carries the watcher of the item it showed before, kept in its
        // tag; removing it before setText stops that watcher from copying this item's text into
        // the old item.
        Object oldWatcher = editText.getTag(R.id.tv_input);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.getSupplement());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setSupplement(editText.getText().toString());
                if (null != editListener) {
                    editListener.onEdit();
                }
            }
        };
        // The watcher is attached only after setText, so filling the field on bind does not change
        // the item or call onEdit; the tag lets the next bind find and remove it.
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.tv_input, watcher);
    }

    /**
     * The count comes from dataList, the adapter's data list (the list passed to the constructor,
     * or an empty one for null).
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    public EditListener editListener;

    /**
     * Concatenates summary then supplement for each item in list order with no separator, skipping
     * null or empty parts.
     */
    public String getAllText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (DtSummarize dt : dataList) {
            if (!TextUtils.isEmpty(dt.getSummarize())) {
                stringBuilder.append(dt.getSummarize());
            }
            if (!TextUtils.isEmpty(dt.getSupplement())) {
                stringBuilder.append(dt.getSupplement());
            }
        }

        return stringBuilder.toString();
    }

    // 获取所有内容的总长度
    public int getTotalLength() {
        int total = 0;
        for(DtSummarize dt : dataList) {
            String summarize = dt.getSummarize();
            if(null != summarize) {
                String supplement = dt.getSupplement();
                total = total + summarize.length();
                if(null != supplement) {
                    total = total + supplement.length();
                }
            }
        }
        return total;
    }
}
