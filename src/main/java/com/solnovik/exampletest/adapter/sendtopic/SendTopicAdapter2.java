/*
 * Shows training summary entries with a title, joined content lines and a tick, and reports taps
 * on the tick to a listener. Selection lives on the items. convert only reads each item's flag,
 * and a tap passes the item and its position out without flipping the flag or redrawing.
 * getSelectedCount tallies the flags across the constructor's list. Switching selectable mode
 * rebinds all rows so the ticks appear or vanish together.
 */
package com.solnovik.exampletest.adapter.sendtopic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SendTopicAdapter2 extends BaseQuickAdapter<SummaryTrainingDetailBean.DataBean, BaseViewHolder> {

    private boolean selectable;
    private OnItemClickListener itemClickListener;
    /**
     * Kept so the count can scan the items outside of binding.
     */
    private List<SummaryTrainingDetailBean.DataBean> dataList;

    public SendTopicAdapter2(int layoutResId, @Nullable List<SummaryTrainingDetailBean.DataBean> data) {
        super(layoutResId, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTrainingDetailBean.DataBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle_());
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < item.getContent_list_().size(); j++) {
            // A newline follows every line, including the last; an empty content list yields an
            // empty string.
            stringBuilder.append(item.getContent_list_().get(j) + "\n");
        }
        helper.setText(R.id.tv_content, stringBuilder.toString());

        // The tick's visibility and its selected state are bound here from the item.
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        iv_choose.setSelected(item.isSelected());

        if (selectable) {
            iv_choose.setVisibility(View.VISIBLE);
        } else {
            iv_choose.setVisibility(View.GONE);
        }

        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is taken at tap time; with no listener set, the tap does
                    // nothing.
                    itemClickListener.onItemClick(item,helper.getAdapterPosition());
                }
            }
        });
    }

    public void setSelectable(boolean isShow) {
        selectable = isShow;
        notifyDataSetChanged();
    }

    /**
     * With three items of which two are flagged, this returns 2; a null constructor list throws
     * here.
     */
    public int getSelectedCount() {
        List<SummaryTrainingDetailBean.DataBean> dataBeans = new ArrayList<>();
        for (SummaryTrainingDetailBean.DataBean dataBean : dataList) {
            if (dataBean.isSelected()) {
                dataBeans.add(dataBean);
            }
        }
        return dataBeans.size();
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SummaryTrainingDetailBean.DataBean item, int position);
    }
}
