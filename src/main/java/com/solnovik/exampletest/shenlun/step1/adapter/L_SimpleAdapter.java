/*
 * Lists paragraph options for one essay section and lets the user pick one of them. The
 * constructor's position chooses the section label used in each row's title. A tap records that
 * row and redraws the list so only that row is highlighted, and getAnswer() and getModule() read
 * the picked item.
 */
package com.solnovik.exampletest.shenlun.step1.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenLunStep;

import java.util.List;

public class L_SimpleAdapter extends BaseQuickAdapter<L_ShenLunStep.DataBean, BaseViewHolder> {
    private List<L_ShenLunStep.DataBean> dataBeanList;
    private int position;

    /**
     * -1 means nothing is picked yet. getAnswer() and getModule() need a pick first, because
     * get(-1) throws.
     */
    private int select_position = -1;

    public int getSelect_position() {
        return select_position;
    }

    public String getAnswer() {
        return dataBeanList.get(select_position).getAnswer();
    }

    public String getModule() {
        return dataBeanList.get(select_position).getModule();
    }

    public L_SimpleAdapter(int layoutResId, @Nullable List<L_ShenLunStep.DataBean> data, int position) {
        super(layoutResId, data);
        this.dataBeanList = data;
        this.position = position;
    }

    @Override
    protected void convert(final BaseViewHolder helper, L_ShenLunStep.DataBean item) {
        helper.setText(R.id.tv_summarize, item.getModule());
        // A section index from 0 to 4 picks the title label, numbered from 1. For example, with
        // position 1 the third row is titled "[分析段3]". Any other value leaves the title as the
        // layout or a recycled row had it.
        if (position == 0) {
            helper.setText(R.id.title, "[引言段" + (helper.getAdapterPosition() + 1) + "]");
        } else if (position == 1) {
            helper.setText(R.id.title, "[分析段" + (helper.getAdapterPosition() + 1) + "]");
        } else if (position == 2) {
            helper.setText(R.id.title, "[承接段" + (helper.getAdapterPosition() + 1) + "]");
        } else if (position == 3) {
            helper.setText(R.id.title, "[对策段" + (helper.getAdapterPosition() + 1) + "]");
        } else if (position == 4) {
            helper.setText(R.id.title, "[结尾段" + (helper.getAdapterPosition() + 1) + "]");
        }


        LinearLayout ll_root = helper.getView(R.id.ll_root);
        if (helper.getAdapterPosition() == select_position) {
            ll_root.setSelected(true);
        } else {
            ll_root.setSelected(false);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notifyDataSetChanged rebinds every row, so the old highlight is cleared at the
                // same time as the new one is set.
                select_position = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }


}
