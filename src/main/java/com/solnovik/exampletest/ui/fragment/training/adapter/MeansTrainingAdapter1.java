/*
 * Shows each MeansTrainingBean as a named group row holding a nested vertical list of its entries.
 * A click on a nested entry's check view reaches one GroupItemClickListener as a group position, a
 * child position and the entry. The nested SelfQuickEntryAdapter1 reports the child position, and
 * this adapter adds the group position.
 */
package com.solnovik.exampletest.ui.fragment.training.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.training.bean.MeansTrainingBean;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;

import java.util.List;

public class MeansTrainingAdapter1 extends BaseQuickAdapter<MeansTrainingBean, BaseViewHolder> {

    public MeansTrainingAdapter1(int layoutResId, @Nullable List<MeansTrainingBean> data) {
        super(layoutResId, data);
    }

    /**
     * Optional receiver for nested clicks; while it is null, those clicks are dropped.
     */
    public GroupItemClickListener groupItemClickListener;

    @Override
    protected void convert(final BaseViewHolder helper, MeansTrainingBean item) {

        helper.setText(R.id.tv_name,item.getName());
        // A new layout manager and child adapter on each bind stop a recycled row from showing
        // another group's entries or reporting through an old callback.
        LinearLayoutManager layoutManager = new LinearLayoutManager(helper.itemView.getContext());
        RecyclerView recyclerView = helper.getView(R.id.recycleView);
        recyclerView.setLayoutManager(layoutManager);
        SelfQuickEntryAdapter1 adapter = new SelfQuickEntryAdapter1(R.layout.item_myself_quick_entry_info,item.getSelfEntryInfoList());
        adapter.setAddItemClickListener(new SelfQuickEntryAdapter1.AddItemClickListener() {
            @Override
            public void onClick(int childPosition, SelfEntryInfo info) {
                if (groupItemClickListener != null) {
                    // The group position is read when the click happens, not at bind time, so it
                    // stays right after rows above it move. RecyclerView returns -1 if the row is
                    // no longer laid out.
                    groupItemClickListener.onClick(helper.getAdapterPosition(),childPosition,info);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public GroupItemClickListener getGroupItemClickListener() {
        return groupItemClickListener;
    }

    public void setGroupItemClickListener(GroupItemClickListener groupItemClickListener) {
        this.groupItemClickListener = groupItemClickListener;
    }

    public interface GroupItemClickListener {

        void onClick(int position, int childPosition, SelfEntryInfo info);

    }
    }
