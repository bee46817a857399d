/*
 * Connects XingceAnswerFragment's view fields and click handling to its inflated layout, in
 * ButterKnife style. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it to the target. For four views it also attaches a debouncing listener that
 * forwards every click to target.onViewClicked. The clickable views are held in fields so unbind
 * can detach their listeners later. unbind clears the target, its fields and the listeners, and
 * may run only once.
 */
package com.solnovik.exampletest.moreTurn.xingce.fragment;

import android.view.View;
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
import com.solnovik.exampletest.widget.CounterEditText;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class XingceAnswerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as already
   * released.
   */
  private XingceAnswerFragment target;

  /**
   * The clickable views are stored here rather than read back from the target. This matters
   * because tv_collection has no field on the fragment, and the target's fields are nulled before
   * the listeners are removed.
   */
  private View rlTipsClickView;

  private View tvStudyNewClickView;

  private View tvTrainingClickView;

  private View tvCollectionClickView;

  @UiThread
  public XingceAnswerFragment_ViewBinding(final XingceAnswerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted string names the field in that error.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.counterEditText = Utils.findRequiredViewAsType(source, R.id.counterEditText, "field 'counterEditText'", CounterEditText.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // A shared local for the four views that need both a field assignment and a listener.
    View view;
    // Found and cast in two steps, because the uncast view is also kept for its listener and later
    // cleanup.
    view = Utils.findRequiredView(source, R.id.rl_tips, "field 'rl_tips' and method 'onViewClicked'");
    target.rl_tips = Utils.castView(view, R.id.rl_tips, "field 'rl_tips'", RelativeLayout.class);
    rlTipsClickView = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before doClick runs. All four
    // handlers route to the same onViewClicked, which receives the clicked view so it can tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
    target.tv_solution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
    target.tv_method = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tv_method'", TextView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_study_new, "field 'tv_study_new' and method 'onViewClicked'");
    target.tv_study_new = Utils.castView(view, R.id.tv_study_new, "field 'tv_study_new'", TextView.class);
    tvStudyNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_training, "field 'tv_training' and method 'onViewClicked'");
    target.tv_training = Utils.castView(view, R.id.tv_training, "field 'tv_training'", TextView.class);
    tvTrainingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv_parsing_picture = Utils.findRequiredViewAsType(source, R.id.rv_parsing_picture, "field 'rv_parsing_picture'", RecyclerView.class);
    target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
    // This view only gets a click handler and is not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    tvCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so this.target can be nulled first while the fields are still cleared
    // through the copy.
    XingceAnswerFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected once the fragment's view
    // hierarchy is gone, while the fragment itself lives on.
    target.tvNumber = null;
    target.tvAll = null;
    target.tvTopic = null;
    target.tv_type = null;
    target.tv_material = null;
    target.rvAnswer = null;
    target.counterEditText = null;
    target.my_scrollview = null;
    target.rv_picture = null;
    target.tv_tips = null;
    target.rl_tips = null;
    target.sampleCoverVideo = null;
    target.ratingBar = null;
    target.tv_solution = null;
    target.tv_method = null;
    target.tv_correct = null;
    target.tv_study_new = null;
    target.tv_training = null;
    target.rv_parsing_picture = null;
    target.ll_material_layout = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener classes.
    rlTipsClickView.setOnClickListener(null);
    rlTipsClickView = null;
    tvStudyNewClickView.setOnClickListener(null);
    tvStudyNewClickView = null;
    tvTrainingClickView.setOnClickListener(null);
    tvTrainingClickView = null;
    tvCollectionClickView.setOnClickListener(null);
    tvCollectionClickView = null;
  }
}
