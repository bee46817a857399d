/*
 * Lists analysis result items, showing each one's content under a numbered title. Row taps are
 * forwarded to an optional listener together with the row's position.
 */
package com.solnovik.exampletest.ui.training.basis_subject.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;

import java.util.List;

public class LdtFenxiAdapter extends BaseQuickAdapter<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean, BaseViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnMyItemClickListener onItemClickListener;


    public LdtFenxiAdapter(int layoutResId, @Nullable List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean item) {
        helper.setText(R.id.tv_summarize,item.getContent_());
        // The number is the adapter position plus one, so the first row shows 1 and the third
        // shows 3.
        helper.setText(R.id.title,"[最佳分析"+ (helper.getAdapterPosition() + 1)+"]");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // The position is read at tap time rather than at bind time, so it reflects
                    // moves made since binding. It can be RecyclerView.NO_POSITION (-1) while the
                    // row is being removed.
                    onItemClickListener.onChoose(helper.getAdapterPosition(),item);
                }
            }
        });


    }

    public interface OnMyItemClickListener {
        void onChoose(int position, ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean item);

    }

    public void setOnItemClickListener(OnMyItemClickListener onItemClickListener){

        this.onItemClickListener = onItemClickListener;
    }
}
