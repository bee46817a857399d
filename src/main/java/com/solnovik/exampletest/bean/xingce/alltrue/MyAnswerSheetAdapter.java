/*
 * Builds an answer-sheet grid from a flat topic list in which entries without an id act as section
 * titles and the rest as numbered answer cells. Each cell is coloured by whether its topic was
 * selected and, if so, whether it was answered correctly. Tapping a cell reports the topic and its
 * zero-based number to the OnClickListener set on the adapter.
 */
package com.solnovik.exampletest.bean.xingce.alltrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

/**
 * 我的答题卡页面
 */
public class MyAnswerSheetAdapter extends BaseMultiItemQuickAdapter<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean, BaseViewHolder> {

    private static final int TITLE = 0;
    private static final int Content = 111;
    /**
     * Same list reference as the adapter data, kept so getItemViewType can inspect the entry at
     * each position.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans;


    public MyAnswerSheetAdapter(List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> data) {
        super(data);

        topicListBeans=data;
        addItemType(TITLE, R.layout.item_myself_title2);
        addItemType(Content, R.layout.item_answer_sheet);
    }

    /**
     * A null id marks a title row; for example, entries with ids null, 5 and 6 give view types 0,
     * 111 and 111.
     */
    @Override
    public int getItemViewType(int position) {
        if (topicListBeans.get(position).getId() == null) {
            return TITLE;
        } else {
            return Content;
        }
    }


    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean item) {

        switch (helper.getItemViewType()) {
            default:
                break;
            case TITLE:
                helper.setText(R.id.title, item.getContent());
                break;
            case Content:
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickListener!=null)
                        {

                            // Passes the topic's shown number minus one, not the adapter position,
                            // so a cell numbered 3 reports 2 even when title rows come before it.
                            onClickListener.onItemClick(item.getShowNumber()-1,item);
                        }
                    }
                });
              ((TextView)helper.itemView) .setText(item.getShowNumber()+"");

                // A correct selected answer gives a blue oval and a wrong one a red oval, both
                // with white text; an unselected topic gets a gray oval and black text.
                if (item.isSelected()) {
                    LogUtils.logDebugTagged("sssssss",item.getContent()+"--------"+item.getTitle());
                    if(item.isSelect_true()){
                        helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                    }else {
                        helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                    }
                    helper.setTextColor(R.id.text, Color.WHITE);
                } else {
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                    helper.setTextColor(R.id.text, Color.BLACK);
                }

                break;
        }


    }


    public interface OnClickListener {
        void onItemClick(int position, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean);
    }
}
