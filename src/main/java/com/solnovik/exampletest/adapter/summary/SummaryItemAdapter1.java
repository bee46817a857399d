/*
 * Renders the options of one question row as AnswerItemLayout rows and turns a tap on any option
 * into one callback with no arguments. Every bind attaches a fresh OptionLayoutClickListener. That
 * listener reads itemClickListener when tapped, not when bound, so a listener set after the rows
 * are shown still receives taps. Each tap is reported to TraceManager after the callback has run.
 */
package com.solnovik.exampletest.adapter.summary;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.aop.trace.TraceManager;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.widget.AnswerItemLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SummaryItemAdapter1 extends BaseQuickAdapter<SummaryTipsDetailBean.DataBean.QuestionRowsBean.TpOptionsResultBean, SummaryItemAdapter1.MyViewHolder> {
    public SummaryItemAdapter1(int layoutResId, @Nullable List<SummaryTipsDetailBean.DataBean.QuestionRowsBean.TpOptionsResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, SummaryTipsDetailBean.DataBean.QuestionRowsBean.TpOptionsResultBean item) {
        helper.answerItemLayout.initItem(helper.getAdapterPosition(), item.getContent_());
        // Holders are recycled, so each bind replaces the listener left from the row's previous
        // data.
        helper.answerItemLayout.setOnClickListener(new OptionLayoutClickListener());
    }

    public OnOptionClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnOptionClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * With null, taps only reach TraceManager; the callback carries no position or option, so the
     * receiver cannot tell which option was tapped.
     */
    public OnOptionClickListener itemClickListener;

    public interface OnOptionClickListener {
        public void onItemClick();
    }

    public static class MyViewHolder extends BaseViewHolder {
        private final AnswerItemLayout answerItemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            answerItemLayout = itemView.findViewById(R.id.answeritemlayout);
        }
    }

    private class OptionLayoutClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart methodSignature = null;

        @Override
        public void onClick(View v) {
            // The join point pairs the static signature with this listener and the tapped view,
            // and is built before the try so the finally block can use it.
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, v);
            try {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick();
                }
            } finally {
                // Runs in finally so the click is traced even when the callback throws.
                TraceManager.getInstance().afterClick(joinPoint);
            }
        }

        // Builds the static join point describing this onClick execution.
        private static final void initSignature() {
            Factory factory = new Factory("SummaryItemAdapter1.java", OptionLayoutClickListener.class);
            methodSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.adapter.summary.SummaryItemAdapter1$1", "android.view.View", "v", "", "void"), 38);
        }

        static {
            // Runs once when the class loads, so methodSignature is set before any onClick uses
            // it.
            initSignature();
        }
    }

}
