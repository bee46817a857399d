/*
 * Binds the header views of GeneralizationFragment.HeaderHolder. The constructor looks up each
 * view by id in the inflated source and casts it to its field's type. It also routes clicks on
 * tv_resourse to the holder's onClick through a debouncing listener. unbind reverses this by
 * nulling the holder fields and detaching that listener, and it may run only once per binding.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.zhpan.bannerview.BannerViewPager;

public class GeneralizationFragment$HeaderHolder_ViewBinding implements Unbinder {
  private GeneralizationFragment.HeaderHolder target;

  /**
   * Kept only so unbind can remove the click listener set on it; the other views need no handle.
   */
  private View resourseView;

  @UiThread
  public GeneralizationFragment$HeaderHolder_ViewBinding(final GeneralizationFragment.HeaderHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description when the id is absent or the
    // view has another type, so a layout change fails here instead of leaving a null field.
    target.tvAnswerTip = Utils.findRequiredViewAsType(source, R.id.tv_answer_tip, "field 'tvAnswerTip'", TextView.class);
    target.tvAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_title, "field 'tvAnswerTitle'", TextView.class);
    target.tvAnswerDate = Utils.findRequiredViewAsType(source, R.id.tv_answer_date, "field 'tvAnswerDate'", TextView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    // Found once and used twice: as the tvResourse field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_resourse, "field 'tvResourse' and method 'onClick'");
    target.tvResourse = Utils.castView(view, R.id.tv_resourse, "field 'tvResourse'", TextView.class);
    resourseView = view;
    // DebouncingOnClickListener filters rapid repeated taps and then calls doClick, which forwards
    // the view to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine'");
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    target.bannerViewDash = Utils.findRequiredViewAsType(source, R.id.banner_view_dash, "field 'bannerViewDash'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizationFragment.HeaderHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerTip = null;
    target.tvAnswerTitle = null;
    target.tvAnswerDate = null;
    target.tvAnswerContent = null;
    target.tvPublish = null;
    target.tvResourse = null;
    target.vLine = null;
    target.flBanner = null;
    target.bannerViewDash = null;

    // Detaching the listener drops the anonymous listener's reference to the holder.
    resourseView.setOnClickListener(null);
    resourseView = null;
  }
}
