/*
 * Renders a mock-exam answer sheet as one mixed list of section headings and numbered question
 * circles built from a single list of TopicListBean. getItemViewType picks the row kind from
 * whether the bean has an id, and convert fills the matching layout registered in the constructor.
 * In answer-review mode a circle is coloured from the stored answer code; otherwise it is coloured
 * from the bean's selected flag. Tapping a circle passes the bean's true_position to the listener
 * set through setOnClickListener, so the host can move to that question.
 */
package com.solnovik.exampletest.adapter.mockexam;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.utils.StringUtils;

import java.util.List;

/**
 * 模考大赛item试题
 */
public class MockTestItemAdapter extends BaseMultiItemQuickAdapter<TopicListBean, BaseViewHolder> {


    /**
     * This is the same list object handed to super, so view types are read from the adapter's own
     * data.
     */
    private List<TopicListBean> topicList;
    private static final int TYPE_TITLE = 0;//标题类型
    private static final int TYPE_ANSWER_SHEET = 111;//答题卡
    /**
     * Set once at construction. True shows right and wrong colouring; false shows only whether the
     * question was picked.
     */
    private boolean isLookAnswer;
    private OnTruePositionClickListener clickListener;

    /**
     * Both layouts must be registered here, because getItemViewType returns only these two keys.
     */
    public MockTestItemAdapter(List<TopicListBean> data, boolean isLookAnswer) {
        super(data);
        this.topicList = data;
        this.isLookAnswer = isLookAnswer;
        addItemType(TYPE_TITLE, R.layout.item_myself_title3);
        addItemType(TYPE_ANSWER_SHEET, R.layout.item_answer_sheet_circle);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicListBean item) {
        if (helper.getItemViewType() == TYPE_TITLE) {//标题
            // Parts are numbered from one. Index 0 is passed as 1 to StringUtils.toChineseDigit,
            // and the section title follows.
            helper.setText(R.id.tv_title, "第" + StringUtils.toChineseDigit(item.getIndex() + 1) + "部分 " + item.getTitle());
        } else if (helper.getItemViewType() == TYPE_ANSWER_SHEET) {//答题卡
            TextView st_sheet = helper.getView(R.id.st_sheet);
            // Concatenating with "" passes the display number to setText as text.
            st_sheet.setText(item.getShowNumber() + "");
            if (isLookAnswer) {
                // The answer codes mean: null or "2" is unanswered (grey circle, dark text), "1"
                // is correct (blue) and "0" is wrong (red). Any other code leaves the background
                // as it was and only turns the text white.
                if (item.getAnswer() == null || item.getAnswer().equals("2")) {//没做此题
                    st_sheet.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval1));
                    st_sheet.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_555c67));
                } else {
                    if (item.getAnswer().equals("1")) {//做对
                        helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                    } else if (item.getAnswer().equals("0")) {//做错
                        helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                    }
                    st_sheet.setTextColor(Color.WHITE);
                }

            } else {
                // Outside review mode only the selected flag counts. A selected question shows a
                // blue circle with white text; otherwise it is grey with dark text.
                if (item.isSelected()) {
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                    st_sheet.setTextColor(Color.WHITE);
                } else {
                    st_sheet.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval1));
                    st_sheet.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_555c67));
                }
            }


            // A new listener is attached on every bind, so the captured item always matches the
            // row on screen. The null check makes taps do nothing until a listener is registered.
            st_sheet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != clickListener) {
                        clickListener.onTruePositionClick(item.getTrue_position());//设置滑动位置
                    }
                }
            });
        }
    }

    public OnTruePositionClickListener getClickListener() {
        return this.clickListener;
    }

    public interface OnTruePositionClickListener {
        /**
         * 设置滑动位置
         *
         * @param true_postion
         */
        void onTruePositionClick(int true_postion);
    }


    @Override
    public int getItemViewType(int position) {
        // A bean with a null id is a section heading, and any other bean is a question circle. The
        // position indexes topicList directly.
        return topicList.get(position).getId() == null ? TYPE_TITLE : TYPE_ANSWER_SHEET;
    }

    public void setOnClickListener(OnTruePositionClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
