/*
 * Binds the training home activity's views into its fields and sends clicks on the online-time
 * label, hot-degree label, collection label and back image to its single onViewClicked handler.
 * Each lookup is required and throws if the id is missing or the view has the wrong type, so
 * construction must follow setting the layout. The four clickable views are kept in their own
 * fields so unbind can detach their listeners after it nulls the activity's fields.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CxeBasisTrainingHomeActivity_ViewBinding implements Unbinder {
	/**
	 * Set by construction and cleared by unbind; a null value marks the bindings as already
	 * cleared.
	 */
	private CxeBasisTrainingHomeActivity target;

	private View onlineTimeView;

	private View hotDegreeView;

	private View mineCollectionView;

	private View ivLeftView;

	@UiThread
	public CxeBasisTrainingHomeActivity_ViewBinding(CxeBasisTrainingHomeActivity target) {
		// Uses the decor view as the search root, so views anywhere in the window are found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CxeBasisTrainingHomeActivity_ViewBinding(final CxeBasisTrainingHomeActivity target, View source) {
		this.target = target;

		View view;
		target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
		// Clickable views use findRequiredView and then castView so the raw view can be kept for
		// unbind. Views without clicks use findRequiredViewAsType in one step.
		view = Utils.findRequiredView(source, R.id.onlineTime, "field 'onlineTime' and method 'onViewClicked'");
		target.onlineTime = Utils.castView(view, R.id.onlineTime, "field 'onlineTime'", TextView.class);
		onlineTimeView = view;
		// Each click is debounced by ButterKnife and forwarded with the clicked view, whose id
		// onViewClicked uses to choose the action.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.hotDegree, "field 'hotDegree' and method 'onViewClicked'");
		target.hotDegree = Utils.castView(view, R.id.hotDegree, "field 'hotDegree'", TextView.class);
		hotDegreeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_mine_collection, "field 'tv_mine_collection' and method 'onViewClicked'");
		target.tv_mine_collection = Utils.castView(view, R.id.tv_mine_collection, "field 'tv_mine_collection'", TextView.class);
		mineCollectionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
		target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
		target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
		ivLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CxeBasisTrainingHomeActivity target = this.target;
		// Calling unbind twice throws here, because the first call nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvCategory = null;
		target.onlineTime = null;
		target.hotDegree = null;
		target.tv_mine_collection = null;
		target.rvDetail = null;
		target.multipleStatusView = null;
		target.refreshLayout = null;
		target.iv_left = null;

		// Removing the listeners keeps these views from calling into the activity after its
		// bindings are cleared.
		onlineTimeView.setOnClickListener(null);
		onlineTimeView = null;
		hotDegreeView.setOnClickListener(null);
		hotDegreeView = null;
		mineCollectionView.setOnClickListener(null);
		mineCollectionView = null;
		ivLeftView.setOnClickListener(null);
		ivLeftView = null;
	}
}
