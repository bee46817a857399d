/*
 * Text-entry AlertDialog that opens with the soft keyboard showing and returns the trimmed input
 * to an InputTagListener. Views are found in onCreate, so getInput, setHint and setTipText only
 * work after the dialog has been shown once. Confirm with blank input shows a toast and keeps the
 * dialog open. Confirm with text calls the listener without dismissing, while cancel notifies the
 * listener and then dismisses.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.ToastUtils;

public class InputTagDialog2 extends AlertDialog {
	private InputTagListener listener;
	private EditText inputView;
	private TextView titleView;
	private Activity activity;

	public InputTagDialog2(@NonNull Activity context) {
		super(context);
		activity = context;
	}

	public EditText getInput() {
		return inputView;
	}

	public void setListener(InputTagListener listener) {
		this.listener = listener;
	}

	public void setHint(String hint) {
		inputView.setHint(hint);
	}

	public void setTipText(String s) {
		titleView.setText(s);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_input_tag, null);
		setContentView(view);

		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText work with the soft keyboard.
		// STATE_VISIBLE opens the keyboard on show, and ADJUST_PAN shifts the window instead of
		// resizing it.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		DisplayMetrics metric = new DisplayMetrics();

		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		// 80% of the activity's display width, for example 1080 px gives 864. This replaces the
		// MATCH_PARENT width set above.
		layoutParams.width = (int) (metric.widthPixels * 0.8); // 宽度

		getWindow().setAttributes(layoutParams);

		// Back closes the dialog, but taps outside it do not.
		setCanceledOnTouchOutside(false);
		setCancelable(true);

		inputView = (EditText) view.findViewById(R.id.et_tag);
		// tip text above the input
		titleView = (TextView) view.findViewById(R.id.tv_title);
		TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
		TextView confirmView = (TextView) view.findViewById(R.id.tv_select);

		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null)
					listener.onCancel();
				dismiss();
			}
		});

		confirmView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Whitespace-only input counts as empty, so "  " is rejected with the toast.
				if (TextUtils.isEmpty(inputView.getText().toString().trim())) {
					ToastUtils.showLongToast("请输入内容");
				} else if (listener != null) {
					listener.onConfirm(inputView.getText().toString().trim());
				}
			}
		});
	}

	public interface InputTagListener {
		void onConfirm(String input);

		void onCancel();
	}
}
