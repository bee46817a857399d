/*
 * Butterknife binding for XingceAnswerActivity. The constructor looks up each view by id under a
 * root view, casts it to its field type and stores it in the activity. Two clickable views are
 * wired to the activity's onViewClicked through debounced listeners. unbind reverses this by
 * nulling the fields and detaching the listeners, so the binding no longer references the activity
 * or its views.
 */
package com.solnovik.exampletest.ui.topic;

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
import com.solnovik.exampletest.widget.AddNoteTipsView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.MyScrollView;

public class XingceAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private XingceAnswerActivity target;

  /**
   * The two views that got click listeners, kept so unbind can remove those listeners.
   */
  private View seeSolutionView;

  private View mistakeTagConfirmView;

  @UiThread
  public XingceAnswerActivity_ViewBinding(XingceAnswerActivity target) {
    // Binds against the window's decor view, so the ids are searched for across the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceAnswerActivity_ViewBinding(final XingceAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // need it. The same View is then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.fl_see_solution, "field 'fl_see_solution' and method "
                                                               + "'onViewClicked'");
    target.fl_see_solution = Utils.castView(view, R.id.fl_see_solution, "field 'fl_see_solution'"
        , FrameLayout.class);
    seeSolutionView = view;
    // The debouncing listener ignores a click that follows too closely on another. Both listeners
    // call the same onViewClicked, which has to tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; a missing id or a view of another
    // type raises an exception naming the field.
    target.ll_solution_detail = Utils.findRequiredViewAsType(source, R.id.ll_solution_detail, "field 'll_solution_detail'", LinearLayout.class);
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
    target.tv_solution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.tv_method1 = Utils.findRequiredViewAsType(source, R.id.tv_method1, "field 'tv_method1'", TextView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.addTips = Utils.findRequiredViewAsType(source, R.id.add_tips, "field 'addTips'", AddNoteTipsView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm' and method 'onViewClicked'");
    target.tv_mistake_tag_confirm = Utils.castView(view, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm'", TextView.class);
    mistakeTagConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    // These two ids come from the R class of com.luck.picture.lib rather than the app's R, so the
    // layout has to use that library's toolbar ids.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
    target.rv_parsing_picture = Utils.findRequiredViewAsType(source, R.id.rv_parsing_picture, "field 'rv_parsing_picture'", RecyclerView.class);
    target.commentBox1 = Utils.findRequiredViewAsType(source, R.id.widget_comment, "field 'commentBox1'", CommentBox1.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceAnswerActivity target = this.target;
    // A second call throws instead of clearing twice. target is nulled first, so the binding drops
    // the activity even though the fields are cleared afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_see_solution = null;
    target.ll_solution_detail = null;
    target.rvTest = null;
    target.tv_solution = null;
    target.rv_picture = null;
    target.rvAnswer = null;
    target.tv_method1 = null;
    target.tv_correct = null;
    target.addTips = null;
    target.ratingBar = null;
    target.tv_mistake_tag_confirm = null;
    target.tv_topic = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.rvCommend = null;
    target.rv_parsing_picture = null;
    target.commentBox1 = null;
    target.et_msg = null;
    target.ll_material_layout = null;
    target.my_scrollview = null;
    target.tv_material = null;

    // Each listener captures target, so it is detached from its view before that view reference is
    // dropped.
    seeSolutionView.setOnClickListener(null);
    seeSolutionView = null;
    mistakeTagConfirmView.setOnClickListener(null);
    mistakeTagConfirmView = null;
  }
}
