/*
 * Shows a list of MyPickPointBean rows in which the last entry is drawn as a "新建采点" add button and
 * every earlier entry as a block with its DataBean entries in a nested MineCheckPointAdapter2
 * list. Tapping the add button appends a new MyPickPointBean to the shared list and redraws
 * everything, so the former add entry becomes an ordinary block and the new one takes the add
 * slot. Taps on a block's rl_item go to the ItemClickListener as the layout position.
 */
package com.solnovik.exampletest.adapter.shenlun.step1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;

import java.util.List;

public class SdtSortingClassificationByBlockAdapter1 extends BaseMultiItemQuickAdapter<Block_pickpointbean.MyPickPointBean, SdtSortingClassificationByBlockAdapter1.MyViewHolder> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private List<Block_pickpointbean.MyPickPointBean> dataList;

    /**
     * View type keys registered in the constructor with their layouts; getItemViewType chooses
     * between them by position.
     */
    private static final int TYPE_ADD = 0;
    private static final int TYPE_ITEM = 111;

    public SdtSortingClassificationByBlockAdapter1(List<Block_pickpointbean.MyPickPointBean> data) {
        super(data);
        addItemType(TYPE_ADD, R.layout.item_notepad_add);
        addItemType(TYPE_ITEM, R.layout.item_sdt_sorting_classification);
        dataList = data;
    }

    // The last entry is shown as the "add" button
    @Override
    public int getItemViewType(int position) {
        // For a list of 3, positions 0 and 1 are blocks and 2 is the add button; with an empty
        // list size() - 1 is -1, so no position matches.
        if (position == dataList.size() - 1) {
            return TYPE_ADD;
        }
        return TYPE_ITEM;
    }

    @Override
    protected void convert(final MyViewHolder helper, Block_pickpointbean.MyPickPointBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_ADD:

                helper.setText(R.id.tv_add, "新建采点");
                helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is added to the list passed to the constructor, which the base
                        // adapter also displays, so after notifyDataSetChanged a list of 3 becomes
                        // 4: position 2 is now a block and position 3 the add button.
                        Block_pickpointbean.MyPickPointBean myPickPointBean = new Block_pickpointbean.MyPickPointBean(0);
                        dataList.add(myPickPointBean);
                        notifyDataSetChanged();
                    }
                });

                break;
            case TYPE_ITEM:

                helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // Position is read when tapped, so it follows rows that moved after
                            // binding; nothing happens if no listener is set.
                            itemClickListener.onItemClick(helper.getLayoutPosition());
                        }
                    }
                });
                TextView tvClick = (TextView) helper.getView(R.id.tv_click);
                TextView tvIndex = (TextView) helper.getView(R.id.tv_index);
                List<Block_pickpointbean.MyPickPointBean.DataBean> checkBeans = item.getData();
                // With null data, the hint is shown and the nested list is cleared. With an empty
                // list, the tv_click hint is shown.
                if (null != checkBeans) {
                    if (checkBeans.size() != 0) {
                        tvClick.setVisibility(View.GONE);
                    } else {
                        tvClick.setVisibility(View.VISIBLE);
                    }
                    RecyclerView rvCP = (RecyclerView) helper.getView(R.id.rv_check_point);
                    // Built fresh on each bind so a recycled row shows only this item's entries.
                    rvCP.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
                    rvCP.setHasFixedSize(true);
                    RecyclerView.Adapter adapter = new MineCheckPointAdapter2(checkBeans);
                    rvCP.setAdapter(adapter);
                } else {
                    tvClick.setVisibility(View.VISIBLE);
                    ((RecyclerView) helper.getView(R.id.rv_check_point)).setAdapter(null);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onClick(View v) {
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener myItemClickListener) {
        this.itemClickListener = myItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setItemClickListener is called; read at tap time, so setting it later still
     * applies to rows already bound.
     */
    public ItemClickListener itemClickListener;

    public class MyViewHolder extends BaseViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
