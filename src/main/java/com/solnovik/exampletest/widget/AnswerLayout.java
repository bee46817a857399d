/*
 * Displays one choice option and marks it after an answer. initLayout inflates the views and hides
 * all result markers. initAnswer binds the option and resets the markers, so it can be called
 * again when the view is reused. choice shows or clears a plain selection mark. showResult later
 * compares this option with the topic's correct answer and the user's pick, then shows a tick, a
 * cross and a tag.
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
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;

public class AnswerLayout extends RelativeLayout {

    private TextView tvIndex;

    private TextView tvAnswer;

    private ImageView ivResult;

    private TextView tvTag;

    private FrameLayout flEnd;

    private TextView tvEndTag;

    /**
     * The option bound by initAnswer; showResult compares it with the correct and chosen answers
     * and does nothing while it is null.
     */
    private BaseTopicalChoiceList myAnswer;

    public AnswerLayout(Context context) {
        this(context, null);
    }

    public AnswerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_answer, this, true);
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
     * An empty index or a null answer returns early, leaving the previous text and markers in
     * place.
     */
    public void initAnswer(String index, BaseTopicalChoiceList answer) {
        if (TextUtils.isEmpty(index) || null == answer) {
            return;
        }
        this.myAnswer = answer;
        tvIndex.setText(index);
        tvAnswer.setText(answer.getStem());
        ivResult.setVisibility(GONE);
        tvTag.setVisibility(GONE);
        flEnd.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }

    /**
     * Stores the state in the image's selected flag and reads it back for visibility. True shows
     * the tick in blue; false clears the image and restores the normal text colour.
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
     * The check runs in a posted Runnable, so it executes later on the UI thread. By then showTag
     * can read a measured width for the answer text. Any null input cancels it, and the option is
     * disabled once it is marked.
     */
    public void showResult(BaseTopicalInfo topic, BaseTopicalChoiceList chosenAnswer) {
        post(new Runnable() {
            @Override
            public void run() {
                if (null == topic || null == myAnswer || null == chosenAnswer) {
                    return;
                }
                setEnabled(false);
                // Options are matched to the correct answer by stem text, not by object identity.
                // On a match, the tag shows the topic's degree as the correct rate.
                if (myAnswer.getStem().equals(topic.getCorrectAnswer().getStem())
                        ) {
                    showTag(true, topic.getDegree());
                    ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
                    ivResult.setVisibility(VISIBLE);
                    tvAnswer.setTextColor(getResources().getColor(R.color.textBlue));
                } else {
                    // A wrong option gets the red cross only if it is the one the user picked, by
                    // equals. Other wrong options stay unmarked.
                    if (myAnswer.equals(chosenAnswer)) {
                        ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                        ivResult.setVisibility(VISIBLE);
                        tvAnswer.setTextColor(getResources().getColor(R.color.textRed));
                    }
                    if (myAnswer.equals(topic.getExplain())) {
                        showTag(false, 0);
                    }
                }
            }
        });
    }


    public BaseTopicalChoiceList getMyAnswer() {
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
     * The size is taken in raw pixels, not sp.
     */
    public void setFontSize(float fontSize) {
        tvAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }

}
