/*
 * Connects CustomServiceActivity to its layout. The constructor fills the two input fields and the
 * commit view, and attaches a debouncing click listener to three views that calls onViewClicked.
 * It keeps those three views so unbind can detach them. Each lookup is required, so a missing id
 * or wrong view type fails when binding.
 */
package com.solnovik.exampletest.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CustomServiceActivity_ViewBinding implements Unbinder {
  private CustomServiceActivity target;

  private View ivLeftView;

  private View lineOneView;

  private View commitView;

  @UiThread
  public CustomServiceActivity_ViewBinding(CustomServiceActivity target) {
    // Uses the window decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomServiceActivity_ViewBinding(final CustomServiceActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAskAQuestion = Utils.findRequiredViewAsType(source, R.id.et_ask_a_question, "field 'etAskAQuestion'", EditText.class);
    // tv_commit is looked up once and used twice: it is cast into the tvCommit field and is also a
    // click target. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_one, "method 'onViewClicked'");
    lineOneView = view;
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
    CustomServiceActivity target = this.target;
    // Clearing target first makes a second unbind call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etAskAQuestion = null;
    target.tvCommit = null;

    // Detaching the listeners releases the anonymous classes that reference the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    lineOneView.setOnClickListener(null);
    lineOneView = null;
  }
}
