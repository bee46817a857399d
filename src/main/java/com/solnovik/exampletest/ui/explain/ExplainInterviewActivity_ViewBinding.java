/*
 * Binds the toolbar, the title, scratch-paper and answer-sheet text views, and the RecyclerView of
 * ExplainInterviewActivity from a root view. Any missing or wrongly typed view fails with an error
 * naming the field. Only fields are bound here, because the activity attaches its own listeners.
 * unbind nulls them and may run only once.
 */
package com.solnovik.exampletest.ui.explain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ExplainInterviewActivity_ViewBinding implements Unbinder {
  private ExplainInterviewActivity target;

  @UiThread
  public ExplainInterviewActivity_ViewBinding(ExplainInterviewActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExplainInterviewActivity_ViewBinding(ExplainInterviewActivity target, View source) {
    this.target = target;

    // The toolbar id is taken from the imported R class, while the other four ids use the app's R
    // by full name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_scratch_paper = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_scratch_paper, "field 'toolbar_scratch_paper'", TextView.class);
    target.toolbar_answer_sheet = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_answer_sheet, "field 'toolbar_answer_sheet'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainInterviewActivity target = this.target;
    // A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_scratch_paper = null;
    target.toolbar_answer_sheet = null;
    target.recyclerView = null;

  }
}
