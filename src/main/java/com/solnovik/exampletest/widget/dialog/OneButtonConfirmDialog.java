/*
 * Centered message dialog that reports confirm as true and cancel as false to a
 * ConfirmResultListener, dismissing before each callback. The message is kept from construction
 * and written into the layout in onCreate. The cancel view is made visible only when showCancel is
 * set; otherwise it keeps the layout's visibility.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class OneButtonConfirmDialog extends Dialog {

	private String message;
	private ConfirmResultListener listener;
	private boolean showCancel = false;

	public OneButtonConfirmDialog(Context context, String message, ConfirmResultListener listener) {
		super(context);
		this.message = message;
		setCanceledOnTouchOutside(false);
		this.listener = listener;
	}

	public void onConfirmClick(View v) {
		dismiss();
		if (listener != null) {
			listener.onResult(true);
		}
	}

	/**
	 * Cancel button view, assigned in onCreate; setTextColor works only after the dialog has been
	 * created.
	 */
	TextView textView;

	public void setTextColor(int color) {
		textView.setTextColor(color);
	}

	public void onCancel(View v) {
		dismiss();
		if (listener != null) {
			listener.onResult(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_confirm1);

		Window win = this.getWindow();
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.gravity = Gravity.CENTER;
		// 272dp converted to pixels for the current screen density.
		lp.width = MediaViewUtils.dipToPx(272f);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setBackgroundDrawableResource(R.drawable.bg_round_ccfcfcfcfc);
		win.setAttributes(lp);
		// confirm button
		TextView confirmView = (TextView) findViewById(R.id.tv_confirm);
		textView = (TextView) findViewById(R.id.tv_cancel);
		TextView content = (TextView) findViewById(R.id.tv_title);

		// A single listener serves both buttons and tells them apart by view id.
		View.OnClickListener cl = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.tv_confirm) {
					onConfirmClick(v);
				} else if (v.getId() == R.id.tv_cancel) {
					onCancel(v);
				}
			}
		};

		textView.setOnClickListener(cl);
		confirmView.setOnClickListener(cl);
		// A null message keeps the layout's own text.
		if (message != null)
			content.setText(message);
		if (showCancel) {
			textView.setVisibility(View.VISIBLE);
		}
	}

	public interface ConfirmResultListener {
		void onResult(boolean r);
	}


}
