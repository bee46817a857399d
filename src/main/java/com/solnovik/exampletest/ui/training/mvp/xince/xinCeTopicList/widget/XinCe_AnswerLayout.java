/*
 * Draws one answer option row with an index label, the option text, an optional image grid, a
 * result icon and an end tag, all inflated from layout_answer2. Each initAnswer overload fills the
 * row from one of five option bean types and hides the icon and tag. showResult then marks the
 * correct option, an error-prone tag or a wrong pick, while choice, showAnswerResult and
 * showException switch between the selected, graded and struck-out looks. These calls share the
 * same views, so for any color or visibility that two of them set, the later call wins. Image taps
 * go to the OnPictureClickListener field, which may be null.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.ArrayList;
import java.util.List;

public class XinCe_AnswerLayout extends RelativeLayout {

    /**
     * Assigned in the one-argument constructor after this(context, null) has returned. initAnswer
     * passes it to each new GridLayoutManager.
     */
    private Context context;


    private TextView tvIndex;
    private TextView tvAnswer;
    private ImageView ivResult;
    /**
     * Grid of option images. Every initAnswer call replaces both its layout manager and its
     * adapter.
     */
    private RecyclerView option_iv;
    /**
     * Shown by showResult only for options whose answer code is "2".
     */
    private TextView tvEndTag;

    /**
     * Delegates to the two-argument constructor, so the layout is already inflated and the child
     * views found before context is stored.
     */
    public XinCe_AnswerLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public XinCe_AnswerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating during construction means every child view field is non-null once the
        // constructor ends, and all public methods rely on that.
        initLayout();
    }

    private void initLayout() {
        // attachToRoot true places the inflated children directly under this RelativeLayout, so
        // the findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_answer2, this, true);
        LinearLayout llAnswer = findViewById(R.id.ll_answer);
        tvIndex = findViewById(R.id.tv_index);
        tvAnswer = findViewById(R.id.tv_answer);
        ivResult = findViewById(R.id.iv_result);
        option_iv=findViewById(R.id.option_iv);
        tvEndTag = findViewById(R.id.tv_tag_end);
        // Icon and tag start hidden. Only the result-display methods make them visible.
        ivResult.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }
    /**
     * This also resets the result icon and end tag to GONE, so call it before showResult when a
     * row is reused. The image list holds a single path, so it takes one cell of the two-column
     * grid and the clicked position is always 0. The adapter is cleared first and set again only
     * when the path is non-empty.
     */
    public void initAnswer(String text, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean) {
        tvIndex.setText(text);
        // setText with a null content shows an empty line.
        tvAnswer.setText(optionListBean.getContent_());
        // Replaces any earlier layout manager, so repeated calls on a reused row still leave one
        // two-column grid.
        option_iv.setLayoutManager(new GridLayoutManager(context, 2));
        option_iv.setAdapter(null);
        //设置选项的图片
        if(!TextUtils.isEmpty(optionListBean.getPath_())){
            // The click listener below captures this list and looks up the tapped path by
            // position.
            List<String> stringList=new ArrayList<>();
            stringList.add(optionListBean.getPath_());
            OptionImageAdapter optionImageAdapter=new OptionImageAdapter(R.layout.item_answe_iv, stringList);
            optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener field is read at tap time, not at bind time, so a listener set
                    // after initAnswer still gets the tap.
                    if(onPictureClickListener != null){
                        onPictureClickListener.onItemClick(stringList.get(position));
                    }
                }
            });
            option_iv.setAdapter(optionImageAdapter);
        }
        ivResult.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }
    /**
     * Same steps as the first overload, but reads the text and image through getContent and
     * getPath of the ShenlunFirstBean judge option.
     */
    public void initAnswer(String text, ShenlunFirstBean.DataBean.JudgeBean.OptionListBean optionListBean) {
        tvIndex.setText(text);
        tvAnswer.setText(optionListBean.getContent());
        option_iv.setLayoutManager(new GridLayoutManager(context, 2));
        option_iv.setAdapter(null);
        //设置选项的图片
        if(!TextUtils.isEmpty(optionListBean.getPath())){
            List<String> stringList=new ArrayList<>();
            stringList.add(optionListBean.getPath());
            OptionImageAdapter optionImageAdapter=new OptionImageAdapter(R.layout.item_answe_iv, stringList);
            optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(onPictureClickListener != null){
                        onPictureClickListener.onItemClick(stringList.get(position));
                    }
                }
            });
            option_iv.setAdapter(optionImageAdapter);
        }
        ivResult.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }
    /**
     * Same steps again, for the XingceTestBean option type, reading through getContent and
     * getPath.
     */
    public void initAnswer(String text, XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean) {
        tvIndex.setText(text);
        tvAnswer.setText(optionListBean.getContent());
        option_iv.setLayoutManager(new GridLayoutManager(context, 2));
        option_iv.setAdapter(null);
        //设置选项的图片
        if(!TextUtils.isEmpty(optionListBean.getPath())){
            List<String> stringList=new ArrayList<>();
            stringList.add(optionListBean.getPath());
            OptionImageAdapter optionImageAdapter=new OptionImageAdapter(R.layout.item_answe_iv, stringList);
            optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(onPictureClickListener != null){
                        onPictureClickListener.onItemClick(stringList.get(position));
                    }
                }
            });
            option_iv.setAdapter(optionImageAdapter);
        }
        ivResult.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }

    /**
     * The image source here is the bean's question_picture_id_ value. It is passed to
     * OptionImageAdapter and to the click listener as the single string in the list, just as a
     * path is in the other overloads.
     */
    public void initAnswer(String text, WrongPracticeList.DataBean.TpOptionsResultBean optionResultBean) {
        tvIndex.setText(text);
        tvAnswer.setText(optionResultBean.getContent_());
        option_iv.setLayoutManager(new GridLayoutManager(context, 2));
        option_iv.setAdapter(null);
        //设置选项图片
        if(!TextUtils.isEmpty(optionResultBean.getQuestion_picture_id_())){
            List<String> stringList=new ArrayList<>();
            stringList.add(optionResultBean.getQuestion_picture_id_());
            OptionImageAdapter optionImageAdapter=new OptionImageAdapter(R.layout.item_answe_iv, stringList);
            optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(onPictureClickListener != null){
                        onPictureClickListener.onItemClick(stringList.get(position));
                    }
                }
            });
            option_iv.setAdapter(optionImageAdapter);
        }
        ivResult.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }
    /**
     * Same as the WrongPracticeList overload, for the WrongQuestionParsingList option bean.
     */
    public void initAnswer(String text, WrongQuestionParsingList.DataBean.TpOptionsResultBean optionResultBean) {
        tvIndex.setText(text);
        tvAnswer.setText(optionResultBean.getContent_());
        option_iv.setLayoutManager(new GridLayoutManager(context, 2));
        option_iv.setAdapter(null);
        //设置选项图片
        if(!TextUtils.isEmpty(optionResultBean.getQuestion_picture_id_())){
            List<String> stringList=new ArrayList<>();
            stringList.add(optionResultBean.getQuestion_picture_id_());
            OptionImageAdapter optionImageAdapter=new OptionImageAdapter(R.layout.item_answe_iv, stringList);
            optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if(onPictureClickListener != null){
                        onPictureClickListener.onItemClick(stringList.get(position));
                    }
                }
            });
            option_iv.setAdapter(optionImageAdapter);
        }
        ivResult.setVisibility(GONE);
        tvEndTag.setVisibility(GONE);
    }

    /**
     * Strike-through is set only by showException, so this check matches that state.
     */
    public void choice(boolean choice) {
        //先清楚考试时排除的状态
        if((tvAnswer.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0) {
            // Clears only the strike-through bit. For example, with anti-alias (1) and
            // strike-through (16) set, flags 17 & ~16 leaves 1.
            tvAnswer.getPaint().setFlags(tvAnswer.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvAnswer.setTextColor( getResources().getColor(R.color.textBlack4A));
            // A struck-out option that is then chosen also loses any result icon it was showing.
            ivResult.setVisibility(GONE);
        }
        // ivResult's selected flag is set here while its visibility is left unchanged.
        ivResult.setSelected(choice);
        // Selected rows get a white index on a blue oval and blue text. Unselected rows return to
        // the gray-bordered oval and dark text, which also replaces any red or blue text color set
        // earlier.
        if(choice) {
            tvIndex.setTextColor(getResources().getColor(R.color.white));
            tvAnswer.setTextColor( getResources().getColor(R.color.textBlue));
            tvIndex.setBackground(getResources().getDrawable(R.drawable.blue_oval));

        } else {
            tvIndex.setTextColor(getResources().getColor(R.color.textBlack4A));
            tvIndex.setBackground(getResources().getDrawable(R.drawable.gray_c0_border_oval));
            tvAnswer.setTextColor(getResources().getColor(R.color.textBlack4A));
        }
    }

    /**
     * 考试结果
     */
    public void showAnswerResult(boolean choice) {
        // The selected flag holds choice so that the visibility line below can read it back: true
        // shows the correct mark, and false clears the image and hides the icon.
        ivResult.setSelected(choice);
        if(choice) {
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            tvAnswer.setTextColor( getResources().getColor(R.color.textBlue));
        } else {
            ivResult.setImageDrawable(null);
            tvAnswer.setTextColor(getResources().getColor(R.color.textBlack4A));
        }
        ivResult.setVisibility(ivResult.isSelected() ? VISIBLE : GONE);
    }

    /**
     * 显示答案
     * answer 为 1：正确答案；answer 为 2：易错标签
     */
    public void showResult(ShenlunFirstBean.DataBean.JudgeBean.OptionListBean optionListBean, boolean isWord) {
        // The answer code is compared as a String and must be non-null. The checks are separate
        // ifs, not else-ifs, so one call can both tag and mark. For example, code "2" with isWord
        // true shows the tag, then the error icon and red text.
        if(optionListBean.getAnswer().equals("1")){
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            ivResult.setVisibility(VISIBLE);
            tvAnswer.setTextColor( getResources().getColor(R.color.textBlue));

        }
        if(optionListBean.getAnswer().equals("2")){
            tvEndTag.setVisibility(VISIBLE);
            tvEndTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            tvEndTag.setText("易错");
        }
        // With isWord true, every option whose code is not "1" is marked wrong. With false, those
        // options keep whatever icon and colors they already had.
        if(isWord == true){
            if(!optionListBean.getAnswer().equals("1")){
                ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                ivResult.setVisibility(VISIBLE);
                tvAnswer.setTextColor(getResources().getColor(R.color.textRed));

            }
        }
    }
    /**
     * Same rules as the ShenlunFirstBean overload, reading the code through getAnswer.
     */
    public void showResult(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean, boolean isWord) {
        if(optionListBean.getAnswer().equals("1")){
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            ivResult.setVisibility(VISIBLE);
            tvAnswer.setTextColor( getResources().getColor(R.color.textBlue));

        }
        if(optionListBean.getAnswer().equals("2")){
            tvEndTag.setVisibility(VISIBLE);
            tvEndTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            tvEndTag.setText("易错");
        }
        if(isWord == true){
            if(!optionListBean.getAnswer().equals("1")){
                ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                ivResult.setVisibility(VISIBLE);
                tvAnswer.setTextColor(getResources().getColor(R.color.textRed));

            }
        }
    }
    /**
     * Same rules, reading the code through getAnswer_. Code "1" always gets the correct icon and
     * blue text, whatever isWord is.
     */
    public void showResult(WrongPracticeList.DataBean.TpOptionsResultBean optionListBean, boolean isWord) {
        if(optionListBean.getAnswer_().equals("1")){
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            ivResult.setVisibility(VISIBLE);
            tvAnswer.setTextColor( getResources().getColor(R.color.textBlue));
        }
        if(optionListBean.getAnswer_().equals("2")){
            tvEndTag.setVisibility(VISIBLE);
            tvEndTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            tvEndTag.setText("易错");
        }
        if(isWord == true){
            if(!optionListBean.getAnswer_().equals("1")){
                ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                ivResult.setVisibility(VISIBLE);
                tvAnswer.setTextColor(getResources().getColor(R.color.textRed));
            }
        }
    }
    /**
     * Same rules as the WrongPracticeList overload, for the WrongQuestionParsingList option bean.
     */
    public void showResult(WrongQuestionParsingList.DataBean.TpOptionsResultBean optionListBean, boolean isWord) {
        if(optionListBean.getAnswer_().equals("1")){
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            ivResult.setVisibility(VISIBLE);
            tvAnswer.setTextColor( getResources().getColor(R.color.textBlue));
        }
        if(optionListBean.getAnswer_().equals("2")){
            tvEndTag.setVisibility(VISIBLE);
            tvEndTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            tvEndTag.setText("易错");
        }
        if(isWord == true){
            if(!optionListBean.getAnswer_().equals("1")){
                ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                ivResult.setVisibility(VISIBLE);
                tvAnswer.setTextColor(getResources().getColor(R.color.textRed));
            }
        }
    }

    /**
     * The error check runs before the tag here, but the two touch different views, so the result
     * matches the other overloads. The one difference is that the tag text is also forced to
     * white.
     */
    public void showResult(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean, boolean isWord) {
        if(optionListBean.getAnswer_().equals("1")){
            ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            ivResult.setVisibility(VISIBLE);
            tvAnswer.setTextColor( getResources().getColor(R.color.textBlue));

        }
        if(isWord == true){
            if(!optionListBean.getAnswer_().equals("1")){
                ivResult.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                ivResult.setVisibility(VISIBLE);
                tvAnswer.setTextColor(getResources().getColor(R.color.textRed));

            }
        }
        if(optionListBean.getAnswer_().equals("2")){
            tvEndTag.setVisibility(VISIBLE);
            tvEndTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            tvEndTag.setText("易错");
            tvEndTag.setTextColor(Color.WHITE);

        }
    }

    /**
     * 考试排除状态
     */
    public void showException(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean,boolean choice) {
        // Only the strike-through flag is toggled, other paint flags are kept. Both branches set
        // the content again.
        if(choice) {
            tvAnswer.setText(optionListBean.getContent_());
            // Changing the paint flags does not ask the TextView to redraw. The setTextColor call
            // that follows does, so the new strike-through state appears.
            tvAnswer.getPaint().setFlags(tvAnswer.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Gray text marks the option as excluded. choice detects this state through the
            // strike-through bit, not through the color.
            tvAnswer.setTextColor(getResources().getColor(R.color.gray));

        } else {
            tvAnswer.setText(optionListBean.getContent_());
            // Clearing also resets the text to the dark default, which replaces any blue or red
            // set earlier by choice or showResult.
            tvAnswer.getPaint().setFlags(tvAnswer.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvAnswer.setTextColor(getResources().getColor(R.color.textBlack4A));

        }
    }
    /**
     * Same as the overload above, reading the text through getContent of the XingceTestBean
     * option.
     */
    public void showException(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean,boolean choice) {
        if(choice) {
            tvAnswer.setText(optionListBean.getContent());
            tvAnswer.getPaint().setFlags(tvAnswer.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvAnswer.setTextColor(getResources().getColor(R.color.gray));

        } else {
            tvAnswer.setText(optionListBean.getContent());
            tvAnswer.getPaint().setFlags(tvAnswer.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvAnswer.setTextColor(getResources().getColor(R.color.textBlack4A));

        }
    }


    private void showTag(boolean isWord, int position) {
        if (!(tvAnswer.getMeasuredWidth() > DensityUtils.getScreenWidth(getContext()) / 5f * 3f)) {
            tvEndTag.setVisibility(VISIBLE);
        }
        LogUtil.i("showTag", tvIndex.getText() + " VIEW = " + tvAnswer.getMeasuredWidth() + ", " + DensityUtils.getScreenWidth(getContext()) / 5f * 3f + "width = " + DensityUtils.getScreenWidth(getContext()));
    }

    public void setFontSize(float fontSize) {
        // The size is taken as raw pixels, not sp. For example, 42 on a screen with density 3
        // looks like 14sp.
        tvAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
    }




    public XinCe_AnswerLayout.OnPictureClickListener getOnPictureClickListener() {
        return onPictureClickListener;
    }

    public void setOnPictureClickListener(XinCe_AnswerLayout.OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    /**
     * Public, and read on every image tap. When it is null, taps do nothing.
     */
    public XinCe_AnswerLayout.OnPictureClickListener onPictureClickListener;

    public interface onMyItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Receives the string of the tapped option image: a path, or the question_picture_id_ value
     * for the two wrong-question bean types.
     */
    public interface OnPictureClickListener {
        void onItemClick(String path);
    }
}
