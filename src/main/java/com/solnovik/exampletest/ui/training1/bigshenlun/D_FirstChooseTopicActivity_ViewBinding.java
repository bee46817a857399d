/*
 * Binds D_FirstChooseTopicActivity's views and click handlers. The constructor looks up
 * recyclerView and tv_subtitle by id and attaches a DebouncingOnClickListener to four clickable
 * views, each forwarding to onViewClicked. unbind reverses all of this.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class D_FirstChooseTopicActivity_ViewBinding implements Unbinder {
  private D_FirstChooseTopicActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can detach its listener.
   */
  private View view2131297042;

  private View view2131298721;

  private View view2131298803;

  private View view2131298594;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups throw.
   */
  @UiThread
  public D_FirstChooseTopicActivity_ViewBinding(D_FirstChooseTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_FirstChooseTopicActivity_ViewBinding(final D_FirstChooseTopicActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequired* throws if an id is missing or the view has the wrong type, so layout changes
    // must keep these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297042 = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
    view2131298721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    view2131298803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    view2131298594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works only once. The target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    D_FirstChooseTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_subtitle = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131298721.setOnClickListener(null);
    view2131298721 = null;
    view2131298803.setOnClickListener(null);
    view2131298803 = null;
    view2131298594.setOnClickListener(null);
    view2131298594 = null;
  }
}
