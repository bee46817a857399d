/*
 * Fills the four view fields of an answer-comment ViewHolder from its row view by resource id, and
 * clears them again on unbind. The constructor has to run before unbind, and each binding can be
 * unbound once.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.EllipsizeTextView;

public class AnswerCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerCommentAdapter.ViewHolder target;

  @UiThread
  public AnswerCommentAdapter$ViewHolder_ViewBinding(AnswerCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the row
    // layout must contain all four views.
    target.ivHeadphoto = Utils.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'ivHeadphoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", EllipsizeTextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCommentAdapter.ViewHolder target = this.target;
    // After a first unbind target is null, so a second call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadphoto = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvPraise = null;
  }
}
