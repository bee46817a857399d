/*
 * Shows training topics as rows of item_cxe_solve_training, each with a title, a description and a
 * sentence giving the pass count. The list reference is final, but setData replaces its contents
 * and addData appends to them. Both then call notifyDataSetChanged so that every row is bound
 * again. A tap anywhere on a row's itemView passes the bound bean to the base class's
 * itemClickListener.
 */
package com.solnovik.exampletest.adapter.xingce;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;

import java.util.List;

public class CxeTrainingAdapter1 extends BaseItemClickAdapter<XcTrainingTopicList.DataBean, CxeTrainingAdapter1.Holder> {
    /**
     * Only the reference is final; the caller's list is changed in place by clear and addAll, so
     * it must be mutable.
     */
    private final List<XcTrainingTopicList.DataBean> dataList;

    public CxeTrainingAdapter1(List<XcTrainingTopicList.DataBean> list) {
        this.dataList = list;
    }

    public void addData(List<XcTrainingTopicList.DataBean> list) {
        // A null list leaves the rows as they were but still triggers a full redraw; in setData a
        // null list leaves the adapter empty.
        if (list != null) {
            this.dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(List<XcTrainingTopicList.DataBean> list) {
        this.dataList.clear();
        if (list != null) {
            this.dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        // Captured for the click listener so a tap reports the bean bound here. The lines below
        // read the same element again through dataList.get(i).
        final XcTrainingTopicList.DataBean dataBean = this.dataList.get(i);
        holder.titleText.setText(this.dataList.get(i).getTitle_());
        holder.describeText.setText(this.dataList.get(i).getDescribe_());
        // Wraps the count in a sentence meaning "N people have already passed", so 5 becomes
        // "已有5人通过".
        holder.passCountText.setText("已有" + this.dataList.get(i).getThrough_number_() + "人通过");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CxeTrainingAdapter1.this.itemClickListener != null) {
                    CxeTrainingAdapter1.this.itemClickListener.onItemClick(dataBean);
                }
            }
        });
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cxe_solve_training, viewGroup, false));
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView describeText;
        private final TextView titleText;
        private RelativeLayout itemLayout;
        private final TextView passCountText;
        private final ProgressBar progressBar;

        /**
         * The description goes into the view with id tv_progress, so this layout shows it where
         * its progress text sits, not in a tv_desc view.
         */
        public Holder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.tv_name);
            this.describeText = (TextView) view.findViewById(R.id.tv_progress);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            this.itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
            this.passCountText = (TextView) view.findViewById(R.id.tv_pass);
        }
    }
}
