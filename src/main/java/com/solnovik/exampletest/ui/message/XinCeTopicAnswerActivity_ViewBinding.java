/*
 * Binds the views of XinCeTopicAnswerActivity's layout into the activity's fields and wires three
 * clickable views to its onViewClicked handler. The one-argument constructor delegates to the
 * two-argument one, which does every lookup and listener registration in one pass. unbind reverses
 * this by nulling each field and detaching the three listeners. Between those calls the binding
 * holds the target and the three clickable views, and unbind may run only once per binding.
 */
package com.solnovik.exampletest.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.widget.AddNoteTipsView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.MyScrollView;
import com.luck.picture.lib.R;

public class XinCeTopicAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value is how unbind detects
   * a second call.
   */
  private XinCeTopicAnswerActivity target;

  /**
   * Kept only so unbind can remove the click listener. fl_see_solution, tv_mistake_tag_confirm and
   * tv_title1 each get such a field, and the last has no activity field of its own.
   */
  private View flSeeSolutionView;

  private View tvMistakeTagConfirmView;

  private View tvTitle1View;

  @UiThread
  public XinCeTopicAnswerActivity_ViewBinding(XinCeTopicAnswerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinCeTopicAnswerActivity_ViewBinding(final XinCeTopicAnswerActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is missing from source or the view is not of the given class. The
    // toolbar and toolbar_title ids resolve through the imported com.luck.picture.lib R class,
    // while the rest name the app's R explicitly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
    target.tv_material = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_material, "field 'tv_material'", TextView.class);
    target.tv_solution = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_solution, "field 'tv_solution'", TextView.class);
    target.tv_method1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_method1, "field 'tv_method1'", TextView.class);
    // Views that also take a listener are first fetched untyped, so one reference can be cast into
    // the field, stored for unbind and given the listener.
    View view;
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.fl_see_solution, "field 'fl_see_solution' and method 'onViewClicked'");
    target.fl_see_solution = Utils.castView(view, com.solnovik.exampletest.R.id.fl_see_solution, "field 'fl_see_solution'", FrameLayout.class);
    flSeeSolutionView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled. All three clickable views call the same onViewClicked, so the activity must tell
    // them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_solution_detail = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_solution_detail, "field 'll_solution_detail'", LinearLayout.class);
    target.rvTest = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rvTest, "field 'rvTest'", RecyclerView.class);
    target.addTips = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.add_tips, "field 'addTips'", AddNoteTipsView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm' and method 'onViewClicked'");
    target.tv_mistake_tag_confirm = Utils.castView(view, com.solnovik.exampletest.R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm'", TextView.class);
    tvMistakeTagConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_picture = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.rv_parsing_picture = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_parsing_picture, "field 'rv_parsing_picture'", RecyclerView.class);
    target.editText1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.editText1, "field 'editText1'", EditText.class);
    target.tv_add1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_add1, "field 'tv_add1'", TextView.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
    target.rvCommend = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
    target.comment_multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.comment_multipleStatusView, "field 'comment_multipleStatusView'", MultipleStatusView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_msg, "field 'et_msg'", EditText.class);
    target.commentBox1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.widget_comment, "field 'commentBox1'", CommentBox1.class);
    target.ll_material_layout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
    target.rl_number = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rl_number, "field 'rl_number'", RelativeLayout.class);
    // tv_title1 is bound only for its click, so no activity field is assigned and the description
    // names just the method.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_title1, "method 'onViewClicked'");
    tvTitle1View = view;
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
    XinCeTopicAnswerActivity target = this.target;
    // A second unbind on the same binding throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views. Using any of them
    // after unbind gives a NullPointerException.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tvNumber = null;
    target.tvAll = null;
    target.tvTopic = null;
    target.tv_type = null;
    target.rvAnswer = null;
    target.tv_correct = null;
    target.ratingBar = null;
    target.tv_material = null;
    target.tv_solution = null;
    target.tv_method1 = null;
    target.fl_see_solution = null;
    target.ll_solution_detail = null;
    target.rvTest = null;
    target.addTips = null;
    target.tv_mistake_tag_confirm = null;
    target.rv_picture = null;
    target.rv_parsing_picture = null;
    target.editText1 = null;
    target.tv_add1 = null;
    target.my_scrollview = null;
    target.rvCommend = null;
    target.comment_multipleStatusView = null;
    target.et_msg = null;
    target.commentBox1 = null;
    target.ll_material_layout = null;
    target.rl_number = null;

    // The anonymous listeners capture target, so detaching them releases the activity from the
    // view tree; the stored view references are then dropped as well.
    flSeeSolutionView.setOnClickListener(null);
    flSeeSolutionView = null;
    tvMistakeTagConfirmView.setOnClickListener(null);
    tvMistakeTagConfirmView = null;
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
  }
}
