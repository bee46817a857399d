/*
 * Binds the views of a wrong-question parsing screen into fields of a
 * WrongQuestionBookParsingActivity and routes clicks on two of them to its onViewClicked method.
 * The constructor looks up each view by resource id under a root view and assigns it to a target
 * field, throwing if a view is absent or has the wrong type. unbind later nulls those fields and
 * detaches the click listeners, and it may be called only once per instance. Construction must
 * happen after the activity's layout is in place, because every lookup is required.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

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

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.widget.CounterEditText;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;

/**
 * Holds the bound activity and the clickable views so unbind can undo every assignment and
 * listener made in the constructor.
 */
public class WrongQuestionBookParsingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * signal.
   */
  private WrongQuestionBookParsingActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own fl_see_solution field is
   * nulled separately.
   */
  private View flSeeSolutionView;

  private View tvMistakeTagConfirmView;

  @UiThread
  public WrongQuestionBookParsingActivity_ViewBinding(WrongQuestionBookParsingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionBookParsingActivity_ViewBinding(final WrongQuestionBookParsingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view is not a TextView.
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.tv_solution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both
    // uses in one error.
    view = Utils.findRequiredView(source, R.id.fl_see_solution, "field 'fl_see_solution' and method 'onViewClicked'");
    target.fl_see_solution = Utils.castView(view, R.id.fl_see_solution, "field 'fl_see_solution'", FrameLayout.class);
    flSeeSolutionView = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable until
    // unbind clears it; the debouncing base drops a second click that arrives before its re-enable
    // post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_solution_detail = Utils.findRequiredViewAsType(source, R.id.ll_solution_detail, "field 'll_solution_detail'", LinearLayout.class);
    // Shares onViewClicked with fl_see_solution, so the activity must tell the two apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm' and method 'onViewClicked'");
    target.tv_mistake_tag_confirm = Utils.castView(view, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm'", TextView.class);
    tvMistakeTagConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.counterEditText = Utils.findRequiredViewAsType(source, R.id.counterEditText, "field 'counterEditText'", CounterEditText.class);
    target.counterEditText1 = Utils.findRequiredViewAsType(source, R.id.counterEditText1, "field 'counterEditText1'", CounterEditText.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The field name differs from the layout id custom_ratingbar1; renaming either side means
    // changing this lookup.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
    target.tv_method1 = Utils.findRequiredViewAsType(source, R.id.tv_method1, "field 'tv_method1'", TextView.class);
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
    target.rv_parsing_picture = Utils.findRequiredViewAsType(source, R.id.rv_parsing_picture, "field 'rv_parsing_picture'", RecyclerView.class);
    target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
    target.comment_multipleStatusView = Utils.findRequiredViewAsType(source, R.id.comment_multipleStatusView, "field 'comment_multipleStatusView'", MultipleStatusView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.commentBox1 = Utils.findRequiredViewAsType(source, R.id.widget_comment, "field 'commentBox1'", CommentBox1.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
    // Every lookup here is required, so a layout variant lacking any one of these ids fails
    // construction instead of leaving a null field.
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongQuestionBookParsingActivity target = this.target;
    // A second unbind on the same instance throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call hits the guard above.
    this.target = null;

    target.tv_correct = null;
    target.tv_solution = null;
    target.fl_see_solution = null;
    target.ll_solution_detail = null;
    target.tv_mistake_tag_confirm = null;
    target.counterEditText = null;
    target.counterEditText1 = null;
    target.rv_picture = null;
    target.rvAnswer = null;
    target.tv_topic = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.ratingBar = null;
    target.tv_method1 = null;
    target.rvTest = null;
    target.rv_parsing_picture = null;
    target.rvCommend = null;
    target.comment_multipleStatusView = null;
    target.et_msg = null;
    target.commentBox1 = null;
    target.tv_material = null;
    target.ll_material_layout = null;
    target.my_scrollview = null;

    // Removing the listener drops the listener's captured activity reference; it runs after the
    // field nulling and relies on the constructor having set both views.
    flSeeSolutionView.setOnClickListener(null);
    flSeeSolutionView = null;
    tvMistakeTagConfirmView.setOnClickListener(null);
    tvMistakeTagConfirmView = null;
  }
}
