/*
 * Fluent builder that wraps one styled Dialog and fills a title, an optional subtitle, an icon and
 * two buttons from an inflated layout. The constructor creates the dialog and keeps its window.
 * build() inflates the layout and stores the child views, so it must be called before any setter
 * that touches a view, and show() comes last. Every setter returns this for chaining. Most button
 * setters wrap the caller's listener so that the dialog closes after it runs.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class EnsureDialogBuilder {

	private Context context;
	private final Display display;
	private Dialog dialog;
	private Window window;
	private ImageView iconView;
	private TextView titleView, subTitleView, cancelView, sureView;
	private LinearLayout bottomLayout;

	public EnsureDialogBuilder(Context context) {
		this.context = context;
		this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		this.dialog = new Dialog(context,R.style.Custom_Dialog_Style);
		this.window = dialog.getWindow();
	}

	public EnsureDialogBuilder build() {
		// Inflated without a parent, so the root's layout params from the file are not applied;
		// the container width is set explicitly below.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_ensure_layout, null, false);
		LinearLayout dialogLinearLayout = (LinearLayout) view.findViewById(R.id.linear_dialog);
		bottomLayout = (LinearLayout) view.findViewById(R.id.linear_bottom);
		iconView = (ImageView) view.findViewById(R.id.iv_icon);
		titleView = (TextView) view.findViewById(R.id.tv_title);
		subTitleView = (TextView) view.findViewById(R.id.tv_sub_title);
		sureView = (TextView) view.findViewById(R.id.tv_sure);
		cancelView = (TextView) view.findViewById(R.id.tv_cancel);
		dialog.setContentView(view);
		// Fixes the container at 250dp wide, converted to pixels, with a wrapping height. This
		// overrides the width declared in the layout.
		dialogLinearLayout.setLayoutParams(new FrameLayout.LayoutParams(MediaViewUtils.dipToPxInt(250), FrameLayout.LayoutParams.WRAP_CONTENT));
		window.setGravity(Gravity.CENTER);
		return this;
	}

	public EnsureDialogBuilder dismiss() {
		dialog.dismiss();
		return this;
	}

	public EnsureDialogBuilder setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return this;
	}

	public EnsureDialogBuilder setGravity(int gravity) {
		window.setGravity(gravity);
		return this;
	}

	/**
	 * The icon view is made visible only here, so a dialog built without setIcon keeps the
	 * layout's own visibility for it.
	 */
	public EnsureDialogBuilder setIcon(int drawableRes) {
		iconView.setVisibility(View.VISIBLE);
		iconView.setImageResource(drawableRes);
		return this;
	}


	public EnsureDialogBuilder setCancelButtonWithColor(String text, int color, final View.OnClickListener listener) {
		// Only the exact empty string falls back to the fixed default label; any other value,
		// including null, goes straight to setText.
		if ("".equals(text)) {
			cancelView.setText("取消");
		} else {
			cancelView.setText(text);
		}
		cancelView.setTextColor(color);
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caller's listener runs first and the dialog is dismissed afterwards, so the
				// listener still sees the dialog showing.
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public EnsureDialogBuilder setCancelButton(String text, final View.OnClickListener listener) {
		if ("".equals(text)) {
			cancelView.setText("取消");
		} else {
			cancelView.setText(text);
		}
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public EnsureDialogBuilder setSureButtonWithColor(String text, int color, final View.OnClickListener listener) {
		if ("".equals(text)) {
			sureView.setText("确认");
		} else {
			sureView.setText(text);
		}
		sureView.setTextColor(color);
		sureView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public EnsureDialogBuilder setSureButton(String text, final View.OnClickListener listener) {
		if ("".equals(text)) {
			sureView.setText("确认");
		} else {
			sureView.setText(text);
		}
		// Unlike the other button setters, this click only forwards to the listener and does not
		// dismiss, so the caller decides when the dialog closes.
		sureView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
			}
		});
		return this;
	}

	public EnsureDialogBuilder setSubTitle(String subTitle) {
		// An empty subtitle hides its view. A non-empty one shows it and moves the title to the
		// bottom centre so the two sit together.
		if ("".equals(subTitle)) {
			subTitleView.setVisibility(View.GONE);
		} else {
			subTitleView.setVisibility(View.VISIBLE);
			titleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			subTitleView.setText(subTitle);
		}
		return this;
	}

	public EnsureDialogBuilder setSubTitleWithColor(String subTitle, int color) {
		if ("".equals(subTitle)) {
			subTitleView.setVisibility(View.GONE);
			subTitleView.setText("标题");
		} else {
			subTitleView.setVisibility(View.VISIBLE);
			titleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			subTitleView.setText(subTitle);
		}
		// The colour is applied even when the subtitle is hidden, so it takes effect if a later
		// call shows it.
		subTitleView.setTextColor(color);
		return this;
	}

	public EnsureDialogBuilder setTitle(String title) {
		// Same empty-string rule as the buttons: "" gives the fixed default label.
		if ("".equals(title)) {
			titleView.setText("标题");
		} else {
			titleView.setText(title);
		}
		return this;
	}

	public EnsureDialogBuilder setTitleWithColor(String title, int color) {
		if ("".equals(title)) {
			titleView.setText("标题");
		} else {
			titleView.setText(title);
		}
		titleView.setTextColor(color);
		return this;
	}
	
	/**
	 * build() must have run, or the dialog has no content view.
	 */
	public void show() {
		dialog.show();
	}
}
