/*
 * Displays one option of a XinCe question, inflated from layout_item_choice, and marks it.
 * initAnswer binds the option's content text and hides every marker. choice toggles a tick with
 * blue text. showError sets the red cross and red text directly.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalChoiceList;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;

public class AnswerLayout1 extends RelativeLayout {

    private TextView tvIndex;

    private TextView tvAnswer;

    private ImageView ivResult;

    private TextView tvTag;

    private FrameLayout flEnd;

    private TextView tvEndTag;

    /**
     * The option bound by initAnswer; getMyAnswer returns it, or null before a successful bind.
     */
    private XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean myAnswer;

    public AnswerLayout1(Context context) {
        this(context, null);
    }

    public AnswerLayout1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_item_choice, this, true);
        LinearLayout llAnswer = (LinearLayout) findViewById(R.id.ll_answer);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        tvAnswer = (TextView) findViewById(R.id.tv_answer);
        ivResult = (ImageView) findViewById(R.id.iv_result);
        tvTag = (TextView) findViewById(R.id.tv_tag);
        flEnd = (FrameLayout) findViewById(R.id.fl_tag_end);
        tvEndTag = (TextView) findViewById(R.id.tv_tag_end);
        ivResult.setVisibility(GONE);
        tvTag.setVisibility(GONE);
        flEnd.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }

    /**
     * Returns early on an empty index or a null option, keeping the previous binding and markers.
     */
    public void initAnswer(String index, XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean answer) {
        if (TextUtils.isEmpty(index) || null == answer) {
            return;
        }
        this.myAnswer = answer;
        tvIndex.setText(index);
        tvAnswer.setText(answer.getContent_());
        ivResult.setVisibility(GONE);
        tvTag.setVisibility(GONE);
        flEnd.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }

    /**
     * The selected flag on the image decides its visibility. True shows the tick and blue text;
     * false removes the image and resets the text to the normal colour.
     */
    public void choice(boolean isTrue) {
        this.ivResult.setSelected(isTrue);
        if (isTrue) {
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            tvAnswer.setTextColor(getResources().getColor(R.color.textBlue));

        } else {
            ivResult.setImageDrawable(null);
            tvAnswer.setTextColor(getResources().getColor(R.color.textBlack4A));
        }
        ivResult.setVisibility(ivResult.isSelected() ? VISIBLE : GONE);
    }

    /**
     * Unlike choice, this does not change the selected flag, so a later choice(false) hides the
     * cross again.
     */
    public void showError() {
        ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.error));
        ivResult.setVisibility(VISIBLE);
        tvAnswer.setTextColor(getResources().getColor(R.color.textRed));
    }

    public void showResult(BaseTopicalInfo basicTopic, BaseTopicalChoiceList myAnswer) {
    }

    public XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean getMyAnswer() {
        return myAnswer;
    }

    /**
     * show the answer tag
     *
     * @param isCorrect  Is it the correct answer
     * @param correctProbability Correct rate
     */
    private void showTag(boolean isCorrect, int correctProbability) {

        TextView tag;
        if (tvAnswer.getMeasuredWidth() > DensityUtils.getScreenWidth(getContext()) / 5f * 3f) {
            tag = tvTag;
            tag.setVisibility(VISIBLE);
        } else {
            flEnd.setVisibility(VISIBLE);
            tvEndTag.setVisibility(VISIBLE);
            tag = tvEndTag;
        }
        LogUtil.i("showTag", tvIndex.getText() + " VIEW = " + tvAnswer.getMeasuredWidth() + ", " + DensityUtils.getScreenWidth(getContext()) / 5f * 3f + "width = " + DensityUtils.getScreenWidth(getContext()));
        tag.setBackground(getResources().getDrawable(isCorrect ? R.drawable.blue_rounded_rectangle : R.drawable.red_rounded_rectangle));
        tag.setText(isCorrect ? (getResources().getString(R.string.correct_rate_) + correctProbability + "%") : getResources().getString(R.string.error_prone));
    }

    /**
     * The size is applied in pixels, so callers must convert sp or dp first.
     */
    public void setFontSize(float fontSize) {
        tvAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

}
