/*
 * Binds the six views of BasicTestNormalFragment's layout to its fields from the root view. It
 * sets no listeners here, and unbind nulls each field once, then refuses a second call.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BasicTestNormalFragment_ViewBinding implements Unbinder {
  private BasicTestNormalFragment target;

  @UiThread
  public BasicTestNormalFragment_ViewBinding(BasicTestNormalFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or has another view
    // type.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicTestNormalFragment target = this.target;
    // target is cleared on the first unbind, so calling it again throws rather than silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvAll = null;
    target.tvTopic = null;
    target.tv_type = null;
    target.rvAnswer = null;
    target.rv_picture = null;
  }
}
