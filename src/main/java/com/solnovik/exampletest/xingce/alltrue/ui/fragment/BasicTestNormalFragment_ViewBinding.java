/*
 * Looks up nine views in a fragment's inflated layout by id and stores them into that fragment's
 * package-visible fields, then clears those fields again on unbind. The constructor does every
 * lookup at once, so the layout must already be inflated and must contain every id. A lookup fails
 * with an exception if its id is absent or the view is of another type, and the quoted field
 * description names which field failed. The binding keeps the fragment reference only so that
 * unbind can find the fields and detect a second call.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.MyScrollView;

public class BasicTestNormalFragment_ViewBinding implements Unbinder {
  private BasicTestNormalFragment target;

  @UiThread
  public BasicTestNormalFragment_ViewBinding(BasicTestNormalFragment target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.my_scrollview = Utils.findRequiredViewAsType(source, R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
    target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicTestNormalFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment even if a later step throws.
    this.target = null;

    target.tvNumber = null;
    target.tvAll = null;
    target.tvTopic = null;
    target.tv_type = null;
    target.rvAnswer = null;
    target.rv_picture = null;
    target.tv_material = null;
    target.my_scrollview = null;
    target.ll_material_layout = null;
  }
}
