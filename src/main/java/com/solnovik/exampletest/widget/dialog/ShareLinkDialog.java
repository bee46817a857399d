/*
 * Bottom sheet that shows a link and a password passed to the constructor and offers close and
 * copy buttons. The values are written into the views in onCreate, so they must be supplied before
 * the first show. Copy hands the link's view to a CopyListener and then dismisses.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class ShareLinkDialog extends BaseDialog implements View.OnClickListener {
	private TextView linkView, passwordView;
	private String link, password;
	private CopyListener listener;

	public ShareLinkDialog(Context context, String link, String password) {
		super(context, R.style.BottomDialogTheme);
		this.link = link;
		this.password = password;
	}

	/**
	 * With this constructor, link and password stay null, so both text views show empty.
	 */
	public ShareLinkDialog(Context context) {
		super(context, R.style.BottomDialogTheme);
	}

	private void bindViews() {
		// close button
		findViewById(R.id.iv_close).setOnClickListener(this);
		findViewById(R.id.tv_copy).setOnClickListener(this);
		linkView = (TextView) findViewById(R.id.tv_link);
		passwordView = (TextView) findViewById(R.id.tv_password);
		linkView.setText(link);
		passwordView.setText(password);
	}

	public void setListener(CopyListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.tv_copy:
				// The listener receives the link's TextView rather than the string, and it must be
				// set before copy is tapped.
				listener.onCopy(linkView);
				dismiss();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_pan);
		Window win = this.getWindow();
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setAttributes(lp);

		bindViews();
	}

	/**
	 * Because this also implements View.OnClickListener, a subclass must provide onClick as well,
	 * although the dialog only calls onCopy.
	 */
	public static abstract class CopyListener implements View.OnClickListener {
		public abstract void onCopy(TextView linkView);
	}
}
