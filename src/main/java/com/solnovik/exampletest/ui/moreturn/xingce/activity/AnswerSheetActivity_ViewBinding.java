/*
 * Binds AnswerSheetActivity's recycler view, toolbar, title and time views under a root view, and
 * sends clicks on the look_answer view to onViewClicked. The one-argument constructor uses the
 * window's decor view as root. unbind clears those fields and the listener once and throws if
 * called again.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class AnswerSheetActivity_ViewBinding implements Unbinder {
  private AnswerSheetActivity target;

  private View viewLookAnswer;

  @UiThread
  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSheetActivity_ViewBinding(final AnswerSheetActivity target, View source) {
    this.target = target;

    View view;
    // toolbar and toolbar_title resolve through the imported library R class, and the others
    // through the app's R, matching the ids in the activity's BindView annotations.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.look_answer, "method 'onViewClicked'");
    viewLookAnswer = view;
    // Debounced so one tap opens the answer screen once; the handler still checks the id.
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
    AnswerSheetActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_time = null;

    // The listener is removed so the view no longer calls back into the activity after unbinding.
    viewLookAnswer.setOnClickListener(null);
    viewLookAnswer = null;
  }
}
