package com.solnovik.exampletest.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class MoreContentTextView3 extends TextView {

	// 高亮前缀及其颜色资源 ID
	private String highlightPrefix = null;
	private int highlightColor = 0;

	public MoreContentTextView3(Context context) {
		this(context, null);
	}

	public MoreContentTextView3(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MoreContentTextView3(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 根据当前前缀和颜色应用高亮 Span
	 */
	private void applyHighlight() {
		String fullText = getText().toString();
		if (TextUtils.isEmpty(fullText) || TextUtils.isEmpty(highlightPrefix) || highlightColor == 0) {
			return;
		}

		if (fullText.startsWith(highlightPrefix)) {
			SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(
					getResources().getColor(highlightColor)
			);
			builder.setSpan(colorSpan, 0, highlightPrefix.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			setText(builder);
		}
	}

	/**
	 * 设置带高亮前缀的文本
	 *
	 * @param prefix     前缀内容
	 * @param colorResId 颜色资源 ID
	 * @param newsText   正文内容
	 */
	public void setHighlightText(String prefix, int colorResId, String newsText) {
		if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(newsText)) {
			return;
		}

		String content = prefix + "'" + colorResId + "," + newsText;

		// 拼接完整文本
		this.highlightPrefix = "【" + prefix + "】";
		this.highlightColor = colorResId;
		String fullText = highlightPrefix + newsText;

		setText(fullText);

		// 应用高亮效果
		applyHighlight();
	}
}
