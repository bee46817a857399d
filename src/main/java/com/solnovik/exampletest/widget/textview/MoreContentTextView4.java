package com.solnovik.exampletest.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solnovik.exampletest.R;

public class MoreContentTextView4 extends AppCompatTextView {

	private OnTagClickListener tagClickListener;

	public MoreContentTextView4(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		getViewTreeObserver().addOnPreDrawListener(this);
		setText(getText().toString());
	}

	public MoreContentTextView4(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MoreContentTextView4(Context context) {
		this(context, null);
	}

	private static String[] circledNumbers = {
			"①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨", "⑩",
			"⑪", "⑫", "⑬", "⑭", "⑮", "⑯", "⑰", "⑱", "⑲", "⑳",
			"㉑", "㉒", "㉓", "㉔", "㉕", "㉖", "㉗", "㉘", "㉙", "㉚",
			"㉛", "㉜", "㉝", "㉞", "㉟", "㊱", "㊲", "㊳", "㊴", "㊵",
			"㊶", "㊷", "㊸", "㊹", "㊺", "㊻", "㊼", "㊽", "㊾", "㊿"
	};

	/**
	 * 设置带序号的文本
	 * @param content 原始文本内容
	 * @param positions 要插入序号的位置数组（字符索引）
	 */
	public void setCircledNumbers(String content, int... positions) {
		StringBuilder strBd = new StringBuilder();
		strBd.append(content);
		// 在指定位置插入序号
		if (positions != null && positions.length > 0 && positions.length <= circledNumbers.length) {
			for (int i = 0; i < positions.length; i++) {
				if (positions[i] <= content.length()) {
					strBd.insert(positions[i] + i, circledNumbers[i]);
				}
			}
			SpannableStringBuilder builder = new SpannableStringBuilder(strBd.toString());
			// 为每个序号添加可点击的 Span
			for (int i = 0; i < positions.length; i++) {
				TagSpan clickableSpan = new TagSpan(circledNumbers[i]);
				builder.setSpan(clickableSpan,
						positions[i] + i,
						(positions[i] + i) + circledNumbers[i].length(),
						34);
			}
			setText(builder);
			setMovementMethod(LinkMovementMethod.getInstance());
			setHighlightColor(Color.TRANSPARENT);
		}
	}

	/**
	 * 可点击的 Span 类
	 */
	private class TagSpan extends ClickableSpan {

		private final String text;

		public TagSpan(String text) {
			this.text = text;
		}

		@Override
		public void onClick(View widget) {
			if (tagClickListener != null) {
				tagClickListener.onTagClick(MoreContentTextView4.this, text);
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// 设置点击文本的样式
			ds.setColor(getResources().getColor(R.color.textRed));
			ds.setUnderlineText(false);
		}
	}

	/**
	 * 自定义点击监听接口
	 */
	public interface OnTagClickListener {
		void onTagClick(View view, String text);
	}

	/**
	 * 设置标签点击监听
	 * @param listener OnTagClickListener实例
	 */
	public void setOnTagClickListener(OnTagClickListener listener) {
		this.tagClickListener = listener;
	}
}
