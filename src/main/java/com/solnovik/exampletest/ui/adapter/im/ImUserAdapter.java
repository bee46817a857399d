/*
 * Lists IMsgUser entries by their toString and colors each row by whether its conversion id equals
 * the "username" string in PrefsHelper's default preferences. A click or long click passes the
 * row's user to the listener inherited from BaseItemClickAdapter.
 */
package com.solnovik.exampletest.ui.adapter.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.bean.imsg.IMsgUser;

import java.util.ArrayList;
import java.util.List;

public class ImUserAdapter extends BaseItemClickAdapter<IMsgUser, ImUserAdapter.Holder> {
    private final List<IMsgUser> list = new ArrayList<>();

    public ImUserAdapter() {
    }

    /**
     * Copies the given users into the adapter's own list; null leaves it empty.
     */
    public void setData(List<IMsgUser> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.km_item_debug_user, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IMsgUser msgUser = list.get(position);
        holder.tvUser.setText(msgUser.toString());
        // the logged-in user is shown in red, everyone else in blue
        int color = holder.itemView.getContext().getResources().getColor(msgUser.getConversionId().equals(PrefsHelper.getDefaultInstance().getString("username")) ? R.color.textRed : R.color.textBlue);
        holder.tvUser.setTextColor(color);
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
                    // Returning false leaves the long press unconsumed, so a click also fires when
                    // the finger lifts.
                    return false;
                }
            });

        }
    }


}
