/*
 * Finds each bound view by id and stores it in the activity's fields, and sends clicks on the save
 * view to onViewClicked through a debouncing listener. unbind clears those fields and the click
 * listener and can run once; a second call throws IllegalStateException.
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

public class AddSummaryTrainingActivity_ViewBinding implements Unbinder {
  private AddSummaryTrainingActivity target;

  private View viewShare;

  @UiThread
  public AddSummaryTrainingActivity_ViewBinding(AddSummaryTrainingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSummaryTrainingActivity_ViewBinding(final AddSummaryTrainingActivity target,
                                                View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported picture library R; every other id is spelled through
    // the app's R. A required view missing from the layout fails here with the quoted field
    // description.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    // Kept so unbind can detach the click listener from the same view.
    viewShare = view;
    // Repeated taps are ignored until the previous click's reset has run on the main thread, so
    // one tap triggers one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_input1, "field 'editText'", EditText.class);
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.previewImageView, "field 'mPreviewImageView'", PreviewImageView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSummaryTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind call hits the check above and
    // fails.
    this.target = null;

    target.toolbar = null;
    target.tv_share = null;
    target.recycleView1 = null;
    target.editText = null;
    target.mPreviewImageView = null;
    target.tv_delete = null;

    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
