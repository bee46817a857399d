/*
 * ButterKnife binding for ResourseDialog: it finds the RecyclerView and close button in a root
 * view, assigns them to the dialog's fields and forwards close clicks to onClick; unbind clears
 * this again.
 */
package com.solnovik.exampletest.ui.thinkingTraining.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ResourseDialog_ViewBinding implements Unbinder {
	private ResourseDialog dialog;

	private View closeView;

	@UiThread
	public ResourseDialog_ViewBinding(ResourseDialog dialog) {
		// This form searches the dialog window's decor view.
		this(dialog, dialog.getWindow().getDecorView());
	}

	@UiThread
	public ResourseDialog_ViewBinding(final ResourseDialog target, View source) {
		this.dialog = target;

		View view;
		target.rvResourse = Utils.findRequiredViewAsType(source, R.id.rv_resourse, "field 'rvResourse'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
		target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
		closeView = view;
		// DebouncingOnClickListener drops rapid repeat clicks before forwarding.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ResourseDialog target = this.dialog;
		// A second call throws, because the first one already set dialog to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.dialog = null;

		target.rvResourse = null;
		target.ivClose = null;

		closeView.setOnClickListener(null);
		closeView = null;
	}
}
