/*
 * Renders a single answer option with its index and text, and after grading marks it with an icon,
 * a colour and a possible tag. Construction inflates the same child layout and keeps the result
 * icon and tag hidden. setAnswer stores the bean and shows its content; showResult decides the
 * marks from answer_ and isWrong. Font size is given in raw pixels.
 */
package com.solnovik.exampletest.widget.relativelayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.shenlun.step.S_QuestionTopicBean;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class AnswerLayout4 extends RelativeLayout {
    private TextView indexText;
    private TextView answerText;
    private ImageView resultIcon;
    private TextView tagText;
    /**
     * Holds the bean from the last accepted setAnswer call; it is null before that call.
     */
    private S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean myAnswer;


    public AnswerLayout4(Context context) {
        this(context, null);
    }

    public AnswerLayout4(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The inflated views become children of this layout, which lets the id lookups below find
        // them; the icon and tag stay hidden until grading.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_answer2, this, true);
        LinearLayout ll_answers = findViewById(R.id.ll_answer);
        indexText = findViewById(R.id.tv_index);
        answerText = findViewById(R.id.tv_answer);
        resultIcon = findViewById(R.id.iv_result);
        tagText = findViewById(R.id.tv_tag_end);
        resultIcon.setVisibility(GONE);
        tagText.setVisibility(GONE);

    }

    private void updateTag(boolean isPCMode, int windowsWidth) {

        // The threshold is screen width / 5 × 3, for example 720 px gives 432 px; a wider measured
        // answer leaves the tag alone, and a narrower or unmeasured one (width 0) shows it.
        if (answerText.getMeasuredWidth() > MediaViewUtils.getScreenWidth(getContext()) / 5f * 3) {

        } else {
            tagText.setVisibility(VISIBLE);

        }
        LogUtils.logInfoTagged("showTag", indexText.getText() + " VIEW = " + (answerText.getMeasuredWidth()) + ", "
                + MediaViewUtils.getScreenWidth(getContext()) / 5f * 3 + "width = " + MediaViewUtils.getScreenWidth(getContext()));
    }

    public void setAnswer(String index, S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean answer) {
        // Calls with an empty index or a null bean are ignored, and the earlier state is kept.
        if (TextUtils.isEmpty(index) || answer == null) return;
        myAnswer = answer;
        indexText.setText(index);
        answerText.setText(answer.getContent_());
    }

    public void showResult(S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean correctAnswer, boolean isWrong) {
        // Requires a non-null answer_ value. Marks are only ever added here, never cleared, so
        // repeated calls accumulate.
        if (correctAnswer.getAnswer_().equals("1")) {
            resultIcon.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            resultIcon.setVisibility(VISIBLE);
            answerText.setTextColor(getResources().getColor(R.color.textBlue));
        }
        if (correctAnswer.getAnswer_().equals("2")) {
            tagText.setVisibility(VISIBLE);
            tagText.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            tagText.setText("易错");
        }
        // Checked after the other branches, so it overrides any correct icon and blue text with
        // the error icon and red text.
        if (isWrong) {
            resultIcon.setImageDrawable(getResources().getDrawable(R.mipmap.error));
            resultIcon.setVisibility(VISIBLE);
            answerText.setTextColor(getResources().getColor(R.color.textRed));
        }
    }

    public S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean getMyAnswer() {
        return myAnswer;
    }

    public void setFontSize(float fontSize) {
        // Unlike sp, px does not scale with the user's font preference; for example, 42 means 42
        // screen pixels.
        answerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }
}
