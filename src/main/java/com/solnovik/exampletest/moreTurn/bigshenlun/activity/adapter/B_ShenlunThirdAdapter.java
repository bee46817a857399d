/*
 * Shows an editable list of summary sentences with an add row, and reports their total character
 * count. Items with type 0 render as the add row and all others as editable content rows. Tapping
 * the add row turns that item into a content row, appends a new item and rebinds the whole list.
 * Content rows copy each edit into their item, and getSummarizeCount reads those values back from
 * the shared list.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.List;

public class B_ShenlunThirdAdapter
        extends BaseMultiItemQuickAdapter<DtSummarize, B_ShenlunThirdAdapter.MyViewHolder>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * View type for the add row; getItemViewType maps item type 0 here and any other type to
     * ItemType_Content.
     */
    private static final int ItemType_Last = 0;
    private static final int ItemType_Content = 111;
    private List<DtSummarize> dtSummarizeList;


    public B_ShenlunThirdAdapter(List<DtSummarize> dtSummarizeList) {
        super(dtSummarizeList);
        this.dtSummarizeList = dtSummarizeList;
        addItemType(ItemType_Last, R.layout.item_notepad_add);
        addItemType(ItemType_Content, R.layout.item_sdt_summarize);
    }

    @Override
    public int getItemViewType(int position) {
        int type = this.dtSummarizeList.get(position).getType();
        if (type == 0) {
            return ItemType_Last;
        } else {
            return ItemType_Content;
        }
    }

    @Override
    protected void convert(B_ShenlunThirdAdapter.MyViewHolder helper, DtSummarize item) {
        switch (helper.getItemViewType()) {
            case ItemType_Last:
                helper.setText(R.id.tv_add, "新建总括句");
                helper.getView(R.id.framelayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting type 111 makes the tapped item bind as a content row after the
                        // refresh; a new item is appended at the end, and notifyDataSetChanged
                        // rebinds every row because both a row's type and the list size change.
                        item.setType(111);
                        DtSummarize addDtSummarize = new DtSummarize(0);
                        dtSummarizeList.add(addDtSummarize);
                        notifyDataSetChanged();
                    }
                });
                break;
            case ItemType_Content:
                EditText editText = helper.getView(R.id.tv_input);
                // The watcher is kept in the field's unkeyed tag; it is removed before setText so
                // that filling in this item's text does not write into whatever item the recycled
                // field held before.
                if (editText.getTag() instanceof android.text.TextWatcher) {
                    editText.removeTextChangedListener((android.text.TextWatcher) editText.getTag());
                }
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
                    }
                };
                // The watcher is added only after setText, so binding itself does not fire
                // afterTextChanged; only user edits update the item.
                editText.addTextChangedListener(watcher);
                editText.setTag(watcher);

                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {

    }

    public class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }
    }
    public List<DtSummarize> getDtSummarizeList() {
        return dtSummarizeList;
    }

    /**
     * Sums summary and supplement lengths across all items, but a supplement counts only when its
     * item's summary is non-null. Example: summaries "ab" and null with supplements "c" and "de"
     * give 2 + 1 = 3.
     */
    public int getSummarizeCount() {
        int count = 0;
        for (DtSummarize dtSummarize : dtSummarizeList) {
            String summarize = dtSummarize.getSummarize();
            if (summarize != null) {
                String supplement = dtSummarize.getSupplement();
                count += summarize.length();
                if (supplement != null) {
                    count += supplement.length();
                }
            }
        }
        return count;
    }
}
