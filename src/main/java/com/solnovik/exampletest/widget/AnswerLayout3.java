/*
 * An option row that shows an index and the option text, then marks the result when showResult is
 * given the option bean and whether the user's pick was wrong. initAnswer1 stores the bean for
 * getMyAnswer, and showResult changes the views at once on the calling thread.
 */
package com.solnovik.exampletest.widget;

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
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class AnswerLayout3 extends RelativeLayout {

    private TextView tvIndex, tvAnswer,tvEndTag;
    private ImageView ivResult;
    private S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean myAnswer;

    public AnswerLayout3(Context context) {
        this(context, null);
    }

    public AnswerLayout3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // Inflates with attachToRoot true, so the lookups below find the row's views inside this
        // layout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_answer2, this, true);
        LinearLayout llOuter = findViewById(R.id.ll_answer);
        tvIndex = findViewById(R.id.tv_index);
        tvAnswer = findViewById(R.id.tv_answer);
        ivResult = findViewById(R.id.iv_result);
        tvEndTag = findViewById(R.id.tv_tag_end);
        // The icon and the end tag start hidden, and only showResult or showTag reveal them.
        ivResult.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }

    public void initAnswer1(String index, S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean answer) {
        // An empty index or a null option makes the call a no-op, so getMyAnswer keeps the earlier
        // bean.
        if (!TextUtils.isEmpty(index) && answer != null) {
            this.myAnswer = answer;
            tvIndex.setText(index);
            tvAnswer.setText(answer.getContent_());
        }
    }

    public void showResult(S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean answer, boolean isWrong) {
        // The three checks are independent and run in order, so isWrong wins last. An answer_ of
        // "1" with isWrong true ends with the error icon and red text. An answer_ of "2" shows the
        // end tag and, with isWrong false, no icon.
        if (answer.getAnswer_().equals("1")) {
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            ivResult.setVisibility(VISIBLE);
            tvAnswer.setTextColor(getResources().getColor(R.color.textBlue));
        }
        if(answer.getAnswer_().equals("2")){
            tvEndTag.setVisibility(VISIBLE);
            tvEndTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            tvEndTag.setText("易错");
        }
        if (isWrong){
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.error));
            ivResult.setVisibility(VISIBLE);
            tvAnswer.setTextColor(getResources().getColor(R.color.textRed));
        }
    }

    public S_QuestionTopicBean.DataBean.ChoiceIdListBean.TpOptionsResultBean getMyAnswer() {
        return myAnswer;
    }

    private void showTag(boolean isRed, int rate) {
        // Text wider than three fifths of the screen (648 px on a 1080 px screen) changes nothing;
        // narrower text reveals the end tag. Either way the widths are logged.
        if (tvAnswer.getMeasuredWidth() > MediaViewUtils.getScreenWidth(getContext()) / 5f * 3) {
        } else {
            tvEndTag.setVisibility(VISIBLE);
        }
        LogUtil.i("showTag", tvIndex.getText() + " VIEW = " + tvAnswer.getMeasuredWidth() + ", "
                + ((MediaViewUtils.getScreenWidth(getContext()) / 5f) * 3) + "width = " + MediaViewUtils.getScreenWidth(getContext()));
    }

    public void setFontSize(float size) {
        // Takes pixels, not sp.
        tvAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

}
