/*
 * Wires the views of XingceAnswerFragment's layout into its fields, and routes clicks on three of
 * them (tv_study_new, tv_training and tv_collection) to the single target.onViewClicked handler.
 * The constructor must run with the inflated root before the fragment touches those fields. unbind
 * then clears the same fields and detaches the listeners. Each lookup throws when an id is missing
 * or has the wrong type, so the layout and these ids must stay in step.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.AddNoteTipsView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class XingceAnswerFragment_ViewBinding implements Unbinder {
  private XingceAnswerFragment target;

  /**
   * The three View fields keep the clickable views so unbind can remove their listeners; for
   * tv_collection this is the only reference.
   */
  private View tvStudyNewView;

  private View tvTrainingView;

  private View tvCollectionView;

  @UiThread
  public XingceAnswerFragment_ViewBinding(final XingceAnswerFragment target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a listener and, usually, a typed
    // field.
    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.addTips = Utils.findRequiredViewAsType(source, R.id.add_tips, "field 'addTips'", AddNoteTipsView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.wshGsyPlayer, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
    target.tv_solution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tv_solution'", TextView.class);
    target.tv_method1 = Utils.findRequiredViewAsType(source, R.id.tv_method1, "field 'tv_method1'", TextView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    // Looked up untyped first so the same object can receive a listener and also be cast into the
    // typed field.
    view = Utils.findRequiredView(source, R.id.tv_study_new, "field 'tv_study_new' and method 'onViewClicked'");
    target.tv_study_new = Utils.castView(view, R.id.tv_study_new, "field 'tv_study_new'", TextView.class);
    tvStudyNewView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the current one has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners share this handler, so onViewClicked must tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_training, "field 'tv_training' and method 'onViewClicked'");
    target.tv_training = Utils.castView(view, R.id.tv_training, "field 'tv_training'", TextView.class);
    tvTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_parsing_picture = Utils.findRequiredViewAsType(source, R.id.rv_parsing_picture, "field 'rv_parsing_picture'", RecyclerView.class);
    target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
    // Only a listener is bound here; the target has no field for tv_collection.
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    tvCollectionView = view;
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
    XingceAnswerFragment target = this.target;
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvAll = null;
    target.tvTopic = null;
    target.tv_type = null;
    target.tv_material = null;
    target.addTips = null;
    target.rvAnswer = null;
    target.my_scrollview = null;
    target.rv_picture = null;
    target.sampleCoverVideo = null;
    target.ratingBar = null;
    target.tv_solution = null;
    target.tv_method1 = null;
    target.tv_correct = null;
    target.tv_study_new = null;
    target.tv_training = null;
    target.rv_parsing_picture = null;
    target.ll_material_layout = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable.
    tvStudyNewView.setOnClickListener(null);
    tvStudyNewView = null;
    tvTrainingView.setOnClickListener(null);
    tvTrainingView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
  }
}
