/*
 * Fills the twelve view fields of AnswerAdapter.ViewHolder from a row view by id. Each lookup
 * requires the view to exist and to have the declared type. ButterKnife.bind in the holder's
 * constructor triggers this, so every field is set before AnswerAdapter.convert uses it. unbind
 * nulls the same fields and throws if called twice.
 */
package com.solnovik.exampletest.ui.documents.adapter;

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

    target.ivHeadphoto = Utils.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'ivHeadphoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Cast to EllipsizeTextView because convert calls setEllipsizeText on this field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EllipsizeTextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", SuperTextView.class);
    target.ivTeacherRecomment = Utils.findRequiredViewAsType(source, R.id.iv_teacher_recomment, "field 'ivTeacherRecomment'", ImageView.class);
    target.rlImageBox = Utils.findRequiredViewAsType(source, R.id.rl_image_box, "field 'rlImageBox'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivLongIcon = Utils.findRequiredViewAsType(source, R.id.iv_long_icon, "field 'ivLongIcon'", ImageView.class);
    // The untyped lookup is enough here because the field is declared as plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws at the check above.
    this.target = null;

    // No listeners were installed in the constructor, so unbinding only clears the holder's
    // fields.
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
