/*
 * Lists training topics as rows with a title, a description and a pass count, and lets the caller
 * replace or extend the rows. setData clears and refills the held list, and addData appends to it.
 * Both then redraw every row with notifyDataSetChanged. A tap on a row sends that row's bean to
 * the base class's itemClickListener.
 */
package com.solnovik.exampletest.adapter.xingce;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;

import java.util.List;

public class CxeBasisTrainingAdapter1 extends BaseItemClickAdapter<XcTrainingTopicList.DataBean, CxeBasisTrainingAdapter1.Holder> {

    /**
     * This is the very list given to the constructor, so setData empties the caller's list too.
     * The list must be mutable, or clear and addAll throw UnsupportedOperationException.
     */
    private List<XcTrainingTopicList.DataBean> dataList;

    public CxeBasisTrainingAdapter1(List<XcTrainingTopicList.DataBean> list) {
        this.dataList = list;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public void addData(List<XcTrainingTopicList.DataBean> list) {
        // A null list adds nothing, but the adapter still redraws; in setData a null list leaves
        // the adapter empty.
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
    public void onBindViewHolder(Holder holder, int i) {
        XcTrainingTopicList.DataBean dataBean = this.dataList.get(i);
        holder.describeText.setText(dataBean.getDescribe_());
        holder.titleText.setText(dataBean.getTitle_());
        // The count is followed by text meaning "people have passed", so 12 is shown as "12人已通过".
        holder.throughText.setText(dataBean.getThrough_number_() + "人已通过");
        // This replaces the listener that the Holder constructor put on itemLayout, so a row tap
        // reaches itemClickListener. The optionalSetting icon keeps the Holder's own handler,
        // whose body is empty.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CxeBasisTrainingAdapter1.this.itemClickListener != null) {
                    CxeBasisTrainingAdapter1.this.itemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cxe_basis_training, viewGroup, false));
    }

    /**
     * Looks up every view once per inflated row by the ids in item_cxe_basis_training. If rl_item
     * or tv_optional_setting is missing, findViewById returns null and the constructor throws when
     * it sets the listeners.
     */
    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView describeText;
        private final RelativeLayout itemLayout;
        private final ImageView optionalSetting;
        private final TextView solveDescText;
        private final TextView statusText;
        private final TextView throughText;
        private final TextView titleText;

        public Holder(View view) {
            super(view);
            this.titleText = (TextView) view.findViewById(R.id.tv_name);
            this.itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
            this.throughText = (TextView) view.findViewById(R.id.tv_pass);
            this.optionalSetting = (ImageView) view.findViewById(R.id.tv_optional_setting);
            this.describeText = (TextView) view.findViewById(R.id.tv_desc);
            this.statusText = (TextView) view.findViewById(R.id.tv_time);
            this.solveDescText = (TextView) view.findViewById(R.id.tv_solve_desc);
            this.itemLayout.setOnClickListener(this);
            this.optionalSetting.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
