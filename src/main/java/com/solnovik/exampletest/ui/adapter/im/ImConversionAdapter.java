/*
 * Lists IMsgInfo entries as plain text taken from their toString, and addData appends new entries
 * to the end. A click or long click on a row passes that row's IMsgInfo to the listener inherited
 * from BaseItemClickAdapter.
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
import com.solnovik.exampletest.ui.training.bean.imsg.IMsgInfo;

import java.util.ArrayList;
import java.util.List;

public class ImConversionAdapter extends BaseItemClickAdapter<IMsgInfo, ImConversionAdapter.Holder> {
    private final List<IMsgInfo> list = new ArrayList<>();

    public ImConversionAdapter() {
    }

    /**
     * Copies the given messages into the adapter's own list; null leaves it empty. Every change
     * calls notifyDataSetChanged, so the whole list is rebound.
     */
    public void setData(List<IMsgInfo> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end with no size limit, and each call rebinds every row.
     */
    public void addData(IMsgInfo msgInfo) {
        list.add(msgInfo);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout and tv_user view as ImUserAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.km_item_debug_user, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvUser.setText(list.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvUser;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvUser = (TextView) itemView.findViewById(R.id.tv_user);
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) listener.onMyItemLongClick(list.get(getAdapterPosition()));
                    // Returning false leaves the long press unconsumed, so when the finger lifts
                    // Android also runs the click listener. As a result onMyItemClick follows
                    // onMyItemLongClick.
                    return false;
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onMyItemClick(list.get(getAdapterPosition()));
                }
            });

        }
    }


}
