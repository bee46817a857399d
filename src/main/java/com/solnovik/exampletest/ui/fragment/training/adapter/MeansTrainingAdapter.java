/*
 * Renders MeansTrainingBean rows in two layouts: title rows show only the name, and every other
 * row hosts a nested vertical list of the bean's entry infos. The base multi-item adapter picks
 * each row's layout from the bean's item type, which has to match one of the two registered codes.
 */
package com.solnovik.exampletest.ui.fragment.training.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.training.bean.MeansTrainingBean;

import java.util.List;

public class MeansTrainingAdapter extends BaseMultiItemQuickAdapter<MeansTrainingBean,BaseViewHolder> {

    private int ITEM_TITLE=111;
    private int ITEM_CONTENT=222;
    private  List<MeansTrainingBean> data;

    public MeansTrainingAdapter(List<MeansTrainingBean> data) {
        super(data);

        // Registers codes 111 and 222 with their layouts. A bean whose type is neither code has no
        // registered layout.
        addItemType(ITEM_TITLE, R.layout.item_myself_title);
        addItemType(ITEM_CONTENT, R.layout.item_myself_content);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MeansTrainingBean item) {
        if (helper.getItemViewType()==ITEM_TITLE){
            helper.setText(R.id.tv_name,item.getName());

        }else {

            // Each bind builds a fresh layout manager and SelfQuickEntryAdapter1, so a recycled
            // row always shows the current bean's entries.
            LinearLayoutManager layoutManager = new LinearLayoutManager(helper.itemView.getContext());
            RecyclerView recyclerView = helper.getView(R.id.recycleView);
            recyclerView.setLayoutManager(layoutManager);
            SelfQuickEntryAdapter1 adapter = new SelfQuickEntryAdapter1(R.layout.item_myself_quick_entry_info,item.getSelfEntryInfoList());
            recyclerView.setAdapter(adapter);
        }
    }
}
