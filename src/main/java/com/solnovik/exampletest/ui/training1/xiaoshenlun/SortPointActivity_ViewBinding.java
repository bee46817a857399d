/*
 * Binds SortPointActivity's views from a source view. Each view is looked up by id as a required
 * view, and five are cast into the activity's fields. Clicks on six views go through debounced
 * listeners to the activity's single onViewClicked handler. The six listener views are kept so
 * unbind can detach their listeners. unbind also clears the activity fields and may run only once
 * per binding.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SortPointActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SortPointActivity target;

  /**
   * This and the five view fields below are kept only so unbind can remove each click listener
   * later.
   */
  private View btRightView;

  private View getPointView;

  private View materialView;

  private View backView;

  private View originalView;

  private View finishView;

  @UiThread
  public SortPointActivity_ViewBinding(SortPointActivity target) {
    // The decor view is used as the search root, so ids are found anywhere in the window; this
    // must run after the content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortPointActivity_ViewBinding(final SortPointActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it is used in the error raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'bt_right' and method 'onViewClicked'");
    target.bt_right = Utils.castView(view, R.id.bt_right, "field 'bt_right'", Button.class);
    btRightView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another debounced click
    // is still pending, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are only fields, with no click handler, so no listener view is stored for them.
    target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    getPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onViewClicked'");
    target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, original and finish have click handlers but no activity field; their views are stored
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    originalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    finishView = view;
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
    SortPointActivity target = this.target;
    // A second unbind, or one after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before clearing, so the guard above rejects any later call.
    this.target = null;

    target.bt_right = null;
    target.rv_point = null;
    target.edit_tv = null;
    target.tv_getPoint = null;
    target.tv_material = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target.
    btRightView.setOnClickListener(null);
    btRightView = null;
    getPointView.setOnClickListener(null);
    getPointView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    backView.setOnClickListener(null);
    backView = null;
    originalView.setOnClickListener(null);
    originalView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
