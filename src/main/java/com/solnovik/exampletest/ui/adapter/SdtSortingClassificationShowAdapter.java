/*
 * Shows check-point groups read-only. Each row draws one inner list through a nested
 * DtSortingShowAdapter under a label chosen by the constructor flag. There is no add row and no
 * click handling, so row positions and list indices match one to one.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 无法操作的展示布局
 */
public class SdtSortingClassificationShowAdapter extends BaseItemClickAdapter<List<MineCheckPoint>, SdtSortingClassificationShowAdapter.Holder> {
    private final List<ArrayList<MineCheckPoint>> list = new ArrayList<>();
    /**
     * True labels rows as blocks and false labels them as points; the value is fixed by the
     * constructor.
     */
    private boolean isBlock = false;

    public SdtSortingClassificationShowAdapter(boolean block) {
        this.isBlock = block;
    }

    public void setData(List<ArrayList<MineCheckPoint>> list) {
        this.list.clear();
        if (list != null)
            this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sdt_sorting_classification_show, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // In block mode the last entry is the tail. With three entries, positions 0 and 1 get
        // "第…段" labels built from position+1, and position 2 gets 尾段. Point mode labels every row
        // "第…点" from position+1.
        if (isBlock) {
            //按段
            if (position == list.size() - 1) //最后一个为尾段
                holder.tvIndex.setText("尾段");
            else {
                holder.tvIndex.setText("尾段");
                holder.tvIndex.setText("第" + StringUtil.digitToChinese(position + 1) + "段");
            }
        } else {
            //按点
            holder.tvIndex.setText("第" + StringUtil.digitToChinese(position + 1) + "点");
        }
        List<MineCheckPoint> data = list.get(position);
        // A new layout manager and adapter are made on each bind, so a recycled row does not keep
        // the previous group's points.
        holder.rvContent.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        DtSortingShowAdapter adapter = new DtSortingShowAdapter();
        adapter.setData(data);
        holder.rvContent.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // One row per group; an empty list shows no rows.
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final RecyclerView rvContent;
        private final TextView tvIndex;

        public Holder(@NonNull View itemView) {
            super(itemView);
            rvContent = itemView.findViewById(R.id.rv_check_point);
            tvIndex = itemView.findViewById(R.id.tv_index);
        }
    }
}
