/*
 * Binds the answer fragment's layout views into the fragment's fields and routes praise clicks to
 * the fragment's onClick. The constructor looks up each view by id and fails if one is missing.
 * unbind() clears the fields and the click listener and may run only once.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GeneralizationAnswerFragment_ViewBinding implements Unbinder {
  private GeneralizationAnswerFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been cleared.
   */
  private View tvPraiseView;

  @UiThread
  public GeneralizationAnswerFragment_ViewBinding(final GeneralizationAnswerFragment target,
      View source) {
    this.target = target;

    target.rvAnswerAndComments = Utils.findRequiredViewAsType(source, R.id.rv_answer_and_comments, "field 'rvAnswerAndComments'", RecyclerView.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    // A single lookup serves both the field and the click binding.
    View view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    tvPraiseView = view;
    // The debouncing listener drops rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizationAnswerFragment target = this.target;
    // The reference is cleared first, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnswerAndComments = null;
    target.etReply = null;
    target.tvPraise = null;
    target.tvSend = null;
    target.refreshLayout = null;

    tvPraiseView.setOnClickListener(null);
    tvPraiseView = null;
  }
}
