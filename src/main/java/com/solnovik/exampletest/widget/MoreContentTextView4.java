/*
 * Inserts circled-number markers into a text at given offsets and makes each marker a red link
 * with no underline. setText(content, offsets...) builds the marked text, wraps each marker in a
 * MyClickableSpan and turns on link movement. A tap then reaches the span, which passes this view
 * and its marker to the listener set through setOnTagClickListener.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solnovik.exampletest.R;

/**
 * 可以单独设置文字点击事件的textview
 *
 */

public class MoreContentTextView4 extends AppCompatTextView {
    /**
     * The i-th offset gets TAG[i]. Each entry is one char, which the idx+i arithmetic in setText
     * depends on, and the 50 entries cap one call at 50 markers.
     */
    private static String[] TAG={"①","②","③","④","⑤","⑥","⑦","⑧","⑨","⑩","⑪","⑫","⑬","⑭","⑮","⑯","⑰","⑱","⑲","⑳","㉑","㉒","㉓","㉔","㉕","㉖","㉗","㉘","㉙","㉚","㉛","㉜","㉝","㉞","㉟","㊱","㊲","㊳","㊴","㊵","㊶","㊷","㊸","㊹","㊺","㊻","㊼","㊽","㊾","㊿"};
    private TagClickListener onTagClickListener;
    public MoreContentTextView4(Context context) {
        this(context, null);
    }

    public MoreContentTextView4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreContentTextView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnPreDrawListener(this);
        // With a String argument, Java chooses TextView's setText(CharSequence) over the varargs
        // overload. This call therefore only re-sets the XML text as plain text, with no markers.
        setText(getText().toString());
    }

    /**
     * Offsets refer to the original content and are expected in ascending order. Null, empty or
     * more than 50 offsets change nothing. Each insertion shifts later positions by one: for
     * "abcdef" with offsets 2 and 4, ① lands at 2 and ② at 5, giving "ab①cd②ef" with spans 2..3
     * and 5..6.
     */
    public void setText(String content,int ... integers) {
        StringBuilder text=new StringBuilder();
        text.append(content);
        if (integers!=null&&integers.length>0&&integers.length<=TAG.length){
            for (int i=0;i<integers.length;i++){
                int idx = integers[i];
                if (idx<=content.length()){
                    //在内容上插入①
                    text.insert(idx+i,TAG[i]);
                }
            }
            SpannableStringBuilder ssBuilder=new SpannableStringBuilder(text.toString());
            for (int i=0;i<integers.length;i++){
                int idx = integers[i];
                //设置①，并标记当前text中所有的
                ssBuilder.setSpan(new MyClickableSpan(TAG[i]),idx+i,idx+i+TAG[i].length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            setText(ssBuilder);
            // ClickableSpans only receive taps under LinkMovementMethod. The transparent highlight
            // hides the press background.
            setMovementMethod(LinkMovementMethod.getInstance());
            setHighlightColor(Color.TRANSPARENT);
        }
    }



    private class MyClickableSpan extends ClickableSpan {

        private final String tag;

        public MyClickableSpan(String tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View widget) {
                if (onTagClickListener!=null){
                    onTagClickListener.onTagClick(MoreContentTextView4.this, tag);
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

    public interface TagClickListener{
        void onTagClick(View widget, String tag);
    }
}
