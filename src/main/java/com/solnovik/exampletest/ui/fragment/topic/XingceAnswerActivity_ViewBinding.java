/*
 * Binds seventeen view fields of XingceAnswerActivity to ids in its layout and sends clicks on two
 * of them, fl_see_solution and tv_mistake_tag_confirm, to the same onViewClicked, which has to
 * tell them apart by view id. Several field names differ from their ids, so the mapping here is
 * the only place that links them. unbind clears every field and both listeners, and it refuses to
 * run twice.
 */
package com.solnovik.exampletest.ui.fragment.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;

public class XingceAnswerActivity_ViewBinding implements Unbinder {
  private XingceAnswerActivity target;

  /**
   * Kept so that unbind can detach the solution toggle's click listener.
   */
  private View flSeeSolutionView;

  /**
   * Kept so that unbind can detach the confirm button's click listener.
   */
  private View tvMistakeTagConfirmView;

  @UiThread
  public XingceAnswerActivity_ViewBinding(XingceAnswerActivity target) {
    // Looks up views in the window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceAnswerActivity_ViewBinding(final XingceAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found as a plain View first and cast afterwards; a failed cast throws
    // with the field name in the message.
    view = Utils.findRequiredView(source, R.id.fl_see_solution, "field 'fl_see_solution' and method 'onViewClicked'");
    target.fl_see_solution = Utils.castView(view, R.id.fl_see_solution, "field 'fl_see_solution'", FrameLayout.class);
    flSeeSolutionView = view;
    // Both click targets share this form of debounced listener and the same handler method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each required lookup throws IllegalStateException naming the field when the id is missing,
    // so the layout and the annotations must stay in step.
    target.ll_solution_detail = Utils.findRequiredViewAsType(source, R.id.ll_solution_detail, "field 'll_solution_detail'", LinearLayout.class);
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
    target.tv_solution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    // rvAnswer is bound to rv_answer, the same id that XingceActivity binds to its recyclerView
    // field.
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.tv_method1 = Utils.findRequiredViewAsType(source, R.id.tv_method1, "field 'tv_method1'", TextView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    // The field name and the id differ here: ratingBar is bound to custom_ratingbar1, and its type
    // is the app's own RatingBar widget, not Android's.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm' and method 'onViewClicked'");
    target.tv_mistake_tag_confirm = Utils.castView(view, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm'", TextView.class);
    tvMistakeTagConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // rvCommend is bound to the id rv_commend.
    target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
    target.rv_parsing_picture = Utils.findRequiredViewAsType(source, R.id.rv_parsing_picture, "field 'rv_parsing_picture'", RecyclerView.class);
    // commentBox1 is bound to the id widget_comment, with type CommentBox1.
    target.commentBox1 = Utils.findRequiredViewAsType(source, R.id.widget_comment, "field 'commentBox1'", CommentBox1.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceAnswerActivity target = this.target;
    // Guards against a second unbind; target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are cleared so that the views can be released with the window.
    target.fl_see_solution = null;
    target.ll_solution_detail = null;
    target.rvTest = null;
    target.tv_solution = null;
    target.rv_picture = null;
    target.rvAnswer = null;
    target.tv_method1 = null;
    target.tv_correct = null;
    target.ratingBar = null;
    target.tv_mistake_tag_confirm = null;
    target.tv_topic = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.rvCommend = null;
    target.rv_parsing_picture = null;
    target.commentBox1 = null;
    target.et_msg = null;

    // Detaches both click listeners, which drops their references to the activity, and clears the
    // kept views.
    flSeeSolutionView.setOnClickListener(null);
    flSeeSolutionView = null;
    tvMistakeTagConfirmView.setOnClickListener(null);
    tvMistakeTagConfirmView = null;
  }
}
