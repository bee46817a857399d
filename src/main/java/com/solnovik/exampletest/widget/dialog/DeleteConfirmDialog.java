/*
 * Centered, non-cancelable AlertDialog with a message and cancel and confirm buttons that reports
 * the choice to a DeleteConfirmListener. The caller sets the listener, then calls showWithMessage,
 * which shows the dialog so onCreate has set the layout before the message is written into it.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class DeleteConfirmDialog extends AlertDialog implements View.OnClickListener {
	private Context context;
	private DeleteConfirmListener listener;

	public DeleteConfirmDialog(@NonNull Context context) {
		super(context);
		this.context = context;
	}

	public void setListener(DeleteConfirmListener listener) {
		this.listener = listener;
	}

	/**
	 * show() has to run first: the layout is set in onCreate, which runs on the first show, so
	 * tv_title could not be found before it.
	 */
	public void showWithMessage(String message) {
		super.show();
		TextView textView = findViewById(R.id.tv_title);
		textView.setText(message);
	}

	@Override
	public void onClick(View v) {
		// Cancel dismisses before notifying, but confirm leaves the dialog open, so a confirm
		// listener has to dismiss it itself.
		switch (v.getId()) {
			case R.id.tv_cancel:
				dismiss();
				if (listener != null)
					listener.onCancel();
				break;
			// confirm button
			case R.id.tv_confirm:
				if (listener != null)
					listener.onConfirm();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_delete);
		// With both turned off, back presses and outside taps are ignored and only the two buttons
		// act.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		window.getAttributes().width = MediaViewUtils.dipToPx(250f);
		window.setBackgroundDrawableResource(R.drawable.bg_round_fcfcfcfc);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
		findViewById(R.id.tv_confirm).setOnClickListener(this);
	}


	public interface DeleteConfirmListener {
		void onConfirm();

		void onCancel();
	}

}
