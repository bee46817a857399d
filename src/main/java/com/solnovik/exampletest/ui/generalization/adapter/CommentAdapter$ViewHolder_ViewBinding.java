/*
 * Fills the seven view fields of a CommentAdapter ViewHolder from the inflated row by resource id,
 * and nulls them on unbind. Besides avatar, name, content and praise it also finds the reply list,
 * date and reply-button views, so the row layout must contain all seven ids.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.EllipsizeTextView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the given type; the
    // quoted field name appears in that error.
    target.ivHeadphoto = Utils.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'ivHeadphoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", EllipsizeTextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.rvChildComments = Utils.findRequiredViewAsType(source, R.id.rv_child_comments, "field 'rvChildComments'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoreComment = Utils.findRequiredViewAsType(source, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw here, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadphoto = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvPraise = null;
    target.rvChildComments = null;
    target.tvDate = null;
    target.tvMoreComment = null;
  }
}
