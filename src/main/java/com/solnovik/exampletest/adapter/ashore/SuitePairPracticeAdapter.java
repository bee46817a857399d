/*
 * Shows one card per suite, with a "题目position/total" header, its source and a nested list of the
 * suite's topics. Each bind creates a SuiteTopicAdapter and gives it the suite number (position
 * plus one) and the hideNotes flag. The nested adapter numbers its topics "suite-topic", appends a
 * colored key-point line and shows the title and first image. It also removes or shows the notes
 * views for every topic depending on hideNotes.
 */
package com.solnovik.exampletest.adapter.ashore;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;
import com.solnovik.exampletest.ui.photo.PhotoPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class SuitePairPracticeAdapter extends BaseQuickAdapter<SuitePairPracticeBean.DataBean.RowsBean, BaseViewHolder> {

    private int total;
    /**
     * When true, the notes text and note layout are removed from every topic row; passed unchanged
     * to each nested adapter.
     */
    private boolean hideNotes;

    public SuitePairPracticeAdapter(@Nullable List<SuitePairPracticeBean.DataBean.RowsBean> data, int total, boolean hideNotes) {
        super(R.layout.adapter_suite_pair_practice, data);
        this.total = total;
        this.hideNotes = hideNotes;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SuitePairPracticeBean.DataBean.RowsBean item) {
        SpannableString str = new SpannableString("题目" + (helper.getAdapterPosition() + 1) + "/" + total);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        // The span covers "题目" and the position, e.g. "题目2" in "题目2/5".
        str.setSpan(span, 0, 2 + String.valueOf(helper.getAdapterPosition() + 1).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        helper.setText(R.id.tv_topic_num, str);
        helper.setText(R.id.tv_topic_from, "来源：" + item.getExamFrom());

        // The topic list is copied, so the nested adapter holds a list of its own, separate from
        // the bean's.
        List<SuitePairPracticeBean.DataBean.RowsBean.TopicListBean> topicList = new ArrayList<>(item.getTopicList());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // The suite number becomes the prefix of each topic number, e.g. card 2 numbers its topics
        // "2-1", "2-2".
        BaseQuickAdapter baseQuickAdapter = new SuiteTopicAdapter(topicList, helper.getAdapterPosition() + 1, hideNotes);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // Holders are reused and this runs on every bind, so the check keeps a single divider
        // instead of adding one more each time.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(helper.itemView.getContext(), DividerItemDecoration.VERTICAL));
        }
        // Binding a new adapter replaces whatever the reused holder's list showed before.
        baseQuickAdapter.bindToRecyclerView(recyclerView);

    }

    static class SuiteTopicAdapter extends BaseQuickAdapter<SuitePairPracticeBean.DataBean.RowsBean.TopicListBean, BaseViewHolder> {

        /**
         * Suite number shown before each topic's own position.
         */
        private int topicNumber;
        private boolean hideNotes;

        SuiteTopicAdapter(@Nullable List<SuitePairPracticeBean.DataBean.RowsBean.TopicListBean> data, int topicNumber, boolean hideNotes) {
            super(R.layout.layout_suite_topic, data);
            this.topicNumber = topicNumber;
            this.hideNotes = hideNotes;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SuitePairPracticeBean.DataBean.RowsBean.TopicListBean item) {
            // E.g. suite 2, third topic gives "2-3", followed by the key-point text. The span
            // covers only the appended part, so the number keeps the default color.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(topicNumber + "-" + (helper.getAdapterPosition() + 1));
            SpannableString spannableString = new SpannableString(helper.itemView.getContext().getResources().getString(R.string.key_points) + item.getKeyPoint());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF426B"));
            spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.append(spannableString);


            helper.setText(R.id.tv_num_from, spannableStringBuilder);
            helper.setText(R.id.tv_title, item.getTitle());

            // Same first-file rule as the cards: the image shows and previews the first path, and
            // otherwise it and its listener are cleared for reused holders.
            if (item.getTitleFileList() != null && item.getTitleFileList().size() > 0) {
                Glide.with(helper.itemView.getContext()).load(item.getTitleFileList().get(0).getPath_()).into((ImageView) helper.getView(R.id.imageView));
                helper.getView(R.id.imageView).setOnClickListener(v -> {
                    PhotoPreviewActivity.start(helper.itemView.getContext(), item.getTitleFileList().get(0).getPath_());
                });
            } else {
                Glide.with(helper.itemView.getContext()).clear((ImageView) helper.getView(R.id.imageView));
                helper.getView(R.id.imageView).setOnClickListener(null);
            }

            // setGone shows the view when its flag is true, so notes are visible only when
            // hideNotes is false.
            helper.setGone(R.id.tv_notes, !hideNotes);
            helper.setGone(R.id.note_layout, !hideNotes);

        }
    }
}
