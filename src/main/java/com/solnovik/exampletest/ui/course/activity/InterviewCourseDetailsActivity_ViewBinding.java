/*
 * Connects the course details layout to InterviewCourseDetailsActivity. The constructor looks up
 * each required view by id, casts it into the activity's matching field and attaches click
 * listeners, and unbind later reverses all of this. The buy button and the call view both forward
 * clicks to the activity's OnClick, which tells them apart by view id. The two views with
 * listeners are kept in fields so that unbind can detach their listeners after the activity's
 * references are cleared.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.SuperButton;
import com.solnovik.lib_common.widget.TabViewPagerLayout;

public class InterviewCourseDetailsActivity_ViewBinding implements Unbinder {
  private InterviewCourseDetailsActivity target;

  private View viewBuy;

  private View viewCall;

  /**
   * Uses the window's decor view as the root, so every id is searched across all of the activity's
   * content.
   */
  @UiThread
  public InterviewCourseDetailsActivity_ViewBinding(InterviewCourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewCourseDetailsActivity_ViewBinding(final InterviewCourseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all of these ids.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvTopLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_top_learn_count, "field 'tvTopLearnCount'", TextView.class);
    target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tvCourseDesc'", TextView.class);
    target.tpViewpage = Utils.findRequiredViewAsType(source, R.id.tp_viewpage, "field 'tpViewpage'", TabViewPagerLayout.class);
    // The buy button is both a field and a click source, so it is found once, then cast and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'OnClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", SuperButton.class);
    viewBuy = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // one on to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
    // The call view has no field in the activity; its listener is its only binding.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'OnClick'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewCourseDetailsActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCoursePrice = null;
    target.tvTopLearnCount = null;
    target.tvCourseDesc = null;
    target.tpViewpage = null;
    target.btnBuy = null;
    target.ll_bottom1 = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields are now
    // null.
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
