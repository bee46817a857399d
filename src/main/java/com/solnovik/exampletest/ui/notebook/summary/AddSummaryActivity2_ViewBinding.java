/*
 * Connects AddSummaryActivity2's annotated fields to the views of its layout and routes tv_share
 * clicks to onViewClicked. The constructor looks up each view by id under the given root, throwing
 * if one is missing or of the wrong type. It keeps the tv_share view so its listener can be
 * removed later. unbind nulls every bound field and that listener and may run only once; a second
 * call throws IllegalStateException.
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

import com.luck.picture.lib.R;

public class AddSummaryActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private AddSummaryActivity2 target;

  private View shareView;

  @UiThread
  public AddSummaryActivity2_ViewBinding(AddSummaryActivity2 target) {
    // Searches under the window's decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSummaryActivity2_ViewBinding(final AddSummaryActivity2 target, View source) {
    this.target = target;

    View view;
    // Toolbar ids come from the picture library's R imported above; all other ids use the app's R
    // by full name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so one tap
    // cannot trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_title, "field 'et_title'", EditText.class);
    target.et_question1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question1, "field 'et_question1'", EditText.class);
    target.et_question2 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question2, "field 'et_question2'", EditText.class);
    target.et_question3 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question3, "field 'et_question3'", EditText.class);
    target.et_question4 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question4, "field 'et_question4'", EditText.class);
    target.et_question5 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question5, "field 'et_question5'", EditText.class);
    target.et_question6 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_question6, "field 'et_question6'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSummaryActivity2 target = this.target;
    // Fails fast on a second unbind instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.recyclerView = null;
    target.et_title = null;
    target.et_question1 = null;
    target.et_question2 = null;
    target.et_question3 = null;
    target.et_question4 = null;
    target.et_question5 = null;
    target.et_question6 = null;

    // Dropping the listener releases its reference to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
