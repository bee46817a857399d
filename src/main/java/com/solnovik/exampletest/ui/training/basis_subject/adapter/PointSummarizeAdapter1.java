/*
 * Binds DtSummarize items to editable rows. Each text change is written back into the item's
 * summarize field and then reported to an optional EditListener. The custom holder keeps the
 * watcher currently attached to its EditText, so a recycled row can detach the previous item's
 * watcher before loading new text. getSummarizeCount totals characters across the same list the
 * adapter displays.
 */
package com.solnovik.exampletest.ui.training.basis_subject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shenlun.EditListener;
import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.ArrayList;

public class PointSummarizeAdapter1 extends BaseQuickAdapter<DtSummarize, PointSummarizeAdapter1.MyViewHolder> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Same reference handed to super, so getSummarizeCount walks the adapter's own items.
     */
    private ArrayList<DtSummarize> dtSummarizeList;
    /**
     * Optional; afterTextChanged checks it for null before calling onEdit.
     */
    public EditListener editListener;
    public void setEditListener(EditListener editListener){
        this.editListener=editListener;
    }
    public class MyViewHolder extends BaseViewHolder {
        /**
         * Watcher attached to this holder's EditText by the last bind; null before the first bind.
         */
        private TextWatcher watcher;

        public MyViewHolder(View view) {
            super(view);

        }

    }

    public PointSummarizeAdapter1(int layoutResId, ArrayList<DtSummarize> data) {
        super(layoutResId, data);
        this.dtSummarizeList=data;
    }

    @Override
    protected void convert(MyViewHolder holder, final DtSummarize item) {
        EditText editText= holder.getView(R.id.tv_input);
        // Must be removed before setText, or loading this item's text would fire the old watcher
        // and overwrite the previously bound item, and watchers would pile up on each rebind.
        if (holder.watcher != null) {
            editText.removeTextChangedListener(holder.watcher);
        }
        // Text is set before the new watcher is added, so loading stored text neither rewrites the
        // item nor calls editListener.
        editText.setText(item.getSummarize());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes into the item captured at bind time, which is the one shown in this row.
                item.setSummarize(s.toString());
                if(editListener!=null){
                    editListener.onEdit();
                }
            }
        };
        editText.addTextChangedListener(holder.watcher);

    }

    /**
     * 获取所有的分点总结的字数
     */
    public int getSummarizeCount(){
        // Adds the summarize length plus the supplement length, counting the supplement only when
        // summarize is non-null; e.g. "abc" with "de" gives 5, while a null summarize with "de"
        // gives 0.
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

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
