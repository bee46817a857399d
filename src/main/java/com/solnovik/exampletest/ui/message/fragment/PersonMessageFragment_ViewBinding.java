/*
 * Binds the three views of PersonMessageFragment's layout (a RecyclerView, a SmartRefreshLayout
 * and a MultipleStatusView) into the fragment's fields, and unbind nulls them again.
 */
package com.solnovik.exampletest.ui.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PersonMessageFragment_ViewBinding implements Unbinder {
  private PersonMessageFragment target;

  /**
   * Only a source-view constructor exists, so the caller passes the fragment's inflated root. Each
   * lookup throws IllegalStateException when its id is missing from source or the view has another
   * type.
   */
  @UiThread
  public PersonMessageFragment_ViewBinding(PersonMessageFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonMessageFragment target = this.target;
    // Throws on a second call, because the first call clears target. No listeners were set, so
    // unbind only nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
  }
}
