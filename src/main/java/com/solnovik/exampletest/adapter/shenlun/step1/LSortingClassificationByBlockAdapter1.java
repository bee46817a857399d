/*
 * Binds each MyPickPointBean to a row that shows its tag in tv_index and its DataBean entries in a
 * nested vertical RecyclerView driven by MineCheckPointAdapter2, showing the tv_click hint
 * whenever there are no entries. Taps on rl_item go to the ItemClickListener set through
 * setItemClickListener, as the row's layout position; the BaseQuickAdapter click hooks implemented
 * here do nothing.
 */
package com.solnovik.exampletest.adapter.shenlun.step1;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;

import java.util.List;

public class LSortingClassificationByBlockAdapter1 extends BaseQuickAdapter<Block_pickpointbean.MyPickPointBean, LSortingClassificationByBlockAdapter1.MyViewHolder> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private List<Block_pickpointbean.MyPickPointBean> dataList;

    public LSortingClassificationByBlockAdapter1(int layoutResId, @Nullable List<Block_pickpointbean.MyPickPointBean> data) {
        super(layoutResId, data);
        dataList = data;
    }
    @Override
    protected void convert(final MyViewHolder helper, Block_pickpointbean.MyPickPointBean item) {
        // The position is read with getLayoutPosition when the tap happens, not captured at bind
        // time, so it stays correct after rows shift; with no listener set the tap is ignored.
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(helper.getLayoutPosition());
                }
            }
        });
        TextView tvClick = (TextView) helper.getView(R.id.tv_click);
        helper.setText(R.id.tv_index, item.getTag());
        List<Block_pickpointbean.MyPickPointBean.DataBean> checkBeans = item.getData();
        // With null data, the nested list is cleared and the tv_click hint is shown. With an empty
        // list, the tv_click hint is shown.
        if (null != checkBeans) {
            if (checkBeans.size() != 0) {
                tvClick.setVisibility(View.GONE);
            } else {
                tvClick.setVisibility(View.VISIBLE);
            }
            RecyclerView rvCP = (RecyclerView) helper.getView(R.id.rv_check_point);
            // A new layout manager and MineCheckPointAdapter2 are created on each bind, so a
            // recycled row never keeps the previous item's nested entries.
            rvCP.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            rvCP.setHasFixedSize(true);
            RecyclerView.Adapter adapter = new MineCheckPointAdapter2(checkBeans);
            rvCP.setAdapter(adapter);
        } else {
            tvClick.setVisibility(View.VISIBLE);
            ((RecyclerView) helper.getView(R.id.rv_check_point)).setAdapter(null);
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

    /**
     * Replaces any earlier listener; passing null stops tap forwarding, since the click handler
     * checks for null.
     */
    public void setItemClickListener(ItemClickListener myItemClickListener) {
        this.itemClickListener = myItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setItemClickListener is called; it is read at tap time, so setting it after rows
     * are bound still takes effect.
     */
    public ItemClickListener itemClickListener;

    public class MyViewHolder extends BaseViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
