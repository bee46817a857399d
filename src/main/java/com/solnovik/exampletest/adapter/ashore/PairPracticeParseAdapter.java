/*
 * Binds each practice row to one list item showing a "position/total" header with the position
 * colored, the key-point line, title, source, the first attached image and the parsing text. The
 * position is the holder's adapter position plus one, while the total is the number passed to the
 * constructor. The image is tappable and opens a full preview of the same path. Because holders
 * are reused, every bind either sets or explicitly clears the image and its click handler.
 */
package com.solnovik.exampletest.adapter.ashore;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.ui.photo.PhotoPreviewActivity;

import java.util.List;

public class PairPracticeParseAdapter extends BaseQuickAdapter<PairPracticeBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Denominator of every header; it is set only by the constructor and is not derived from the
     * data list, so it can differ from the list's size.
     */
    private int total;

    public PairPracticeParseAdapter(@Nullable List<PairPracticeBean.DataBean.RowsBean> data, int total) {
        super(R.layout.adapter_pair_practice_parse, data);

        this.total = total;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PairPracticeBean.DataBean.RowsBean item) {
        SpannableString str = new SpannableString((helper.getAdapterPosition() + 1) + "/" + total);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0078FF"));
        // Only the position is blue: in "3/10" that is the "3", and in "12/20" the "12".
        str.setSpan(span, 0, String.valueOf(helper.getAdapterPosition() + 1).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The spannable is passed as is, so the colored span survives into the TextView.
        helper.setText(R.id.tv_topic_num, str);
        helper.setText(R.id.tv_keyPoint, helper.itemView.getContext().getResources().getString(R.string.key_points) + item.getKeyPoint());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_topicFrom, item.getTopicFrom());
        if (item.getTitleFileList() != null && item.getTitleFileList().size() > 0) {
            // Only the first attached file is shown, and tapping the image previews that same
            // path.
            Glide.with(helper.itemView.getContext()).load(item.getTitleFileList().get(0).getPath_()).into((ImageView) helper.getView(R.id.imageView));
            helper.getView(R.id.imageView).setOnClickListener(v -> {
                PhotoPreviewActivity.start(helper.itemView.getContext(), item.getTitleFileList().get(0).getPath_());
            });
        } else {
            // Clearing both the image and the listener matters for reused holders: without it a
            // row with no files would keep the previous row's picture and tap target.
            Glide.with(helper.itemView.getContext()).clear((ImageView) helper.getView(R.id.imageView));
            helper.getView(R.id.imageView).setOnClickListener(null);
        }

        // In this adapter library setGone(id, true) makes the view visible and false makes it
        // GONE, so the text parse layout appears only when the parse type is "2".
        helper.setGone(R.id.layout_text_parse, item.getParseType().equals("2"));
        helper.setText(R.id.tv_parse, item.getParsing());
    }
}
