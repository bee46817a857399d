/*
 * Shows a list of question rows, each with its text, a choose icon, a nested picture list and a
 * nested list of options, and routes taps to one OnSummaryActionListener. Taps on the text, on the
 * row root or on any option all report onQuestionClick with the row's id and analysis id. The
 * choose icon instead reports onChooseClick with the whole row bean. Holders are recycled, so
 * every branch of convert either sets or clears each nested adapter and listener, and nothing from
 * a previous row survives. Listeners read actionListener at tap time, so it can be set at any
 * point.
 */
package com.solnovik.exampletest.adapter.summary;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.aop.trace.TraceManager;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SummaryListAdapter33 extends BaseQuickAdapter<SummaryTipsDetailBean.DataBean.QuestionRowsBean, BaseViewHolder> {
    private List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> questions = new ArrayList<>();
    /**
     * Decides whether the choose icon shows on every row; it is changed through setShowChoose,
     * which rebinds all rows.
     */
    private boolean showChoose;

    public SummaryListAdapter33(int layoutResId, @Nullable List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean) {
        TextView tv_text = (TextView) helper.getView(R.id.tv_text);

        // With empty content, the text and its click listener are cleared on this bind.
        if (!TextUtils.isEmpty(questionRowsBean.getContent_())) {
            tv_text.setText(questionRowsBean.getContent_());
            tv_text.setOnClickListener(new TextClickListener(questionRowsBean));

        } else {
            tv_text.setText("");
            tv_text.setOnClickListener(null);
        }

        ImageView imageView = (ImageView) helper.getView(R.id.iv_choose);
        // Visibility follows the adapter-wide flag, but the listener is attached either way; an
        // icon that is GONE cannot be tapped.
        imageView.setVisibility(showChoose ? View.VISIBLE : View.GONE);
        imageView.setOnClickListener(new ChooseClickListener(questionRowsBean));

        // Null and empty picture lists both clear the nested picture list.
        if (questionRowsBean.getQuestion_choice_picture_result() != null && questionRowsBean.getQuestion_choice_picture_result().size() > 0) {
            RecyclerView rv_iv = (RecyclerView) helper.getView(R.id.rv_iv);
            // A new layout manager and a new adapter are created on each bind, and the nested
            // adapter receives the bean's picture list directly.
            rv_iv.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            OptionImageAdapter optionImageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, questionRowsBean.getQuestion_choice_picture_result());
            // Holders are reused, so without this check each rebind would stack another spacing
            // decoration and the gap between pictures would grow; the count is 0 only on the first
            // bind of this RecyclerView.
            if (rv_iv.getItemDecorationCount() == 0) {
                rv_iv.addItemDecoration(new SpaceItemDecoration2(helper.itemView.getContext()).setSpace(5).setColor(0xffECECEC));
            }
            rv_iv.setAdapter(optionImageAdapter);
        } else {
            ((RecyclerView) helper.getView(R.id.rv_iv)).setAdapter(null);
        }

        // An empty option list takes the else branch, which clears the option list and removes the
        // root listener.
        if (questionRowsBean.getTp_options_result().size() > 0) {
            SummaryItemAdapter1 summaryItemAdapter = new SummaryItemAdapter1(R.layout.item_answeritem, questionRowsBean.getTp_options_result());
            RecyclerView recyclerView = helper.getView(R.id.recyclerview);
            recyclerView.setAdapter(summaryItemAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            // The option callback has no arguments, so the row bean captured here supplies the
            // ids; tapping any option of this row reports the same id pair.
            summaryItemAdapter.setItemClickListener(new SummaryItemAdapter1.OnOptionClickListener() {
                @Override
                public void onItemClick() {
                    if (actionListener != null) {
                        actionListener.onQuestionClick(questionRowsBean.getId_(), questionRowsBean.getData_analysis_id_());
                    }
                }
            });
            LinearLayout ll_root = helper.getView(R.id.ll_root);
            // The root becomes clickable only for rows that have options; rows without options get
            // a null listener in the else branch.
            ll_root.setOnClickListener(new RootClickListener(questionRowsBean));

        } else {
            ((RecyclerView) helper.getView(R.id.recyclerview)).setAdapter(null);
            helper.getView(R.id.ll_root).setOnClickListener(null);
        }
    }


    public OnSummaryActionListener getActionListener() {
        return actionListener;
    }

    /**
     * Stores the OnSummaryActionListener used by every tap in every row and nested option list;
     * with null, taps only reach TraceManager.
     */
    public void setOnClickListener(OnSummaryActionListener onClickListener) {
        this.actionListener = onClickListener;
    }


    /**
     * onChooseClick receives the full bean, while onQuestionClick receives only the two ids that
     * the text, root and option taps all share.
     */
    public interface OnSummaryActionListener {
        void onChooseClick(SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean);

        void onQuestionClick(String id, String dataAnalysisId);
    }

    public OnSummaryActionListener actionListener;

    public boolean isShowChoose() {
        return showChoose;
    }

    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
        // Rebinds every row so each choose icon picks up the new visibility at once.
        notifyDataSetChanged();
    }

    /**
     * Each of the three row listeners captures the bean it was bound with and has the same shape:
     * build a join point, call actionListener if one is set, then report to TraceManager in
     * finally so the trace happens even if the callback throws.
     */
    private class TextClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart methodSignature = null;

        private SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean;

        TextClickListener(SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean) {
            this.questionRowsBean = questionRowsBean;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, v);
            try {
                if (actionListener != null) {
                    actionListener.onQuestionClick(questionRowsBean.getId_(), questionRowsBean.getData_analysis_id_());
                }
            } finally {
                TraceManager.getInstance().afterClick(joinPoint);
            }
        }

        // Builds the static join point describing this onClick execution.
        private static final void initSignature() {
            Factory factory = new Factory("SummaryListAdapter33.java", TextClickListener.class);
            methodSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.adapter.summary.SummaryListAdapter33$1", "android.view.View", "v", "", "void"), 43);
        }

        static {
            // Runs once at class load so methodSignature is ready before any onClick.
            initSignature();
        }
    }

    private class ChooseClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart methodSignature = null;

        private SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean;

        ChooseClickListener(SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean) {
            this.questionRowsBean = questionRowsBean;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, v);
            try {
                if (actionListener != null) {
                    // The bean captured at bind time is passed as is, so the receiver gets the
                    // same object the adapter holds.
                    actionListener.onChooseClick(questionRowsBean);
                }
            } finally {
                TraceManager.getInstance().afterClick(joinPoint);
            }
        }

        // Builds the static join point describing this onClick execution.
        private static final void initSignature() {
            Factory factory = new Factory("SummaryListAdapter33.java", ChooseClickListener.class);
            methodSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.adapter.summary.SummaryListAdapter33$2", "android.view.View", "v", "", "void"), 54);
        }

        static {
            initSignature();
        }
    }

    /**
     * A tap on the row outside its children reports the same onQuestionClick as a tap on the text.
     */
    private class RootClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart methodSignature = null;

        private SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean;

        RootClickListener(SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean) {
            this.questionRowsBean = questionRowsBean;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, v);
            try {
                if (actionListener != null) {
                    actionListener.onQuestionClick(questionRowsBean.getId_(), questionRowsBean.getData_analysis_id_());
                }
            } finally {
                TraceManager.getInstance().afterClick(joinPoint);
            }
        }

        // Builds the static join point describing this onClick execution.
        private static final void initSignature() {
            Factory factory = new Factory("SummaryListAdapter33.java", RootClickListener.class);
            methodSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.adapter.summary.SummaryListAdapter33$4", "android.view.View", "v", "", "void"), 92);
        }

        static {
            // Runs once at class load, like the other listeners' static blocks.
            initSignature();
        }
    }

}
