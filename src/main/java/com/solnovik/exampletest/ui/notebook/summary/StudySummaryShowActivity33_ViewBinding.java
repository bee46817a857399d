/*
 * Binds a StudySummaryShowActivity33's toolbar, title, summary list, preview image, input field
 * and four tappable text views (share, add more, edit, delete), and forwards their taps to the
 * activity's onViewClicked. The constructor finds each required view, casts it and assigns it to
 * the target. For each clickable view it also keeps a private reference, so unbind can later
 * remove the listener after the target's fields are nulled. unbind may be called once only; the
 * target reference doubles as the "still bound" flag.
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

public class StudySummaryShowActivity33_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. Its null state is what makes a second unbind
   * throw.
   */
  private StudySummaryShowActivity33 target;

  /**
   * These four references outlive the nulling of the target's fields, so unbind can still detach
   * their listeners.
   */
  private View shareView;

  private View addMoreView;

  private View editView;

  private View deleteView;

  @UiThread
  public StudySummaryShowActivity33_ViewBinding(StudySummaryShowActivity33 target) {
    // Uses the decor view as the search root. setContentView must have run first, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySummaryShowActivity33_ViewBinding(StudySummaryShowActivity33 target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails right here, with the quoted description naming the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    // Debounced, so a fast repeat tap is ignored. All four clickable views route to the same
    // onViewClicked, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_summary = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_summary, "field 'rv_summary'", RecyclerView.class);
    // The field is typed as the app's own PreviewImageView. A different view class under this id
    // would make the cast fail at bind time.
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.mPreviewImageView, "field 'mPreviewImageView'", PreviewImageView.class);
    target.et_input1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_input1, "field 'et_input1'", EditText.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_add_more, "field 'tv_add_more' and method 'onViewClicked'");
    target.tv_add_more = Utils.castView(view, com.solnovik.exampletest.R.id.tv_add_more, "field 'tv_add_more'", TextView.class);
    addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, com.solnovik.exampletest.R.id.tv_edit, "field 'tv_edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, com.solnovik.exampletest.R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteView = view;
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
    StudySummaryShowActivity33 target = this.target;
    // Without this check, a second unbind would throw a NullPointerException at the
    // setOnClickListener calls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.rv_summary = null;
    target.mPreviewImageView = null;
    target.et_input1 = null;
    target.tv_add_more = null;
    target.tv_edit = null;
    target.tv_delete = null;

    // Detaching the listener releases the anonymous class that holds target, so the view cannot
    // keep the activity alive.
    shareView.setOnClickListener(null);
    shareView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
