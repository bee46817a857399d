/*
 * Connects CoreMethodDetailsActivity to its layout by looking up each annotated view by id under a
 * root view and assigning it to the activity's fields. Four clickable views get debouncing
 * listeners that all call the activity's single OnClick method, which tells them apart by view id.
 * unbind reverses this by clearing the fields and removing the listeners, and it may run only once
 * per instance.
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

public class CoreMethodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private CoreMethodDetailsActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after nulling the activity fields. The call view has no activity field at all.
   */
  private View btnBuyNowView;
  private View btnBuyGroupView;
  private View btnBuyView;
  private View callView;

  @UiThread
  public CoreMethodDetailsActivity_ViewBinding(CoreMethodDetailsActivity target) {
    // With no explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreMethodDetailsActivity_ViewBinding(final CoreMethodDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout mismatch fails at bind time instead of leaving a null field.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvTopLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_top_learn_count, "field 'tvTopLearnCount'", TextView.class);
    target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tvCourseDesc'", TextView.class);
    target.tpViewpage = Utils.findRequiredViewAsType(source, R.id.tp_viewpage, "field 'tpViewpage'", TabViewPagerLayout.class);
    target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
    target.tvArrangementTitle = Utils.findRequiredViewAsType(source, R.id.tv_arrangement_title, "field 'tvArrangementTitle'", TextView.class);
    View view;
    // The view is looked up once and then both cast into the activity field and given a listener.
    // That same instance is the one unbind later clears.
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'OnClick'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", SuperButton.class);
    btnBuyNowView = view;
    // The debouncing listener ignores further clicks that arrive while one is still being handled,
    // before forwarding to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_group, "field 'btnBuyGroup' and method 'OnClick'");
    target.btnBuyGroup = Utils.castView(view, R.id.btn_buy_group, "field 'btnBuyGroup'", SuperButton.class);
    btnBuyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llGroupBottom = Utils.findRequiredViewAsType(source, R.id.ll_group_bottom, "field 'llGroupBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'OnClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", SuperButton.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The call view is bound only for its click, so OnClick can handle it by id without any field
    // in the activity.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'OnClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is read into a local and nulled before the fields are cleared. A second call
    // then finds null and throws instead of clearing twice.
    CoreMethodDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvCourseName = null;
    target.tvCoursePrice = null;
    target.tvTopLearnCount = null;
    target.tvCourseDesc = null;
    target.tpViewpage = null;
    target.ll_bottom1 = null;
    target.tvArrangementTitle = null;
    target.btnBuyNow = null;
    target.btnBuyGroup = null;
    target.llGroupBottom = null;
    target.btnBuy = null;
    // The listeners are removed because their anonymous classes hold the activity. Leaving them
    // attached would keep the activity reachable from the views.
    btnBuyNowView.setOnClickListener(null);
    btnBuyNowView = null;
    btnBuyGroupView.setOnClickListener(null);
    btnBuyGroupView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
