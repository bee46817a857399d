/*
 * Binds LdtSummarizeEndActivity's toolbar, summary input, counter and two text views, and forwards
 * clicks on the commit and share views to onViewClicked(View). The two clickable views are also
 * kept here, so unbind() can detach their listeners after it clears the activity's fields.
 */
package com.solnovik.exampletest.shenlun.step1;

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

public class LdtSummarizeEndActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second unbind() then throws.
   */
  private LdtSummarizeEndActivity target;

  private View viewTvCommitAndSave;

  private View viewTvShare;

  @UiThread
  public LdtSummarizeEndActivity_ViewBinding(LdtSummarizeEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdtSummarizeEndActivity_ViewBinding(final LdtSummarizeEndActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description if the id is absent. toolbar, etSummarize and
    // tvSummarizeNumber get no listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSummarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'etSummarize'", EditText.class);
    target.tvSummarizeNumber = Utils.findRequiredViewAsType(source, R.id.tv_summarize_number, "field 'tvSummarizeNumber'", CounterLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_and_save, "field 'tvCommitAndSave' and method 'onViewClicked'");
    target.tvCommitAndSave = Utils.castView(view, R.id.tv_commit_and_save, "field 'tvCommitAndSave'", TextView.class);
    viewTvCommitAndSave = view;
    // Debounced: a click that comes right after another is dropped, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LdtSummarizeEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSummarize = null;
    target.tvSummarizeNumber = null;
    target.tvCommitAndSave = null;
    target.tv_share = null;

    // Clearing the listeners releases the references to the activity that the views hold through
    // them.
    viewTvCommitAndSave.setOnClickListener(null);
    viewTvCommitAndSave = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
