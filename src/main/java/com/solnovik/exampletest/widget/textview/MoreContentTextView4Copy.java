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
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class MoreContentTextView4Copy extends AppCompatTextView {

	private CopyTagClickListener tagClickListener;

	public MoreContentTextView4Copy(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		getViewTreeObserver().addOnPreDrawListener(this);
		setText(getText().toString());
	}

	public MoreContentTextView4Copy(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MoreContentTextView4Copy(Context context) {
		this(context, null);
	}

	private void setNotationSpan(SpannableStringBuilder builder, String logo, String notation, String content) {
		if (logo != null && !logo.isEmpty()) {
			// 第一次出现的位置
			int index = content.indexOf(logo);
			while (index != -1) {
				LogUtils.logDebugTagged("开始长度", "" + index);
				LogUtils.logDebugTagged("结束长度", "" + (logo.length() + index));

				builder.setSpan(new CopyTagSpan(logo, notation, ""),
						index,
						logo.length() + index,
						34);
				System.out.print(index + "\t");
				// 获取下一个出现的位置
				index++;
				index = content.indexOf(logo, index);
			}
		}
	}

	/**
	 * 按起始位置为校正内容设置可点击 Span
	 *
	 * @param content                原始文本内容
	 * @param correctingContentBeans 校正内容
	 */
	public void setCorrectingSpans(String content, List<PaperParsingBean.DataBean.CorrectingContentBean> correctingContentBeans) {
		SpannableStringBuilder builder = new SpannableStringBuilder("" + content);
		for (int i = 0; i < correctingContentBeans.size(); i++) {
			LogUtils.logDebugTagged("开始长度", "" + correctingContentBeans.get(i).getStarting_position());
			LogUtils.logDebugTagged("结束长度", "" + (correctingContentBeans.get(i).getStarting_position() + correctingContentBeans.get(i).getLogo_().length()));

			builder.setSpan(new CopyTagSpan(correctingContentBeans.get(i).getLogo_(), "", ""),
					correctingContentBeans.get(i).getStarting_position(),
					correctingContentBeans.get(i).getStarting_position() + correctingContentBeans.get(i).getLogo_().length(),
					34);
		}
		setText(builder);
		setMovementMethod(LinkMovementMethod.getInstance());
		setHighlightColor(Color.TRANSPARENT);
	}

	/**
	 * 在标识出现的每个位置设置带批注的可点击 Span
	 *
	 * @param content                原始文本内容
	 * @param correctingContentBeans 校正内容
	 */
	public void setNotationText(String content, List<PaperParsingBean.DataBean.CorrectingContentBean> correctingContentBeans) {
		SpannableStringBuilder builder = new SpannableStringBuilder("" + content);
		for (int i = 0; i < correctingContentBeans.size(); i++) {
			setNotationSpan(builder, correctingContentBeans.get(i).getLogo_(), correctingContentBeans.get(i).getNotation_(), content);
		}
		setText(builder);
		setMovementMethod(LinkMovementMethod.getInstance());
		setHighlightColor(Color.TRANSPARENT);
	}

	/**
	 * 可点击的 Span 类
	 */
	private class CopyTagSpan extends ClickableSpan {
		private final String logo;
		private final String notation;
		private final String suffix;

		public CopyTagSpan(String logo, String notation, String suffix) {
			this.logo = logo;
			this.notation = notation;
			this.suffix = suffix;
		}

		@Override
		public void onClick(View widget) {
			if (tagClickListener != null) {
				tagClickListener.onCopyTagClick(MoreContentTextView4Copy.this, logo, notation, suffix);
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
	public interface CopyTagClickListener {
		void onCopyTagClick(View view, String logo, String notation, String suffix);
	}

	/**
	 * 设置标签点击监听
	 *
	 * @param listener CopyTagClickListener实例
	 */
	public void setOnTagClickListener(CopyTagClickListener listener) {
		this.tagClickListener = listener;
	}
}
