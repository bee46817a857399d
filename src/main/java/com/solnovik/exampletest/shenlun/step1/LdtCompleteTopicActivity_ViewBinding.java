/*
 * Looks up the views of an LdtCompleteTopicActivity's layout, stores them in the activity's
 * fields, and sends clicks on seven of them to the activity's single onViewClicked handler. The
 * one-argument constructor uses the window's decor view as the search root and hands off to the
 * two-argument constructor, which does all the lookups, casts and listener setup. Each clickable
 * view is also kept in a private field of this binder so that unbind can detach its listener
 * later. unbind may run only once, and it clears the activity's fields as well as the listeners.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class LdtCompleteTopicActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private LdtCompleteTopicActivity target;

  /**
   * Each View field holds a clickable view so unbind can remove its listener; counter, etTitle and
   * etTopic take no clicks, so they have no such field.
   */
  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  private View tvCommitAndSaveView;

  private View showOriginalLayoutView;

  private View ivBackView;

  private View tvApplyArtificialView;

  @UiThread
  public LdtCompleteTopicActivity_ViewBinding(LdtCompleteTopicActivity target) {
    // The decor view is the root of the whole window, so the ids are searched across everything
    // the activity shows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdtCompleteTopicActivity_ViewBinding(final LdtCompleteTopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    // castView throws with the given description if the view is not a TextView.
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // DebouncingOnClickListener drops a click that arrives right after another debounced click, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, and the activity tells the buttons
        // apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only fill fields and take no clicks; findRequiredViewAsType does the
    // lookup and the cast in one call.
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", CounterLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_and_save, "field 'tvCommitAndSave' and method 'onViewClicked'");
    target.tvCommitAndSave = Utils.castView(view, R.id.tv_commit_and_save, "field 'tvCommitAndSave'", TextView.class);
    tvCommitAndSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    showOriginalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field on the activity, so only this binder keeps a reference to it, for
    // clearing its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_artificial, "method 'onViewClicked'");
    tvApplyArtificialView = view;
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
    LdtCompleteTopicActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.counter = null;
    target.etTitle = null;
    target.etTopic = null;
    target.tvCommitAndSave = null;
    target.showOriginalLayout = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCommitAndSaveView.setOnClickListener(null);
    tvCommitAndSaveView = null;
    showOriginalLayoutView.setOnClickListener(null);
    showOriginalLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvApplyArtificialView.setOnClickListener(null);
    tvApplyArtificialView = null;
  }
}
