/*
 * Connects SComparedActivity's annotated fields to views in its layout and routes clicks on the
 * share, commit and apply views to onViewClicked. Construction looks up each required view and
 * fails if one is missing or of the wrong type. It keeps each clicked view so unbind can remove
 * its listener, and unbind also nulls every field.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;

public class SComparedActivity_ViewBinding implements Unbinder {
  private SComparedActivity target;

  private View tvShareView;

  private View summitView;

  private View applyArtificialView;

  @UiThread
  public SComparedActivity_ViewBinding(SComparedActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content must
    // already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SComparedActivity_ViewBinding(final SComparedActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after another, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
    target.etSummarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'etSummarize'", EditText.class);
    target.tvSummarizeNumber = Utils.findRequiredViewAsType(source, R.id.tv_summarize_number, "field 'tvSummarizeNumber'", CounterLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_and_save, "field 'summit' and method 'onViewClicked'");
    target.summit = Utils.castView(view, R.id.tv_commit_and_save, "field 'summit'", TextView.class);
    summitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_apply_artificial has no field. Only its view is kept, in applyArtificialView, so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_artificial, "method 'onViewClicked'");
    applyArtificialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SComparedActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tvMyAnswer = null;
    target.tv_share = null;
    target.tvReference = null;
    target.etSummarize = null;
    target.tvSummarizeNumber = null;
    target.summit = null;

    // Listeners are removed so these views no longer call into the released activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    summitView.setOnClickListener(null);
    summitView = null;
    applyArtificialView.setOnClickListener(null);
    applyArtificialView = null;
  }
}
