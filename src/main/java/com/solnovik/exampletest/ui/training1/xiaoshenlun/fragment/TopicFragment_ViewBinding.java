/*
 * Binds TopicFragment's views in two steps: the constructor finds each view in source, writes it
 * into the fragment and hooks clicks, and unbind later undoes all of it. The two calls must come
 * in that order, and unbind may run only once per binding.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Binding for TopicFragment. It assigns five view fields and routes tv_choose, tv_restart and
 * tv_start clicks to onViewClicked.
 */
public class TopicFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; null afterwards marks the binding as cleared.
   */
  private TopicFragment target;

  /**
   * Kept so unbind can reach the restart view, which is stored in no fragment field.
   */
  private View[] clickViews;

  @UiThread
  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted name goes into that message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.ll_continue = Utils.findRequiredViewAsType(source, R.id.ll_continue, "field 'll_continue'", LinearLayout.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    clickViews = new View[] {target.tv_choose, Utils.findRequiredView(source, R.id.tv_restart, "method 'onViewClicked'"), target.tv_start};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on as p0, so one handler serves all three views.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above and throws.
    this.target = null;

    target.tv_content = null;
    target.tv_status = null;
    target.tv_start = null;
    target.ll_continue = null;
    target.tv_choose = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener holds through target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
