/*
 * Binds each SelfEntryInfo's name into a row. Clicks on the row's check view go to an optional
 * AddItemClickListener as the row position and the entry.
 */
package com.solnovik.exampletest.ui.fragment.training.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;

import java.util.List;

public class SelfQuickEntryAdapter1 extends BaseQuickAdapter<SelfEntryInfo,BaseViewHolder> {

    public SelfQuickEntryAdapter1(int layoutResId, @Nullable List<SelfEntryInfo> data) {
        super(layoutResId, data);
    }
    public AddItemClickListener addItemClickListener;
    @Override
    protected void convert(final BaseViewHolder helper, final SelfEntryInfo item) {

        helper.setText(R.id.tv_name,item.getName());
        // A new click listener is set on every bind and replaces the one left from the view's
        // previous item, so a recycled view reports its current entry.
        helper.getView(R.id.tv_checked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addItemClickListener != null) {
                    // The position is read at click time and is -1 if the row is no longer laid
                    // out. The item is the entry bound most recently.
                    addItemClickListener.onClick(helper.getAdapterPosition(),item);

                }



            }
        });
    }

    public AddItemClickListener getAddItemClickListener() {
        return addItemClickListener;
    }

    public void setAddItemClickListener(AddItemClickListener addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    public interface AddItemClickListener {

        void onClick(int childPosition, SelfEntryInfo info);

    }

}
