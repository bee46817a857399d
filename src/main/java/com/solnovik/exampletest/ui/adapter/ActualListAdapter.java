/*
 * RecyclerView adapter listing ActualOutInfo rows, each showing either a plain icon or a checkbox
 * according to one status mode shared by all rows. Taps on a row and on its checkbox go to an
 * optional TestClickListener. setData and setStatus only store their values, so the caller has to
 * notify the adapter to redraw.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.ActualOutInfo;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class ActualListAdapter extends BaseItemClickAdapter<ActualOutInfo, ActualListAdapter.Holder> {
    /**
     * Starts empty, so the adapter shows no rows before setData.
     */
    private List<ActualOutInfo> list = new ArrayList<>();
    public TestClickListener testClickListener;
    /**
     * Display mode read by every bind; defaults to 0.
     */
    private int status;

    public void setData(List<ActualOutInfo> list) {
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_actual, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ActualOutInfo info = list.get(position);
        // Seeds the checkbox from the item; modes 0 to 2 then override it and mode 3 keeps it, so
        // in mode 3 a selected item shows checked.
        holder.ivSelect.setChecked(info.isSelected());
        // Any status outside 0..3 changes no visibility, so a recycled holder keeps whatever its
        // previous bind set.
        if (status == 0) {
            holder.ivSelect.setVisibility(View.GONE);
            holder.ivNormal.setVisibility(View.VISIBLE);
            holder.ivSelect.setChecked(false);
        } else if (status == 1) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.ivNormal.setVisibility(View.GONE);
            holder.ivSelect.setChecked(false);
        } else if (status == 2) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.ivNormal.setVisibility(View.GONE);
            holder.ivSelect.setChecked(true);
        } else if (status == 3) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.ivNormal.setVisibility(View.GONE);
        }
        // Listeners are set on every bind because holders are reused and each must capture the
        // item bound now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (testClickListener != null) {
                    testClickListener.onMyItemClick(info);
                }
            }
        });
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (testClickListener != null) {
                    // getLayoutPosition is read at tap time, so it reflects the row's current
                    // position rather than the one at bind.
                    testClickListener.onSelect(holder.getLayoutPosition(), info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final ImageView ivNormal;
        private final TextView tvName, tvTag, tvTime;
        private final CheckBox ivSelect;


        public Holder(View itemView) {
            super(itemView);
            ivNormal = itemView.findViewById(R.id.iv_select_normal);
            ivSelect = itemView.findViewById(R.id.iv_select);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Short and long row taps default to no-ops, so a subclass needs only onSelect.
     */
    public abstract static class TestClickListener implements MyClickListener<ActualOutInfo> {
        @Override
        public void onMyItemClick(ActualOutInfo data) {

        }

        @Override
        public void onMyItemLongClick(ActualOutInfo data) {

        }

        public abstract void onSelect(int position, ActualOutInfo type);
    }

    public TestClickListener getTestClickListener() {
        return testClickListener;
    }

    public void setTestClickListener(TestClickListener testClickListener) {
        this.testClickListener = testClickListener;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
