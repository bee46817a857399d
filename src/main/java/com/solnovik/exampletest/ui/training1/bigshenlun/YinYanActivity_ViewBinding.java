/*
 * Looks up the YinYanActivity's three text views and edit field by id, assigns them to its fields,
 * and hooks five clickable views to its single onViewClicked handler. unbind later reverses every
 * assignment and listener. Construction must come after the activity's content is set, because
 * each lookup fails on a missing id. unbind may run only once per binding.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class YinYanActivity_ViewBinding implements Unbinder {
  private YinYanActivity target;

  /**
   * The five click views are kept only so that unbind can detach their listeners. The activity has
   * no fields for them.
   */
  private View ivBackView;

  private View nextView;

  private View materialView;

  private View originalView;

  private View finishView;

  @UiThread
  public YinYanActivity_ViewBinding(YinYanActivity target) {
    // Using the decor view as the root searches the activity's whole window, so the layout must
    // already be inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinYanActivity_ViewBinding(final YinYanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // description names the field in that error.
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main looper has run once more. A fast double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views call the same handler with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    originalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YinYanActivity target = this.target;
    // A null target marks a binding that was already released, so a second unbind fails at once
    // with a clear message.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_answer = null;
    target.tv_desc = null;
    target.tv_subtitle = null;
    target.edit_tv = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    originalView.setOnClickListener(null);
    originalView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
