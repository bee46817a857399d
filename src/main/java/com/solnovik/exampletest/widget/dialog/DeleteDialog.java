/*
 * AlertDialog with a message and cancel and confirm buttons that reports the choice to a
 * DeleteDialogListener. It is centered, 250dp wide and not cancelable. showWithMessage shows the
 * dialog first so that onCreate has set the layout, then writes the message into its title view.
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

public class DeleteDialog extends AlertDialog implements View.OnClickListener {
	private Context context;
	private DeleteDialogListener listener;

	public DeleteDialog(@NonNull Context context) {
		super(context);
		this.context = context;
	}

	public void setListener(DeleteDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * The order matters: tv_title exists only after onCreate, and onCreate runs on the first show.
	 */
	public void showWithMessage(String message) {
		super.show();
		TextView textView = findViewById(R.id.tv_title);
		textView.setText(message);
	}

	@Override
	public void onClick(View v) {
		// Cancel closes the dialog, then calls the listener. Confirm only calls the listener, so
		// the dialog stays up until the caller dismisses it.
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
		// Neither back nor outside taps close this dialog, so the buttons are the only controls.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		window.getAttributes().width = MediaViewUtils.dipToPx(250f);
		window.setBackgroundDrawableResource(R.drawable.bg_round_fcfcfcfc);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
		findViewById(R.id.tv_confirm).setOnClickListener(this);
	}


	public interface DeleteDialogListener {
		void onConfirm();

		void onCancel();
	}

}
