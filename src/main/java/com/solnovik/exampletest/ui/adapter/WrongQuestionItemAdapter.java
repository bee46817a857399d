/*
 * Shows rows from a wrong-question list. setData copies the rows in, and each bound row shows its
 * title in tv_sources and a fixed text in tv_result. A click hands that row to the listener
 * inherited from BaseItemClickAdapter.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;

import java.util.ArrayList;
import java.util.List;

public class WrongQuestionItemAdapter extends BaseItemClickAdapter<WrongQuestionList.DataBean.RowsBean, WrongQuestionItemAdapter.Holder> {
    private final List<WrongQuestionList.DataBean.RowsBean> list = new ArrayList<>();

    public WrongQuestionItemAdapter() {
    }

    /**
     * Copies the given rows into the adapter's own list, so later changes to the caller's list are
     * not shown. A null argument leaves the list empty.
     */
    public void setData(List<WrongQuestionList.DataBean.RowsBean> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_subject, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        WrongQuestionList.DataBean.RowsBean rowsBean = list.get(position);
        holder.tvSources.setText(rowsBean.getTitle_());
        // tv_result gets the same literal text on every row; nothing is read from rowsBean for it.
        holder.tvResult.setText("21.莫里哀曾说：“喜剧的责任，就是通过娱乐来纠正人的缺点。”近年来的法国轻喜剧，尤其擅长，哟......");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvSources;
        private final TextView tvResult;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvSources = (TextView) itemView.findViewById(R.id.tv_sources);
            tvResult = (TextView) itemView.findViewById(R.id.tv_result);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops clicks when no listener is set or the holder has no adapter position,
                    // so list.get is never called with NO_POSITION (-1).
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) listener.onMyItemClick(list.get(getAdapterPosition()));
                }
            });

        }
    }


}
