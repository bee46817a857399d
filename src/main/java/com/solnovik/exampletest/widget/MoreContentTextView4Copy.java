/*
 * Turns annotation records for a text into red, underline-free clickable ranges and reports a
 * tapped range's tag, note and author to a TagClickListener. setText puts one span per record at
 * the record's starting position. setText1 instead spans every occurrence of each record's logo
 * string. Both set all spans first and then turn on link movement so the spans receive taps.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.List;

/**
 * 可以单独设置文字点击事件的textview
 */

public class MoreContentTextView4Copy extends AppCompatTextView {
    private TagClickListener onTagClickListener;


    public MoreContentTextView4Copy(Context context) {
        this(context, null);
    }

    public MoreContentTextView4Copy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreContentTextView4Copy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnPreDrawListener(this);
        // A String argument resolves to TextView's setText(CharSequence), so this only re-sets the
        // XML text as plain text.
        setText(getText().toString());
    }


    /**
     * @param content  文本内容
     * @param prases   需要添加的内容
     */
    public void setText(String content, List<PaperParsingBean.DataBean.CorrectingContentBean> prases) {

        /**
         * 开始长度 	int 	2 非必填
         * 结束长度 	int 	6 非必填
         * 批注内容 	string 	批注内容 非必填
         * 批注编号 	string 	-- 非必填
         * 批注者 	string 	-- 非必填
         * 标签 	string 	-- 标签
         */
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(""+content);

        // Each record gives one span from its starting position for the length of its logo,
        // passing empty note and author. For example, start 2 with a 4-char logo covers 2..6.
        // setSpan throws if a range falls outside the content.
        for (int i = 0; i < prases.size(); i++) {
            LogUtil.e("开始长度", "" + prases.get(i).getStarting_position());
            LogUtil.e("结束长度", "" + (prases.get(i).getStarting_position() + prases.get(i).getLogo_().length()));
            //设置①，并标记当前text中所有的
            ssBuilder.setSpan(new MyClickableSpan(prases.get(i).getLogo_(),"",""), prases.get(i).getStarting_position(), prases.get(i).getStarting_position()+ prases.get(i).getLogo_().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }


        setText(ssBuilder);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);

    }


    /**
     * @param content 文本内容
     */
    public void setText1(String content, List<PaperParsingBean.DataBean.CorrectingContentBean> prases) {

        /**这是获取到的分析数据对应以下内容
         * 批注编号 	string 	-- 必填
         * 标签 	string 	-- 必填
         * 批注内容 	string 	批注内容 必填
         * 开始长度 	int 	2 必填
         * 结束长度 	int 	6 必填
         * 批注者 	string 	-- 必填
         */
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(""+content);
        // Record positions are ignored here. Each logo is found by text search, and the record's
        // note is attached to every span for it.
        for (int i = 0; i < prases.size(); i++) {
            //用SpannableStringBuilder表示你要在TextView中显示一个特殊的文本
            searchAllIndex(ssBuilder, prases.get(i).getLogo_(),prases.get(i).getNotation_(), content);
        }
        setText(ssBuilder);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);

    }


    /**
     * @param ssBuilder  文本内容
     * @param special    需要匹配的特殊文字
     */
    private void searchAllIndex(SpannableStringBuilder ssBuilder, String special,String notation_, String orange) {
        //大串：是一个字符串。
        //小串： 是需要查询的字符串
        if (TextUtils.isEmpty(special)) {
            // An empty logo would match at every position, so it adds no spans.
            return;
        }
        // The search runs on the original string, whose offsets match the builder because the
        // builder was made from the same text.
        int index = orange.indexOf(special);

        // Advancing by one rather than by the match length also finds overlapping matches.
        // Searching "aa" in "aaa" spans 0..2 and then 1..3.
        while (index != -1) {
            LogUtil.e("开始长度", "" + index);
            LogUtil.e("结束长度", "" + (special.length() + index));
            //设置①，并标记当前text中所有的
            ssBuilder.setSpan(new MyClickableSpan(special, notation_,""), index, special.length() + index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            System.out.print(index + "\t");
            //每找到一个匹配的字符串，当前下标依次向后移动一个索引
            index = orange.indexOf(special, index + 1);
        }
    }


    /**
     * Holds one range's tag, note and author. onClick passes them unchanged to the listener and
     * does nothing when no listener is set.
     */
    private class MyClickableSpan extends ClickableSpan {

        private final String tag;
        private final String content;
        private final String author;

        public MyClickableSpan(String tag, String content,String author) {
            this.tag = tag;
            this.content = content;
            this.author = author;
        }

        @Override
        public void onClick(View widget) {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(MoreContentTextView4Copy.this, tag, content,author);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.textRed));
            ds.setUnderlineText(false);      //是否显示下划线（true:显示）
        }
    }


    public void setOnTagClickListener(TagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface TagClickListener {
        void onTagClick(View widget, String tag, String content,String author);
    }
}
