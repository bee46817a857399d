/*
 * Looks up the fragment's views in the inflated layout, assigns them to the fragment's fields, and
 * sends clicks on the next-question and collection text views to the fragment's onViewClicked. The
 * constructor does all the binding at once. unbind reverses it by clearing the fields and the two
 * click listeners, and it can succeed only once per binding.
 */
package com.solnovik.exampletest.moreTurn.xingce.fragment;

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
import com.solnovik.exampletest.widget.MyScrollView;

public class XingceTestFragment_ViewBinding implements Unbinder {
  private XingceTestFragment target;

  /**
   * Kept so unbind can detach the click listener from this view after the fragment's own field has
   * been nulled.
   */
  private View tvNextQuestionView;

  private View tvCollectionView;

  @UiThread
  public XingceTestFragment_ViewBinding(final XingceTestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tv_next_question' and method 'onViewClicked'");
    target.tv_next_question = Utils.castView(view, R.id.tv_next_question, "field 'tv_next_question'", TextView.class);
    tvNextQuestionView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // doClick once. Both clickable views call the same handler, which tells them apart by the view
    // it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tv_collection' and method 'onViewClicked'");
    target.tv_collection = Utils.castView(view, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceTestFragment target = this.target;
    // target was set to null by the first unbind, so a second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvAll = null;
    target.tvTopic = null;
    target.tv_type = null;
    target.rv_picture = null;
    target.my_scrollview = null;
    target.tv_material = null;
    target.rvAnswer = null;
    target.tv_next_question = null;
    target.tv_collection = null;
    target.ll_material_layout = null;

    // The stored views are used here, not target's fields, because those fields were just cleared
    // above.
    tvNextQuestionView.setOnClickListener(null);
    tvNextQuestionView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
  }
}
