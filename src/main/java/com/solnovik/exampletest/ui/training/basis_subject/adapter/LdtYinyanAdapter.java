/*
 * Lists foreword result items with their content and a numbered title, and marks the row root as
 * selected when the item's checked flag is set. Taps are reported with their position to an
 * optional listener. The adapter never changes the checked flag itself, so the highlight moves
 * only when that flag changes and the row is bound again.
 */
package com.solnovik.exampletest.ui.training.basis_subject.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;

import java.util.List;

public class LdtYinyanAdapter extends BaseQuickAdapter<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean, BaseViewHolder> {
    private OnMyItemClickListener onItemClickListener;


    public LdtYinyanAdapter(int layoutResId, @Nullable List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean item) {
        helper.setText(R.id.tv_summarize,item.getContent_());
        // The title number is the adapter position plus one.
        helper.setText(R.id.title,"[最佳引言"+ (helper.getAdapterPosition() + 1)+"]");
        LinearLayout view =  helper.getView(R.id.ll_root);
        // Both branches set the state explicitly because rows are recycled. A reused view would
        // otherwise keep the previous item's selected look.
        if (item.isChecked()){
            view.setSelected(true);
        }else {
            view.setSelected(false);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // The position is taken at tap time, not bind time, and can be -1 if the row
                    // is being removed.
                    onItemClickListener.onChoose(helper.getAdapterPosition(),item);
                }
            }
        });


    }

    public interface OnMyItemClickListener {
        void onChoose(int position, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean item);

    }

    public void setOnItemClickListener(OnMyItemClickListener onItemClickListener){

        this.onItemClickListener = onItemClickListener;
    }
}
