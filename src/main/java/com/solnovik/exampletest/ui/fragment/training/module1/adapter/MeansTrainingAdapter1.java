/*
 * Binds each MeansTrainingBean to a group row that shows its name and a nested vertical list of
 * its SelfEntryInfo entries, drawn by SelfQuickEntryAdapter1. A tap reported by the child
 * adapter's add-item listener is passed on through groupItemClickListener with two positions: the
 * outer row's and the one the child supplies. The listener is read when a click happens, so it can
 * be set or replaced after the adapter is attached.
 */
package com.solnovik.exampletest.ui.fragment.training.module1.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.training.adapter.SelfQuickEntryAdapter1;
import com.solnovik.exampletest.ui.fragment.training.bean.MeansTrainingBean;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;

import java.util.List;

public class MeansTrainingAdapter1 extends BaseQuickAdapter<MeansTrainingBean, BaseViewHolder> {

    public MeansTrainingAdapter1(int layoutResId, @Nullable List<MeansTrainingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MeansTrainingBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // The layout manager and child adapter are rebuilt on every bind, so a recycled holder
        // shows the current item's entries rather than those of the group it last displayed.
        LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext());
        RecyclerView recycleView = helper.getView(R.id.recycleView);
        recycleView.setLayoutManager(manager);
        SelfQuickEntryAdapter1 adapter =
                new SelfQuickEntryAdapter1(R.layout.item_myself_quick_entry_info, item.getSelfEntryInfoList());
        adapter.setAddItemClickListener(new SelfQuickEntryAdapter1.AddItemClickListener() {
            @Override
            public void onClick(int itemPosition, SelfEntryInfo item) {
                if(groupItemClickListener != null){
                    // The group position is read at click time, not captured at bind, so it
                    // reflects later inserts and removals; it is RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    groupItemClickListener.onClick(helper.getAdapterPosition(),itemPosition,item);
                }
            }
        });
        recycleView.setAdapter(adapter);
    }

    /**
     * 2级条目点击事件
     */
    public GroupItemClickListener groupItemClickListener;

    public GroupItemClickListener getGroupItemClickListener() {
        return groupItemClickListener;
    }

    public void setGroupItemClickListener(GroupItemClickListener groupItemClickListener) {
        this.groupItemClickListener = groupItemClickListener;
    }

    /**
     * groupPosition is the outer adapter position and itemPosition is whatever
     * SelfQuickEntryAdapter1 reports for the tapped entry.
     */
    public static interface GroupItemClickListener{
        public void onClick(int groupPosition,int itemPosition,SelfEntryInfo item);
    }
}
