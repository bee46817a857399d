/*
 * Binds views from an inflated layout onto the fields of a NewDtCorrectFragment, and clears them
 * again. The constructor finds each view by its resource id, casts it to the field's type and
 * stores it on the fragment. Three of these views also get a debounced click listener that calls
 * the fragment's onViewClicked: the start button, the confirm-order text and the first choose
 * image. Those three are kept in this object as well, so unbind can detach their listeners. unbind
 * works once after construction, and a second call throws.
 */
package com.solnovik.exampletest.correct;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.DtCorrectingConditionLayout;
import com.solnovik.exampletest.widget.HorizontalTextLayout;

public class NewDtCorrectFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until unbind, which uses null as the
   * sign that bindings were already cleared.
   */
  private NewDtCorrectFragment target;

  /**
   * Kept only so unbind can remove the click listener. The same instance is also stored on
   * target.btnStart.
   */
  private View btnStartView;

  /**
   * Same role as btnStartView, for the confirm-order view whose listener must be detached in
   * unbind.
   */
  private View tvConfirmOrderView;

  private View ivChoose1View;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of another type
   * fails at once with an error naming the quoted field, so the layout and the fragment must stay
   * in step.
   */
  @UiThread
  public NewDtCorrectFragment_ViewBinding(NewDtCorrectFragment target, View source) {
    this.target = target;

    target.examType = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'examType'", DtCorrectingConditionLayout.class);
    target.examProvince = Utils.findRequiredViewAsType(source, R.id.exam_province, "field 'examProvince'", DtCorrectingConditionLayout.class);
    target.examYears = Utils.findRequiredViewAsType(source, R.id.exam_years, "field 'examYears'", DtCorrectingConditionLayout.class);
    target.examClassification = Utils.findRequiredViewAsType(source, R.id.exam_classification, "field 'examClassification'", DtCorrectingConditionLayout.class);
    View view;
    // Looked up once as a plain View, so the same instance serves the typed field, the listener
    // and btnStartView.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
    btnStartView = view;
    // The debounced listener drops clicks that arrive before the previous one has been handled,
    // then passes the clicked view to the fragment's shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.flDesc = Utils.findRequiredViewAsType(source, R.id.fl_desc, "field 'flDesc'", FrameLayout.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.correctingType = Utils.findRequiredViewAsType(source, R.id.correcting_type, "field 'correctingType'", DtCorrectingConditionLayout.class);
    target.vtlCorrectingInfo = Utils.findRequiredViewAsType(source, R.id.vtl_correcting_info, "field 'vtlCorrectingInfo'", HorizontalTextLayout.class);
    target.vtlCorrectingRange = Utils.findRequiredViewAsType(source, R.id.vtl_correcting_range, "field 'vtlCorrectingRange'", HorizontalTextLayout.class);
    target.vtlCorrectingType = Utils.findRequiredViewAsType(source, R.id.vtl_correcting_type, "field 'vtlCorrectingType'", HorizontalTextLayout.class);
    target.tv_alipay_number = Utils.findRequiredViewAsType(source, R.id.tv_alipay_number, "field 'tv_alipay_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_order, "field 'tvConfirmOrder' and method 'onViewClicked'");
    target.tvConfirmOrder = Utils.castView(view, R.id.tv_confirm_order, "field 'tvConfirmOrder'", TextView.class);
    tvConfirmOrderView = view;
    // Same pattern as btnStart: one view instance is typed, kept for unbind and given a listener
    // to the shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNewCorrect = Utils.findRequiredViewAsType(source, R.id.ll_new_correct, "field 'llNewCorrect'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose1, "field 'iv_choose1' and method 'onViewClicked'");
    target.iv_choose1 = Utils.castView(view, R.id.iv_choose1, "field 'iv_choose1'", ImageView.class);
    ivChoose1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.tv_long_time = Utils.findRequiredViewAsType(source, R.id.tv_long_time, "field 'tv_long_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first; any later call then sees null and
    // throws.
    NewDtCorrectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the fragment holds no views after unbind.
    target.examType = null;
    target.examProvince = null;
    target.examYears = null;
    target.examClassification = null;
    target.btnStart = null;
    target.tvEmpty = null;
    target.flDesc = null;
    target.tv_Title = null;
    target.tvTheme = null;
    target.rvTopic = null;
    target.correctingType = null;
    target.vtlCorrectingInfo = null;
    target.vtlCorrectingRange = null;
    target.vtlCorrectingType = null;
    target.tv_alipay_number = null;
    target.tvConfirmOrder = null;
    target.llNewCorrect = null;
    target.tv_error = null;
    target.iv_choose1 = null;
    target.et_title = null;
    target.tv_long_time = null;

    // Listeners come off the kept views because each one captures the fragment through target.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
    ivChoose1View.setOnClickListener(null);
    ivChoose1View = null;
  }
}
