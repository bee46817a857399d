/*
 * Binds AddSummaryActivity's form views from a root view: a toolbar and its title, the share view,
 * a list, a title field and six question fields. Clicks on the share view go to the activity's
 * onViewClicked. unbind sets each bound field back to null and detaches the click listener. Every
 * lookup throws when the id is missing or the view has another type.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AddSummaryActivity_ViewBinding implements Unbinder {
  private AddSummaryActivity target;

  private View tvShareView;

  @UiThread
  public AddSummaryActivity_ViewBinding(AddSummaryActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSummaryActivity_ViewBinding(final AddSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself, so one quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_question1 = Utils.findRequiredViewAsType(source, R.id.et_question1, "field 'et_question1'", EditText.class);
    target.et_question2 = Utils.findRequiredViewAsType(source, R.id.et_question2, "field 'et_question2'", EditText.class);
    target.et_question3 = Utils.findRequiredViewAsType(source, R.id.et_question3, "field 'et_question3'", EditText.class);
    target.et_question4 = Utils.findRequiredViewAsType(source, R.id.et_question4, "field 'et_question4'", EditText.class);
    target.et_question5 = Utils.findRequiredViewAsType(source, R.id.et_question5, "field 'et_question5'", EditText.class);
    target.et_question6 = Utils.findRequiredViewAsType(source, R.id.et_question6, "field 'et_question6'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSummaryActivity target = this.target;
    // Bindings can be released only once; a second call throws because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.recyclerView = null;
    target.et_title = null;
    target.et_question1 = null;
    target.et_question2 = null;
    target.et_question3 = null;
    target.et_question4 = null;
    target.et_question5 = null;
    target.et_question6 = null;

    // tvShareView is kept only so its listener can be removed here, which drops the listener's
    // reference to the activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
