/*
 * Binds the fragment's views by resource id when constructed and releases them in unbind, so the
 * two run as a pair: construct once after the layout exists, unbind once when the views go away.
 * Each lookup fails at construction if its id is missing or the view has another type. Only the
 * collection view gets a click listener, which forwards to the fragment's onViewClicked. Unbind
 * nulls every bound field and detaches that listener.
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
import com.solnovik.exampletest.widget.MyScrollView;

public class XingceTestFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null value marks the bindings as already released.
   */
  private XingceTestFragment target;

  /**
   * Kept only so unbind can detach the click listener from the collection view.
   */
  private View viewCollection;

  @UiThread
  public XingceTestFragment_ViewBinding(final XingceTestFragment target, View source) {
    this.target = target;

    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    // Looked up as a plain View first because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tv_collection' and method 'onViewClicked'");
    target.tv_collection = Utils.castView(view, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    viewCollection = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceTestFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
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
    target.tv_collection = null;
    target.ll_material_layout = null;

    viewCollection.setOnClickListener(null);
    viewCollection = null;
  }
}
