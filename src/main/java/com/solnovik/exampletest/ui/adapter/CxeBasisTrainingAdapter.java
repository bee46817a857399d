/*
 * Shows a list of basis training entries, each with a name, an introduction, an online date, a
 * pass count, a passed tag and a collected marker. setData copies the entries into the adapter's
 * own list and rebinds every row. Each Holder handles clicks by reading its current adapter
 * position. It forwards the item to the inherited listener only when that listener is a
 * BaseTrainQuesListener. A tap on the row body opens the item, and a tap on the collection icon
 * asks to cancel the collection.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.CxeBasisTrainingInfo;
import com.solnovik.exampletest.utils.DateUtil;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class CxeBasisTrainingAdapter extends BaseItemClickAdapter<CxeBasisTrainingInfo, CxeBasisTrainingAdapter.Holder> {
    /**
     * The adapter owns this list and setData refills it, so later changes to the caller's list do
     * not reach it.
     */
    private final List<CxeBasisTrainingInfo> list = new ArrayList<>();

    /**
     * A null argument empties the list instead of failing.
     */
    public void setData(List<CxeBasisTrainingInfo> infos) {
        list.clear();
        if (infos != null) {
            list.addAll(infos);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_basis_training, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Null entries are allowed in the list; they take the fixed sample content in the else
        // branch.
        CxeBasisTrainingInfo ittem = list.get(position);
        if (ittem != null) {
            holder.desc.setText(ittem.getIntroduction());
            holder.name.setText(ittem.getName());
            holder.tag.setText("已通过");
            // The tag text is always the same and only its visibility follows isPassed; GONE also
            // removes the space the tag takes.
            holder.tag.setVisibility(ittem.isPassed() ? View.VISIBLE : View.GONE);
            holder.ivCollection.setSelected(ittem.isCollected());
            // The online time goes through Long.valueOf and is formatted with DateUtil's
            // NYDFormatter2; the empty string prefix only turns the result into a String.
            holder.time.setText("" + DateUtil.NYDFormatter2.format(Long.valueOf(ittem.getOnlineTime())));
            holder.number.setText("" + ittem.getPassedCount());
        } else {
            // Placeholder content when no data is present
            holder.desc.setText("训练简介：作用是什么，能达到什么效果，有什么特别之处，吸引更多学员来学习");
            holder.name.setText("思维反应速度特训");
            holder.tag.setText("已通过");
            holder.tag.setVisibility(Math.random() > 0.5 ? View.VISIBLE : View.GONE);
            holder.ivCollection.setSelected(Math.random() > 0.5 ? true : false);
            holder.time.setText("2018-03-09");
            holder.number.setText("3251人已经通过");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This is the listener type the Holder requires. Both click callbacks default to doing
     * nothing, so a subclass needs to implement only cancelCollect.
     */
    public static abstract class BaseTrainQuesListener implements MyClickListener<CxeBasisTrainingInfo> {
        @Override
        public void onMyItemClick(CxeBasisTrainingInfo item) {

        }

        @Override
        public void onMyItemLongClick(CxeBasisTrainingInfo item) {

        }

        /**
         * Receives the adapter position taken at click time as well as the item at that position.
         */
        public abstract void cancelCollect(int position, CxeBasisTrainingInfo info);
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView name;
        private final RelativeLayout dataItem;
        private final TextView tag;

        private final ImageView ivCollection;
        private final TextView desc;
        private final TextView time;
        private final TextView number;

        public Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            dataItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            tag = (TextView) itemView.findViewById(R.id.tv_tag);
            ivCollection = (ImageView) itemView.findViewById(R.id.tv_optional_setting);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            number = (TextView) itemView.findViewById(R.id.tv_solve_desc);

            dataItem.setOnClickListener(this);
            ivCollection.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is no longer tied to an item, for example while it is
            // being removed, so list.get would have no valid index.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Listeners of any other type get no callbacks from these views.
            if (listener != null && listener instanceof BaseTrainQuesListener) {
                switch (v.getId()) {
                    case R.id.rl_item:
                        ((BaseTrainQuesListener) listener).onMyItemClick(list.get(getAdapterPosition()));
                        break;
                    case R.id.tv_optional_setting:
                        ((BaseTrainQuesListener) listener).cancelCollect(getAdapterPosition(), list.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }
}
