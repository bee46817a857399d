/*
 * Shows one answer option of a quiz question: an index badge, the option text, an optional image
 * grid, a result icon and a trailing tag. Callers bind data with one of six set*Option methods,
 * each for a different bean type, which also hide the icon and tag. setOptionSelected then shows
 * the user's choice, the setStrike methods cross an option out, and the show*Result methods reveal
 * correctness from the bean's answer code. Image taps are passed to pictureClickListener, which is
 * read at tap time, so it can be set before or after binding.
 */
package com.solnovik.exampletest.widget;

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
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.util.ArrayList;
import java.util.List;

public class XinCe_AnswerLayout extends RelativeLayout {
    private ImageView resultImage;
    private TextView answerText, endTag;
    private Context context;
    private RecyclerView optionList;

    private TextView indexText;
    /**
     * May stay null; every image click handler checks it before calling.
     */
    public OnPictureClickListener pictureClickListener;

    /**
     * Delegates to the attribute constructor, which inflates the views, then stores the context
     * that the set*Option methods give to the grid layout manager.
     */
    public XinCe_AnswerLayout(Context context) {
        this(context,null);
        this.context = context;
    }

    public XinCe_AnswerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews(){
        // Inflates with this view as the parent and attaches the result, so the child views can be
        // found directly on this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_answer2, this, true);
        final LinearLayout answerLayout = findViewById(R.id.ll_answer);
        indexText = findViewById(R.id.tv_index);
        answerText = findViewById(R.id.tv_answer);
        resultImage = findViewById(R.id.iv_result);
        optionList = findViewById(R.id.option_iv);
        endTag = findViewById(R.id.tv_tag_end);

        // The icon and tag start hidden and appear only through setResult or the show*Result
        // methods.
        resultImage.setVisibility(GONE);
        endTag.setVisibility(GONE);
    }

    private void checkTagVisibility(boolean showTag, final int check){
        // The tag is shown only when the measured answer width is at most three fifths of the
        // screen, for example 648 px on a 1080 px screen. The measured width is 0 before the first
        // measure pass.
        if(answerText.getMeasuredWidth() > MediaViewUtils.getScreenWidth(getContext())/5f*3f){

        }else{
            endTag.setVisibility(VISIBLE);
        }

        LogUtils.logInfoTagged("showTag",indexText.getText()+" VIEW = "+answerText.getMeasuredWidth()+
                ", "+(MediaViewUtils.getScreenWidth(getContext())/5f*3f)+
                "width = " + MediaViewUtils.getScreenWidth(getContext()));
    }

    /**
     * This matches when the paint flags hold STRIKE_THRU_TEXT_FLAG, which is what the setStrike
     * methods leave behind. In that case the strike, grey colour and result icon are cleared
     * before the selection colours are applied.
     */
    public void setOptionSelected(boolean selected){
        if((answerText.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0){
            answerText.getPaint().setFlags(answerText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            answerText.setTextColor(getResources().getColor(R.color.textBlack4A));
            resultImage.setVisibility(GONE);
        }
        // The icon's selected state is what setResult later reads to decide the icon's visibility.
        resultImage.setSelected(selected);
        // Selected gives a white index on a blue oval with blue text. Unselected gives a
        // grey-bordered oval with dark text.
        if(selected){
            indexText.setTextColor(getResources().getColor(R.color.white));
            answerText.setTextColor(getResources().getColor(R.color.textBlue));
            indexText.setBackground(getResources().getDrawable(R.drawable.blue_oval));
        }else{
            indexText.setTextColor(getResources().getColor(R.color.textBlack4A));
            indexText.setBackground(getResources().getDrawable(R.drawable.gray_c0_border_oval));
            answerText.setTextColor(getResources().getColor(R.color.textBlack4A));
        }
    }

    /**
     * Options are shown in a two-column grid. The adapter is cleared first and set again only when
     * the path is non-empty.
     */
    public void setTopicOption(String tag, TopicListBean.OptionListBean optionListBean){
        indexText.setText(tag);
        answerText.setText(optionListBean.getContent_());
        optionList.setLayoutManager(new GridLayoutManager(context,2));
        // Clearing the adapter first means a rebound layout never keeps the previous option's
        // image when the new option has none.
        optionList.setAdapter(null);
        if (!TextUtils.isEmpty(optionListBean.getPath_())) {
            List<String> list = new ArrayList<>();
            list.add(optionListBean.getPath_());
            OptionImageAdapter adapter = new OptionImageAdapter(R.layout.item_answe_iv, list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (pictureClickListener != null) {
                        // The click uses the list captured for this binding, so it reports the
                        // path of the option bound at that time.
                        pictureClickListener.onItemClick(list.get(position));
                    }
                }
            });
            optionList.setAdapter(adapter);
        }
        // Any icon or tag from an earlier result is hidden again, so the show*Result methods
        // always start from a clean state.
        resultImage.setVisibility(GONE);
        endTag.setVisibility(GONE);
    }

    /**
     * Binds a different bean type the same way setTopicOption does: text, a two-column image grid
     * when a path is present, and a reset of the icon and tag.
     */
    public void setShenlunOption(String tag, ShenlunFirstBean.DataBean.JudgeBean.OptionListBean optionListBean) {
        indexText.setText(tag);
        answerText.setText(optionListBean.getContent());
        optionList.setLayoutManager(new GridLayoutManager(context, 2));
        optionList.setAdapter(null);
        if (!TextUtils.isEmpty(optionListBean.getPath())) {
            List<String> list = new ArrayList<>();
            list.add(optionListBean.getPath());
            OptionImageAdapter adapter = new OptionImageAdapter(R.layout.item_answe_iv, list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (pictureClickListener != null) {
                        pictureClickListener.onItemClick(list.get(position));
                    }
                }
            });
            optionList.setAdapter(adapter);
        }
        resultImage.setVisibility(GONE);
        endTag.setVisibility(GONE);
    }


    /**
     * Same binding steps as setTopicOption, reading this bean type's content and path getters.
     */
    public void setXingceOption(String tag, XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean){
        indexText.setText(tag);
        answerText.setText(optionListBean.getContent());
        optionList.setLayoutManager(new GridLayoutManager(context,2));
        optionList.setAdapter(null);
        if (!TextUtils.isEmpty(optionListBean.getPath())) {
            List<String> list = new ArrayList<>();
            list.add(optionListBean.getPath());
            OptionImageAdapter adapter = new OptionImageAdapter(R.layout.item_answe_iv, list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (pictureClickListener != null) {
                        pictureClickListener.onItemClick(list.get(position));
                    }
                }
            });
            optionList.setAdapter(adapter);
        }
        resultImage.setVisibility(GONE);
        endTag.setVisibility(GONE);
    }

    /**
     * Same binding as setTopicOption, except that the picture id is used as the image path. That
     * id is what the picture listener receives.
     */
    public void setWrongPracticeOption(String tag, WrongPracticeList.DataBean.TpOptionsResultBean optionListBean){
        indexText.setText(tag);
        answerText.setText(optionListBean.getContent_());
        optionList.setLayoutManager(new GridLayoutManager(context,2));
        optionList.setAdapter(null);
        if (!TextUtils.isEmpty(optionListBean.getQuestion_picture_id_())) {
            List<String> list = new ArrayList<>();
            list.add(optionListBean.getQuestion_picture_id_());
            OptionImageAdapter adapter = new OptionImageAdapter(R.layout.item_answe_iv, list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (pictureClickListener != null) {
                        pictureClickListener.onItemClick(list.get(position));
                    }
                }
            });
            optionList.setAdapter(adapter);
        }
        resultImage.setVisibility(GONE);
        endTag.setVisibility(GONE);
    }

    /**
     * Same binding steps as setTopicOption for the answer-parsing bean.
     */
    public void setAnswerParsingOption(String tag, AnswerParsingBean.DataBean.OptionListBean optionListBean){
        indexText.setText(tag);
        answerText.setText(optionListBean.getContent());
        optionList.setLayoutManager(new GridLayoutManager(context,2));
        optionList.setAdapter(null);
        if (!TextUtils.isEmpty(optionListBean.getPath())) {
            List<String> list = new ArrayList<>();
            list.add(optionListBean.getPath());
            OptionImageAdapter adapter = new OptionImageAdapter(R.layout.item_answe_iv, list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (pictureClickListener != null) {
                        pictureClickListener.onItemClick(list.get(position));
                    }
                }
            });
            optionList.setAdapter(adapter);
        }
        resultImage.setVisibility(GONE);
        endTag.setVisibility(GONE);
    }

    /**
     * Same binding steps as setTopicOption for the detail bean, read through its
     * underscore-suffixed getters.
     */
    public void setXinCeDetailOption(String tag, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean){
        indexText.setText(tag);
        answerText.setText(optionListBean.getContent_());
        optionList.setLayoutManager(new GridLayoutManager(context,2));
        optionList.setAdapter(null);
        if (!TextUtils.isEmpty(optionListBean.getPath_())) {
            List<String> list = new ArrayList<>();
            list.add(optionListBean.getPath_());
            OptionImageAdapter adapter = new OptionImageAdapter(R.layout.item_answe_iv, list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (pictureClickListener != null) {
                        pictureClickListener.onItemClick(list.get(position));
                    }
                }
            });
            optionList.setAdapter(adapter);
        }
        resultImage.setVisibility(GONE);
        endTag.setVisibility(GONE);
    }

    public OnPictureClickListener getOnPictureClickListener() {
        return pictureClickListener;
    }

    /**
     * The icon shows only while selected. Deselecting also clears the drawable and returns the
     * text to dark.
     */
    public void setResult(boolean selected){
        resultImage.setSelected(selected);
        if(selected){
            resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            answerText.setTextColor(getResources().getColor(R.color.textBlue));
        }else{
            resultImage.setImageDrawable(null);
            answerText.setTextColor(getResources().getColor(R.color.textBlack4A));
        }
        // Reads the state set earlier in this method, so it matches the selected argument.
        resultImage.setVisibility(resultImage.isSelected() ? VISIBLE : GONE);
    }

    /**
     * Only the strike-through flag is toggled, other paint flags are kept.
     */
    public void setStrikeTopicOption(TopicListBean.OptionListBean optionListBean, boolean show){
        if(show){
            answerText.setText(optionListBean.getContent_());
            answerText.getPaint().setFlags(answerText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            answerText.setTextColor(getResources().getColor(R.color.gray));
        }else{
            answerText.setText(optionListBean.getContent_());
            answerText.getPaint().setFlags(answerText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            answerText.setTextColor(getResources().getColor(R.color.textBlack4A));
        }
    }

    /**
     * Same as setStrikeTopicOption for this bean type. The text is set again before the strike
     * flag is changed.
     */
    public void setStrikeXingceOption(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean, boolean show){
        if(show){
            answerText.setText(optionListBean.getContent());
            answerText.getPaint().setFlags(answerText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            answerText.setTextColor(getResources().getColor(R.color.gray));
        }else{
            answerText.setText(optionListBean.getContent());
            answerText.getPaint().setFlags(answerText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            answerText.setTextColor(getResources().getColor(R.color.textBlack4A));
        }
    }

    /**
     * Same as setStrikeTopicOption for the detail bean type.
     */
    public void setStrikeXinCeDetailOption(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean, boolean show){
        if(show){
            answerText.setText(optionListBean.getContent_());
            answerText.getPaint().setFlags(answerText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            answerText.setTextColor(getResources().getColor(R.color.gray));
        }else{
            answerText.setText(optionListBean.getContent_());
            answerText.getPaint().setFlags(answerText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            answerText.setTextColor(getResources().getColor(R.color.textBlack4A));
        }
    }

    /**
     * The answer code must not be null, since equals is called on it. "1" marks the correct
     * option: correct icon and blue text. "2" shows the red 易错 tag. Nothing here hides the icon or
     * tag, so call a set*Option method first.
     */
    public void showTopicResult(TopicListBean.OptionListBean optionListBean, boolean isWrong){
        if (optionListBean.getAnswer_().equals("1")){
            resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            resultImage.setVisibility(VISIBLE);
            answerText.setTextColor(getResources().getColor(R.color.textBlue));
        }
        if (optionListBean.getAnswer_().equals("2")){
            endTag.setVisibility(VISIBLE);
            endTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            endTag.setText("易错");
        }
        // When wrong answers are revealed, every option except "1" gets the error icon and red
        // text. An option coded "2" then shows both the tag and the error icon.
        if(isWrong){
            if(!optionListBean.getAnswer_().equals("1")){
                resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                resultImage.setVisibility(VISIBLE);
                answerText.setTextColor(getResources().getColor(R.color.textRed));
            }
        }
    }

    /**
     * Same rules as showTopicResult for this bean type, reading getAnswer.
     */
    public void showShenlunResult(ShenlunFirstBean.DataBean.JudgeBean.OptionListBean optionListBean, boolean isWrong){
        if (optionListBean.getAnswer().equals("1")){
            resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            resultImage.setVisibility(VISIBLE);
            answerText.setTextColor(getResources().getColor(R.color.textBlue));
        }
        if (optionListBean.getAnswer().equals("2")){
            endTag.setVisibility(VISIBLE);
            endTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            endTag.setText("易错");
        }
        if(isWrong){
            if(!optionListBean.getAnswer().equals("1")){
                resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                resultImage.setVisibility(VISIBLE);
                answerText.setTextColor(getResources().getColor(R.color.textRed));
            }
        }
    }

    /**
     * Same rules as showTopicResult. showError decides whether options not coded "1" get the error
     * icon.
     */
    public void showXingceResult(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean,
                                 boolean showError){
        if (optionListBean.getAnswer().equals("1")){
            resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            resultImage.setVisibility(VISIBLE);
            answerText.setTextColor(getResources().getColor(R.color.textBlue));
        }
        if (optionListBean.getAnswer().equals("2")){
            endTag.setVisibility(VISIBLE);
            endTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            endTag.setText("易错");
        }
        if(showError){
            if(!optionListBean.getAnswer().equals("1")){
                resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                resultImage.setVisibility(VISIBLE);
                answerText.setTextColor(getResources().getColor(R.color.textRed));
            }
        }
    }

    /**
     * Same rules as showTopicResult for the wrong-practice bean, reading getAnswer_.
     */
    public void showWrongPracticeResult(WrongPracticeList.DataBean.TpOptionsResultBean optionListBean,
                                        boolean showError){
        if (optionListBean.getAnswer_().equals("1")){
            resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            resultImage.setVisibility(VISIBLE);
            answerText.setTextColor(getResources().getColor(R.color.textBlue));
        }
        if (optionListBean.getAnswer_().equals("2")){
            endTag.setVisibility(VISIBLE);
            endTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            endTag.setText("易错");
        }
        if(showError){
            if(!optionListBean.getAnswer_().equals("1")){
                resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                resultImage.setVisibility(VISIBLE);
                answerText.setTextColor(getResources().getColor(R.color.textRed));
            }
        }
    }

    /**
     * Same rules as showTopicResult for the answer-parsing bean.
     */
    public void showAnswerParsingResult(AnswerParsingBean.DataBean.OptionListBean optionListBean, boolean showError){
        if (optionListBean.getAnswer().equals("1")){
            resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            resultImage.setVisibility(VISIBLE);
            answerText.setTextColor(getResources().getColor(R.color.textBlue));
        }
        if (optionListBean.getAnswer().equals("2")){
            endTag.setVisibility(VISIBLE);
            endTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            endTag.setText("易错");
        }
        if(showError){
            if(!optionListBean.getAnswer().equals("1")){
                resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                resultImage.setVisibility(VISIBLE);
                answerText.setTextColor(getResources().getColor(R.color.textRed));
            }
        }
    }

    /**
     * Same rules as showTopicResult, with the tag step last. The error branch and the tag touch
     * different views, so the order does not change the result.
     */
    public void showXinCeDetailResult(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean, boolean showError){
        if (optionListBean.getAnswer_().equals("1")){
            resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.correct));
            resultImage.setVisibility(VISIBLE);
            answerText.setTextColor(getResources().getColor(R.color.textBlue));
        }
        if(showError){
            if(!optionListBean.getAnswer_().equals("1")){
                resultImage.setImageDrawable(getResources().getDrawable(R.mipmap.error));
                resultImage.setVisibility(VISIBLE);
                answerText.setTextColor(getResources().getColor(R.color.textRed));
            }
        }
        if (optionListBean.getAnswer_().equals("2")){
            endTag.setVisibility(VISIBLE);
            endTag.setBackground(getResources().getDrawable(R.drawable.red_rounded_rectangle));
            endTag.setText("易错");
            // Only this variant sets the tag text colour, to white, on top of the red background.
            endTag.setTextColor(Color.WHITE);
        }
    }

    public void setFontSize(float fontSize){
        // The size is taken in scaled pixels, so it follows the user's font-scale setting. It
        // applies to the answer text only, not the index badge.
        answerText.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize);
    }

    /**
     * Can be called at any time, even after binding, because each click handler reads the field
     * when the tap happens.
     */
    public void setOnPictureClickListener(OnPictureClickListener listener){
        pictureClickListener = listener;
    }

    public interface OnPictureClickListener{
        void onItemClick(String url);
    }

    public interface IndexSelectedListener{
        void onIndexSelected(int index);
    }
}
