/*
 * Shows summary topic rows, each with its text, a choose marker and a nested list of option
 * results drawn by SummaryTopicItemAdapter. The show flag decides whether the marker is visible,
 * and each item's checked state sets the marker's selected state. Taps on the marker report the
 * row's current adapter position to the host through onCheckListener.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;

import java.util.List;

public class SummaryTopicAdapter2 extends BaseQuickAdapter<SummaryTitle.DataBean, BaseViewHolder> {


    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        // Only stores the flag; rows already on screen keep their marker until the adapter is
        // refreshed.
        this.show = show;
    }

    public SummaryTopicAdapter2(int layoutResId, @Nullable List<SummaryTitle.DataBean> data, boolean show) {
        super(layoutResId, data);
        this.show = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTitle.DataBean item) {

        ImageView imageView = helper.getView(R.id.iv_choose);
        if (show) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The selected state follows the bean on every bind, so a recycled marker never keeps
        // another row's selection.
        imageView.setSelected(item.isChecked());


        helper.setText(R.id.tv_content, item.getContent_());

        RecyclerView recyclerView = helper.getView(R.id.recycleView);
        // A new nested adapter is made on every bind, so the options always match this row.
        SummaryTopicItemAdapter optionAdapter = new SummaryTopicItemAdapter(R.layout.item_summary_topic, item.getTp_options_result());
        recyclerView.setAdapter(optionAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckListener != null) {
                    // Read when the tap happens rather than at bind time, so the index stays
                    // correct after rows above are inserted or removed; it is -1 while the row is
                    // being removed.
                    int adapterPosition = helper.getAdapterPosition();
                    onCheckListener.onItemClick(adapterPosition);
                }
            }
        });

    }

    public onCheckListener getOnCheckListener() {
        return onCheckListener;
    }

    public void setOnCheckListener(onCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public onCheckListener onCheckListener;

    public interface onCheckListener {
        void onItemClick(int index);
    }
}
