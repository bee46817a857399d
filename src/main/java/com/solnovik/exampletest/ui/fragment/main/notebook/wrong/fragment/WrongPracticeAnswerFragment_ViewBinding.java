/*
 * Binds the views of a WrongPracticeAnswerFragment layout into that fragment's fields, then undoes
 * the binding on unbind. The constructor finds each view by id under the given source view and
 * casts it to the field's type. Three of these views (the see-solution frame, the mistake-tag
 * confirm text and the title) also get click listeners that route to the fragment's onViewClicked.
 * The binding keeps its own references to those three views so unbind can detach their listeners.
 * Unbind nulls every field and may run only once, because it clears target first and throws on any
 * later call.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.fragment;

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
import com.solnovik.exampletest.widget.CounterEditText;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;

public class WrongPracticeAnswerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private WrongPracticeAnswerFragment target;

  /**
   * The three views that carry click listeners are kept here, apart from the fragment's typed
   * fields, so unbind can remove each listener even after the fragment's fields are nulled.
   */
  private View flSeeSolutionView;

  private View tvMistakeTagConfirmView;

  private View tvTitleView;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is absent from the source
   * hierarchy or has the wrong type, and the quoted description string names the field in that
   * error.
   */
  @UiThread
  public WrongPracticeAnswerFragment_ViewBinding(final WrongPracticeAnswerFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the fragment field,
    // remembered in a binding field and given a listener, all through the same reference.
    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    // The field name and the layout id differ here, so renaming either one means updating this
    // lookup.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.tv_solution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_see_solution, "field 'fl_see_solution' and method 'onViewClicked'");
    target.fl_see_solution = Utils.castView(view, R.id.fl_see_solution, "field 'fl_see_solution'", FrameLayout.class);
    flSeeSolutionView = view;
    // A debouncing listener suppresses a repeat click that arrives before the previous one has
    // been handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler and pass the clicked view, which lets
        // the fragment tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tv_counterlayout = Utils.findRequiredViewAsType(source, R.id.tv_counterlayout, "field 'tv_counterlayout'", CounterLayout.class);
    target.ll_solution_detail = Utils.findRequiredViewAsType(source, R.id.ll_solution_detail, "field 'll_solution_detail'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.counterEditText = Utils.findRequiredViewAsType(source, R.id.counterEditText, "field 'counterEditText'", CounterEditText.class);
    target.counterEditText1 = Utils.findRequiredViewAsType(source, R.id.counterEditText1, "field 'counterEditText1'", CounterEditText.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
    target.rvCommend = Utils.findRequiredViewAsType(source, R.id.rv_commend, "field 'rvCommend'", RecyclerView.class);
    target.comment_multipleStatusView = Utils.findRequiredViewAsType(source, R.id.comment_multipleStatusView, "field 'comment_multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongPracticeAnswerFragment target = this.target;
    // A second unbind fails here instead of silently re-nulling fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment.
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
    target.fl_see_solution = null;
    target.tv_counterlayout = null;
    target.ll_solution_detail = null;
    target.rvTest = null;
    target.tv_mistake_tag_confirm = null;
    target.tv_title = null;
    target.editText = null;
    target.rv_picture = null;
    target.ll_title = null;
    target.counterEditText = null;
    target.counterEditText1 = null;
    target.my_scrollview = null;
    target.rvCommend = null;
    target.comment_multipleStatusView = null;

    // Removing the listeners releases the anonymous listener objects, which capture the fragment,
    // from views that may outlive it.
    flSeeSolutionView.setOnClickListener(null);
    flSeeSolutionView = null;
    tvMistakeTagConfirmView.setOnClickListener(null);
    tvMistakeTagConfirmView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
