package com.solnovik.exampletest.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class KmNewsTextView extends TextView {
	private String unreadPrefix = null;

	public KmNewsTextView(Context context) {
		this(context, null);
	}

	public KmNewsTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public KmNewsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private void applyPrefixColor(String fullText) {
		if (TextUtils.isEmpty(fullText) || TextUtils.isEmpty(unreadPrefix)) {
			return;
		}

		if (fullText.startsWith(unreadPrefix)) {
			SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(
					getResources().getColor(R.color.textRed)
			);
			builder.setSpan(colorSpan, 0, unreadPrefix.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			setText(builder);
		}
	}

	public void setUnreadNotice(int unreadCount, String notice) {
		if (TextUtils.isEmpty(notice)) {
			setText(null);
			return;
		}

		unreadPrefix = unreadCount > 0 ? "[" + unreadCount + "条未读消息]" : null;

		if (!TextUtils.isEmpty(unreadPrefix)) {
			// 如果有前缀，则应用颜色
			applyPrefixColor(unreadPrefix + notice);
		} else {
			// 没有前缀则直接显示通知
			setText(notice);
		}
	}
}
