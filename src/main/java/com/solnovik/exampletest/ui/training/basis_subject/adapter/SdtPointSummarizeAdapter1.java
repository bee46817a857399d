/*
 * Multi-type adapter over DtSummarize in which the last list position renders an add row and every
 * earlier position an editable summary row. Edits are written straight into the bound item.
 * Tapping the add row appends a new DtSummarize to the shared list and refreshes. The old last
 * element then becomes editable, and the new one sits under the add row. getSummarizeCount totals
 * characters over every element, including the one under the add row.
 */
package com.solnovik.exampletest.ui.training.basis_subject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.ArrayList;

public class SdtPointSummarizeAdapter1 extends BaseMultiItemQuickAdapter<DtSummarize, SdtPointSummarizeAdapter1.MyViewHolder> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Same reference passed to super; getItemViewType reads it and the add button grows it
     * directly.
     */
    private ArrayList<DtSummarize> dtSummarizeList;
    /**
     * Each type is mapped to a layout in the constructor, so getItemViewType must return one of
     * these two values.
     */
    private static final int ItemType_Last = 0;
    private static final int ItemType_Content = 111;

    public class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);

        }

    }

    public SdtPointSummarizeAdapter1(ArrayList<DtSummarize> data) {
        super(data);
        dtSummarizeList = data;
        addItemType(ItemType_Last, R.layout.item_notepad_add);
        addItemType(ItemType_Content, R.layout.item_sdt_summarize);
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type: with 3 items, positions 0 and 1 are content rows and
        // position 2 is the add row; an empty list yields no rows, not even the add row.
        if (position == dtSummarizeList.size() - 1) {
            return ItemType_Last;
        } else {
            return ItemType_Content;
        }
    }


    @Override


    protected void convert(MyViewHolder holder, final DtSummarize item) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case ItemType_Content:

                EditText editText = holder.getView(R.id.tv_input);
                // The previous bind's watcher is kept as a view tag under R.id.tv_input and
                // detached before setText, so loading this item's text cannot write into the
                // previously bound item.
                Object oldWatcher = editText.getTag(R.id.tv_input);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                editText.setText(item.getSummarize());
                TextWatcher watcher = new TextWatcher() {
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
                editText.addTextChangedListener(watcher);
                // Stored so the next bind of this view can find and remove it.
                editText.setTag(R.id.tv_input, watcher);



                break;
            case ItemType_Last:

                holder.setText(R.id.tv_add, "新建分点");
                holder.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After appending, the element that was last turns into an editable row
                        // and the new one takes the add position; notifyDataSetChanged is needed
                        // because the list changed outside the adapter.
                        DtSummarize addSummarize = new DtSummarize();
                        dtSummarizeList.add(addSummarize);
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see and change the adapter's data.
     */
    public ArrayList<DtSummarize> getDtSummarizeList() {
        return dtSummarizeList;
    }

    /**
     * 获取所有的分点总结的字数
     */
    public int getSummarizeCount(){
        // Summarize length plus supplement length, with the supplement counted only when summarize
        // is non-null; the element behind the add row is included.
        int count=0;
        for (DtSummarize summarize : dtSummarizeList
                ) {
            String summ = summarize.getSummarize();
            if (summ != null) {
                String sup=summarize.getSupplement();
                count += summ.length();
                if(sup!=null){
                    count += sup.length();
                }

            }
        }
        return count;
    }


    public MyItemClickListener myItemClickListener;

    public interface MyItemClickListener {
        void onItemClick(int position);
    }

    public MyItemClickListener getMyItemClickListener() {
        return myItemClickListener;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
