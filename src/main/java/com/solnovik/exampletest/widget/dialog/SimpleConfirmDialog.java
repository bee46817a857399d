/*
 * Centered confirm dialog with a title, content and an optional cancel button, all configured
 * through the constructor. Both buttons dismiss the dialog before calling the ResultListener with
 * true or false, and they pass back the same extras Bundle given at construction.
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

public class SimpleConfirmDialog extends Dialog {

	private String title;
	private String content;
	private ResultListener listener;
	private Bundle extras;
	private boolean showCancel = false;

	/**
	 * outTouch decides whether an outside tap cancels the dialog, and showCancel decides whether
	 * the cancel button appears at all.
	 */
	public SimpleConfirmDialog(Context context, String title, String content, Bundle extras, ResultListener listener, boolean showCancel, boolean outTouch) {
		super(context);
		this.title = title;
		this.content = content;
		this.listener = listener;
		this.extras = extras;
		this.showCancel = showCancel;
		setCanceledOnTouchOutside(outTouch);
	}

	public void onConfirmClick(View v) {
		dismiss();
		if (listener != null) {
			listener.onResult(true, extras);
		}
	}

	public void onCancel(View v) {
		dismiss();
		if (listener != null) {
			listener.onResult(false, extras);
		}
	}

	public interface ResultListener {
		void onResult(boolean r, Bundle b);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.simple_dialog);

		Window win = this.getWindow();
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.gravity = Gravity.CENTER;
		// Four fifths of the screen width: for example 1080 px gives 1080*4 = 4320, divided by 5f
		// is 864.0, cast to 864.
		lp.width = (int) (MediaViewUtils.getScreenWidth(getContext()) *4/ 5f);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setBackgroundDrawableResource(R.drawable.bg_round_dialog);
		win.setAttributes(lp);
		// confirm button
		TextView confirmView = (TextView) findViewById(R.id.tv_confirm);
		TextView cancelView = (TextView) findViewById(R.id.tv_cancel);
		TextView titleView = (TextView) findViewById(R.id.title);
		TextView contentView = (TextView) findViewById(R.id.tv_title);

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

		cancelView.setOnClickListener(cl);
		confirmView.setOnClickListener(cl);

		if (title != null) {
			titleView.setText(title);
		}

		// Visibility is set in both cases, so the layout's default never decides it.
		if (showCancel) {
			cancelView.setVisibility(View.VISIBLE);
		} else {
			cancelView.setVisibility(View.GONE);
		}

		// A null content keeps the layout's text. tv_title is looked up again here and gives the
		// same view as contentView.
		if (content != null) {
			TextView contentTv = (TextView) findViewById(R.id.tv_title);
			contentTv.setText(content);
		}

	}
}
