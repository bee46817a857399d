/*
 * Connects AddSummaryActivity1's annotated fields to the views found under a given root and routes
 * clicks on tv_share, tv_edit and tv_add_more to onViewClicked through debouncing listeners. The
 * three clickable views are kept so that unbind can detach their listeners, and unbind also clears
 * every bound field on the activity.
 */
package com.solnovik.exampletest.ui.notebook.summary;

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

import com.solnovik.exampletest.widget.imageview.PreviewImageView;
import com.luck.picture.lib.R;

public class AddSummaryActivity1_ViewBinding implements Unbinder {
  private AddSummaryActivity1 target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View shareView;

  private View editView;

  private View addMoreView;

  @UiThread
  public AddSummaryActivity1_ViewBinding(AddSummaryActivity1 target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSummaryActivity1_ViewBinding(final AddSummaryActivity1 target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the picture library's R class, matching the activity's @BindView;
    // a missing view makes findRequired calls throw with the given description.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    // The debouncing listener drops clicks that follow too closely, on top of the
    // fast-double-click check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.et_input1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_input1, "field 'et_input1'", EditText.class);
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.mPreviewImageView, "field 'mPreviewImageView'", PreviewImageView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, com.solnovik.exampletest.R.id.tv_edit, "field 'tv_edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_add_more has a click handler but no field, so only the listener is attached.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_add_more, "method 'onViewClicked'");
    addMoreView = view;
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
    AddSummaryActivity1 target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_share = null;
    target.recycleView1 = null;
    target.et_input1 = null;
    target.mPreviewImageView = null;
    target.tv_edit = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    editView.setOnClickListener(null);
    editView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;
  }
}
