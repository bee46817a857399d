/*
 * Binds Block_pickpointbean.MyPickPointBean rows with BRVAH's BaseMultiItemQuickAdapter, where
 * addItemType ties each row type to a layout. getItemViewType marks the final bean of the
 * constructor's list as the add row and every other bean as a block row. A block row's DataBean
 * list is shown through a nested MineCheckPointAdapter2. Tapping the add row appends a new bean to
 * that same list, so the former add-row bean becomes a block row and the new bean takes the add
 * row. Block taps go to MyItemClickListener with the row's layout position.
 */
package com.solnovik.exampletest.ui.adapter;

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

/**
 * 按段分组
 */
public class SdtSortingClassificationByBlockAdapter1 extends BaseMultiItemQuickAdapter<Block_pickpointbean.MyPickPointBean, SdtSortingClassificationByBlockAdapter1.MyViewHolder>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    public MyItemClickListener myItemClickListener;

    /**
     * This is the list given to super. getItemViewType counts it, and the add button appends to
     * it.
     */
    private List<Block_pickpointbean.MyPickPointBean> pickPointBeans;
    //这几个int值可以自定义的，只要和getItemViewType返回值一致就可以
    private static final int ItemType_Last = 0;
    private static final int ItemType_Content = 111;

    public SdtSortingClassificationByBlockAdapter1(List<Block_pickpointbean.MyPickPointBean> data) {
        super(data);
        this.pickPointBeans = data;
        addItemType(ItemType_Last, R.layout.item_notepad_add);
        addItemType(ItemType_Content, R.layout.item_sdt_sorting_classification);
    }


    @Override
    public int getItemViewType(int position) {
        // With four beans, positions 0 to 2 are block rows and position 3 is the add row, so the
        // last bean's own data is not drawn.
        if (position == pickPointBeans.size() - 1) {
            return ItemType_Last;
        } else {

            return ItemType_Content;
        }

    }


    @Override
    protected void convert(final MyViewHolder helper, Block_pickpointbean.MyPickPointBean item) {
        switch (helper.getItemViewType()) {
            case ItemType_Last:
                // The listener is set again on every bind. The new bean is built with 0 and
                // appended, so three beans become four, and notifyDataSetChanged then recomputes
                // which row is the add row.
                helper.setText(R.id.tv_add, "新建采点");
                helper.getView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Block_pickpointbean.MyPickPointBean myPickPointBean = new Block_pickpointbean.MyPickPointBean(0);
                        pickPointBeans.add(myPickPointBean);
                        notifyDataSetChanged();
                    }
                });


                break;
            case ItemType_Content:
                // The position is read at click time with getLayoutPosition rather than captured
                // at bind, so it stays correct after rows shift. Nothing happens until
                // setMyItemClickListener has been called.
                helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myItemClickListener != null) {
                            myItemClickListener.onItemClick(helper.getLayoutPosition());
                        }
                    }
                });
                TextView tvClick = helper.getView(R.id.tv_click);
                TextView tvIndex = helper.getView(R.id.tv_index);
                List<Block_pickpointbean.MyPickPointBean.DataBean> data = item.getData();
                // With null data, the hint is shown and the inner list is cleared.
                if (data != null) {

                    // An empty DataBean list shows the tap hint; a non-empty one hides it while
                    // the nested list is shown.
                    if (data.size() != 0) {
                        tvClick.setVisibility(View.GONE);
                    } else {
                        tvClick.setVisibility(View.VISIBLE);
                    }

                    RecyclerView rvContent = helper.getView(R.id.rv_check_point);
                    // A new vertical layout manager and adapter are built on each bind, so a
                    // recycled row shows only this bean's points.
                    rvContent.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
                    rvContent.setHasFixedSize(true);
                    MineCheckPointAdapter2 mineCheckPointAdapter2 = new MineCheckPointAdapter2(data);
                    rvContent.setAdapter(mineCheckPointAdapter2);
                } else {
                    tvClick.setVisibility(View.VISIBLE);
                    ((RecyclerView) helper.getView(R.id.rv_check_point)).setAdapter(null);
                }
                break;
        }


    }


    public MyItemClickListener getMyItemClickListener() {
        return myItemClickListener;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    /**
     * Receives only the layout position; the caller looks up the bean itself.
     */
    public interface MyItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {
    }
}
