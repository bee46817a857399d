/*
 * Connects a BasisTopicAnalysisFragment to its inflated view tree. The constructor looks up each
 * id in source, casts the view to the field's declared type and assigns it into the fragment's
 * package-visible fields. Seven views get debouncing listeners that forward to onViewClicked.
 * unbind reverses all of this once: it nulls the fragment fields, detaches the listeners and drops
 * its own references.
 */
package com.solnovik.exampletest.ui.training.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BasisTopicAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null marks the binding as cleared.
   */
  private BasisTopicAnalysisFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment
   * fields are nulled; the last two have no fragment field and are held only here.
   */
  private View postedCommendView;

  private View seeSolutionView;

  private View mistakeTagConfirmView;

  private View joinFeaturedView;

  private View sendView;

  private View correspondingCourseView;

  private View findTheProblemView;

  /**
   * Must run on the UI thread with the view inflated from the fragment's layout; each required
   * lookup fails if its id is missing.
   */
  @UiThread
  public BasisTopicAnalysisFragment_ViewBinding(final BasisTopicAnalysisFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is absent from
    // source or the view has a different type.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_solve_desc, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.flCommentCount = Utils.findRequiredViewAsType(source, R.id.fl_comment_count, "field 'flCommentCount'", FrameLayout.class);
    target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llSolution = Utils.findRequiredViewAsType(source, R.id.ll_solution, "field 'llSolution'", LinearLayout.class);
    // A view that is both a field and a click target is found once, then cast, so the listener and
    // the field refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_posted_commend, "field 'tvPostedCommend' and method 'onViewClicked'");
    target.tvPostedCommend = Utils.castView(view, R.id.tv_posted_commend, "field 'tvPostedCommend'", EditText.class);
    postedCommendView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread re-enables clicks,
    // so one tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_see_solution, "field 'flSeeSolution' and method 'onViewClicked'");
    target.flSeeSolution = Utils.castView(view, R.id.fl_see_solution, "field 'flSeeSolution'", FrameLayout.class);
    seeSolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only fill a field take a single typed lookup and get no listener.
    target.llSolutionDetail = Utils.findRequiredViewAsType(source, R.id.ll_solution_detail, "field 'llSolutionDetail'", LinearLayout.class);
    target.rlMistakeTag = Utils.findRequiredViewAsType(source, R.id.rl_mistake_tag, "field 'rlMistakeTag'", RecyclerView.class);
    target.tvMisTakeDraggable = Utils.findRequiredViewAsType(source, R.id.tv_mistake_draggable, "field 'tvMisTakeDraggable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mistake_tag_confirm, "field 'tvMisTake' and method 'onViewClicked'");
    target.tvMisTake = Utils.castView(view, R.id.tv_mistake_tag_confirm, "field 'tvMisTake'", TextView.class);
    mistakeTagConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_join_featured, "field 'flJoinFeatured' and method 'onViewClicked'");
    target.flJoinFeatured = Utils.castView(view, R.id.fl_join_featured, "field 'flJoinFeatured'", FrameLayout.class);
    joinFeaturedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_corresponding_course and fl_find_the_problem are looked up only to attach listeners; the
    // fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.fl_corresponding_course, "method 'onViewClicked'");
    correspondingCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_find_the_problem, "method 'onViewClicked'");
    findTheProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per binding, and subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    BasisTopicAnalysisFragment target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the fragment's references to the view tree, so code that reads
    // them after unbind finds null.
    target.tvNumber = null;
    target.tvAll = null;
    target.tvSources = null;
    target.tvTopic = null;
    target.tvCorrect = null;
    target.tvSolution = null;
    target.tvCommentCount = null;
    target.flCommentCount = null;
    target.rvCommend = null;
    target.llComment = null;
    target.llSolution = null;
    target.tvPostedCommend = null;
    target.flSeeSolution = null;
    target.llSolutionDetail = null;
    target.rlMistakeTag = null;
    target.tvMisTakeDraggable = null;
    target.tvMisTake = null;
    target.rlComment = null;
    target.flJoinFeatured = null;
    target.rvAnswer = null;
    target.tvSend = null;

    // Each anonymous listener refers back to the fragment, so it is removed from its view before
    // the view reference is dropped.
    postedCommendView.setOnClickListener(null);
    postedCommendView = null;
    seeSolutionView.setOnClickListener(null);
    seeSolutionView = null;
    mistakeTagConfirmView.setOnClickListener(null);
    mistakeTagConfirmView = null;
    joinFeaturedView.setOnClickListener(null);
    joinFeaturedView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    correspondingCourseView.setOnClickListener(null);
    correspondingCourseView = null;
    findTheProblemView.setOnClickListener(null);
    findTheProblemView = null;
  }
}
