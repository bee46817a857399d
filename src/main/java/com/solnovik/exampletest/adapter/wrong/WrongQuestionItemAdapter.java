/*
 * Binds wrong-question rows from a private list that setRows fills, showing each row's title and a
 * fixed sample text. A tap is resolved to its bean through the holder's current adapter position
 * and passed to itemClickListener.
 */
package com.solnovik.exampletest.adapter.wrong;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;

import java.util.ArrayList;
import java.util.List;

/**
 * 去搜答案页面  结果事例
 */

public class WrongQuestionItemAdapter extends BaseItemClickAdapter<WrongQuestionList.DataBean.RowsBean, WrongQuestionItemAdapter.Holder> {

    // 本地数据源
    private final List<WrongQuestionList.DataBean.RowsBean> rows = new ArrayList<>();

    @Override
    public int getItemCount() {
        // Counts only the rows copied in by setRows, so it is zero until setRows is called.
        return rows.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WrongQuestionList.DataBean.RowsBean subjectBean = rows.get(position);
        holder.sourcesView.setText(subjectBean.getTitle_());
        // The result text is the same constant for every row; only the title varies with the data.
        holder.resultView.setText("21.莫里哀曾说：“喜剧的责任，就是通过娱乐来纠正人的缺点。”近年来的法国轻喜剧，尤其擅长，哟......");

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the view itself, while the parent still
        // supplies layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_subject, parent, false));
    }

    /**
     * 设置结果数据源
     */
    public void setRows(List<WrongQuestionList.DataBean.RowsBean> data) {
        // 1. 拷贝新数据
        // 2. 通知数据更新
        rows.clear();
        // A null argument leaves the list empty, which clears the displayed rows.
        if (data != null) {
            rows.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The click listener is attached once per holder, not per bind, so it looks up the current
     * position at tap time.
     */
    protected  class Holder extends RecyclerView.ViewHolder {
        private final TextView sourcesView;
        private final TextView resultView;

        public Holder(View itemView) {
            super(itemView);

            sourcesView = itemView.findViewById(R.id.tv_sources);
            resultView = itemView.findViewById(R.id.tv_result);

            // 条目点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        int position = getAdapterPosition();
                        // NO_POSITION occurs while a row is being removed or before the changed
                        // data is laid out; the tap is then ignored rather than indexing rows with
                        // -1.
                        if (position != RecyclerView.NO_POSITION) {
                            itemClickListener.onItemClick(rows.get(position));
                        }

                    }
                }
            });
        }
    }

}
