/*
 * Lists summary topics, each with a title, a nested list of its options and a choose icon. The
 * icon's visibility comes from one adapter-wide flag, and its selected state comes from the item's
 * checked value. Tapping the icon reports the row's current adapter position to
 * OnItemClickListener and then traces the click with TraceManager. The adapter never changes the
 * checked value itself, so the icon changes only after the item is updated and the row is bound
 * again.
 */
package com.solnovik.exampletest.adapter.summary;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.aop.trace.TraceManager;
import com.solnovik.exampletest.bean.summary.SummaryTitle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SummaryTopicAdapter2 extends BaseQuickAdapter<SummaryTitle.DataBean, BaseViewHolder> {
    private boolean showChoose;
    public boolean isShowChoose() {
        return showChoose;
    }

    /**
     * Only stores the flag; rows already on screen keep their icon visibility until they are bound
     * again.
     */
    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
    }

    public SummaryTopicAdapter2(int layoutResId, @Nullable List<SummaryTitle.DataBean> data, boolean showChoose) {
        super(layoutResId, data);
        this.showChoose = showChoose;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTitle.DataBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_choose);
        if (showChoose) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The selected state is set from the item on every bind, so a recycled icon never keeps
        // the previous row's selection.
        imageView.setSelected(item.isChecked());
        helper.setText(R.id.tv_topic_title, item.getContent_());
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // A new option adapter and layout manager are created on every bind for this topic's
        // options.
        SummaryTopicItemAdapter summaryTopicItemAdapter = new SummaryTopicItemAdapter(R.layout.item_summary_topic, item.getTp_options_result());
        recyclerView.setAdapter(summaryTopicItemAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // The listener holds the holder rather than a fixed position, so it reads the position at
        // tap time and stays correct after items above it move.
        imageView.setOnClickListener(new ChooseClickListener(helper));

    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener onCheckListener) {
        this.itemClickListener = onCheckListener;
    }

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class ChooseClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart methodSignature = null;

        private BaseViewHolder helper;

        ChooseClickListener(BaseViewHolder helper) {
            this.helper = helper;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, v);
            try {
                if (itemClickListener != null) {
                    // getAdapterPosition gives RecyclerView.NO_POSITION, which is -1, if the
                    // holder no longer maps to the data when tapped, and that value is passed on
                    // unchanged.
                    itemClickListener.onItemClick(helper.getAdapterPosition());
                }
            } finally {
                TraceManager.getInstance().afterClick(joinPoint);
            }
        }

        // Builds the static join point describing this onClick execution.
        private static final void initSignature() {
            Factory factory = new Factory("SummaryTopicAdapter2.java", ChooseClickListener.class);
            methodSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solnovik.exampletest.adapter.summary.SummaryTopicAdapter2$1", "android.view.View", "v", "", "void"), 60);
        }

        static {
            // Runs once at class load so methodSignature is set before any onClick.
            initSignature();
        }
    }
}
