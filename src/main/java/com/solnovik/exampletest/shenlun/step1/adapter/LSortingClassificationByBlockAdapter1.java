/*
 * Shows one row per block of pick-point data. Each row is labelled with the block's tag and lists
 * the block's entries in a nested vertical RecyclerView, with a placeholder view shown when there
 * are no entries. Row taps are passed out by position through MyItemClickListener.
 */
package com.solnovik.exampletest.shenlun.step1.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.MineCheckPointAdapter2;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;

import java.util.List;

public class LSortingClassificationByBlockAdapter1 extends BaseQuickAdapter<Block_pickpointbean.MyPickPointBean, LSortingClassificationByBlockAdapter1.MyViewHolder> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private List<Block_pickpointbean.MyPickPointBean> pickPointBeans;

    /**
     * Receives the layout position of a tapped row; register it with setMyItemClickListener.
     */
    public interface MyItemClickListener {
        void onItemClick(int position);
    }

    public MyItemClickListener myItemClickListener;

    public MyItemClickListener getMyItemClickListener() {
        return myItemClickListener;
    }

    public void setMyItemClickListener(MyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public LSortingClassificationByBlockAdapter1(int layoutResId, @Nullable List<Block_pickpointbean.MyPickPointBean> data) {
        super(layoutResId, data);
        pickPointBeans = data;
    }

    @Override
    protected void convert(final MyViewHolder helper, Block_pickpointbean.MyPickPointBean item) {
        // A new listener is set on every bind so it captures the current holder. It reads the
        // position at tap time and ignores taps while no listener is registered.
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myItemClickListener != null) {
                    myItemClickListener.onItemClick(helper.getLayoutPosition());
                }
            }
        });
        TextView tv_click = helper.getView(R.id.tv_click);
        helper.setText(R.id.tv_index, item.getTag());
        List<Block_pickpointbean.MyPickPointBean.DataBean> data = item.getData();
        // When getData() is null, tv_click is shown and the nested list is cleared. An empty list
        // shows tv_click and still binds an empty nested adapter.
        if (data != null) {
            if (data.size() != 0) {
                tv_click.setVisibility(View.GONE);
            } else {
                tv_click.setVisibility(View.VISIBLE);
            }
            // Each bind gives the nested list a fresh layout manager and a fresh
            // MineCheckPointAdapter2 over this block's entries, so a recycled row does not show
            // the previous block's items.
            RecyclerView rv_check_point = helper.getView(R.id.rv_check_point);
            rv_check_point.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false));

            // A fixed size lets the nested list skip re-measuring itself when its adapter contents
            // change.
            rv_check_point.setHasFixedSize(true);
            MineCheckPointAdapter2 mineCheckPointAdapter = new MineCheckPointAdapter2(data);
            rv_check_point.setAdapter(mineCheckPointAdapter);
        } else {
            tv_click.setVisibility(View.VISIBLE);
            ((RecyclerView) helper.getView(R.id.rv_check_point)).setAdapter(null);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * The holder type the adapter is declared with; it adds nothing to BaseViewHolder.
     */
    public class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }

    }
}
