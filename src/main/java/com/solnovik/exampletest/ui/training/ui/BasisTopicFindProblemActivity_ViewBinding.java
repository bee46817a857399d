/*
 * Binds the find-problem activity's layout views into its fields and sends clicks on the back
 * image and the confirm button to its onViewClicked method. unbind later undoes both steps. Every
 * lookup is required and fails on a missing or wrongly typed view, so construction must happen
 * after the layout is set. The two View fields keep the clickable views so their listeners can be
 * detached after the target reference is dropped.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;

public class BasisTopicFindProblemActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared to null by unbind, which is how a second unbind call is detected.
	 */
	private BasisTopicFindProblemActivity target;

	private View ivLeftView;

	private View btnConfirmView;

	@UiThread
	public BasisTopicFindProblemActivity_ViewBinding(BasisTopicFindProblemActivity target) {
		// Searches from the window's decor view, so a view anywhere in the window can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BasisTopicFindProblemActivity_ViewBinding(final BasisTopicFindProblemActivity target, View source) {
		this.target = target;

		View view;
		// The description string goes into the exception message if the id is absent. The view is
		// kept in ivLeftView so unbind can detach its listener.
		view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
		target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
		ivLeftView = view;
		// The debouncing listener lets ButterKnife drop rapid repeat clicks before they reach the
		// activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
		target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
		target.etAskAQuestion = Utils.findRequiredViewAsType(source, R.id.et_ask_a_question, "field 'etAskAQuestion'", EditText.class);
		target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
		target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
		target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
		btnConfirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
		target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", CounterLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BasisTopicFindProblemActivity target = this.target;
		// Nulling target first means a repeated unbind throws instead of touching the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivLeft = null;
		target.tvSources = null;
		target.tvTopic = null;
		target.etAskAQuestion = null;
		target.tvCorrect = null;
		target.tvSolution = null;
		target.btnConfirm = null;
		target.rvAnswer = null;
		target.counter = null;

		ivLeftView.setOnClickListener(null);
		ivLeftView = null;
		btnConfirmView.setOnClickListener(null);
		btnConfirmView = null;
	}
}
