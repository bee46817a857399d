/*
 * Shows a list of strings with a single-choice marker: a row's tv_index is selected when its
 * adapter position equals position. Tapping any row's tv_index makes that row the choice and
 * redraws every row. getSelectText returns the chosen string.
 */
package com.solnovik.exampletest.watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class VoteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> stringList;
    /**
     * Starts at 0, so the first row counts as chosen before any tap.
     */
    private int position;

    public VoteAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        stringList = data;
    }

    public void setPosition(int p) {

        position = p;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        final TextView tv_index = helper.getView(R.id.tv_index);
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item);
        if (helper.getAdapterPosition() == position) {
            tv_index.setSelected(true);
        } else {
            tv_index.setSelected(false);
        }

        tv_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    public String getSelectText() {
        // stringList is the list given to the constructor; with empty or null data this call
        // throws.
        return stringList.get(position);
    }
}
