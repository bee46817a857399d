/*
 * Binds each answer option of one question to a row that holds an XinCe_AnswerLayout. Each bind
 * gives the row its option letter, its selected state, its result display when showAnswer is on,
 * and its strike state. The bind also sends picture clicks from the layout to the listener stored
 * on the adapter. showAnswer is fixed at construction, while the picture listener can be set or
 * replaced at any time through setOnPictureClickListener.
 */
package com.solnovik.exampletest.xingce.alltrue.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout.OnPictureClickListener;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.List;

public class AnswerListAdapter4 extends BaseQuickAdapter<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean,  AnswerListAdapter4.AnswerHolder> {

    private Context context;
    private OnPictureClickListener onPictureClickListener;
    private boolean showAnswer;

    public AnswerListAdapter4(int layoutResId, @Nullable List< XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean> data,Context context,boolean showAnswer) {
        super(layoutResId, data);
        this.context = context;
        this.showAnswer = showAnswer;
    }



    @Override
    protected void convert(AnswerHolder answerHolder, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean) {

       //调用其初始化方法将选项内容和选项字母初始化
        answerHolder.answerLayout.setXinCeDetailOption(Constants.UPPERCASE_LETTER[answerHolder.getLayoutPosition()], optionListBean);
        //判断是否需要显示题目答案
        if (showAnswer) {
            //用户选择了该选项
            if (optionListBean.isSelected()) {
                //改变该选项的选择状态
                answerHolder.answerLayout.setOptionSelected(true);
                //展示答案
                answerHolder.answerLayout.showXinCeDetailResult(optionListBean,true);
            } else {
                //未选择该选项,先更改选择状态,然后展示答案
                answerHolder.answerLayout.setOptionSelected(false);
                answerHolder.answerLayout.showXinCeDetailResult(optionListBean,false);
            }
        } else {
            //只同步选中状态
            if (optionListBean.isSelected()) {
                LogUtil.e("aaaaaaaaaaaaaaaaaawwwwww","choice");
                answerHolder.answerLayout.setOptionSelected(true);
            }else{
                answerHolder.answerLayout.setOptionSelected(false);
            }
        }
        // isClock picks the strike state. Setting false as well as true clears a strike left on a
        // recycled row.
        if (optionListBean.isClock()) {
            answerHolder.answerLayout.setStrikeXinCeDetailOption(optionListBean,true);
        } else {
            answerHolder.answerLayout.setStrikeXinCeDetailOption(optionListBean,false);
        }

        // A new listener is attached on each bind and reads the field only when clicked, so a
        // listener set after binding still gets the URL; while the field is null, clicks are
        // dropped.
        answerHolder.answerLayout.setOnPictureClickListener(new XinCe_AnswerLayout.OnPictureClickListener() {
            @Override
            public void onItemClick(String url) {
                if (onPictureClickListener != null)
                    onPictureClickListener.onItemClick(url);
            }
        });



    }

    public OnPictureClickListener getOnPictureClickListener() {
        return onPictureClickListener;
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    /**
     * Caches the row views. convert uses only answerLayout; the two text views are reachable only
     * through the getters.
     */
    public class AnswerHolder extends BaseViewHolder {
        private TextView tvAnswer;
        private TextView tvIndex;
        private final XinCe_AnswerLayout answerLayout;

        public AnswerHolder(View itemView) {
            super(itemView);
            tvAnswer = itemView.findViewById(R.id.tv_answer);
            tvIndex = itemView.findViewById(R.id.tv_index);
            //将布局文件内的AnswerLayout控件进行初始化
            answerLayout = itemView.findViewById(R.id.xince_answerLayout);
        }

        public TextView getTvAnswer() {
            return tvAnswer;
        }

        public TextView getTvIndex() {
            return tvIndex;
        }
    }
}
