/*
 * Wires the views of the MaterialUpdateFragment layout into the fragment's fields and later
 * releases them. The constructor looks up each view by id under the given root and stores it on
 * the target. unbind nulls the same fields so the fragment stops holding those views, and it may
 * run only once per binding.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.textview.CounterLayout;

public class MaterialUpdateFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private MaterialUpdateFragment target;

  @UiThread
  public MaterialUpdateFragment_ViewBinding(MaterialUpdateFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the source hierarchy or the
    // view is not of the stated class, so layout ids and field types must stay in step.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tv_next_question = Utils.findRequiredViewAsType(source, R.id.tv_next_question, "field 'tv_next_question'", TextView.class);
    target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
    target.tv_check_point_number = Utils.findRequiredViewAsType(source, R.id.tv_check_point_number, "field 'tv_check_point_number'", CounterLayout.class);
    target.tv_sources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tv_sources'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_claim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tv_claim'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialUpdateFragment target = this.target;
    // Because the stored target is cleared right after this check, a second call throws instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.tv_next_question = null;
    target.et_summarize = null;
    target.tv_check_point_number = null;
    target.tv_sources = null;
    target.tv_topic = null;
    target.tv_claim = null;
  }
}
