/*
 * Connects AddSummaryActivity's annotated fields to the views of its layout, including a
 * PreviewImageView found under iv_photo. Clicks on tv_share and tv_delete both go to the same
 * onViewClicked, which receives the clicked view. The two clickable views are kept so unbind can
 * remove their listeners; unbind also nulls each bound field and throws IllegalStateException if
 * called again. Each lookup throws when its id is missing or the view has the wrong type.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.widget.imageview.PreviewImageView;
import com.luck.picture.lib.R;

public class AddSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddSummaryActivity target;

  private View shareView;

  private View deleteView;

  @UiThread
  public AddSummaryActivity_ViewBinding(AddSummaryActivity target) {
    // Searches under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSummaryActivity_ViewBinding(final AddSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Toolbar ids come from the picture library's R imported above; the rest use the app's R by
    // full name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_title, "field 'et_title'", EditText.class);
    target.et_question1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question1, "field 'et_question1'", EditText.class);
    target.et_question2 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question2, "field 'et_question2'", EditText.class);
    target.et_question3 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question3, "field 'et_question3'", EditText.class);
    target.et_question5 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question5, "field 'et_question5'", EditText.class);
    target.et_question6 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question6, "field 'et_question6'", EditText.class);
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_photo, "field 'mPreviewImageView'", PreviewImageView.class);
    // tv_delete has its own listener but calls the same onViewClicked as tv_share.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, com.solnovik.exampletest.R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteView = view;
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
    AddSummaryActivity target = this.target;
    // Fails fast on a second unbind instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.et_title = null;
    target.et_question1 = null;
    target.et_question2 = null;
    target.et_question3 = null;
    target.et_question5 = null;
    target.et_question6 = null;
    target.mPreviewImageView = null;
    target.tv_delete = null;

    // Both listeners are removed so the views no longer hold a reference to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
