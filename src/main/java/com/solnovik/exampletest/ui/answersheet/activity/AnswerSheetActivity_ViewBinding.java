/*
 * Connects AnswerSheetActivity's five view fields to its layout and clears them in unbind; no
 * click listeners are attached here. The imported R belongs to the picture library, so toolbar and
 * toolbar_title use that library's ids, while the other three lookups name the app's R in full.
 * Every lookup is required and fails on a missing id or wrong type.
 */
package com.solnovik.exampletest.ui.answersheet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AnswerSheetActivity_ViewBinding implements Unbinder {
  private AnswerSheetActivity target;

  @UiThread
  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target) {
    // Uses the window decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_xBack = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_xBack, "field 'toolbar_xBack'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSheetActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_xBack = null;
    target.toolbar_title = null;
    target.tvTopic = null;
    target.recyclerView = null;
  }
}
