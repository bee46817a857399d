/*
 * Connects a DocumentFragment.HeaderHolder to the views of its inflated header layout, and later
 * releases them. The constructor looks up each required view by id inside source, casts it to the
 * field's type and stores it on the holder. The "all content" text also gets a click listener that
 * forwards to the holder's onClick. unbind undoes all of this and may run only once per binding.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.zhpan.bannerview.BannerViewPager;

public class DocumentFragment$HeaderHolder_ViewBinding implements Unbinder {
  private DocumentFragment.HeaderHolder target;

  /**
   * Keeps the view that owns the click listener, so unbind can detach the listener after the
   * holder's fields are cleared.
   */
  private View view2131298408;

  @UiThread
  public DocumentFragment$HeaderHolder_ViewBinding(final DocumentFragment.HeaderHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvAnswerTip = Utils.findRequiredViewAsType(source, R.id.tv_answer_tip, "field 'tvAnswerTip'", TextView.class);
    target.tvAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_title, "field 'tvAnswerTitle'", TextView.class);
    target.tvAnswerDate = Utils.findRequiredViewAsType(source, R.id.tv_answer_date, "field 'tvAnswerDate'", TextView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine'");
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'flBanner'", FrameLayout.class);
    target.bannerViewDash = Utils.findRequiredViewAsType(source, R.id.bannerViewDash, "field 'bannerViewDash'", BannerViewPager.class);
    // The description string only feeds the error that findRequiredView throws when the id is
    // absent from source. The view is not cast, because only its click is needed.
    view = Utils.findRequiredView(source, R.id.tv_all_content, "method 'onClick'");
    view2131298408 = view;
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
    DocumentFragment.HeaderHolder target = this.target;
    // Clearing this.target right after the check makes a second unbind throw instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerTip = null;
    target.tvAnswerTitle = null;
    target.tvAnswerDate = null;
    target.tvAnswerContent = null;
    target.ivPublish = null;
    target.vLine = null;
    target.flBanner = null;
    target.bannerViewDash = null;

    view2131298408.setOnClickListener(null);
    view2131298408 = null;
  }
}
