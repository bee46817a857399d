/*
 * Binds DocumentAnswerFragment's view fields from a root view using ButterKnife lookups, and
 * routes clicks on the praise view to the fragment's onClick through a debouncing listener.
 * unbind() clears the fields and the listener and may be called only once per binding.
 */
package com.solnovik.exampletest.ui.documents.fragment;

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

public class DocumentAnswerFragment_ViewBinding implements Unbinder {
  private DocumentAnswerFragment target;

  /**
   * Held separately from the fragment's field so unbind can detach the listener after the
   * fragment's references are cleared.
   */
  private View tvPraiseView;

  @UiThread
  public DocumentAnswerFragment_ViewBinding(final DocumentAnswerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted string
    // names the field in that error.
    target.rvAnswerAndComments = Utils.findRequiredViewAsType(source, R.id.rv_answer_and_comments, "field 'rvAnswerAndComments'", RecyclerView.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    tvPraiseView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before they
    // reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentAnswerFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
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
