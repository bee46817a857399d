/*
 * An option row for a choice question: it inflates one row layout into itself, shows an index
 * label and the option text, and then marks the option as chosen, as right or wrong, or with a
 * rate tag. initAnswer stores the option bean and hides every indicator, so call it before choice
 * or showResult on a reused row. choice applies its change at once, while showResult defers its
 * change with post.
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
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean.DataBean.QuestionDataBean.TpTopicResultBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;

/**
 * 选择题item 构成布局 A B C D
 */
public class AnswerLayout2 extends RelativeLayout {

    private TextView tvIndex, tvTag, tvAnswer,tvEndTag;
    private ImageView ivResult;
    private FrameLayout flEnd;
    /**
     * Holds the option bean from the last accepted initAnswer call and is returned by getMyAnswer;
     * it is null until that call.
     */
    private TpTopicResultBean.EssayJudgeOptionsResultBean myAnswer;
    private TpTopicResultBean.EssayJudgeOptionsResultBean correct_Answer;

    public AnswerLayout2(Context context) {
        this(context, null);
    }

    public AnswerLayout2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // lookups below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_answer2, this, true);
        LinearLayout llOuter = findViewById(R.id.ll_answer);
        tvIndex = findViewById(R.id.tv_index);
        tvAnswer = findViewById(R.id.tv_answer);
        ivResult = findViewById(R.id.iv_result);
        tvTag = findViewById(R.id.tv_tag);
        flEnd = findViewById(R.id.fl_tag_end);
        tvEndTag = findViewById(R.id.tv_tag_end);
        ivResult.setVisibility(GONE);
        tvTag.setVisibility(GONE);
        flEnd.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }

    public void initAnswer(String index, TpTopicResultBean.EssayJudgeOptionsResultBean answer) {
        // An empty index or a null option leaves the row exactly as it was.
        if (!TextUtils.isEmpty(index) && answer != null) {
            this.myAnswer = answer;
            tvIndex.setText(index);
            tvAnswer.setText(answer.getContent_());
            ivResult.setVisibility(GONE);
            tvTag.setVisibility(GONE);
            flEnd.setVisibility(GONE);
            tvEndTag.setVisibility(GONE);
        }
    }

    public void choice(boolean result) {
        // The selected flag mirrors result and decides the icon's visibility at the end: true
        // shows the correct icon with blue text, and false clears and hides the icon with dark
        // text.
        ivResult.setSelected(result);
        if (result) {
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            tvAnswer.setTextColor(getResources().getColor(R.color.textBlue));
        } else {
            ivResult.setImageDrawable(null);
            tvAnswer.setTextColor(getResources().getColor(R.color.textBlack4A));
        }
        ivResult.setVisibility(ivResult.isSelected() ? VISIBLE : GONE);
    }

    public void showResult(TpTopicResultBean.EssayJudgeOptionsResultBean answer) {
        // The change runs on a later pass of the view's message queue, not inside the caller.
        // answer and its answer_ value must be non-null, because equals is called on that value.
        post(new Runnable() {
            @Override
            public void run() {
                setEnabled(false);
                // Only "1" counts as correct; any other non-null value gets the error icon and red
                // text.
                if (answer.getAnswer_().equals("1")) {
                    ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
                    ivResult.setVisibility(VISIBLE);
                    tvAnswer.setTextColor(getResources().getColor(R.color.textBlue));
                } else {
                    ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                    ivResult.setVisibility(VISIBLE);
                    tvAnswer.setTextColor(getResources().getColor(R.color.textRed));
                }

            }
        });

    }

    public TpTopicResultBean.EssayJudgeOptionsResultBean getMyAnswer() {
        return myAnswer;
    }

    private void showTag(boolean isRed, int rate) {
        TextView tag;
        // The inline tag is used when the measured text is wider than three fifths of the screen,
        // otherwise the end tag. On a 1080 px screen the limit is 648, so 700 px of text takes the
        // inline tag; an unmeasured view reports 0 and takes the end tag.
        if (tvAnswer.getMeasuredWidth() > DensityUtils.getScreenWidth(getContext()) / 5f * 3) {
            tvTag.setVisibility(VISIBLE);
            tag = tvTag;
        } else {
            flEnd.setVisibility(VISIBLE);
            tvEndTag.setVisibility(VISIBLE);
            tag = tvEndTag;
        }
        LogUtil.i("showTag", tvIndex.getText() + " VIEW = " + tvAnswer.getMeasuredWidth() + ", "
                + ((DensityUtils.getScreenWidth(getContext()) / 5f) * 3) + "width = " + DensityUtils.getScreenWidth(getContext()));
        // isRed true gives the blue background and the correct-rate text plus the rate and a
        // percent sign; false gives the red background and the error-prone string.
        tag.setBackground(getResources().getDrawable(isRed ? R.drawable.blue_rounded_rectangle : R.drawable.red_rounded_rectangle));
        tag.setText(isRed ? getResources().getString(R.string.correct_rate_) + rate + "%" : getResources().getString(R.string.error_prone));
    }

    public void setFontSize(float size) {
        // The size is in pixels, not sp, so 42f means 42 px on every screen density.
        tvAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

}
