/*
 * Fills the view fields of one answer row holder from the row layout and releases them on unbind.
 * ButterKnife.bind in the holder's constructor uses it, with the row view as the source.
 */
package com.solnovik.exampletest.ui.thinkingTraining.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.EllipsizeTextView;
import com.solnovik.lib_common.widget.SuperTextView;

public class AnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.ViewHolder target;

  /**
   * The source is the row's item view, so ids are looked up only inside that row. All twelve
   * fields are required, and a missing id or a wrong view type stops the binding with an error
   * naming the field.
   */
  @UiThread
  public AnswerAdapter$ViewHolder_ViewBinding(AnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHeadphoto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'ivHeadphoto'", ImageView.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // tvContent is cast to EllipsizeTextView, so tv_content in the layout must be that widget for
    // convert to call setEllipsizeText on it.
    target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EllipsizeTextView.class);
    target.tvCommentCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvPraiseCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.tvMyAnswer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", SuperTextView.class);
    target.ivTeacherRecomment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_teacher_recomment, "field 'ivTeacherRecomment'", ImageView.class);
    target.rlImageBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_image_box, "field 'rlImageBox'", RelativeLayout.class);
    target.ivImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivLongIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_long_icon, "field 'ivLongIcon'", ImageView.class);
    // vLine is kept as a plain View, so it is only looked up and never cast.
    target.vLine = butterknife.internal.Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw rather than null the fields twice. The
    // fields are then nulled, so the holder no longer refers to the row's views.
    AnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
