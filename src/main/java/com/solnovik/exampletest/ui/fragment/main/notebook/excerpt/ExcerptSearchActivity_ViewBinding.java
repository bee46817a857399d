/*
 * Connects the activity's three view fields and the cancel view's click to onViewClicked, looking
 * each one up in the given root view, which is the window's decor view by default. The click
 * listener is a debouncing one, so rapid repeated taps are collapsed. unbind reverses this by
 * nulling the fields and removing the click listener, and may run only once: a second call throws.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ExcerptSearchActivity_ViewBinding implements Unbinder {
  private ExcerptSearchActivity target;

  private View viewTvCancel;

  @UiThread
  public ExcerptSearchActivity_ViewBinding(ExcerptSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcerptSearchActivity_ViewBinding(final ExcerptSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcerptSearchActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tag = null;
    target.rv_history = null;
    target.etSearch = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
