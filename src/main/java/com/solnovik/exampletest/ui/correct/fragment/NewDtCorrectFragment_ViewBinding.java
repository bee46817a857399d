/*
 * Connects the fragment to its inflated layout: the constructor finds each bound view in source by
 * id, checks its type and stores it in the fragment's field, and attaches debounced click
 * listeners to the start and confirm views that both call onViewClicked. unbind undoes this in
 * reverse, clearing every field and listener. The constructor must run before the fragment touches
 * any bound view, and unbind may run only once per binding.
 */
package com.solnovik.exampletest.ui.correct.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.HorizontalTextLayout;
import com.solnovik.exampletest.widget.relativelayout.DtCorrectingConditionLayout;

public class NewDtCorrectFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is kept so unbind can clear its fields; it is set to null there, which marks the
   * binding as released.
   */
  private NewDtCorrectFragment target;

  /**
   * The clickable views are kept separately because unbind clears the fragment's fields before it
   * removes their listeners.
   */
  private View btnStartView;

  private View tvConfirmOrderView;

  @UiThread
  public NewDtCorrectFragment_ViewBinding(final NewDtCorrectFragment fragment, View source) {
    this.target = fragment;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // description string names the field in that error.
    fragment.examType = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'examType'", DtCorrectingConditionLayout.class);
    fragment.examProvince = Utils.findRequiredViewAsType(source, R.id.exam_province, "field 'examProvince'", DtCorrectingConditionLayout.class);
    fragment.examYears = Utils.findRequiredViewAsType(source, R.id.exam_years, "field 'examYears'", DtCorrectingConditionLayout.class);
    fragment.examClassification = Utils.findRequiredViewAsType(source, R.id.exam_classification, "field 'examClassification'", DtCorrectingConditionLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    fragment.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
    btnStartView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    fragment.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    fragment.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    fragment.correctingType = Utils.findRequiredViewAsType(source, R.id.correcting_type, "field 'correctingType'", DtCorrectingConditionLayout.class);
    fragment.vtlCorrectingInfo = Utils.findRequiredViewAsType(source, R.id.vtl_correcting_info, "field 'vtlCorrectingInfo'", HorizontalTextLayout.class);
    fragment.vtlCorrectingRange = Utils.findRequiredViewAsType(source, R.id.vtl_correcting_range, "field 'vtlCorrectingRange'", HorizontalTextLayout.class);
    fragment.vtlCorrectingType = Utils.findRequiredViewAsType(source, R.id.vtl_correcting_type, "field 'vtlCorrectingType'", HorizontalTextLayout.class);
    // The same local variable is reused for the second clickable view after the first one has been
    // saved to btnStartView.
    view = Utils.findRequiredView(source, R.id.tv_confirm_order, "field 'tvConfirmOrder' and method 'onViewClicked'");
    fragment.tvConfirmOrder = Utils.castView(view, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TextView.class);
    tvConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.llNewCorrect = Utils.findRequiredViewAsType(source, R.id.ll_new_correct, "field 'llNewCorrect'", LinearLayout.class);
    fragment.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    fragment.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    fragment.tv_long_time = Utils.findRequiredViewAsType(source, R.id.tv_long_time, "field 'tv_long_time'", TextView.class);
    fragment.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDtCorrectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examType = null;
    target.examProvince = null;
    target.examYears = null;
    target.examClassification = null;
    target.btnStart = null;
    target.tv_Title = null;
    target.tvTheme = null;
    target.rvTopic = null;
    target.correctingType = null;
    target.vtlCorrectingInfo = null;
    target.vtlCorrectingRange = null;
    target.vtlCorrectingType = null;
    target.tvConfirmOrder = null;
    target.llNewCorrect = null;
    target.tv_error = null;
    target.et_title = null;
    target.tv_long_time = null;
    target.ll_pay = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
  }
}
