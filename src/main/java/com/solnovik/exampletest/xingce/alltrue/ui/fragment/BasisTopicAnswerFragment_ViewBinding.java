/*
 * Binds the views of a question-and-answer page into a fragment's fields and wires four of them to
 * the fragment's single click handler. The constructor looks up each view by id, and where a view
 * also needs a click listener it keeps a second reference in this class. unbind first nulls every
 * fragment field and then uses those kept references to detach the listeners. The kept references
 * are needed because the fragment fields are already null by the time the listeners are removed.
 * The constructor must run once the layout exists, and unbind may run only once per binding.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;

public class BasisTopicAnswerFragment_ViewBinding implements Unbinder {
  private BasisTopicAnswerFragment target;

  /**
   * Each of the four View fields holds a clickable view solely so unbind can remove its listener;
   * they are not read anywhere else.
   */
  private View flSeeSolutionView;

  private View tvMistakeTagConfirmView;

  private View tvTitle1View;

  private View tvTitle2View;

  @UiThread
  public BasisTopicAnswerFragment_ViewBinding(final BasisTopicAnswerFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view long enough to cast it into the
    // field, keep it and attach the listener.
    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    // The layout id custom_ratingbar1 differs from the field name, so renaming the view in the
    // layout must update this id, not the field.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.tv_solution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
    target.tv_method1 = Utils.findRequiredViewAsType(source, R.id.tv_method1, "field 'tv_method1'", TextView.class);
    // Clickable views take two steps instead of findRequiredViewAsType: find the raw view, then
    // cast it, so one object serves as the typed field, the kept reference and the listener host.
    view = Utils.findRequiredView(source, R.id.fl_see_solution, "field 'fl_see_solution' and method 'onViewClicked'");
    target.fl_see_solution = Utils.castView(view, R.id.fl_see_solution, "field 'fl_see_solution'", FrameLayout.class);
    flSeeSolutionView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, so a quick double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, so the fragment must tell the sources
        // apart from the view passed in, typically by its id.
        target.onViewClicked(p0);
      }
    });
    target.ll_solution_detail = Utils.findRequiredViewAsType(source, R.id.ll_solution_detail, "field 'll_solution_detail'", LinearLayout.class);
    // Unlike its neighbours, this field is bound to the id rvTest, written in camel case in the
    // layout.
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm' and method 'onViewClicked'");
    target.tv_mistake_tag_confirm = Utils.castView(view, R.id.tv_mistake_tag_confirm, "field 'tv_mistake_tag_confirm'", TextView.class);
    tvMistakeTagConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.rv_parsing_picture = Utils.findRequiredViewAsType(source, R.id.rv_parsing_picture, "field 'rv_parsing_picture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tv_title1' and method 'onViewClicked'");
    target.tv_title1 = Utils.castView(view, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
    target.tv_add1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tv_add1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tv_title2' and method 'onViewClicked'");
    target.tv_title2 = Utils.castView(view, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    tvTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.tv_add2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
    target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
    target.comment_multipleStatusView = Utils.findRequiredViewAsType(source, R.id.comment_multipleStatusView, "field 'comment_multipleStatusView'", MultipleStatusView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    // The field commentBox1 is bound to the layout id widget_comment, so the two names do not
    // match.
    target.commentBox1 = Utils.findRequiredViewAsType(source, R.id.widget_comment, "field 'commentBox1'", CommentBox1.class);
    target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasisTopicAnswerFragment target = this.target;
    // A null target shows unbind already ran; without this check the listener removal below would
    // hit null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the fragment is released even if a later step throws.
    this.target = null;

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
    target.tv_mistake_tag_confirm = null;
    target.rv_picture = null;
    target.rv_parsing_picture = null;
    target.tv_title1 = null;
    target.editText1 = null;
    target.tv_add1 = null;
    target.tv_title2 = null;
    target.editText2 = null;
    target.tv_add2 = null;
    target.my_scrollview = null;
    target.rvCommend = null;
    target.comment_multipleStatusView = null;
    target.et_msg = null;
    target.commentBox1 = null;
    target.ll_material_layout = null;

    // Listeners are removed through the kept views, not the fragment fields, which were nulled
    // just above; this stops the old views from calling back into a detached fragment.
    flSeeSolutionView.setOnClickListener(null);
    flSeeSolutionView = null;
    tvMistakeTagConfirmView.setOnClickListener(null);
    tvMistakeTagConfirmView = null;
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle2View.setOnClickListener(null);
    tvTitle2View = null;
  }
}
