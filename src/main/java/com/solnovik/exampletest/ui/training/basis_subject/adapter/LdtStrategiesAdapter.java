/*
 * Lists strategy result items with their content under a one-based numbered title. Taps on a row
 * are passed with its position to an optional listener.
 */
package com.solnovik.exampletest.ui.training.basis_subject.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;

import java.util.List;

public class LdtStrategiesAdapter extends BaseQuickAdapter<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean, BaseViewHolder> {
    /**
     * Null until a listener is set; until then taps do nothing.
     */
    private OnMyItemClickListener onItemClickListener;


    public LdtStrategiesAdapter(int layoutResId, @Nullable List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean item) {
        helper.setText(R.id.tv_summarize,item.getContent_());
        // Numbering is one-based, so adapter position 0 is shown as 1 and position 4 as 5.
        helper.setText(R.id.title,"[最佳策略"+ (helper.getAdapterPosition() + 1)+"]");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // getAdapterPosition is called when the tap happens, so it follows later
                    // inserts and removals. It may be -1 (NO_POSITION) while the row is leaving
                    // the list.
                    onItemClickListener.onChoose(helper.getAdapterPosition(),item);
                }
            }
        });


    }

    public interface OnMyItemClickListener {
        void onChoose(int position, ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean item);

    }

    public void setOnItemClickListener(OnMyItemClickListener onItemClickListener){

        this.onItemClickListener = onItemClickListener;
    }
}
