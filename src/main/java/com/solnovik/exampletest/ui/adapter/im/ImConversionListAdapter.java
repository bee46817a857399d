/*
 * Lists conversations. setData copies the IMsgConversion entries in, and each bound row logs its
 * entry, shows the conversation id and passes the news count and new data to a KmNewsTextView. A
 * click or long click passes the row's entry to the listener inherited from BaseItemClickAdapter.
 */
package com.solnovik.exampletest.ui.adapter.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.bean.imsg.IMsgConversion;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.widget.KmNewsTextView;

import java.util.ArrayList;
import java.util.List;

public class ImConversionListAdapter extends BaseItemClickAdapter<IMsgConversion, ImConversionListAdapter.Holder> {
    private final List<IMsgConversion> list = new ArrayList<>();

    public ImConversionListAdapter() {
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not affect the
     * rows. A null argument leaves the list empty.
     */
    public void setData(List<IMsgConversion> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_km_conversion, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IMsgConversion msgConversion = list.get(position);
        // Logs the entry's toString every time a row is bound, including when rows are rebound
        // during scrolling.
        LogUtil.i("ImConversionListAdapter", msgConversion.toString());
        holder.tvUser.setText(msgConversion.getConversionId());
        // KmNewsTextView takes both values in one setText call; how they are drawn is decided by
        // that view.
        holder.tvNews.setText(msgConversion.getNewsCount(), msgConversion.getNewData());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvUser;
        private final KmNewsTextView tvNews;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvUser = (TextView) itemView.findViewById(R.id.tv_name);
            tvNews = (KmNewsTextView) itemView.findViewById(R.id.tv_news);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onMyItemClick(list.get(getAdapterPosition()));
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) listener.onMyItemLongClick(list.get(getAdapterPosition()));
                    // Returning false leaves the long press unconsumed, so Android also delivers a
                    // click on release and both listener callbacks fire.
                    return false;
                }
            });

        }
    }


}
