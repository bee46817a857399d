/*
 * Binds MockPictureFragment's recyclerView field for ButterKnife; the constructor throws if the
 * layout lacks that view, and unbind clears the field.
 */
package com.solnovik.exampletest.ui.mockexam.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MockPictureFragment_ViewBinding implements Unbinder {
  private MockPictureFragment target;

  @UiThread
  public MockPictureFragment_ViewBinding(MockPictureFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
