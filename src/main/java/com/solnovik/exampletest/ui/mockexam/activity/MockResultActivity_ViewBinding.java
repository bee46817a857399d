/*
 * Connects MockResultActivity's fields to the views under a root view and sends clicks on the two
 * parsing buttons to onViewClicked. unbind undoes all of it, and a second call throws.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.lib_common.widget.SuperButton;
import com.luck.picture.lib.R;

public class MockResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MockResultActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View viewAllParsing;

  private View viewWrongParsing;

  @UiThread
  public MockResultActivity_ViewBinding(MockResultActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockResultActivity_ViewBinding(final MockResultActivity target, View source) {
    this.target = target;

    View view;
    // Here R is the imported com.luck.picture.lib.R, matching the activity's annotation; the other
    // lookups use the app's R by its full name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_content1, "field 'tv_content1'", TextView.class);
    target.tvRatings = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_ratings, "field 'tvRatings'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvRightNum = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_right_num, "field 'tvRightNum'", TextView.class);
    target.tvAllAverage = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_all_average, "field 'tvAllAverage'", TextView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_correct, "field 'tvCorrect'", TextView.class);
    target.rvModule = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_module, "field 'rvModule'", RecyclerView.class);
    target.rvSheet = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_sheet, "field 'rvSheet'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // findRequiredView throws if the id is missing; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.btn_all_parsing, "field 'btnAllParsing' and method 'onViewClicked'");
    target.btnAllParsing = Utils.castView(view, com.solnovik.exampletest.R.id.btn_all_parsing, "field 'btnAllParsing'", SuperButton.class);
    viewAllParsing = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.btn_wrong_parsing, "method 'onViewClicked'");
    viewWrongParsing = view;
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
    MockResultActivity target = this.target;
    // A second unbind call fails here, before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tv_content = null;
    target.tv_content1 = null;
    target.tvRatings = null;
    target.tvUseTime = null;
    target.tvRightNum = null;
    target.tvAllAverage = null;
    target.tvCorrect = null;
    target.rvModule = null;
    target.rvSheet = null;
    target.scrollView = null;
    target.btnAllParsing = null;

    // Removing the listeners stops these views from holding on to the activity through them.
    viewAllParsing.setOnClickListener(null);
    viewAllParsing = null;
    viewWrongParsing.setOnClickListener(null);
    viewWrongParsing = null;
  }
}
