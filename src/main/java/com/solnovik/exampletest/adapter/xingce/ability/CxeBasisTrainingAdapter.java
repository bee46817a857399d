/*
 * Shows a list of training entries in a RecyclerView, copying each entry's fields into one row and
 * sending taps on the row body or its collect icon to a listener. setItems copies the caller's
 * list into the adapter's own list and redraws every row. onBindViewHolder reads that list by
 * position, and on a tap the Holder looks the entry up again by its current adapter position. Taps
 * reach the inherited itemClickListener only when it is a TrainingActionListener.
 */
package com.solnovik.exampletest.adapter.xingce.ability;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.xingce.CxeBasisTrainingInfo;
import com.solnovik.exampletest.utils.DateTimeUtils;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CxeBasisTrainingAdapter extends BaseItemClickAdapter<CxeBasisTrainingInfo, CxeBasisTrainingAdapter.Holder> {
    /**
     * The adapter's own copy of the entries, so later changes to the caller's list are not shown
     * until setItems is called again.
     */
    private final List<CxeBasisTrainingInfo> items = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_basis_training, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        CxeBasisTrainingInfo item = items.get(position);
        // A null entry takes the else branch, which fills the row with fixed sample text and a
        // random passed and collected state that can differ on each rebind.
        if (item != null) {
            holder.introView.setText(item.getIntroduction());
            holder.titleView.setText(item.getName());
            holder.passedView.setText("已通过");
            // GONE removes the passed label from the layout, so it takes no space for entries that
            // are not passed.
            holder.passedView.setVisibility(item.isPassed() ? View.VISIBLE : View.GONE);
            // The selected state of the collect icon mirrors whether the entry is collected.
            holder.collectView.setSelected(item.isCollected());
            holder.timeView.setText("" + DateTimeUtils.shortDateFormat.format(item.getOnlineTime()));
            holder.countView.setText("" + item.getPassedCount());
        } else {
            holder.introView.setText("训练简介：作用是什么，能达到什么效果，有什么特别之处，吸引更多学员来学习");
            holder.titleView.setText("思维反应速度特训");
            holder.passedView.setText("已通过");
            holder.passedView.setVisibility(Math.random() > 0.5 ? View.VISIBLE : View.GONE);
            holder.collectView.setSelected(Math.random() > 0.5);
            holder.timeView.setText("2018-03-09");
            holder.countView.setText("3251人已经通过");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null is treated like an empty list; notifyDataSetChanged then rebinds every visible row.
     */
    public void setItems(List<CxeBasisTrainingInfo> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once and registers itself as the click handler for the row body and
     * the collect icon, telling them apart by view id in onClick.
     */
    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView titleView;
        private final RelativeLayout itemLayout;
        private final TextView passedView;
        private final ImageView collectView;
        private final TextView introView;
        private final TextView timeView;
        private final TextView countView;

        public Holder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            itemLayout = itemView.findViewById(R.id.rl_item);
            passedView = (TextView) itemView.findViewById(R.id.et_tag);
            collectView = itemView.findViewById(R.id.tv_optional_setting);
            introView = (TextView) itemView.findViewById(R.id.tv_name2);
            timeView = (TextView) itemView.findViewById(R.id.tv_content3);
            countView = itemView.findViewById(R.id.tv_solve_desc);

            itemLayout.setOnClickListener(this);
            collectView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder can be tapped after its row was removed or while a change is still pending,
            // and then the position is NO_POSITION (-1); returning avoids items.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Any listener type other than TrainingActionListener, or no listener, receives no
            // taps from this adapter.
            if (itemClickListener != null && itemClickListener instanceof TrainingActionListener) {
                switch (v.getId()) {
                    case R.id.rl_item:
                        ((TrainingActionListener) itemClickListener).onItemClick(items.get(getAdapterPosition()));
                        break;
                    // The collect icon also passes the position so the listener can update just
                    // that row.
                    case R.id.tv_optional_setting:
                        ((TrainingActionListener) itemClickListener).onOptionalClick(getAdapterPosition(), items.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }

    /**
     * Base listener for this adapter: onItemClick and onItemAction default to empty bodies, and
     * only onOptionalClick must be implemented.
     */
    public static abstract class TrainingActionListener implements ItemClickListener<CxeBasisTrainingInfo> {

        @Override
        public void onItemClick(CxeBasisTrainingInfo cxeBasisTrainingInfo) {

        }

        public void onItemAction(CxeBasisTrainingInfo cxeBasisTrainingInfo) {

        }

        /**
         * Called with the row's adapter position and its entry when the collect icon is tapped.
         */
        public abstract void onOptionalClick(int position, CxeBasisTrainingInfo item);
    }
}
