/*
 * Binds SummaryTrainingDetailActivity's views for Butter Knife. The constructor stores seven
 * required views on the activity: a toolbar, four text views, an edit text and a PreviewImageView.
 * It also sends clicks on tv_share, bt_1, bt_2, bt_3 and tv_delete to the activity's
 * onViewClicked. Each clickable view is kept in a field so unbind can detach its listener. unbind
 * nulls the activity's view fields and may be called only once.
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

public class SummaryTrainingDetailActivity_ViewBinding implements Unbinder {
  private SummaryTrainingDetailActivity target;

  /**
   * Click-source views held only so unbind can remove their listeners; bt_1 to bt_3 and tv_delete
   * are not stored on the activity.
   */
  private View shareView;

  private View bt1View;

  private View bt2View;

  private View bt3View;

  private View deleteView;

  @UiThread
  public SummaryTrainingDetailActivity_ViewBinding(SummaryTrainingDetailActivity target) {
    // The decor view is the search root, so all the ids below must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryTrainingDetailActivity_ViewBinding(final SummaryTrainingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar id is taken from the imported library R class, while every other id uses the
    // app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_share is both a field and a click source, so it is found once as a plain view and then
    // cast, and the same view gets the listener.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    // All five click sources call the same onViewClicked with the tapped view, and the debouncing
    // listener drops quick repeat taps on any of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups throw with the field's name if a view is absent or of the wrong type, so
    // the activity never sees a null here.
    target.tv_content = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.preview, "field 'mPreviewImageView'", PreviewImageView.class);
    // These buttons exist only as click sources; the description string passed to the lookup names
    // just the method.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.bt_1, "method 'onViewClicked'");
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.bt_2, "method 'onViewClicked'");
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.bt_3, "method 'onViewClicked'");
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_delete, "method 'onViewClicked'");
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
    SummaryTrainingDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call throw rather than touch already-cleared
    // views.
    this.target = null;

    target.toolbar = null;
    target.tv_share = null;
    target.tv_content = null;
    target.et_name = null;
    target.tv_time = null;
    target.tv_title = null;
    target.mPreviewImageView = null;

    // Every listener set in the constructor is removed here, one per stored view, so the views no
    // longer reference the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
