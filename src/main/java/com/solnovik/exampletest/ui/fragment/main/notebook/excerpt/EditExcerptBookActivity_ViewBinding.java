/*
 * Connects an EditExcerptBookActivity to its layout. The constructor finds each required view by
 * id and stores it in the activity's fields. It gives the iv_left, btn_confirm and tv_right views
 * click listeners that all call the activity's one onViewClicked handler, which tells them apart
 * by the View passed in. unbind must run once after binding: it nulls the activity's view fields
 * and detaches the three listeners. A second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.TakeOnePhotoLayout;

public class EditExcerptBookActivity_ViewBinding implements Unbinder {
  private EditExcerptBookActivity target;

  private View view7f0902a4;

  private View view7f0900a6;

  private View view7f090718;

  @UiThread
  public EditExcerptBookActivity_ViewBinding(EditExcerptBookActivity target) {
    // Searches the whole window's view tree from the decor view. Utils.findRequiredView throws
    // when an id is missing, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditExcerptBookActivity_ViewBinding(final EditExcerptBookActivity target, View source) {
    this.target = target;

    View view;
    // The raw View is fetched rather than a typed one because it is needed twice: as the click
    // source and in view7f0902a4, so unbind can remove the listener after the activity's fields
    // are nulled.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0902a4 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.counterLayout = Utils.findRequiredViewAsType(source, R.id.counter_layout, "field 'counterLayout'", CounterLayout.class);
    target.takeOnePhotoLayout = Utils.findRequiredViewAsType(source, R.id.takeOnePhotoLayout, "field 'takeOnePhotoLayout'", TakeOnePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090718 = view;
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
    // Clearing this.target before anything else means a repeat unbind hits the exception instead
    // of nulling the fields twice.
    EditExcerptBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.etName = null;
    target.etDesc = null;
    target.counterLayout = null;
    target.takeOnePhotoLayout = null;
    target.btnConfirm = null;
    target.tvRight = null;

    // The anonymous listeners capture the final target. Removing them stops these views from
    // keeping the activity reachable.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
  }
}
