/*
 * Shows training topics as rows of the item_cxe_solve_training layout, each with the topic title,
 * its description and a line giving how many people passed. Data lives in the list handed to the
 * constructor. setData and addData modify that same object and then call notifyDataSetChanged. A
 * tap anywhere on a row passes its DataBean to the listener inherited from BaseItemClickAdapter,
 * when one is set.
 */
package com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;

import java.util.List;

public class CxeTrainingAdapter1 extends BaseItemClickAdapter<XcTrainingTopicList.DataBean,CxeTrainingAdapter1.Holder> {
    /**
     * final only fixes the reference. Its contents still change through setData and addData, and
     * the caller's list changes with them.
     */
    private final List<XcTrainingTopicList.DataBean> list;


    public CxeTrainingAdapter1(List<XcTrainingTopicList.DataBean> list) {
        this.list = list;
    }


    /**
     * If the argument is this adapter's own list, clear() empties it before addAll runs, leaving
     * no rows.
     */
    public void setData(List<XcTrainingTopicList.DataBean> list){
        this.list.clear();
        if (list!=null){
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows; a null argument adds nothing but still refreshes every row.
     */
    public void addData(List<XcTrainingTopicList.DataBean> list){
        if (list!=null){
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_solve_training,parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        XcTrainingTopicList.DataBean cxeSolveTraining = list.get(position);
        holder.name.setText(list.get(position).getTitle_());
        // The description goes into the view named progress.
        holder.progress.setText(list.get(position).getDescribe_());
        // With a pass count of 5 the tag reads 已有5人通过: a fixed prefix, the number, then a fixed
        // suffix.
        holder.tv_tag.setText("已有"+list.get(position).getThrough_number_()+"人通过");
        // Set on itemView, so the whole row is clickable. The item is captured at bind time, and
        // rebinding the holder replaces the listener with one for the new item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (listener!=null){
                   listener.onMyItemClick(cxeSolveTraining);
               }
            }
        });





    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView initals;
        private final TextView name;
        private final TextView progress;
        private final ProgressBar progressBar;
        private RelativeLayout rlItem;
        private final TextView tv_tag;

        /**
         * Looks up every child view once per holder; rlItem is the only field not declared final.
         */
        public Holder(View view) {
            super(view);
            initals = view.findViewById(R.id.in_initals);
            name = view.findViewById(R.id.tv_name);
            progress = view.findViewById(R.id.tv_progress);
            progressBar = view.findViewById(R.id.progressBar);
            rlItem = view.findViewById(R.id.rl_item);
            tv_tag = view.findViewById(R.id.tv_tag);
        }
    }
}
