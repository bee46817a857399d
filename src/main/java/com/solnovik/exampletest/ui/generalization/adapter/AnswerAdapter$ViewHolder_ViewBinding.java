/*
 * Fills the twelve view fields of an answer row's ViewHolder by id, and nulls them again in
 * unbind. ButterKnife.bind in the holder's constructor finds this class through the holder's
 * binary class name, which is why the dollar sign is part of the name. No click listeners are
 * attached here; the adapter sets the picture click itself in convert.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.EllipsizeTextView;
import com.solnovik.lib_common.widget.SuperTextView;

public class AnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.ViewHolder target;

  @UiThread
  public AnswerAdapter$ViewHolder_ViewBinding(AnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also casts the view to the given type, and a missing or mismatched view raises
    // an error that quotes the field description.
    target.ivHeadphoto = Utils.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'ivHeadphoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EllipsizeTextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", SuperTextView.class);
    target.ivTeacherRecomment = Utils.findRequiredViewAsType(source, R.id.iv_teacher_recomment, "field 'ivTeacherRecomment'", ImageView.class);
    target.rlImageBox = Utils.findRequiredViewAsType(source, R.id.rl_image_box, "field 'rlImageBox'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivLongIcon = Utils.findRequiredViewAsType(source, R.id.iv_long_icon, "field 'ivLongIcon'", ImageView.class);
    // Kept as a plain View, so no cast is needed.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are dropped here; the row's views themselves are left as they are.
    target.ivHeadphoto = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvCommentCount = null;
    target.tvPraiseCount = null;
    target.tvMyAnswer = null;
    target.ivTeacherRecomment = null;
    target.rlImageBox = null;
    target.ivImage = null;
    target.ivLongIcon = null;
    target.vLine = null;
  }
}
