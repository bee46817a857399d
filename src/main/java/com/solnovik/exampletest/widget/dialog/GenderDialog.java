/*
 * Bottom sheet dialog offering male, female or cancel. A choice is reported as a boolean to the
 * GenderListener, and every button closes the dialog. Back presses and outside taps are disabled,
 * so one of the three buttons is the only way out.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solnovik.exampletest.R;

public class GenderDialog extends BaseDialog implements View.OnClickListener {
	private GenderListener listener;

	public GenderDialog(Context context) {
		super(context, R.style.BottomDialogTheme);
	}

	private void bindViews() {
		findViewById(R.id.tv_male).setOnClickListener(this);
		findViewById(R.id.tv_female).setOnClickListener(this);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
	}

	public void setListener(GenderListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_male:
				// true for male and false for female. With no listener the choice is dropped, but
				// the dialog still closes.
				if (listener != null) {
					listener.onGenderSelected(true);
				}
				dismiss();
				break;
			case R.id.tv_female:
				if (listener != null) {
					listener.onGenderSelected(false);
				}
				dismiss();
				break;
			case R.id.tv_cancel:
				dismiss();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before any content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choose_gender);
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		Window win = this.getWindow();
		// Anchors the window to the bottom at full width and content height.
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setAttributes(lp);

		bindViews();
	}


	public interface GenderListener {
		void onGenderSelected(boolean isMale);
	}
}
