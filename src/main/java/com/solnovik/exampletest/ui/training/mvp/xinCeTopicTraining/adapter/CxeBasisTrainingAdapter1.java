/*
 * Displays training topics from XcTrainingTopicList in a RecyclerView, one row per DataBean
 * showing its title, description and pass count. The adapter keeps the list passed to its
 * constructor and mutates that same object in setData and addData. It then calls
 * notifyDataSetChanged so every visible row rebinds. Row taps are forwarded as the bound DataBean
 * to the listener inherited from BaseItemClickAdapter, if one has been set.
 */
package com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;

import java.util.List;

public class CxeBasisTrainingAdapter1 extends BaseItemClickAdapter<XcTrainingTopicList.DataBean,CxeBasisTrainingAdapter1.Holder> {
    /**
     * This is the same object the caller passed in, not a copy. A null constructor argument makes
     * setData and getItemCount throw NullPointerException.
     */
    private List<XcTrainingTopicList.DataBean> list;

    public CxeBasisTrainingAdapter1(List<XcTrainingTopicList.DataBean> list) {
        this.list = list;
    }

    public void setData(List<XcTrainingTopicList.DataBean> list){
        // Clearing before adding means passing the adapter's own list back in empties it: clear()
        // removes its items, then addAll adds nothing.
        this.list.clear();
        if (list!=null){
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without removing anything, and a null argument still triggers a full refresh.
     */
    public void addData(List<XcTrainingTopicList.DataBean> list){
        if (list!=null){
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CxeBasisTrainingAdapter1.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_basis_training,parent,false));
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {

        XcTrainingTopicList.DataBean value = list.get(position);
        holder.desc.setText(value.getDescribe_());
        holder.name.setText(value.getTitle_());
        // For a pass count of 12 the tag reads 12人已通过, the number followed by a fixed suffix.
        holder.tag.setText(value.getThrough_number_()+"人已通过");


        // This listener replaces the Holder's own listener on dataItem and captures value at bind
        // time. A recycled row therefore reports whichever item it was last bound to.
        holder.dataItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onMyItemClick(value);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView name;
        private final RelativeLayout dataItem;
        private final TextView tag;
        private final ImageView ivCollection;
        private final TextView desc;
        private final TextView time;
        private final TextView number;

        /**
         * Views are looked up once per holder from item_cxe_basis_training. The holder registers
         * itself as click listener on dataItem and ivCollection until onBindViewHolder overrides
         * the one on dataItem.
         */
        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            dataItem = view.findViewById(R.id.rl_item);
            tag = view.findViewById(R.id.tv_tag);
            ivCollection = view.findViewById(R.id.tv_optional_setting);
            desc = view.findViewById(R.id.tv_desc);
            time = view.findViewById(R.id.tv_time);
            number = view.findViewById(R.id.tv_solve_desc);

            dataItem.setOnClickListener(this);
            ivCollection.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
