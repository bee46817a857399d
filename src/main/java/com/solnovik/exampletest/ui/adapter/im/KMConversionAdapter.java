/*
 * Shows a chat thread. Messages from setData, addData and updateData are kept in one list guarded
 * by the adapter's monitor, and each row uses a sent or a received layout chosen by the message's
 * user id. Sender name and time appear only when the adapter is built for a group, and only sent
 * messages show the failed marker.
 */
package com.solnovik.exampletest.ui.adapter.im;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.bean.imsg.IMsgInfo;
import com.solnovik.exampletest.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class KMConversionAdapter extends BaseItemClickAdapter<IMsgInfo, RecyclerView.ViewHolder> {
    private final List<IMsgInfo> list = new ArrayList<>();
    /**
     * Set at construction. True shows the name-and-time line on every message; false hides it with
     * GONE so it takes no space.
     */
    private final boolean isGroup;

    public KMConversionAdapter(boolean isGroup) {
        this.isGroup = isGroup;
    }

    /**
     * All three mutators are synchronized on the adapter, so they cannot interleave with one
     * another; binding takes no lock.
     */
    public synchronized void setData(List<IMsgInfo> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    public synchronized void addData(IMsgInfo msgInfo) {
        if (msgInfo != null) {
            // keep only the most recent messages
            if (list.size() > 100) list.remove(0);
            list.add(msgInfo);
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the entry with IMsgInfo's equals and replaces it in place, so the row is rebound with
     * the new object's fields. A message not found in the list is ignored, and exceptions inside
     * the try are printed and swallowed.
     */
    public synchronized void updateData(IMsgInfo iMsgInfo) {
        Log.i("updateData ", " iMsgInfo = " + iMsgInfo.toString());
        try {
            int indexOf = list.indexOf(iMsgInfo);
            if (indexOf > -1) {
                list.set(indexOf, iMsgInfo);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_msg, parent, false));
        }
        return new OthersHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_msg, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        IMsgInfo iMsgInfo = list.get(position);
        // Only a user id equal to the literal "sss" gets view type 1, the sent layout; every other
        // id gets the received layout.
        boolean isMind = iMsgInfo.getUserId().equals("sss");
        return isMind ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IMsgInfo imsg = list.get(position);
        if (holder instanceof MineHolder) {
            MineHolder mineHolder = (MineHolder) holder;
            // The name line is the user id, a line break, then the message time formatted by
            // DateUtil.formatter.
            mineHolder.tvName.setText(imsg.getUserId() + "\n" + DateUtil.formatter.format(imsg.getImTime()));
            mineHolder.tvMsg.setText(imsg.getImData());
            // INVISIBLE rather than GONE keeps the marker's space, so a message does not shift
            // when its failed state changes.
            mineHolder.vFailed.setVisibility(imsg.isFailed() ? View.VISIBLE : View.INVISIBLE);
            mineHolder.tvName.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        } else if (holder instanceof OthersHolder) {
            OthersHolder othersHolder = (OthersHolder) holder;
            othersHolder.tvName.setText(imsg.getUserId() + "\n" + DateUtil.formatter.format(imsg.getImTime()));
            othersHolder.tvMsg.setText(imsg.getImData());
            othersHolder.tvName.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class OthersHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvMsg;
        private final ImageView ivIcon;

        public OthersHolder(@NonNull View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvMsg = (TextView) itemView.findViewById(R.id.tv_msg);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
        }
    }

    protected class MineHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvMsg;
        private final ImageView ivIcon;
        private final View vFailed;

        public MineHolder(@NonNull View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvMsg = (TextView) itemView.findViewById(R.id.tv_msg);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            vFailed = itemView.findViewById(R.id.v_failed);
        }
    }


}
