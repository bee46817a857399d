/*
 * Connects the test-paper holder's name text, right-side image and count text fields to the views
 * with matching ids in a row view. Unbind nulls them again so the holder no longer refers to those
 * views.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * 内部类 ViewHolder 的view绑定类
 */
public class TestPaperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestPaperAdapter.ViewHolder target;

  @UiThread
  public TestPaperAdapter$ViewHolder_ViewBinding(TestPaperAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks that id or holds a view of another
    // type, so a renamed id fails as soon as a holder is created.
    target.tvTestpaperName = Utils.findRequiredViewAsType(source, R.id.tv_testpaper_name, "field 'tvTestpaperName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestpaperName = null;
    target.ivRight = null;
    target.tvCount = null;
  }
}
