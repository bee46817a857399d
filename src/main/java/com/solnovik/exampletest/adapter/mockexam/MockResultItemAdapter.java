/*
 * Builds an answer sheet that mixes section title rows with numbered circles, one per question.
 * The view type is chosen from whether the question id is null. Each circle is coloured by the
 * answer code, so "1" is green, "0" is red, and null or "2" is gray. Tapping a circle hands its
 * question to an AnswerClickListener.
 */
package com.solnovik.exampletest.adapter.mockexam;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class MockResultItemAdapter extends BaseMultiItemQuickAdapter<TopicListBean, BaseViewHolder>{
    private static final int TYPE_TITLE = 0;
    /**
     * Any int that differs from TYPE_TITLE works here; it only has to match the value that
     * getItemViewType returns and that addItemType registers.
     */
    private static final int TYPE_ANSWER = 111;
    private AnswerClickListener listener;
    /**
     * Holds the same list handed to the base class, so getItemViewType reads the list that is
     * displayed.
     */
    private List<TopicListBean> items;

    public MockResultItemAdapter(List<TopicListBean> data) {
        super(data);
        items = data;
        addItemType(TYPE_TITLE, R.layout.item_myself_title3);
        addItemType(TYPE_ANSWER, R.layout.item_answer_sheet_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListBean item) {
        if (helper.getItemViewType()==TYPE_TITLE){
            helper.setText(R.id.tv_name,item.getTitle());
        }else if (helper.getItemViewType()==TYPE_ANSWER){
            TextView answerSheetItem = helper.getView(R.id.st_sheet);
            answerSheetItem.setText(""+item.getShowNumber());
            LogUtils.logDebugTagged("",item.getAnswer()+"sss");
            // Codes other than null and "2" get white text; a code other than "1" or "0" gets no
            // new background, but still gets the white text.
            if (item.getAnswer() != null && !item.getAnswer().equals("2")){
                if (item.getAnswer().equals("1")){
                    // Green and red are set on the whole row view, while the gray fallback below
                    // is set on the number view itself.
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.green_oval1));
                }else if (item.getAnswer().equals("0")){
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                }
                answerSheetItem.setTextColor(Color.WHITE);
            }else {
                answerSheetItem.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval1));
                answerSheetItem.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_555c67));
            }
            // Attached to the number view, so a tap elsewhere on the row does nothing.
            answerSheetItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null)listener.onAnswerClick(item);
                }
            });
        }
    }

    public interface AnswerClickListener{
        void onAnswerClick(TopicListBean listBean);
    }

    public AnswerClickListener getOnClickListener() {
        return listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getId()==null){
            return TYPE_TITLE;
        }else {
            return TYPE_ANSWER;
        }
    }
    public void setOnClickListener(AnswerClickListener listener) {
        this.listener = listener;
    }

}
