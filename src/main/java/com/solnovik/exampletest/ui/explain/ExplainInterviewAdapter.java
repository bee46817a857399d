/*
 * Draws each question row of the interview list and forwards taps to one listener. convert fills a
 * row from its RowsBean with the category text, a "position/total" counter, the collect icon, the
 * key point, title and source, an optional first image, the parse text and the look-over button.
 * Both click handlers pass the row's current adapter position and id to the listener set by
 * setOnItemActionListener. The collect handler also passes the row's current collect state.
 */
package com.solnovik.exampletest.ui.explain;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;

import java.util.List;

public class ExplainInterviewAdapter extends BaseQuickAdapter<AnswerSheetBean.DataBean.RowsBean,BaseViewHolder>  {

    private OnItemActionListener listener;
    private String content;
    /**
     * Used as the denominator of every row's counter. It comes from the constructor, not from the
     * list size.
     */
    private int total;

    public interface OnItemActionListener{
        void onLookOver(View view,int position,String id);

        void onCollect(View view,int position,String id,int isCollect);
    }

    ExplainInterviewAdapter(@Nullable List<AnswerSheetBean.DataBean.RowsBean> data, String content, int total) {
        super(R.layout.activity_explain_interview_item,data);
        this.content = content;
        this.total = total;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerSheetBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_topic_info, content);
        // For example, the third row with a total of 20 shows "3/20".
        helper.setText(R.id.tv_topic_num, (helper.getAdapterPosition() + 1) + "/" + total);
        // A value of 1 shows the selected icon, and any other value shows the unselected one.
        helper.setImageResource(R.id.iv_collect, item.getIsCollect() == 1?R.mipmap.collect_selected:R.mipmap.collect_unselected);
        helper.setText(R.id.tv_inspection_point, "『考察点』"+item.getKeyPoint());
        helper.setText(R.id.tv_inspection, item.getTitle());
        helper.setText(R.id.tv_sources, "来源："+item.getTopicFrom());
        // Only the first file's path is loaded. An empty file list hides the image view.
        if (item.getTopicFile().size() > 0) {
            helper.setGone(R.id.iv_inspection, true);
            Glide.with(helper.itemView.getContext()).load(item.getTopicFile().get(0).getPath_()).into((ImageView) helper.getView(R.id.iv_inspection));
        } else {
            helper.setGone(R.id.iv_inspection, false);
        }
        helper.setText(R.id.tv_analysis, item.getParseContent());
        // The analysis block appears only when parse content is non-empty, such as after a
        // look-over reply fills it.
        helper.setGone(R.id.layout_analysis, !TextUtils.isEmpty(item.getParseContent()));
        // The look-over button is visible only while isShowButton is true.
        helper.setGone(R.id.tv_look_over,item.isShowButton());
        // Listeners are set again on every bind, so a recycled row reports the item it now shows.
        helper.getView(R.id.tv_look_over).setOnClickListener(v -> onLookOverClick(helper,item,v));
        helper.getView(R.id.iv_collect).setOnClickListener(v -> onCollectClick(helper,item,v));
    }

    private void onLookOverClick(BaseViewHolder helper, AnswerSheetBean.DataBean.RowsBean item, View v) {
        // The position is read when the tap happens, not at bind time. The listener must be set
        // before the first tap.
        listener.onLookOver(helper.getView(R.id.tv_look_over),helper.getAdapterPosition(),item.getId());
    }

    private void onCollectClick(BaseViewHolder helper, AnswerSheetBean.DataBean.RowsBean item, View v) {
        listener.onCollect(helper.getView(R.id.iv_collect),helper.getAdapterPosition(),item.getId(),item.getIsCollect());
    }

    void setOnItemActionListener(OnItemActionListener listener){
        this.listener = listener;
    }
}
